/*
 * Forwards each activation to the icon action of the menu actions, along with the menu's parent
 * window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class IconActionListener implements ActionListener {
    final MainMenu menu;

    IconActionListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.performIconAction(this.menu.parentWindow);
    }
}
