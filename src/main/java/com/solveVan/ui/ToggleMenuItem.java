package com.solveVan.ui;

import javax.swing.JCheckBoxMenuItem;

/**
 * A check item of the menu.
 */
public class ToggleMenuItem extends JCheckBoxMenuItem {
    /**
     * The text is also the label the tests find and click the item by.
     */
    public ToggleMenuItem(String text) {
        super(text);
    }
}
