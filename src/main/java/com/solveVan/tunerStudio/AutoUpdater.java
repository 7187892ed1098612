/*
 * Fetches a properties document from the configured location and compares its version with the
 * running one. If it is newer, asks the user whether to open the download page. Failures in
 * reading come back as UpdateException, compareVersions decides what counts as newer, and
 * reportNoUpdate tells the user the running version is current.
 */
package com.solveVan.tunerStudio;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import update.UpdateException;

/**
 * Reads the update information (version and url) from the updateUrl setting and offers a newer
 * version.
 */
class AutoUpdater {
    volatile boolean checkInProgress = false;

    boolean checkForUpdate() throws UpdateException {
        // The updateUrl setting overrides the built-in location.
        String location = SettingsStore.getInstance().getProperty("updateUrl",
                "http://www.app-vendor.example/update/version.properties");
        Properties info = new Properties();
        try (InputStream in = new URL(location).openStream()) {
            info.load(in);
        } catch (IOException e) {
            throw new UpdateException("The update information could not be read from " + location + ":\n" + e);
        }
        String version = info.getProperty("version");
        if (version == null) {
            throw new UpdateException("The update information at " + location + " names no version.");
        }
        // Equal or older versions return false without any dialog; for example "1.0" against
        // "1.0.0" compares equal.
        if (compareVersions(version, ApplicationContext.VERSION) <= 0) {
            return false;
        }
        if (com.solveVan.util.DialogUtil.confirm("Version " + version + " is available. Open the download page?",
                ApplicationContext.getInstance().getMainFrame(), true)) {
            com.solveVan.util.BrowserUtil.openUrl(info.getProperty("url"));
        }
        // True means a newer version exists, whether or not the user opened the page.
        return true;
    }

    /**
     * Compares dotted version numbers; a missing part counts as 0.
     */
    static int compareVersions(String a, String b) {
        // Parts are compared as numbers, not text: "1.10" against "1.9" gives 1-1=0, then 10-9=1,
        // so it returns a positive value; a part that is not an integer makes parseInt throw
        // NumberFormatException.
        String[] left = a.trim().split("\\.");
        String[] right = b.trim().split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = (i < left.length ? Integer.parseInt(left[i]) : 0)
                    - (i < right.length ? Integer.parseInt(right[i]) : 0);
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    void reportNoUpdate() {
        com.solveVan.util.DialogUtil.showMessage("Version " + ApplicationContext.VERSION + " is the latest version.",
                ApplicationContext.getInstance().getMainFrame());
    }
}
