/*
 * Enables a menu item while either the data logger or the replay logger reports that it is
 * running.
 */
package com.solveVan.tunerStudio;

import logging.DataLogger;
import logging.ReplayLogger;

class LoggerActiveCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    LoggerActiveCondition(MainMenu o) {
        this.menu = o;
    }
    public boolean isEnabled() {
        return ( DataLogger.getInstance().isRunning() || ReplayLogger.getInstance().isRunning() );
    }

}
