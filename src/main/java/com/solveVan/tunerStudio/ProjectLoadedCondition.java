/*
 * Enables a menu item only while a project is open in the current session.
 */
package com.solveVan.tunerStudio;

class ProjectLoadedCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    ProjectLoadedCondition(MainMenu o) {
        this.menu = o;
    }
    public boolean isEnabled() {
        return ( ProjectSession.getCurrentProject() != null );
    }

}
