/*
 * Keeps one process-wide slot for the current controller session, null until one is set; the field
 * is volatile so a session set on one thread is seen by others without locking.
 */
package controller;

/**
 * Holds the controller session of the open project.
 */
public final class ControllerRegistry {
    private static final ControllerRegistry INSTANCE = new ControllerRegistry();
    private volatile ControllerSession activeController;

    public static ControllerRegistry getInstance() {
        return INSTANCE;
    }

    public ControllerSession getActiveController() {
        return this.activeController;
    }

    public void setActiveController(ControllerSession session) {
        this.activeController = session;
    }
}
