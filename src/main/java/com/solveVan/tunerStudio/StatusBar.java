package com.solveVan.tunerStudio;

import javax.swing.JLabel;

/**
 * The line of text at the bottom of the main window.
 */
class StatusBar extends JLabel {
    /**
     * One label shared by every caller; Main puts it at the bottom of the frame.
     */
    private static final StatusBar INSTANCE = new StatusBar();

    static StatusBar getInstance() {
        return INSTANCE;
    }

    void setStatusText(String text) {
        setText(text);
    }
}
