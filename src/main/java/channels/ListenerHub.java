package channels;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the latest value of each output channel and tells every listener of each new value.
 */
public final class ListenerHub {
    private static final ListenerHub INSTANCE = new ListenerHub();
    /**
     * Copy-on-write lets listeners be added or removed while publish is going through them.
     */
    private final List<OutputChannelListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Double> values = new TreeMap<>();

    public static ListenerHub getInstance() {
        return INSTANCE;
    }

    public void addListener(OutputChannelListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(OutputChannelListener listener) {
        this.listeners.remove(listener);
    }

    public void publish(String channelName, double value) {
        // The map is updated under its lock, but listeners are told after the lock is released, so
        // a listener may call getValues and see the new value.
        synchronized (this.values) {
            this.values.put(channelName, value);
        }
        for (OutputChannelListener listener : this.listeners) {
            listener.setCurrentOutputChannelValue(channelName, value);
        }
    }

    /**
     * A copy of the latest values, sorted by channel name.
     */
    public Map<String, Double> getValues() {
        synchronized (this.values) {
            return new TreeMap<String, Double>(this.values);
        }
    }
}
