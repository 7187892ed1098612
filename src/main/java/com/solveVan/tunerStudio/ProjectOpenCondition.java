/*
 * Enables a menu item only while the current session has an open project.
 */
package com.solveVan.tunerStudio;

class ProjectOpenCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    ProjectOpenCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isEnabled() {
    return ( ProjectSession.getCurrentProject() != null );
  }

}
