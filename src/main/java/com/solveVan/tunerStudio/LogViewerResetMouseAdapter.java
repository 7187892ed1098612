/*
 * On a right-button press, asks the user to confirm resetting the log viewer location. Only on
 * confirmation does it have the project manager reset it.
 */
package com.solveVan.tunerStudio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class LogViewerResetMouseAdapter extends MouseAdapter {
    final MainMenu menu;

    LogViewerResetMouseAdapter(MainMenu o) {
        this.menu = o;
    }
    @Override
    public void mousePressed(MouseEvent e) {
                // BUTTON3 is the right mouse button; presses of other buttons are ignored.
                if (e.getButton() == MouseEvent.BUTTON3) {
                    if (com.solveVan.util.DialogUtil.confirm(localization.Translator.translate("Reset and Clear MegaLogViewer Location?"), this.menu.parentWindow, true)) {
                        ProjectManager.getInstance().resetLogViewerLocation();
                    }
                }
            }

}
