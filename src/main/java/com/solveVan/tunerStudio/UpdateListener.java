/*
 * Forwards each activation to runUpdate of the menu actions, with no arguments.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateListener implements ActionListener {
    final MainMenu menu;

    UpdateListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        this.menu.actions.runUpdate();
    }
}
