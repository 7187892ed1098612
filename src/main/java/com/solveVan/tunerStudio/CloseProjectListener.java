/*
 * Closes the current project through the project manager, using the application's main frame
 * rather than the menu's parent window as owner.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseProjectListener implements ActionListener {
    final MainMenu menu;

    CloseProjectListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        ProjectManager.getInstance().closeProject(ApplicationContext.getInstance().getMainFrame());
    }
}
