/*
 * Applies the navigation style named by a check box item's action command to the menu. It also
 * stores that style under the navigationStyle setting, so it is kept between runs.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class NavigationStyleListener implements ActionListener {
    final MainMenu menu;

    NavigationStyleListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) ( e.getSource() );
        // Forcing selection keeps the clicked style checked even if the click toggled it off.
        menuItem.setSelected( true );
        this.menu.setNavigationStyle( menuItem.getActionCommand() );
        // Remember this setting
        SettingsStore.getInstance().setProperty( "navigationStyle",
                menuItem.getActionCommand() );
    }

}
