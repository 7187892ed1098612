/*
 * Saves the current project through the project manager, using the application's main frame as
 * owner.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveProjectListener implements ActionListener {
    final MainMenu menu;

    SaveProjectListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        ProjectManager.getInstance().saveProject(ApplicationContext.getInstance().getMainFrame());
    }
}
