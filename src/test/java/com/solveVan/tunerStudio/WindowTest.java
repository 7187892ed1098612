/*
 * Checks the window-level menu items, closing the program by Exit and by the close button, the
 * About dialog, tab titles in the status bar, and update checks run on demand and at start.
 */
package com.solveVan.tunerStudio;

import static org.junit.Assert.*;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFrame;

import org.junit.Test;

import logging.DataLogger;
import update.UpdateException;

public class WindowTest extends ProgramTest {
    /** Grants each state asked for, as a window manager would; Xvfb alone cannot maximize. */
    static class ManagedFrame extends JFrame {
        int state;

        @Override
        public int getExtendedState() {
            return this.state;
        }

        @Override
        public void setExtendedState(int state) {
            this.state = state;
        }
    }

    @Test
    public void viewItemsMaximizeMinimizeAndGoFullScreen() throws Exception {
        ManagedFrame managed = new ManagedFrame();
        MainMenu menu = new MainMenu(managed);
        // This second menu is never exited, so its refresh timer is stopped by hand.
        menu.refreshTimer.stop();
        EventQueue.invokeAndWait(new Click(find(menu, "Maximize")));
        assertEquals(Frame.MAXIMIZED_BOTH, managed.state);
        // Maximize toggles: a second click on a maximized frame returns it to NORMAL.
        EventQueue.invokeAndWait(new Click(find(menu, "Maximize")));
        assertEquals(Frame.NORMAL, managed.state);
        EventQueue.invokeAndWait(new Click(find(menu, "Minimize")));
        assertEquals(Frame.ICONIFIED, managed.state);

        // Full Screen toggles the device's full-screen window between the program's window and
        // none.
        GraphicsDevice device = this.main.menu.parentWindow.getGraphicsConfiguration().getDevice();
        click("Full Screen");
        assertEquals(this.main.menu.parentWindow, device.getFullScreenWindow());
        click("Full Screen");
        assertNull(device.getFullScreenWindow());
    }

    @Test
    public void exitAndTheCloseButtonCloseTheProjectAndEndTheWindow() throws Exception {
        project("p", "");
        // Logging is started so Exit has a running data logger to stop.
        click("Start Logging");
        click("Exit");
        // An empty Click lets events queued during Exit run before the checks.
        EventQueue.invokeAndWait(new Click(null));
        assertFalse(this.main.menu.parentWindow.isDisplayable());
        assertFalse(this.main.menu.refreshTimer.isRunning());
        assertFalse(((OutputRefresher) ApplicationContext.getInstance().getTabbedPanel().getComponentAt(0)).poller.running);
        assertNull(ProjectSession.getCurrentProject());
        assertFalse(DataLogger.getInstance().isRunning());

        startProgram(false);
        project("q", "");
        // The close button is imitated by calling windowClosing directly, which must close the
        // project and dispose the window as Exit does.
        this.main.windowClosing(new WindowEvent(this.main.menu.parentWindow, WindowEvent.WINDOW_CLOSING));
        assertFalse(this.main.menu.parentWindow.isDisplayable());
        assertNull(ProjectSession.getCurrentProject());
    }

    @Test
    public void aboutShowsTheVersionAndAnUnknownDialogIsReported() throws Exception {
        clickLater("About");
        assertEquals("Version 1.0.0", answer(YES));
        // With the item renamed, the same click ends in an error dialog instead of About.
        item("About").setName("tables");
        clickLater("About");
        assertTrue(answer(YES).startsWith("Error showing dialog"));
    }

    @Test
    public void selectingATabShowsItsTitle() throws Exception {
        click("Output Channels");
        // Output Channels is selected, so selecting tab 0 is a real change and fires stateChanged.
        ApplicationContext.getInstance().getTabbedPanel().setTitleAt(0, "First");
        ApplicationContext.getInstance().getTabbedPanel().setSelectedIndex(0);
        assertEquals("First", StatusBar.getInstance().getText());
    }

    @Test
    public void upgradeAndANewerVersionFoundInTheBackgroundOpenTheirPage() throws Exception {
        // The first line of the file named by OPENED_URLS is read for the URL the program opened;
        // deleting it first lets waitFor wait for a fresh write.
        File opened = new File(System.getenv("OPENED_URLS"));
        opened.delete();
        click("Upgrade...");
        waitFor(opened);
        assertEquals("http://www.app-vendor.example/index.php/product/upgrade", Files.readAllLines(opened.toPath()).get(0));

        opened.delete();
        setUpdateInfo("version=1.10.0\nurl=http://www.app-vendor.example/download\n");
        click("Exit");
        // Starting with updates on runs the background check, which finds 1.10.0 newer than 1.0.0
        // and asks before opening the page.
        startProgram(true);
        assertEquals("Version 1.10.0 is available. Open the download page?", answer(YES));
        waitFor(opened);
        assertEquals("http://www.app-vendor.example/download", Files.readAllLines(opened.toPath()).get(0));
    }

    @Test
    public void checkForUpdatesComparesDottedVersionsReportsUnreadableInformationAndNeverOverlaps() throws Exception {
        // A second check while one runs does nothing.
        AutoUpdater updater = new AutoUpdater();
        // With a check already marked in progress, running the thread leaves the status text and
        // the flag untouched.
        updater.checkInProgress = true;
        StatusBar.getInstance().setStatusText("idle");
        new AutoUpdateThread(updater, false, null).run();
        assertEquals("idle", StatusBar.getInstance().getText());
        assertTrue(updater.checkInProgress);
        setUpdateInfo("version=1.0.0\n");
        click("Check for Updates");
        assertEquals("Version 1.0.0 is the latest version.", answer(YES));
        setUpdateInfo("version=0.9.9\n");
        // 0.9.9 is older than the running 1.0.0, so no update is reported.
        assertFalse(new AutoUpdater().checkForUpdate());
        // Parts compare as numbers, so 10 beats 9, though as text "1.10.0" sorts before "1.9.0".
        assertTrue(AutoUpdater.compareVersions("1.10.0", "1.9.0") > 0);
        // A file URL that does not exist makes checkForUpdate throw UpdateException.
        SettingsStore.getInstance().setProperty("updateUrl", "file:/nonexistent/version.properties");
        try {
            new AutoUpdater().checkForUpdate();
            fail();
        } catch (UpdateException expected) {
            assertTrue(expected.getMessage().startsWith("The update information could not be read"));
        }
    }
}
