/*
 * Once started, registers with the listener hub and turns every published channel value into a
 * line of a text file; stop unregisters and closes it. Every method is synchronized, so writes
 * from publishing threads cannot interleave with opening or closing.
 */
package logging;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import channels.ListenerHub;
import channels.OutputChannelListener;

/**
 * While running, writes each published value as a line millisSinceStart TAB channel TAB value.
 */
public final class DataLogger implements OutputChannelListener {
    private static final DataLogger INSTANCE = new DataLogger();
    private PrintWriter out;
    private long startedAt;

    public static DataLogger getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isRunning() {
        return this.out != null;
    }

    public synchronized void start(File file) throws IOException {
        // Starting again first closes the file in use.
        stop();
        file.getParentFile().mkdirs();
        this.out = new PrintWriter(new FileWriter(file));
        this.startedAt = System.currentTimeMillis();
        ListenerHub.getInstance().addListener(this);
    }

    public synchronized void stop() {
        ListenerHub.getInstance().removeListener(this);
        if (this.out != null) {
            this.out.close();
            this.out = null;
        }
    }

    public synchronized void setCurrentOutputChannelValue(String channelName, double value) {
        if (this.out != null) {
            // For example, rpm 900.0 published 1500 ms after start gives 1500, rpm and 900.0
            // separated by tabs.
            this.out.println((System.currentTimeMillis() - this.startedAt) + "\t" + channelName + "\t" + value);
        }
    }
}
