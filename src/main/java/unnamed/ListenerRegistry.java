package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners a message is delivered to (BranchedCoroutine kind 12). */
public class ListenerRegistry {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
}
