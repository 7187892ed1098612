package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs a menu action when its item is chosen.
 */
class MenuActionListener implements ActionListener {
    final com.solveVan.ui.MenuAction action;

    MenuActionListener(com.solveVan.ui.MenuAction action) {
        this.action = action;
    }

    public void actionPerformed(ActionEvent e) {
        // The event is ignored; the action gets no source or command.
        this.action.perform();
    }
}
