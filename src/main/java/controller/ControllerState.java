package controller;

import logging.ReplayLogger;

/**
 * The controller's state is locked while a log replay drives the output channels.
 */
public class ControllerState {
    public boolean isLocked() {
        // True from ReplayLogger.start until that replay ends or is stopped.
        return ReplayLogger.getInstance().isRunning();
    }
}
