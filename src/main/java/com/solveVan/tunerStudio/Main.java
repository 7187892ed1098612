/*
 * Builds the main window on the Swing event thread. Frame and tabs are registered with
 * ApplicationContext before the menu is made; then the saved navigation style is applied, an
 * Output Channels tab is opened and a daily timer with an UpdateListener is started. Closing goes
 * through ActionSet.closeFrame, and the windowClosed that follows stops the menu refresh timer,
 * the update timer and each remaining Output Channels poller.
 */
package com.solveVan.tunerStudio;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.Timer;

/**
 * Starts the program: the main window with its menu, tabs and status bar. Closing the window
 * closes the frame as File > Exit does; once it is closed, its timers and pollers stop and the
 * program ends.
 */
public class Main extends WindowAdapter implements Runnable {
    MainMenu menu;
    Timer updates;

    public static void main(String[] args) {
        EventQueue.invokeLater(new Main());
    }

    public void run() {
        JFrame frame = new JFrame("Engine Tuner");
        TabbedPanel tabs = new TabbedPanel();
        // Registered before MainMenu, setNavigationStyle and performViewAction, which read the
        // frame or tabbed panel from the context.
        ApplicationContext.getInstance().setMainFrame(frame);
        ApplicationContext.getInstance().setTabbedPanel(tabs);
        this.menu = new MainMenu(frame);
        frame.setJMenuBar(this.menu);
        frame.add(tabs, BorderLayout.CENTER);
        frame.add(StatusBar.getInstance(), BorderLayout.SOUTH);
        this.menu.setNavigationStyle(SettingsStore.getInstance().getProperty("navigationStyle", "Top"));
        this.menu.actions.performViewAction(frame);
        // The close button does nothing by itself; windowClosing routes it through closeFrame,
        // which disposes of the frame.
        frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        frame.addWindowListener(this);
        frame.setSize(800, 600);
        frame.setVisible(true);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; an initial delay of 0 fires the first run
        // right after startup.
        this.updates = new Timer(24 * 60 * 60 * 1000, new UpdateListener(this.menu));
        this.updates.setInitialDelay(0);
        this.updates.start();
    }

    @Override
    public void windowClosing(WindowEvent e) {
        this.menu.actions.closeFrame((JFrame) e.getWindow());
    }

    @Override
    public void windowClosed(WindowEvent e) {
        this.menu.refreshTimer.stop();
        this.updates.stop();
        // Only refreshers still in the tabbed panel are reached; each one's poller is stopped.
        for (Component tab : ApplicationContext.getInstance().getTabbedPanel().getComponents()) {
            if (tab instanceof OutputRefresher) {
                ((OutputRefresher) tab).poller.stopPolling();
            }
        }
    }
}
