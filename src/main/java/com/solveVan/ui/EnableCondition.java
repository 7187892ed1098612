package com.solveVan.ui;

/**
 * Tells whether a menu item is enabled.
 */
public interface EnableCondition {
    /**
     * True lets the menu item be clicked; false leaves it disabled.
     */
    boolean isEnabled();
}
