/*
 * Protobuf-style message class with a shared default instance that the static block registers with
 * yp4. m() is a single entry point that switches on an operation number. Depending on that number
 * it returns the cached init flag, builds the schema info, makes a new instance, makes a q25 tied
 * to the default, or returns the default itself. getMode maps the stored wire number onto a
 * 1-based mode.
 */
package unnamed;

public final class ProtoMessage extends yp4 implements bs4 {
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private int bitField0;
    private br4 nestedMessage;
    /**
     * Starts as the shared empty ts4.W value, not as a new list.
     */
    private jq4 items = ts4.W;
    private int mode;
    /**
     * 2 means not computed yet; m() later stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;

    static {
        // Registers the default instance before any other code can ask yp4 for it.
        yp4.h(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object m(int i, yp4 generatedMessage) {
        // The argument is shifted down by one, so i = 1 reads the cached flag, i = 3 builds the
        // schema, i = 4 makes a new message, i = 5 makes a q25 and i = 6 returns the default
        // instance.
        int iOrdinal = i - 1;
        if (iOrdinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (iOrdinal == 2) {
            Object[] objArr = {"", "", ph4.e, "", ""};
            ProtoMessage protoMessage = DEFAULT_INSTANCE;
            return new ws4(protoMessage, "", objArr);
        }
        if (iOrdinal == 3) {
            return new ProtoMessage();
        }
        if (iOrdinal == 4) {
            return new q25(9, DEFAULT_INSTANCE);
        }
        if (iOrdinal == 5) {
            return DEFAULT_INSTANCE;
        }
        // Any other number, such as i = 2, stores 1 if a message was passed and 0 if it was null,
        // and returns null.
        this.memoizedIsInitialized = (byte) (generatedMessage == null ? 0 : 1);
        return null;
    }

    public final jq4 getItems() {
        return this.items;
    }

    public final int getMode() {
        // Stored 0, 1 and 2 map to 1, 2 and 3; for example, a stored 5 ends as i = 0 and comes
        // back as 1.
        int mode = this.mode;
        int i;
        if (mode != 0) {
            i = 2;
            if (mode != 1) {
                if (mode != 2) {
                    i = 0;
                } else {
                    i = 3;
                }
            }
        } else {
            i = 1;
        }
        // unrecognized stored values fall back to the first mode
        if (i == 0) {
            return 1;
        }
        return i;
    }
}
