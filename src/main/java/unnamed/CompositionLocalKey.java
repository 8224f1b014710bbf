/*
 * Supplies default values for composition locals. Each static instance has a fixed kind, and
 * getValue switches on it. Kinds 0 and 4 to 7 have no default: they report the named local as
 * missing and then throw. The other kinds return a fixed Boolean, null, a new object from
 * DefaultsFactory, or Unit.
 */
package unnamed;

public final class CompositionLocalKey extends kotlin.jvm.internal.Lambda<Object> implements ValueProvider {
    public static final CompositionLocalKey localProvidableLocaleList = new CompositionLocalKey(0, 0);
    public static final CompositionLocalKey flagDefaultFalse = new CompositionLocalKey(0, 1);
    public static final CompositionLocalKey nullKeyA = new CompositionLocalKey(0, 2);
    public static final CompositionLocalKey nullKeyB = new CompositionLocalKey(0, 3);
    public static final CompositionLocalKey localTextToolbar = new CompositionLocalKey(0, 4);
    public static final CompositionLocalKey localUriHandler = new CompositionLocalKey(0, 5);
    public static final CompositionLocalKey localViewConfiguration = new CompositionLocalKey(0, 6);
    public static final CompositionLocalKey localWindowInfo = new CompositionLocalKey(0, 7);
    public static final CompositionLocalKey flagDefaultTrue = new CompositionLocalKey(0, 8);
    public static final CompositionLocalKey flagDefaultFalseB = new CompositionLocalKey(0, 9);
    public static final CompositionLocalKey flagDefaultFalseC = new CompositionLocalKey(0, 10);
    public static final CompositionLocalKey contentColorKey = new CompositionLocalKey(0, 11);
    public static final CompositionLocalKey defaultValueKey = new CompositionLocalKey(0, 12);
    public static final CompositionLocalKey nullKeyC = new CompositionLocalKey(0, 13);
    public static final CompositionLocalKey nullKeyD = new CompositionLocalKey(0, 14);
    public static final CompositionLocalKey defaultKey = new CompositionLocalKey(0, 15);
    /**
     * Picks the getValue branch. Kinds 0 to 14 have their own cases; any other value, including 15
     * for defaultKey, returns Unit.
     */
    public final int kind;

    /**
     * arity is passed to the Lambda base class; every static instance here uses 0.
     */
    public CompositionLocalKey(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                LocalsKey.reportMissing("LocalProvidableLocaleList");
                // throw null raises a NullPointerException if reportMissing returns normally, so
                // this branch never yields a value.
                throw null;
            case 1:
                return Boolean.FALSE;
            case 2:
            case 3:
                return null;
            case 4:
                LocalsKey.reportMissing("LocalTextToolbar");
                throw null;
            case 5:
                LocalsKey.reportMissing("LocalUriHandler");
                throw null;
            case 6:
                LocalsKey.reportMissing("LocalViewConfiguration");
                throw null;
            case 7:
                LocalsKey.reportMissing("LocalWindowInfo");
                throw null;
            // Kind 8 is the only kind that returns TRUE; kinds 1, 9 and 10 return FALSE.
            case 8:
                return Boolean.TRUE;
            case 9:
                return Boolean.FALSE;
            case 10:
                return Boolean.FALSE;
            case 11:
                // A new RippleConfiguration is built on every call, and kind 12 likewise calls the factory
                // each time, so callers get no shared instance.
                return DefaultsFactory.rippleConfiguration();
            case 12:
                return DefaultsFactory.create();
            case 13:
            case 14:
                return null;
            default:
                return UnitResult.INSTANCE;
        }
    }
}
