/*
 * Passes the menu's parent window, cast to Frame, to the frame action of the menu actions; a
 * parent that is not a Frame fails the cast.
 */
package com.solveVan.tunerStudio;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FrameActionListener implements ActionListener {
    final MainMenu menu;

    FrameActionListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        this.menu.actions.performFrameAction((Frame) this.menu.parentWindow);
    }
}
