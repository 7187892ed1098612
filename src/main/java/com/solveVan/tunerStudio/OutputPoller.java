/*
 * Runs as a separate thread that repeatedly refreshes the shared OutputRefresher; stopPolling
 * clears the volatile flag, so the loop exits after its current sleep and refresh, and removes
 * this listener from the hub.
 */
package com.solveVan.tunerStudio;

import channels.OutputChannelListener;
import java.util.logging.Level;
import java.util.logging.Logger;

class OutputPoller extends Thread implements OutputChannelListener {
	volatile boolean running = true;
	final OutputRefresher refresher;

	OutputPoller(OutputRefresher refresher) {
		this.refresher = refresher;
	}

	// Refreshes the outputs every 250 ms until stopped.
	@Override
	public void run() {
		while (this.running) {
			try {
				Thread.sleep(250L);
				this.refresher.refresh();
			} catch (Exception e) {
				// Failures, interruption of the sleep included, are logged and looping continues.
				Logger.getLogger(OutputRefresher.class.getName()).log(Level.SEVERE, null, e);
			}
		}
	}

	@Override
	public void setCurrentOutputChannelValue(String channelName, double value) {
	}

	final void stopPolling() {
		this.running = false;
		channels.ListenerHub.getInstance().removeListener(this);
	}
}
