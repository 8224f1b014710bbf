package unnamed;

/** A value that could not be read from JSON. */
public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
