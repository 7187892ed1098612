/*
 * Enables a menu item only when a project is open, a controller is active and that controller's
 * state is not locked.
 */
package com.solveVan.tunerStudio;

import controller.ControllerRegistry;

class ConnectedProjectCondition implements com.solveVan.ui.EnableCondition {
    final MainMenu menu;

    ConnectedProjectCondition(MainMenu o) {
        this.menu = o;
    }
  public boolean isEnabled() {
    // The && chain stops before the lock check when the controller is null, so getState is never
    // called on null.
    return ( ProjectSession.getCurrentProject() != null )
        && (ControllerRegistry.getInstance().getActiveController() != null)
        && ( !ControllerRegistry.getInstance().getActiveController().getState()
        .isLocked() );
  }

}
