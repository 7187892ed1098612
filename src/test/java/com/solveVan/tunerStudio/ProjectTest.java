/*
 * Each test drives the running program through its menu and dialogs against projects made in the
 * temporary folder, then checks the project session, the controller registry, the hub's values or
 * files on disk.
 */
package com.solveVan.tunerStudio;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.Test;

import channels.ListenerHub;
import controller.ControllerConnection;
import controller.ControllerRegistry;
import logging.ReplayLogger;

/**
 * Projects, the controller link, the Output Channels tab, data logging and log replay.
 */
public class ProjectTest extends ProgramTest {
    @Test
    public void openProjectNamesWhereItLookedOrOpensTheChosenFolder() throws Exception {
        // With no project folders yet, the dialog's message names the folder that was searched;
        // YES dismisses it.
        clickLater("Open Project...");
        assertEquals("No project folder found in " + this.folder.getRoot(), answer(YES));
        new File(this.folder.newFolder("a"), "project.properties").createNewFile();
        new File(this.folder.newFolder("b"), "project.properties").createNewFile();
        this.folder.newFolder("notAProject");
        clickLater("Open Project...");
        // The answer "b" goes in as the option pane's input value and picks that folder;
        // notAProject has no project.properties.
        answer("b");
        assertEquals("b", ProjectSession.getCurrentProject().directory.getName());
        assertNotNull(ControllerRegistry.getInstance().getActiveController());
    }

    @Test
    public void saveKeepsRefreshDropsAndATemporaryProjectCannotBeSavedOrConnected() throws Exception {
        project("p", "fuel=1\n");
        ProjectSession project = ProjectSession.getCurrentProject();
        project.properties.setProperty("fuel", "2");
        // Save writes fuel=2 to the file, so Refresh, which rereads it, drops the unsaved 3.
        click("Save Project");
        project.properties.setProperty("fuel", "3");
        click("Refresh Project");
        assertEquals("2", project.properties.getProperty("fuel"));
        // refreshed re-evaluates the menu first, so the enabled state reflects whether a project
        // is open right now.
        assertFalse(refreshed("Open Project...").isEnabled());
        click("Close Project");
        assertNull(ProjectSession.getCurrentProject());
        assertTrue(refreshed("Open Project...").isEnabled());
        assertNull(ControllerRegistry.getInstance().getActiveController());

        // A project with temporary=true cannot be saved, and its Work Offline click shows a
        // read-only notice and leaves the link down.
        project("t", "temporary=true\n");
        assertFalse(refreshed("Save Project").isEnabled());
        assertTrue(item("Refresh Project").isEnabled());
        clickLater("Work Offline");
        assertTrue(answer(YES).startsWith("In read only mode!"));
        assertFalse(ControllerRegistry.getInstance().getActiveController().getConnection().isConnected());
    }

