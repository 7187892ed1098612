/*
 * Forwards each activation to refreshMenus of the menu actions, ignoring the event itself.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MenuRefreshListener implements ActionListener {
    final MainMenu menu;

    MenuRefreshListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.refreshMenus();
    }

}
