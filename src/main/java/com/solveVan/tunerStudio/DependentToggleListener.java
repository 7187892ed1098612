/*
 * Saves a check box's state under the dependent setting key. Turning it off also stores false for
 * the secondary setting, so both are cleared together.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class DependentToggleListener implements ActionListener {
    final MainMenu menu;

    DependentToggleListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.DEPENDENT_SETTING_KEY,
                menuItem.getState() + "");
        // Turning it on leaves the secondary setting as it was.
        if (!menuItem.getState()) {
            SettingsStore.getInstance().setProperty(SettingsStore.SECONDARY_SETTING_KEY,
                    menuItem.getState() + "");
        }

    }

}
