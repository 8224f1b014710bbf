package unnamed;

/** A composable lambda under the name other files gave it (see ComposableFunction0). */
public class ConfigValue extends ComposableFunction0 {
    public ConfigValue(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
