/*
 * Saves a check box menu item's state, as the text true or false, under the toggle setting key
 * each time it fires.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class SettingToggleListener implements ActionListener {
    final MainMenu menu;

    SettingToggleListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.TOGGLE_SETTING_KEY,
                menuItem.getState() + "");
    }

}
