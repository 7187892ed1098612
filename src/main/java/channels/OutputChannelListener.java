package channels;

/**
 * Told of each new value of an output channel.
 */
public interface OutputChannelListener {
    /**
     * Called on the thread that published the value, once for each published value.
     */
    void setCurrentOutputChannelValue(String channelName, double value);
}
