/*
 * Reports a menu item selected unless there is an active controller session whose connection is
 * connected. With no active session it returns true.
 */
package com.solveVan.tunerStudio;

import controller.ControllerRegistry;
import controller.ControllerSession;

class NotRunningCondition implements com.solveVan.ui.SelectionCondition {
    final MainMenu menu;

    NotRunningCondition(MainMenu o) {
        this.menu = o;
    }
    public boolean isSelected() {
        ControllerSession session = ControllerRegistry.getInstance().getActiveController();
        if(session!=null && session.getConnection().isConnected())
            return false;
        return true;
    }
}
