/*
 * Forwards each received AWT action event to the refresher's performAction, ignoring the event's
 * own contents.
 */
package com.solveVan.tunerStudio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate implements ActionListener {
	final OutputRefresher refresher;

	ActionDelegate(OutputRefresher refresher) {
		this.refresher = refresher;
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		this.refresher.performAction();
	}
}
