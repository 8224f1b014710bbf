package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the job of the current session; a new session swaps itself in (BranchedCoroutine kind 17). */
public class SessionHolder {
    public final AtomicReference<Object> job = new AtomicReference<>();
}
