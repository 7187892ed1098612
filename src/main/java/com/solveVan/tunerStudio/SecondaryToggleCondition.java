/*
 * Shows a menu item as selected when the secondary setting is true, passing false as the default
 * value.
 */
package com.solveVan.tunerStudio;

class SecondaryToggleCondition implements com.solveVan.ui.SelectionCondition {
    final MainMenu menu;

    SecondaryToggleCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isSelected() {
    return SettingsStore.getInstance().getBoolean(
        SettingsStore.SECONDARY_SETTING_KEY, false);
  }

}
