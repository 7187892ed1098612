/*
 * Refreshes the current project through the project manager, with the application's main frame as
 * owner; its behaviour matches ProjectRefreshListener.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ProjectActionListener implements ActionListener {
    final MainMenu menu;

    ProjectActionListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        ProjectManager.getInstance().refreshProject(ApplicationContext.getInstance().getMainFrame());
    }

}
