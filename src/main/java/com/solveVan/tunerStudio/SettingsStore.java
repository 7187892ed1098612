/*
 * One shared store of user settings in settings.properties under HOME, loaded when the instance is
 * created. Reads, writes, reload and reset are synchronized on the instance. Each setProperty and
 * reset rewrites the whole file at once, so memory and disk match after every change. The key
 * constants name the settings that the menus and their conditions use.
 */
package com.solveVan.tunerStudio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The user's settings, kept in settings.properties under the user's home and written at once on
 * each change.
 */
class SettingsStore {
    static final String BOOLEAN_SETTING_KEY = "booleanSetting";
    static final String OPTION_SETTING_KEY = "optionSetting";
    static final String TOGGLE_SETTING_KEY = "toggleSetting";
    static final String DISPLAY_SETTING_KEY = "displaySetting";
    static final String DEPENDENT_SETTING_KEY = "dependentSetting";
    static final String SECONDARY_SETTING_KEY = "secondarySetting";
    static final String TERTIARY_SETTING_KEY = "tertiarySetting";
    static final String QUATERNARY_SETTING_KEY = "quaternarySetting";
    static final String RESTART_SETTING_KEY = "restartSetting";
    static final String ALT_RESTART_SETTING_KEY = "altRestartSetting";
    static final String RADIO_OPTION_KEY = "radioOption";
    static final boolean RESTART_SETTING_DEFAULT = false;
    static final boolean ALT_RESTART_SETTING_DEFAULT = false;
    /**
     * Declared before INSTANCE: static fields initialize in order, so HOME is set when the
     * constructor builds the file field and runs load.
     */
    static final File HOME = new File(System.getProperty("user.home"), ".solveVan");
    private static final SettingsStore INSTANCE = new SettingsStore();
    private final File file = new File(HOME, "settings.properties");
    private final Properties properties = new Properties();

    private SettingsStore() {
        load();
    }

    static SettingsStore getInstance() {
        return INSTANCE;
    }

    /**
     * Clears first, so a missing file gives empty settings; a read error is logged and leaves
     * whatever entries were read before it.
     */
    synchronized void load() {
        this.properties.clear();
        if (this.file.isFile()) {
            try (InputStream in = new FileInputStream(this.file)) {
                this.properties.load(in);
            } catch (IOException e) {
                Logger.getLogger(SettingsStore.class.getName()).log(Level.SEVERE, null, e);
            }
        }
    }

    synchronized String getProperty(String key, String defaultValue) {
        return this.properties.getProperty(key, defaultValue);
    }

    boolean getBoolean(String key, boolean defaultValue) {
        // Example: with "TRUE" stored, getBoolean(key, false) returns true; any other text, such
        // as "yes", gives false.
        return Boolean.parseBoolean(getProperty(key, String.valueOf(defaultValue)));
    }

    synchronized void setProperty(String key, String value) {
        this.properties.setProperty(key, value);
        save();
    }

    synchronized void reset() {
        this.properties.clear();
        // Writes an empty settings file, so defaults apply until keys are stored again.
        save();
    }

    private void save() {
        // Creates HOME on first save; a folder that still cannot be made surfaces as an
        // IOException when the file is opened below.
        HOME.mkdirs();
        try (OutputStream out = new FileOutputStream(this.file)) {
            this.properties.store(out, null);
        } catch (IOException e) {
            com.solveVan.util.ErrorReporter.showError("Could not save the settings:\n" + e.getMessage(), e, null);
        }
    }
}
