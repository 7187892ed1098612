/*
 * One shared instance that changes the current project in ProjectSession and the active controller
 * in ControllerRegistry. Opening reads the project first and registers a new, unconnected
 * controller session only when the read succeeds; connecting is a separate call. Closing stops
 * controller communication, then drops the connection and the registry entry, then stops the data
 * logger and clears the current project. Save and refresh act on the current project and report
 * read and write errors in a dialog.
 */
package com.solveVan.tunerStudio;

import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import controller.ControllerConnection;
import controller.ControllerRegistry;
import controller.ControllerSession;
import logging.DataLogger;

/**
 * Opens, saves, refreshes and closes projects, and connects their controller.
 */
class ProjectManager {
    private static final ProjectManager INSTANCE = new ProjectManager();

    static ProjectManager getInstance() {
        return INSTANCE;
    }

    void openProject(File directory) {
        ProjectSession project = new ProjectSession(directory);
        try {
            // On a read failure the method returns before setCurrentProject, so the previous
            // project and controller stay as they were.
            project.load();
        } catch (IOException e) {
            com.solveVan.util.ErrorReporter.showError("Could not read the project " + directory.getName() + ":\n"
                    + e.getMessage(), e, ApplicationContext.getInstance().getMainFrame());
            return;
        }
        ProjectSession.setCurrentProject(project);
        // A new ControllerConnection is made but not connected here; connect does that.
        ControllerRegistry.getInstance().setActiveController(new ControllerSession(new ControllerConnection()));
        StatusBar.getInstance().setStatusText("Project " + directory.getName() + " opened");
    }

    void closeProject(Frame f) {
        ControllerSession session = ControllerRegistry.getInstance().getActiveController();
        // With no active controller, only the logger and the current project are cleared.
        if (session != null) {
            session.stopCommunication();
            session.getConnection().disconnect();
            ControllerRegistry.getInstance().setActiveController(null);
        }
        DataLogger.getInstance().stop();
        ProjectSession.setCurrentProject(null);
        StatusBar.getInstance().setStatusText("Project closed");
    }

    void saveProject(Frame f) {
        try {
            // Needs a current project; this method and refreshProject do not check for null.
            ProjectSession.getCurrentProject().save();
        } catch (IOException e) {
            com.solveVan.util.ErrorReporter.showError("Could not save the project:\n" + e.getMessage(), e, f);
        }
    }

    void refreshProject(Frame f) {
        try {
            ProjectSession.getCurrentProject().load();
        } catch (IOException e) {
            com.solveVan.util.ErrorReporter.showError("Could not read the project:\n" + e.getMessage(), e, f);
        }
    }

    void connect(ControllerSession session) {
        // Connects first, then starts communication, then reports the status.
        session.getConnection().connect();
        session.startCommunication();
        StatusBar.getInstance().setStatusText("Connected");
    }

    void resetLogViewerLocation() {
        ProjectSession project = ProjectSession.getCurrentProject();
        if (project != null) {
            // Removes the key in memory only; project.properties on disk keeps it until the
            // project is saved. Does nothing when no project is open.
            project.properties.remove("logViewerLocation");
        }
    }
}
