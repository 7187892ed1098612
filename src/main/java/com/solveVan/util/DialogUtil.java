package com.solveVan.util;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Message and question dialogs.
 */
public final class DialogUtil {
    public static void showMessage(String message, Component owner) {
        JOptionPane.showMessageDialog(owner, message);
    }

    /**
     * Returns true on Yes (or OK); yesNo picks Yes/No buttons instead of OK/Cancel.
     */
    public static boolean confirm(String message, Component owner, boolean yesNo) {
        // OK_OPTION equals YES_OPTION, so OK also gives true. Closing the dialog gives
        // CLOSED_OPTION, which counts as No.
        return JOptionPane.showConfirmDialog(owner, message, "Confirm",
                yesNo ? JOptionPane.YES_NO_OPTION : JOptionPane.OK_CANCEL_OPTION) == JOptionPane.YES_OPTION;
    }
}
