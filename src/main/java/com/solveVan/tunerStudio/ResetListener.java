/*
 * Forwards each activation to reset of the menu actions, with no arguments.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResetListener implements ActionListener {
    final MainMenu menu;

    ResetListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.reset();
    }
}
