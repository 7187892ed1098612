/*
 * Sets the menu's navigation style from the clicked check box item's action command. It then saves
 * the same text under the navigationStyle setting; its logic matches NavigationStyleListener.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class NavigationStyleMenuListener implements ActionListener {
    final MainMenu menu;

    NavigationStyleMenuListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed( ActionEvent e ) {
        JCheckBoxMenuItem menuItem = ( JCheckBoxMenuItem ) ( e.getSource() );
        // Forcing selection keeps the clicked style checked even if the click toggled it off.
        menuItem.setSelected( true );
        this.menu.setNavigationStyle( menuItem.getActionCommand() );
        // Remember this setting
        SettingsStore.getInstance().setProperty( "navigationStyle",
                menuItem.getActionCommand() );
    }

}
