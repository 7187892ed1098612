/*
 * Shows a menu item as selected from the restart setting, passing the store's declared restart
 * default; RestartNoticeListener writes this key.
 */
package com.solveVan.tunerStudio;

class SettingEnabledCondition implements com.solveVan.ui.SelectionCondition {
    final MainMenu menu;

    SettingEnabledCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isSelected() {
    return SettingsStore.getInstance()
        .getBoolean(SettingsStore.RESTART_SETTING_KEY,
            SettingsStore.RESTART_SETTING_DEFAULT);
  }

}
