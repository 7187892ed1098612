package com.solveVan.tunerStudio;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.MenuElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Starts the program before each test, its settings reset and no update check running, and exits
 * it after; the helpers click its menu and answer its dialogs.
 */
public abstract class ProgramTest {
    /**
     * Boxed, because a confirm dialog reports an Integer value as its answer. Set as the pane's
     * value, this reads as Yes or OK.
     */
    static final Integer YES = JOptionPane.YES_OPTION;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    Main main;

    @Before
    public void start() throws Exception {
        // Each test starts from default settings, with projects kept under the temporary folder.
        SettingsStore.getInstance().reset();
        SettingsStore.getInstance().setProperty("projectsDir", this.folder.getRoot().getPath());
        startProgram(false);
    }

    @After
    public void exit() throws Exception {
        // Exiting closes any open project and stops data logging, as WindowTest checks.
        click("Exit");
    }

    void startProgram(final boolean updates) throws Exception {
        this.main = new Main();
        // Runs on the event thread, and stopping the updater in the same step keeps its background
        // check from opening a dialog during the test.
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                ProgramTest.this.main.run();
                if (!updates) {
                    ProgramTest.this.main.updates.stop();
                }
            }
        });
    }

    static JMenuItem find(MenuElement element, String text) {
        if (element instanceof JMenuItem && text.equals(((JMenuItem) element).getText())) {
            return (JMenuItem) element;
        }
        JMenuItem found = null;
        for (MenuElement child : element.getSubElements()) {
            // The first match in depth-first order wins, and the rest are skipped. The result is
            // null when no item has the text.
            found = found != null ? found : find(child, text);
        }
        return found;
    }

    JMenuItem item(String text) {
        return find(this.main.menu, text);
    }

    JMenuItem refreshed(String text) {
        // Enabled and checked states change only on a menu refresh, so one is forced before
        // reading them.
        this.main.menu.actions.refreshMenus();
        return item(text);
    }

    void click(String text) throws Exception {
        EventQueue.invokeAndWait(new Click(item(text)));
    }

    /** Clicks an item that shows a modal dialog, without waiting for it. */
    void clickLater(String text) {
        // invokeAndWait would block here until the modal dialog closed, so answer() could never
        // run.
        EventQueue.invokeLater(new Click(item(text)));
    }

    /**
     * Waits for a dialog and answers it: a file chooser with the file, an option pane with the
     * value (and input); returns the option pane's message.
     */
    static String answer(Object value) throws Exception {
        // Polls up to 300 times, about 30 seconds, and then gives null.
        for (int i = 0; i < 300; i++) {
            // A dialog's shown event resets its option pane's value: let that run first.
            Thread.sleep(100L);
            // Lets the queued events run so a dialog just opened is showing.
            EventQueue.invokeAndWait(new Click(null));
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog) {
                    // The dialog's first content child is its file chooser or option pane.
                    Component content = ((JDialog) window).getContentPane().getComponent(0);
                    if (content instanceof JFileChooser) {
                        ((JFileChooser) content).setSelectedFile((File) value);
                        ((JFileChooser) content).approveSelection();
                    } else {
                        ((JOptionPane) content).setInputValue(value);
                        ((JOptionPane) content).setValue(value);
                    }
                    // Lets the dialog close and its caller go on before returning.
                    EventQueue.invokeAndWait(new Click(null));
                    return content instanceof JOptionPane ? String.valueOf(((JOptionPane) content).getMessage()) : null;
                }
            }
        }
        return null;
    }

    static void waitFor(File file) throws InterruptedException {
        // Waits up to 5 seconds (100 × 50 ms) for content. A missing file has length 0.
        for (int i = 0; i < 100 && file.length() == 0; i++) {
            Thread.sleep(50L);
        }
    }

    File project(String name, String properties) throws IOException {
        File directory = this.folder.newFolder(name);
        Files.write(new File(directory, "project.properties").toPath(), properties.getBytes());
        // Opens the folder directly, without the chooser.
        ProjectManager.getInstance().openProject(directory);
        return directory;
    }

    void setUpdateInfo(String properties) throws IOException {
        File info = this.folder.newFile();
        Files.write(info.toPath(), properties.getBytes());
        // A file: URI lets the update check read this file.
        SettingsStore.getInstance().setProperty("updateUrl", info.toURI().toString());
    }

    /** Clicks a button on the event thread; with none, it lets the queued events run. */
    static class Click implements Runnable {
        final AbstractButton button;

        Click(AbstractButton button) {
            this.button = button;
        }

        public void run() {
            if (this.button != null) {
                // doClick(0) fires the action without holding the button pressed.
                this.button.doClick(0);
            }
        }
    }
}
