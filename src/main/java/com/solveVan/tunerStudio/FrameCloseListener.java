/*
 * Hands the menu's parent window, cast to Frame, to closeFrame of the menu actions; the parent
 * must be a Frame.
 */
package com.solveVan.tunerStudio;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameCloseListener implements ActionListener {
    final MainMenu menu;

    FrameCloseListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.closeFrame((Frame) this.menu.parentWindow);
    }
}
