/*
 * Runs a polling loop on its own daemon thread: while the connection is up, each pass reads every
 * output channel and publishes it to the listener hub, then sleeps 100 ms. The thread field
 * doubles as the stop flag.
 */
package controller;

import java.util.Map;

import channels.ListenerHub;

/**
 * Talks to one controller: while communicating, a thread reads its output channels about every
 * 100 ms and publishes them.
 */
public class ControllerSession implements Runnable {
    private final ControllerConnection connection;
    private final ControllerState state = new ControllerState();
    private volatile Thread thread;

    public ControllerSession(ControllerConnection connection) {
        this.connection = connection;
    }

    public ControllerConnection getConnection() {
        return this.connection;
    }

    public ControllerState getState() {
        return this.state;
    }

    public void startCommunication() {
        this.thread = new Thread(this, "Controller communication");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public void stopCommunication() {
        this.thread = null;
    }

    public void run() {
        // The loop lasts only while this thread is the stored one, so stopCommunication or a
        // second startCommunication ends it after the current sleep.
        while (this.thread == Thread.currentThread()) {
            if (this.connection.isConnected()) {
                for (Map.Entry<String, Double> channel : this.connection.readOutputChannels().entrySet()) {
                    ListenerHub.getInstance().publish(channel.getKey(), channel.getValue());
                }
            }
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // An interrupt ends the loop as well.
                return;
            }
        }
    }
}
