/*
 * Asks the desktop to browse the URL where that action is supported and otherwise starts xdg-open
 * with it; any failure, a malformed URI included, is logged and shown as an ownerless error
 * dialog.
 */
package com.solveVan.util;

import java.awt.Desktop;
import java.net.URI;

/**
 * Opens a page in the system browser.
 */
public final class BrowserUtil {
    public static void openUrl(String url) {
        try {
            if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                Desktop.getDesktop().browse(new URI(url));
            } else {
                new ProcessBuilder("xdg-open", url).start();
            }
        } catch (Exception e) {
            ErrorReporter.showError("Could not open " + url + ":\n" + e.getMessage(), e, null);
        }
    }
}
