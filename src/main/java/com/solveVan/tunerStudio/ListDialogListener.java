/*
 * Shows the list dialog for the menu's parent window, which must be a Frame, and passes null as
 * the second argument.
 */
package com.solveVan.tunerStudio;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListDialogListener implements ActionListener {
    final MainMenu menu;

    ListDialogListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.showListDialog((Frame) this.menu.parentWindow, null);
    }
}
