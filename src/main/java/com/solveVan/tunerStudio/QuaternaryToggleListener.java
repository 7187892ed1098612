/*
 * Saves a check box menu item's state, as the text true or false, under the quaternary setting
 * key. That is the key QuaternaryToggleCondition reads back.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class QuaternaryToggleListener implements ActionListener {
    final MainMenu menu;

    QuaternaryToggleListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.QUATERNARY_SETTING_KEY,
                menuItem.getState() + "");
    }

}
