/*
 * Forwards each activation to the view action of the menu actions, along with the menu's parent
 * window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ViewActionListener implements ActionListener {
    final MainMenu menu;

    ViewActionListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.performViewAction(this.menu.parentWindow);
    }
}
