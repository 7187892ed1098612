/*
 * Enables a menu item only while a project is open and that project is not temporary; the null
 * check runs first.
 */
package com.solveVan.tunerStudio;

class ProjectNotTempCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    ProjectNotTempCondition(MainMenu o) {
        this.menu = o;
    }
    public boolean isEnabled() {
        return ( ProjectSession.getCurrentProject() != null ) && ( !ProjectSession.getCurrentProject().isTemporary() );
    }

}
