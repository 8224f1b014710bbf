package unnamed;

/** Told when a {@link TaskImpl} is canceled. */
public interface CancelListener {
    void onCanceled();
}
