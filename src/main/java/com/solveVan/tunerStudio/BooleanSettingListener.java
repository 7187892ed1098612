/*
 * Saves a check box menu item's new state under the boolean setting key each time the item is
 * activated.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class BooleanSettingListener implements ActionListener {
    final MainMenu menu;

    BooleanSettingListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        boolean value = menuItem.getState();
        // Concatenating with an empty string stores the text true or false.
        SettingsStore.getInstance().setProperty(SettingsStore.BOOLEAN_SETTING_KEY, value + "");
    }

}
