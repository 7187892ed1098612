/*
 * Forwards each activation to dispatchMenu of the menu actions, ignoring the event itself.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuDispatchListener implements ActionListener {
    final MainMenu menu;

    MenuDispatchListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.dispatchMenu();
    }
}
