/*
 * Turns an edited value from a settings control into a new settings object and passes it to
 * callback. The kind chosen at construction picks which SettingsData.copy argument receives the
 * value. Float inputs are rounded with FloatRounding.round first; String inputs are null-checked
 * with getClass. Every other copy argument is null, 0 or false, and each case passes its own
 * trailing int constant.
 */
package unnamed;

import kotlin.Unit;

public final class ValueCallbackAdapter implements ActionFunction {
    public final int kind;
    public final ActionFunction callback;
    /**
     * Base settings passed as the first argument of every copy.
     */
    public final OlcrtcConfig settings;

    public ValueCallbackAdapter(ActionFunction callback, OlcrtcConfig settings, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Every case returns Unit after invoking callback once.
        Unit unit = Unit.INSTANCE;
        ActionFunction callback = this.callback;
        switch (kind) {
            // Rounded float goes into the 28th argument after settings, the last one before the
            // trailing constant.
            case 0: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, 0, null, null, null, 0, 0, rounded, 134217727));
                return unit;
            }
            // Rounded float goes into the 13th argument after settings, the first numeric slot.
            case 1: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, rounded, 0, 0, 0,
                        0, 0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268431359));
                return unit;
            }
            // Rounded float goes into the 22nd argument after settings.
            case 2: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, rounded, null, null, null, 0, 0, 0, 266338303));
                return unit;
            }
            // String goes into the 11th argument after settings; a null input throws
            // NullPointerException at getClass before copy is called.
            case 3: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, value, null, 0, 0, 0, 0, 0,
                        0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268434431));
                return unit;
            }
            // String goes into the 10th argument after settings.
            case 4: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, value, null, null, 0, 0, 0, 0, 0,
                        0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268434943));
                return unit;
            }
            // Rounded float goes into the 14th argument after settings.
            case 5: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, rounded, 0, 0,
                        0, 0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268427263));
                return unit;
            }
            // Rounded float goes into the 18th argument after settings.
            case 6: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, rounded, null, 0, 0, 0, null, null, null, 0, 0, 0, 268304383));
                return unit;
            }
            // String goes into the 23rd argument after settings.
            case 7: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, 0, value, null, null, 0, 0, 0, 264241151));
                return unit;
            }
            // Rounded float goes into the 16th argument after settings.
            case 8: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, rounded,
                        0, 0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268402687));
                return unit;
            }
            // Rounded float goes into the 17th argument after settings.
            case 9: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        rounded, 0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268369919));
                return unit;
            }
            // String goes into the 19th argument after settings.
            case 10: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, value, 0, 0, 0, null, null, null, 0, 0, 0, 268173311));
                return unit;
            }
            // String goes into the 25th argument after settings.
            case 11: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, 0, null, null, value, 0, 0, 0, 251658239));
                return unit;
            }
            // Rounded float goes into the 15th argument after settings.
            case 12: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, rounded, 0,
                        0, 0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268419071));
                return unit;
            }
            // String goes into the 6th argument after settings, the only case filling one of the
            // first eight.
            case 13: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, value, null, null, false, null, null, null, 0, 0, 0, 0, 0,
                        0, null, 0, 0, 0, null, null, null, 0, 0, 0, 268435423));
                return unit;
            }
            // Rounded float goes into the 26th argument after settings.
            case 14: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, 0, null, null, null, rounded, 0, 0, 234881023));
                return unit;
            }
            // String goes into the 24th argument after settings.
            case 15: {
                String value = (String) o;
                value.getClass();
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, 0, null, value, null, 0, 0, 0, 260046847));
                return unit;
            }
            // Any other kind, including negative ones, puts the rounded float into the 27th
            // argument after settings.
            default: {
                int rounded = FloatRounding.round((Float) o);
                callback.invoke(SettingsData.copy(settings, null, null, null, null, null, null, null, null, false, null, null, null, 0, 0, 0, 0,
                        0, 0, null, 0, 0, 0, null, null, null, 0, rounded, 0, 201326591));
                return unit;
            }
        }
    }
}
