/*
 * A project is a folder holding project.properties, read into and written from one Properties
 * object. A single static field marks the current project for the whole program. load replaces the
 * in-memory properties only after a full read succeeds, and save writes them back to the same
 * file.
 */
package com.solveVan.tunerStudio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The open project: a folder holding project.properties.
 */
class ProjectSession {
    /**
     * volatile, so a project set on one thread is seen by reads on other threads.
     */
    private static volatile ProjectSession currentProject;
    final File directory;
    final Properties properties = new Properties();

    ProjectSession(File directory) {
        this.directory = directory;
    }

    static ProjectSession getCurrentProject() {
        return currentProject;
    }

    static void setCurrentProject(ProjectSession project) {
        currentProject = project;
    }

    boolean isTemporary() {
        // Only "true" in any letter case counts; a missing key gives false.
        return Boolean.parseBoolean(this.properties.getProperty("temporary"));
    }

    void load() throws IOException {
        Properties read = new Properties();
        try (InputStream in = new FileInputStream(new File(this.directory, "project.properties"))) {
            read.load(in);
        }
        // Clearing only after the read means a failed read leaves the old properties untouched.
        this.properties.clear();
        this.properties.putAll(read);
    }

    void save() throws IOException {
        try (OutputStream out = new FileOutputStream(new File(this.directory, "project.properties"))) {
            this.properties.store(out, null);
        }
    }
}
