/*
 * Asks the project manager to refresh the current project, using the application's main frame
 * rather than the menu's parent window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectRefreshListener implements ActionListener {
    final MainMenu menu;

    ProjectRefreshListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        ProjectManager.getInstance().refreshProject(ApplicationContext.getInstance().getMainFrame());
    }
}
