/*
 * Reads a log in the DataLogger line format on a daemon thread, sleeping between lines for the
 * difference of their recorded times before publishing each value to the listener hub. isRunning
 * reads the thread field that stop clears, and ControllerState treats a running replay as locked.
 */
package logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import channels.ListenerHub;

/**
 * Publishes the lines of a data log in order, waiting the recorded gap between lines; stops at the
 * end of the log or on stop().
 */
public final class ReplayLogger implements Runnable {
    private static final ReplayLogger INSTANCE = new ReplayLogger();
    private volatile Thread thread;
    private volatile File file;

    public static ReplayLogger getInstance() {
        return INSTANCE;
    }

    public boolean isRunning() {
        return this.thread != null;
    }

    public synchronized void start(File file) {
        this.file = file;
        this.thread = new Thread(this, "Log replay");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public void stop() {
        this.thread = null;
    }

    public void run() {
        Thread me = Thread.currentThread();
        try (BufferedReader in = new BufferedReader(new FileReader(this.file))) {
            long last = 0L;
            String line;
            // stop does not interrupt a sleep; this check and the one after the sleep keep the
            // thread from publishing once stop has run.
            while (this.thread == me && (line = in.readLine()) != null) {
                String[] fields = line.split("\t");
                long at = Long.parseLong(fields[0]);
                // Lines at 0 and 60000 publish the first value at once and the second a minute
                // later; a time below the last gives no wait.
                Thread.sleep(Math.max(0L, at - last));
                last = at;
                if (this.thread == me) {
                    ListenerHub.getInstance().publish(fields[1], Double.parseDouble(fields[2]));
                }
            }
        } catch (Exception e) {
            Logger.getLogger(ReplayLogger.class.getName()).log(Level.SEVERE, null, e);
        }
        synchronized (this) {
            // Cleared only if no newer start replaced this thread, so an ending replay cannot mark
            // a newer one stopped.
            if (this.thread == me) {
                this.thread = null;
            }
        }
    }
}