    @Test
    public void logViewerRunsWithTheNewestLogAndARightClickForgetsIt() throws Exception {
        File logs = new File(project("p", ""), "DataLogs");
        logs.mkdirs();
        new File(logs, "older.log").createNewFile();
        // older.log is dated far in the past, so the freshly created file is the newest by time as
        // well as by name.
        new File(logs, "older.log").setLastModified(1000000L);
        File newest = new File(logs, "20260102_000000.log");
        newest.createNewFile();
        File viewer = this.folder.newFile("viewer");
        // The viewer script writes its first argument to a file named after itself plus .out,
        // showing which path the program passed.
        Files.write(viewer.toPath(), "#!/bin/sh\necho \"$1\" > \"$0.out\"\n".getBytes());
        viewer.setExecutable(true);
        clickLater("Open in Log Viewer");
        answer(viewer);
        File out = new File(viewer.getPath() + ".out");
        waitFor(out);
        assertEquals(newest.getPath(), Files.readAllLines(out.toPath()).get(0));
        ProjectSession project = ProjectSession.getCurrentProject();
        assertEquals(viewer.getPath(), project.properties.getProperty("logViewerLocation"));

        final JMenuItem item = item("Open in Log Viewer");
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // A right-button press on the item, then YES on its question, removes the stored
                // viewer path.
                item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0L, 0, 1, 1, 1, false, MouseEvent.BUTTON3));
            }
        });
        answer(YES);
        assertNull(project.properties.getProperty("logViewerLocation"));
    }

    @Test
    public void workOfflineConnectsAndDisconnectsTheController() throws Exception {
        project("p", "");
        assertTrue(refreshed("Work Offline").isEnabled());
        assertTrue(item("Work Offline").isSelected());
        // A value below any real reading lets the wait below tell when the session has published.
        ListenerHub.getInstance().publish("coolantTemp", -1.0);
        click("Work Offline");
        ControllerConnection connection = ControllerRegistry.getInstance().getActiveController().getConnection();
        assertTrue(connection.isConnected());
        // Polls up to 100 times at 50 ms, about 5 s; readOutputChannels starts coolantTemp at 20.0
        // and adds the seconds since connect.
        for (int i = 0; i < 100 && ListenerHub.getInstance().getValues().get("coolantTemp") < 0.0; i++) {
            Thread.sleep(50L);
        }
        assertTrue(ListenerHub.getInstance().getValues().get("coolantTemp") >= 20.0);
        // The check mark means offline, so it clears once connected, and a second click
        // disconnects.
        assertFalse(refreshed("Work Offline").isSelected());
        click("Work Offline");
        assertFalse(connection.isConnected());
    }

    @Test
    public void outputChannelsTabShowsTheValuesAndItsCloseButtonStopsIt() throws Exception {
        click("Output Channels");
        TabbedPanel tabs = ApplicationContext.getInstance().getTabbedPanel();
        OutputRefresher tab = (OutputRefresher) tabs.getSelectedComponent();
        ListenerHub.getInstance().publish("testChannel", 1.5);
        // The tab's text is filled off the event thread, so the test polls for the line.
        for (int i = 0; i < 100 && !tab.text.getText().contains("testChannel = 1.5"); i++) {
            Thread.sleep(50L);
        }
        assertTrue(tab.text.getText().contains("testChannel = 1.5"));
        // Component 1 of the tab is the button that closes it.
        assertEquals(2, tabs.getTabCount());
        EventQueue.invokeAndWait(new Click((JButton) tab.getComponent(1)));
        assertEquals(1, tabs.getTabCount());
        tab.poller.join(2000L);
        assertFalse(tab.poller.isAlive());
        // The hub's private listeners list is read by reflection to show the closed tab's poller
        // unsubscribed.
        Field listeners = ListenerHub.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        assertFalse(((List<?>) listeners.get(ListenerHub.getInstance())).contains(tab.poller));
    }

    @Test
    public void aLogWrittenFromPublishedValuesReplaysTheSameValues() throws Exception {
        File logs = new File(project("p", ""), "DataLogs");
        assertFalse(refreshed("Stop").isEnabled());
        click("Start Logging");
        assertTrue(refreshed("Stop").isEnabled());
        // Start Logging made the only file in DataLogs.
        File log = logs.listFiles()[0];
        assertTrue(log.getName().matches("\\d{8}_\\d{6}\\.log"));
        assertTrue(StatusBar.getInstance().getText().endsWith(log.getName()));
        ListenerHub.getInstance().publish("replayA", 1.0);
        // The one-second gap becomes the replayed wait between the two lines.
        Thread.sleep(1000L);
        ListenerHub.getInstance().publish("replayB", 2.0);
        click("Stop");
        List<String> lines = Files.readAllLines(log.toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0).matches("\\d+\treplayA\t1\\.0"));
        assertTrue(lines.get(1).matches("\\d+\treplayB\t2\\.0"));

        // Zeroing both values lets the test see the replay restore 1.0 and 2.0.
        ListenerHub.getInstance().publish("replayA", 0.0);
        ListenerHub.getInstance().publish("replayB", 0.0);
        clickLater("Replay Log...");
        answer(log);
        assertFalse(refreshed("Work Offline").isEnabled());
        assertTrue(item("Stop").isEnabled());
        // Waits up to about 5 s for the replay to reach the end of the log and clear its thread.
        for (int i = 0; i < 100 && ReplayLogger.getInstance().isRunning(); i++) {
            Thread.sleep(50L);
        }
        assertFalse(ReplayLogger.getInstance().isRunning());
        assertEquals(1.0, ListenerHub.getInstance().getValues().get("replayA"), 0.0);
        assertEquals(2.0, ListenerHub.getInstance().getValues().get("replayB"), 0.0);
    }

    @Test
    public void stopEndsAReplayAndAnUnknownCommandIsRefused() throws Exception {
        File log = this.folder.newFile();
        // The second line lies 60000 ms after the first, so the replay would sleep a minute; Stop
        // ends it at once and then disables itself.
        Files.write(log.toPath(), "0\trpm\t900.0\n60000\trpm\t950.0\n".getBytes());
        ReplayLogger.getInstance().start(log);
        click("Stop");
        assertFalse(refreshed("Stop").isEnabled());
        try {
            // A command name the dispatcher does not know is refused with
            // IllegalArgumentException.
            this.main.menu.actions.dispatchCommand("printLog", this.main.menu.parentWindow);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Unknown command: printLog", expected.getMessage());
        }
    }
}
