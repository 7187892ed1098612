/*
 * Saves a check box menu item's state, as the text true or false, under the display setting key
 * each time the item fires.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class DisplayToggleListener implements ActionListener {
    final MainMenu menu;

    DisplayToggleListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.DISPLAY_SETTING_KEY,
                menuItem.getState() + "");
    }

}
