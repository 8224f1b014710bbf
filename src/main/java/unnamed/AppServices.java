package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's process-wide services. Written from MainActivity, its only caller: each start registers
 * an AppInitializer with the logger, which keeps one per class.
 */
public final class AppServices {
    public static final AppServices instance = new AppServices();

    public final Registry logger = new Registry();

    public static final class Registry {
        public final List<Object> registered = new ArrayList<>();

        public synchronized void register(Object initializer) {
            for (Object known : registered) {
                if (known.getClass() == initializer.getClass()) {
                    return;
                }
            }
            registered.add(initializer);
        }
    }
}
