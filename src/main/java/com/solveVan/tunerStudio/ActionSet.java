/*
 * Carries out the work behind the main menu: opening and closing projects, look-and-feel and font
 * changes, logging, window state, update checks and the Output Channels tab. Its methods hold no
 * state of their own apart from the menu they refresh and one AutoUpdater reused by every update
 * check. Everything else comes from shared singletons: the current project, the settings, the
 * application context and the loggers. closeFrame runs in a fixed order: it closes the project,
 * stops both loggers, then disposes of the frame.
 */
package com.solveVan.tunerStudio;

import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

import com.solveVan.ui.EnableCondition;
import com.solveVan.ui.SelectionCondition;
import com.solveVan.util.ErrorReporter;

import logging.DataLogger;
import logging.ReplayLogger;

/**
 * What the main menu's items do.
 */
class ActionSet {
    /**
     * The menu whose condition maps refreshMenus reads; it is only stored here, since MainMenu
     * creates this object before its own condition maps are initialized.
     */
    final MainMenu menu;
    /**
     * One updater, passed to every check thread that startUpdateCheck starts.
     */
    final AutoUpdater updater = new AutoUpdater();

    ActionSet(MainMenu menu) {
        this.menu = menu;
    }

    void refreshMenus() {
        // Items without an enable condition are not in this map and keep whatever enabled state
        // they have.
        for (Map.Entry<JMenuItem, EnableCondition> item : this.menu.enableConditions.entrySet()) {
            item.getKey().setEnabled(item.getValue().isEnabled());
        }
        for (Map.Entry<JMenuItem, SelectionCondition> item : this.menu.selectionConditions.entrySet()) {
            item.getKey().setSelected(item.getValue().isSelected());
        }
    }

    void selectOption(Window w, String lookAndFeelClassName) {
        try {
            UIManager.setLookAndFeel(lookAndFeelClassName);
            SwingUtilities.updateComponentTreeUI(w);
        } catch (Exception e) {
            ErrorReporter.showError("Could not set the look and feel:\n" + e.getMessage(), e, w);
        }
    }

    void applySelection(Window w, String size) {
        // size comes from a Font Size item such as "14"; a non-numeric string makes parseFloat
        // throw NumberFormatException.
        float points = Float.parseFloat(size);
        // Every default whose value is a Font is replaced by the same face at the new point size;
        // wrapping it in FontUIResource marks it as a UI default, so updateComponentTreeUI passes
        // it to components that did not set their own font.
        for (Object key : Collections.list(UIManager.getDefaults().keys())) {
            Object value = UIManager.get(key);
            if (value instanceof Font) {
                UIManager.put(key, new FontUIResource(((Font) value).deriveFont(points)));
            }
        }
        SwingUtilities.updateComponentTreeUI(w);
    }

    void dispatchCommand(String command, Window w) {
        if ("startLog".equals(command)) {
            // The log is named after the current time, from year to second, and placed in the
            // project's DataLogs folder; this requires a current project.
            File log = new File(new File(ProjectSession.getCurrentProject().directory, "DataLogs"),
                    new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".log");
            try {
                DataLogger.getInstance().start(log);
                StatusBar.getInstance().setStatusText("Logging to " + log.getPath());
            } catch (IOException e) {
                ErrorReporter.showError("Could not start logging:\n" + e.getMessage(), e, w);
            }
        } else if ("replayLog".equals(command)) {
            JFileChooser chooser = new JFileChooser();
            if (chooser.showOpenDialog(w) == JFileChooser.APPROVE_OPTION) {
                ReplayLogger.getInstance().start(chooser.getSelectedFile());
            }
        } else {
            // Any other command is refused, so each item routed here must carry one of the two
            // commands above.
            throw new IllegalArgumentException("Unknown command: " + command);
        }
    }

    void openDialog(String title, String name, Window w) {
        if (!"about".equals(name)) {
            throw new IllegalArgumentException("No dialog named " + name);
        }
        JOptionPane.showMessageDialog(w, "Version " + ApplicationContext.VERSION, title,
                JOptionPane.INFORMATION_MESSAGE);
    }

    void performFrameAction(Frame f) {
        // XOR flips both maximize bits: NORMAL (0) ^ MAXIMIZED_BOTH (6) gives 6, and 6 ^ 6 gives 0
        // again, so each call toggles maximized state and keeps any other state bits.
        f.setExtendedState(f.getExtendedState() ^ Frame.MAXIMIZED_BOTH);
    }

    void closeFrame(Frame f) {
        // The controller and project are closed, and both loggers stopped, before dispose, which
        // is what leads to Main's windowClosed.
        ProjectManager.getInstance().closeProject(f);
        dispatchMenu();
        f.dispose();
    }

