/*
 * Saves the check box state under the restart setting key, which SettingEnabledCondition reads
 * back. It then tells the user, in a message placed on the menu item, that the change applies
 * after the next start.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class RestartNoticeListener implements ActionListener {
    final MainMenu menu;

    RestartNoticeListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) ( e.getSource() );
        SettingsStore.getInstance().setProperty( SettingsStore.RESTART_SETTING_KEY,
                menuItem.getState() + "" );
        com.solveVan.util.DialogUtil.showMessage( "Changes will take effect next time you start TunerStudio.",
                menuItem );
    }

}
