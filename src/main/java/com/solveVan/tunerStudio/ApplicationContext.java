/*
 * A single shared holder, reached through getInstance(), for the main frame, the tabbed panel and
 * one Environment. The frame and panel are null until Main.run sets them, so setNavigationStyle
 * and performViewAction must run after that.
 */
package com.solveVan.tunerStudio;

import javax.swing.JFrame;

/**
 * Holds the main window's parts.
 */
class ApplicationContext {
    static final String VERSION = "1.0.0";
    private static final ApplicationContext INSTANCE = new ApplicationContext();
    private final Environment environment = new Environment();
    private JFrame mainFrame;
    private TabbedPanel tabbedPanel;

    static ApplicationContext getInstance() {
        return INSTANCE;
    }

    JFrame getMainFrame() {
        return this.mainFrame;
    }

    void setMainFrame(JFrame mainFrame) {
        this.mainFrame = mainFrame;
    }

    TabbedPanel getTabbedPanel() {
        return this.tabbedPanel;
    }

    void setTabbedPanel(TabbedPanel tabbedPanel) {
        this.tabbedPanel = tabbedPanel;
    }

    Environment getEnvironment() {
        return this.environment;
    }
}
