/*
 * Marks a menu item selected when the stored alternate restart flag is true, passing the store's
 * declared default for that key.
 */
package com.solveVan.tunerStudio;

class AltSettingCondition implements com.solveVan.ui.SelectionCondition {
    final MainMenu menu;

    AltSettingCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isSelected() {
    return SettingsStore.getInstance()
        .getBoolean(SettingsStore.ALT_RESTART_SETTING_KEY,
            SettingsStore.ALT_RESTART_SETTING_DEFAULT);
  }

}
