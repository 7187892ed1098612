// Stand-in for the serial link and the engine controller at its other end (a device): connect and
// disconnect flip the link, and the output channels rpm and coolantTemp come from a plain
// simulation of the time since connect (an idling engine warming up).
package controller;

import java.util.Map;
import java.util.TreeMap;

public class ControllerConnection {
    private volatile long connectedAt = -1L;

    public boolean isConnected() {
        return this.connectedAt >= 0L;
    }

    public void connect() {
        this.connectedAt = System.currentTimeMillis();
    }

    public void disconnect() {
        this.connectedAt = -1L;
    }

    public Map<String, Double> readOutputChannels() {
        double seconds = (System.currentTimeMillis() - this.connectedAt) / 1000.0;
        Map<String, Double> values = new TreeMap<>();
        values.put("rpm", Math.rint(850.0 + 50.0 * Math.sin(seconds)));
        values.put("coolantTemp", Math.min(90.0, 20.0 + Math.rint(seconds * 10.0) / 10.0));
        return values;
    }
}
