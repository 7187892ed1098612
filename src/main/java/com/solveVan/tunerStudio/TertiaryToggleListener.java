/*
 * Saves a check box menu item's state under the tertiary setting key, which
 * TertiaryToggleCondition reads back to show the item.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class TertiaryToggleListener implements ActionListener {
    final MainMenu menu;

    TertiaryToggleListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.TERTIARY_SETTING_KEY,
                menuItem.getState() + "");
    }

}
