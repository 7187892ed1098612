/*
 * Connects or disconnects the active controller session when a toggle menu item fires. The item's
 * state is read as offline: false means connect, true means stop communication and then disconnect
 * the connection. Without an active session nothing happens. A temporary project blocks connecting
 * and shows a read-only message instead.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import controller.ControllerRegistry;
import controller.ControllerSession;

class ConnectToggleListener implements ActionListener {
    final MainMenu menu;

    ConnectToggleListener(MainMenu o) {
        this.menu = o;
    }
    public void actionPerformed(ActionEvent e) {
        ControllerSession session = ControllerRegistry.getInstance().getActiveController();
        boolean offline = ( (com.solveVan.ui.ToggleMenuItem) (e.getSource()) ).getState();
        if ( session != null ) {
            if ( !offline ) {
                // Before we try to connect, see if we're in read only mode.
                if(ProjectSession.getCurrentProject().isTemporary()){
                    com.solveVan.util.DialogUtil.showMessage( "In read only mode!\n" +
                    		"You are currently using a Temporary Project that is intended for view only.\n" +
                    		"Please use a project you created specifically for your controller to connect." ,
                            ApplicationContext.getInstance().getMainFrame() );
                    // Returning here means connect is never called for the temporary project.
                    return;
                }
                ProjectManager.getInstance().connect( session );
            } else {
                session.stopCommunication();
                session.getConnection().disconnect();
            }
        }
    }

}
