/*
 * Forwards each activation to the object action of the menu actions, along with the menu's parent
 * window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ObjectActionListener implements ActionListener {
    final MainMenu menu;

    ObjectActionListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {

        this.menu.actions.performObjectAction(this.menu.parentWindow);
    }
}
