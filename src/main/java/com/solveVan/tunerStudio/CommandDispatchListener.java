/*
 * Forwards the event's action command, together with the menu's parent window, to the command
 * dispatcher of the menu actions.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommandDispatchListener implements ActionListener {
    final MainMenu menu;

    CommandDispatchListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        this.menu.actions.dispatchCommand(e.getActionCommand(), this.menu.parentWindow );
    }

}
