package com.solveVan.ui;

/**
 * An action run by a menu item.
 */
public interface MenuAction {
    /**
     * Runs when its menu item is clicked. Nothing is returned to the menu.
     */
    void perform();
}
