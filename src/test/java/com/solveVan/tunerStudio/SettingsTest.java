/*
 * Checks that menu settings are written to the settings file, that the menu shows what is stored,
 * and how Reload, Reset and the restart items treat them.
 */
package com.solveVan.tunerStudio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import javax.swing.JTabbedPane;
import javax.swing.UIManager;

import org.junit.Test;

public class SettingsTest extends ProgramTest {
    /** The setting as the file holds it. */
    static String stored(String key) {
        // Reloading first makes the check read the file, not a value held only in memory.
        SettingsStore.getInstance().load();
        return SettingsStore.getInstance().getProperty(key, null);
    }

    @Test
    public void checkItemsStoreTheirSettingAndShowTheStoredValue() throws Exception {
        // Pairs of item text and setting key, read two at a time below.
        String[] items = { "Boolean", "booleanSetting", "Option", "optionSetting", "Toggle", "toggleSetting",
            "Display", "displaySetting", "Tertiary", "tertiarySetting", "Quaternary", "quaternarySetting" };
        for (int i = 0; i < items.length; i += 2) {
            boolean before = refreshed(items[i]).isSelected();
            click(items[i]);
            // Each click stores the opposite of the shown state; writing the old value back then
            // shows the item follows the store and leaves it as found.
            assertEquals(items[i], String.valueOf(!before), stored(items[i + 1]));
            SettingsStore.getInstance().setProperty(items[i + 1], String.valueOf(before));
            assertEquals(items[i], before, refreshed(items[i]).isSelected());
        }
    }

    @Test
    public void uncheckingDependentClearsSecondary() throws Exception {
        // Secondary is set while Dependent is checked, so unchecking Dependent must store false
        // for both.
        SettingsStore.getInstance().setProperty(SettingsStore.SECONDARY_SETTING_KEY, "true");
        assertTrue(refreshed("Dependent").isSelected());
        // The edition check refuses, so Secondary stays disabled while Dependent is checked.
        assertFalse(item("Secondary").isEnabled());
        click("Dependent");
        assertEquals("false", stored(SettingsStore.DEPENDENT_SETTING_KEY));
        assertEquals("false", stored(SettingsStore.SECONDARY_SETTING_KEY));
    }

    @Test
    public void radioOptionsStoreTheChosenCommand() throws Exception {
        click("B");
        assertEquals("B", stored(SettingsStore.RADIO_OPTION_KEY));
        assertTrue(refreshed("B").isSelected());
        assertFalse(item("A").isSelected());
    }

    @Test
    public void lookAndFeelAndFontSizeApplyAtOnce() throws Exception {
        click("Nimbus");
        // The look and feel is global to the JVM, so the test ends on Metal and size 12.
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        click("Metal");
        click("16");
        assertEquals(16, StatusBar.getInstance().getFont().getSize());
        click("12");
    }

    @Test
    public void navigationStyleMovesTheTabsAndIsAppliedAtStart() throws Exception {
        click("Left");
        assertEquals(JTabbedPane.LEFT, ApplicationContext.getInstance().getTabbedPanel().getTabPlacement());
        assertFalse(item("Top").isSelected());
        // Exiting and starting again shows the placement was stored and reapplied at start.
        click("Exit");
        startProgram(false);
        assertEquals(JTabbedPane.LEFT, ApplicationContext.getInstance().getTabbedPanel().getTabPlacement());
        assertTrue(item("Left").isSelected());
    }

    @Test
    public void restartItemsShowANoticeReloadReadsTheFileAndResetGivesTheDefaults() throws Exception {
        click("Boolean");
        clickLater("Restart");
        // Both restart items answer with a notice about the next start.
        assertTrue(answer(YES).contains("next time you start"));
        clickLater("Alternate Restart");
        assertTrue(answer(YES).contains("next time you start"));
        // Appended, this line is read last, so its false wins over any earlier tertiarySetting
        // entry.
        Files.write(new File(SettingsStore.HOME, "settings.properties").toPath(), "tertiarySetting=false\n".getBytes(),
                StandardOpenOption.APPEND);
        click("Reload Settings");
        assertTrue(refreshed("Boolean").isSelected());
        assertTrue(item("Alternate Restart").isSelected());
        assertFalse(item("Tertiary").isSelected());
        // Reset gives the defaults, which differ per item: some off, Tertiary and Quaternary on.
        click("Reset Settings");
        assertFalse(refreshed("Boolean").isSelected());
        assertFalse(item("Alternate Restart").isSelected());
        assertFalse(item("Secondary").isSelected());
        assertTrue(item("Tertiary").isSelected());
        assertTrue(item("Quaternary").isSelected());
    }
}
