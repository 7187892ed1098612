/*
 * Shows a menu item as selected when the tertiary setting is true, passing true as the default
 * value.
 */
package com.solveVan.tunerStudio;

class TertiaryToggleCondition implements com.solveVan.ui.SelectionCondition {
    final MainMenu menu;

    TertiaryToggleCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isSelected() {
    return SettingsStore.getInstance().getBoolean(
        SettingsStore.TERTIARY_SETTING_KEY, true);
  }

}
