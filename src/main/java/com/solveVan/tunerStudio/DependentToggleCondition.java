/*
 * Enables a menu item when the dependent setting is true (true is passed as the default) and the
 * environment reports its feature enabled.
 */
package com.solveVan.tunerStudio;

class DependentToggleCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    DependentToggleCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isEnabled() {
    return SettingsStore.getInstance().getBoolean(
        SettingsStore.DEPENDENT_SETTING_KEY, true)
        && ApplicationContext.getInstance().getEnvironment().isFeatureEnabled();
  }

}
