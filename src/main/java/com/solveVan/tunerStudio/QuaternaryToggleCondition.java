/*
 * Shows a menu item as selected when the quaternary setting is true, passing true as the default
 * value.
 */
package com.solveVan.tunerStudio;

class QuaternaryToggleCondition implements com.solveVan.ui.SelectionCondition {
    final MainMenu menu;

    QuaternaryToggleCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isSelected() {
    return SettingsStore.getInstance().getBoolean(
        SettingsStore.QUATERNARY_SETTING_KEY, true);
  }

}
