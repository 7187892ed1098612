/*
 * Background thread that runs one update check through its updater, showing progress in the status
 * bar. The updater's checkInProgress flag makes a second thread that starts while a check is
 * running return without doing anything. In quiet mode a no-update result and update errors are
 * reported to the user. Any other exception is shown in a dialog in either mode.
 */
package com.solveVan.tunerStudio;

import java.awt.Frame;

class AutoUpdateThread extends Thread {
    Frame frame = null;
    boolean quiet = false;
    final AutoUpdater updater;

    AutoUpdateThread(AutoUpdater o, boolean quiet, Frame frame) {
        super();
        this.updater = o;
        this.quiet = quiet;
        this.frame = frame;
    }
    public void run() {
        // The test and the set of the flag happen under the same lock, so two threads cannot both
        // pass the check.
        synchronized (this.updater) {
            if (this.updater.checkInProgress) {
                return;
            }
            this.updater.checkInProgress = true;
        }
        try {
            StatusBar.getInstance().setStatusText( "Checking for updates" );
            if ( !this.quiet )
                sleep( 5000 );
            // The no-update report happens only when checkForUpdate returns false and quiet is
            // set; in every other case nothing more is shown.
            if ( !this.updater.checkForUpdate() && quiet) {
                this.updater.reportNoUpdate();
                StatusBar.getInstance().setStatusText( "No updates available." );
            }
        } catch (update.UpdateException e) {
            if ( quiet ){
                com.solveVan.util.DialogUtil.showMessage( e.getMessage(), frame );
                StatusBar.getInstance().setStatusText( "" );
            }
        } catch ( Exception e ) {
            com.solveVan.util.DialogUtil.showMessage( "Error occured in Autoupdate "
                    + e.getMessage(), frame );
        } finally {
            // The flag is cleared even on error so later checks can run; a skipped run leaves it.
            this.updater.checkInProgress = false;
        }
    }
}
