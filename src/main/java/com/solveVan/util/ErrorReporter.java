package com.solveVan.util;

import java.awt.Component;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Logs a failure and shows its message as an error dialog.
 */
public final class ErrorReporter {
    public static void showError(String message, Exception e, Component owner) {
        // This is logged before the modal dialog blocks, so the record exists even while the
        // dialog stays open.
        Logger.getLogger(ErrorReporter.class.getName()).log(Level.SEVERE, message, e);
        JOptionPane.showMessageDialog(owner, message, "Error", JOptionPane.ERROR_MESSAGE);
    }
}
