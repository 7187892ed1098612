/*
 * Saves a toggle item's action command under the radio option key, but only when the item ends up
 * selected. Deselection events leave the stored choice unchanged.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RadioOptionListener implements ActionListener {
    final MainMenu menu;

    RadioOptionListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        com.solveVan.ui.ToggleMenuItem menuItem = (com.solveVan.ui.ToggleMenuItem) (e.getSource());
        if (menuItem.getState()) {
            SettingsStore.getInstance().setProperty(SettingsStore.RADIO_OPTION_KEY, menuItem.getActionCommand());
        }
    }

}
