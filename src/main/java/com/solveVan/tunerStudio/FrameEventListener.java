/*
 * Forwards each activation to the frame event handler of the menu actions, along with the menu's
 * parent window.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameEventListener implements ActionListener {
    final MainMenu menu;

    FrameEventListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.handleFrameEvent(this.menu.parentWindow);
    }
}
