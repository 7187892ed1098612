package update;

/**
 * The update information could not be had.
 */
public class UpdateException extends Exception {
    /**
     * A checked exception, so callers of an update check must handle it.
     */
    public UpdateException(String message) {
        super(message);
    }
}
