package com.solveVan.ui;

/**
 * Tells whether a check item of the menu is checked.
 */
public interface SelectionCondition {
    /**
     * True shows the check item checked; false leaves it unchecked.
     */
    boolean isSelected();
}
