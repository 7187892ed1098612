/*
 * Opens a dialog through the menu actions, passing the action command, the source component's name
 * as the dialog id, and the parent window. Any exception is reported in an error dialog.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

class DialogOpenListener implements ActionListener {
    final MainMenu menu;

    DialogOpenListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        try {
            // A source that is not a JComponent throws here, and the catch below reports it like
            // any other failure.
            JComponent source = (JComponent) (e.getSource());
            String dialogId = source.getName();
            this.menu.actions.openDialog(e.getActionCommand(), dialogId, this.menu.parentWindow);
        } catch (Exception ex) {
            com.solveVan.util.ErrorReporter.showError("Error showing dialog:\n"
                    + ex.getMessage(), ex, this.menu.parentWindow);
        }

    }

}
