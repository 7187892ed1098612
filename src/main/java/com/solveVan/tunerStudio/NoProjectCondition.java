/*
 * Enables a menu item only while no project is open in the current session.
 */
package com.solveVan.tunerStudio;

class NoProjectCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    NoProjectCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isEnabled() {
    return ( ProjectSession.getCurrentProject() == null );
  }

}
