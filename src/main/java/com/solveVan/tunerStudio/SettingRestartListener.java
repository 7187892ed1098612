/*
 * Saves the check box state under the alternate restart key, which AltSettingCondition reads back.
 * It then tells the user that the change applies after the next start.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class SettingRestartListener implements ActionListener {
    final MainMenu menu;

    SettingRestartListener(MainMenu o) {
        this.menu = o;
    }

    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) (e.getSource());
        SettingsStore.getInstance().setProperty(SettingsStore.ALT_RESTART_SETTING_KEY,
                menuItem.getState() + "");
        com.solveVan.util.DialogUtil.showMessage("Changes will take effect next time you start TunerStudio.", menuItem);
    }

}
