/*
 * Tells the tabbed panel which tab was chosen: it reads the title at the panel's selected index
 * and passes that title to tabSelected.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TabChangeListener implements ActionListener {
    final TabbedPanel tabbedPane;

    TabChangeListener(TabbedPanel o) {
        this.tabbedPane = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.tabbedPane.tabSelected(this.tabbedPane.getTitleAt(this.tabbedPane.getSelectedIndex()));
    }

}
