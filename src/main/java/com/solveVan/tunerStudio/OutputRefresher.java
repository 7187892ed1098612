/*
 * A tab panel that shows each output channel as a "name = value" line in a read-only text area,
 * with a Close button below. The constructor registers its poller thread as a ListenerHub listener
 * and starts it. refresh rebuilds the text from the hub's sorted copy of the values, and
 * performAction stops the poller and removes the tab.
 */
package com.solveVan.tunerStudio;

import java.awt.BorderLayout;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import channels.ListenerHub;

/**
 * The Output Channels tab: the latest value of each channel, refreshed by its poller.
 */
class OutputRefresher extends JPanel {
    final JTextArea text = new JTextArea();
    final OutputPoller poller = new OutputPoller(this);

    OutputRefresher() {
        super(new BorderLayout());
        this.text.setEditable(false);
        add(new JScrollPane(this.text), BorderLayout.CENTER);
        JButton close = new JButton("Close");
        close.addActionListener(new ActionDelegate(this));
        add(close, BorderLayout.SOUTH);
        ListenerHub.getInstance().addListener(this.poller);
        // A daemon thread, so polling alone does not keep the JVM alive.
        this.poller.setDaemon(true);
        this.poller.start();
    }

    void refresh() {
        StringBuilder lines = new StringBuilder();
        for (Map.Entry<String, Double> channel : ListenerHub.getInstance().getValues().entrySet()) {
            // Example: a hub holding rpm=900.0 yields the line "rpm = 900.0"; lines follow the
            // sorted channel names.
            lines.append(channel.getKey()).append(" = ").append(channel.getValue()).append('\n');
        }
        this.text.setText(lines.toString());
    }

    void performAction() {
        this.poller.stopPolling();
        ApplicationContext.getInstance().getTabbedPanel().remove(this);
    }
}
