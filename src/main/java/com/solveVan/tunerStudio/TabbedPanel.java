/*
 * Turns each selection change that still leaves a tab selected into an action event for the tab
 * change listener built around this panel, while tabSelected writes a given title to the status
 * bar.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The main window's tabs; selecting one shows its title in the status bar.
 */
class TabbedPanel extends JTabbedPane implements ChangeListener {
    private final TabChangeListener tabChangeListener = new TabChangeListener(this);

    TabbedPanel() {
        addChangeListener(this);
    }

    public void stateChanged(ChangeEvent e) {
        // An index of -1 means no tab is selected, as after the last one is removed, so nothing is
        // passed on then.
        if (getSelectedIndex() >= 0) {
            this.tabChangeListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
        }
    }

    void tabSelected(String title) {
        StatusBar.getInstance().setStatusText(title);
    }
}
