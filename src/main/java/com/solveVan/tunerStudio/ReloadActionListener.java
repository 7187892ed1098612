/*
 * Forwards each activation to reload of the menu actions, along with the menu's parent window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener implements ActionListener {
    final MainMenu menu;

    ReloadActionListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.reload(this.menu.parentWindow);
    }
}
