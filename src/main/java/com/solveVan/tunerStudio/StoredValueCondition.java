/*
 * A selection condition that holds while SettingsStore maps key to value; while key is unset,
 * defaultValue is compared instead, and a null default counts as not selected.
 */
package com.solveVan.tunerStudio;

/**
 * Checked while the setting holds the given value.
 */
class StoredValueCondition implements com.solveVan.ui.SelectionCondition {
    final String key;
    final String value;
    final String defaultValue;

    StoredValueCondition(String key, String value, String defaultValue) {
        this.key = key;
        this.value = value;
        this.defaultValue = defaultValue;
    }

    public boolean isSelected() {
        // value is the receiver, so it must not be null; a null stored result simply gives false.
        return this.value.equals(SettingsStore.getInstance().getProperty(this.key, this.defaultValue));
    }
}
