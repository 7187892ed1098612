/*
 * Saves a check box menu item's state under the secondary setting key. DependentToggleListener can
 * also set this key to false.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class SecondaryToggleListener implements ActionListener {
    final MainMenu menu;

    SecondaryToggleListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.SECONDARY_SETTING_KEY,
                menuItem.getState() + "");
    }

}
