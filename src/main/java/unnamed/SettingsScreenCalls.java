package unnamed;

import androidx.compose.runtime.Composer;
import java.lang.reflect.InvocationTargetException;

/**
 * The restarts of the kernel screen's two pickers (SettingsScreens.RoutePicker and
 * TransportPicker, which alone build ProfileEditorContent kinds 7 and 8). SettingsScreens.java is
 * not in the build yet, so they are reached by name; once it compiles, kinds 7 and 8 call them
 * directly and this class goes.
 */
public final class SettingsScreenCalls {
    private SettingsScreenCalls() {
    }

    public static void routePicker(Object turnableConfig, ActionFunction onSelect, ValueProvider onDismiss, Composer composer, int changed) {
        call("RoutePicker", turnableConfig, onSelect, onDismiss, composer, changed);
    }

    public static void transportPicker(String transport, ActionFunction onSelect, ValueProvider onDismiss, Composer composer, int changed) {
        call("TransportPicker", transport, onSelect, onDismiss, composer, changed);
    }

    private static void call(String name, Object value, ActionFunction onSelect, ValueProvider onDismiss, Composer composer, int changed) {
        try {
            for (java.lang.reflect.Method method : Class.forName("unnamed.SettingsScreens").getMethods()) {
                if (method.getName().equals(name)) {
                    method.invoke(null, value, onSelect, onDismiss, composer, changed);
                    return;
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
