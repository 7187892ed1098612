/*
 * Enables a menu item only while a current project exists in the session.
 */
package com.solveVan.tunerStudio;

class ProjectPresentCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    ProjectPresentCondition(MainMenu o) {
        this.menu = o;
    }
    public boolean isEnabled() {
        return ( ProjectSession.getCurrentProject() != null );
    }

}
