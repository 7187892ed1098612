/*
 * Keeps the clicked check box item checked, then has the menu actions apply the selection named by
 * the action command for the parent window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxSelectListener implements ActionListener {
    final MainMenu menu;

    CheckBoxSelectListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) ( e.getSource() );
        // Selecting it again keeps the item checked even when the click would have cleared it.
        menuItem.setSelected( true );
        this.menu.actions.applySelection( this.menu.parentWindow,
                e.getActionCommand() );
    }

}