    void handleFrameEvent(Window w) {
        GraphicsDevice device = w.getGraphicsConfiguration().getDevice();
        // Toggles: the window leaves full-screen mode if it holds it, otherwise it takes it.
        device.setFullScreenWindow(device.getFullScreenWindow() == w ? null : w);
    }

    /**
     * Assumes w is a Frame; any other window makes the cast throw ClassCastException.
     */
    void performIconAction(Window w) {
        ((Frame) w).setExtendedState(Frame.ICONIFIED);
    }

    /**
     * Lets the user pick one of the projects and opens it; null means the project folders.
     */
    void showListDialog(Frame f, List<String> projects) {
        // The projects folder comes from the projectsDir setting and defaults to projects under
        // SettingsStore.HOME.
        File directory = new File(SettingsStore.getInstance().getProperty("projectsDir",
                new File(SettingsStore.HOME, "projects").getPath()));
        // Without a given list, each subfolder that holds a project.properties file becomes a
        // choice, in sorted path order; listFiles gives null for a missing folder, which leaves
        // the list empty.
        if (projects == null) {
            projects = new ArrayList<>();
            File[] folders = directory.listFiles();
            if (folders != null) {
                Arrays.sort(folders);
                for (File folder : folders) {
                    if (new File(folder, "project.properties").isFile()) {
                        projects.add(folder.getName());
                    }
                }
            }
        }
        if (projects.isEmpty()) {
            com.solveVan.util.DialogUtil.showMessage("No project folder found in " + directory, f);
            return;
        }
        // The first project is preselected; a cancelled dialog returns null and nothing opens.
        Object chosen = JOptionPane.showInputDialog(f, "Project:", "Open Project", JOptionPane.PLAIN_MESSAGE, null,
                projects.toArray(), projects.get(0));
        if (chosen != null) {
            ProjectManager.getInstance().openProject(new File(directory, chosen.toString()));
        }
    }

    void reload(Window w) {
        // w is unused; the in-memory settings are replaced by what the file holds.
        SettingsStore.getInstance().load();
    }

    void reset() {
        SettingsStore.getInstance().reset();
    }

    /**
     * Runs the project's log viewer with its newest data log, asking for the program when unset.
     */
    void performObjectAction(Window w) {
        ProjectSession project = ProjectSession.getCurrentProject();
        // A program chosen below is stored only in the project's in-memory properties; it reaches
        // project.properties when the project is saved.
        String viewer = project.properties.getProperty("logViewerLocation");
        if (viewer == null) {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle("Log viewer program");
            if (chooser.showOpenDialog(w) != JFileChooser.APPROVE_OPTION) {
                return;
            }
            viewer = chooser.getSelectedFile().getPath();
            project.properties.setProperty("logViewerLocation", viewer);
        }
        List<String> command = new ArrayList<>();
        command.add(viewer);
        File newest = null;
        // Keeps the most recently modified entry of DataLogs, and on a tie the earlier-listed file
        // stays; with no logs the viewer starts with no argument.
        File[] logs = new File(project.directory, "DataLogs").listFiles();
        for (int i = 0; logs != null && i < logs.length; i++) {
            if (newest == null || logs[i].lastModified() > newest.lastModified()) {
                newest = logs[i];
            }
        }
        if (newest != null) {
            command.add(newest.getPath());
        }
        try {
            // ProcessBuilder runs the viewer path directly, not through a shell, with at most the
            // log path as argument.
            new ProcessBuilder(command).start();
        } catch (IOException e) {
            ErrorReporter.showError("Could not start the log viewer:\n" + e.getMessage(), e, w);
        }
    }

    void checkForUpdates() {
        startUpdateCheck(true);
    }

    void runUpdate() {
        startUpdateCheck(false);
    }

    private void startUpdateCheck(boolean quiet) {
        // Each request starts a new daemon thread, so a pending check does not keep the JVM alive.
        AutoUpdateThread check = new AutoUpdateThread(this.updater, quiet,
                ApplicationContext.getInstance().getMainFrame());
        check.setDaemon(true);
        check.start();
    }

    void performViewAction(Window w) {
        TabbedPanel tabs = ApplicationContext.getInstance().getTabbedPanel();
        // Each call adds another tab with its own refresher and polling thread.
        OutputRefresher refresher = new OutputRefresher();
        tabs.addTab("Output Channels", refresher);
        tabs.setSelectedComponent(refresher);
    }

    void dispatchMenu() {
        // Stops both recording and replay.
        DataLogger.getInstance().stop();
        ReplayLogger.getInstance().stop();
    }
}
