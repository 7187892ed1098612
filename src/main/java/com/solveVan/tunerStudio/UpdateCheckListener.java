/*
 * Forwards each activation to checkForUpdates of the menu actions, ignoring the event itself.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateCheckListener implements ActionListener {
    final MainMenu menu;

    UpdateCheckListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.checkForUpdates();
    }
}
