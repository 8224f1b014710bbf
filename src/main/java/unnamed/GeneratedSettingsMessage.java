/*
 * Protocol-buffer style message holding settings: two text fields, four repeated lists, a version
 * string and an optional nested SettingsMessage. One default instance is created and registered
 * when the class loads. The runtime reaches construction, builders and schema info through
 * dispatch.
 */
package unnamed;

public final class GeneratedSettingsMessage extends GeneratedMessage implements MessageOrBuilder {
    private static final GeneratedSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    /**
     * Starts at 2 and is set to 0 or 1 by dispatch; dispatch with methodToInvoke 1 returns it
     * unchanged.
     */
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private String description = "";
    private ProtoList peers;
    private ProtoList hosts;
    private ProtoList items;
    private ProtoList routes;
    private String version;
    private SettingsMessage settings;

    static {
        GeneratedSettingsMessage generated = new GeneratedSettingsMessage();
        DEFAULT_INSTANCE = generated;
        GeneratedMessage.registerDefaultInstance(GeneratedSettingsMessage.class, generated);
    }

    public GeneratedSettingsMessage() {
        // All four lists start as the same EMPTY_LIST reference, so the list getters never return
        // null on a fresh message.
        ProtoList protoList = DefaultLists.EMPTY_LIST;
        this.items = protoList;
        this.peers = protoList;
        this.routes = protoList;
        this.hosts = protoList;
        this.version = "";
    }

    public static GeneratedSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessage
    public final Object dispatch(int methodToInvoke, GeneratedMessage arg) {
        // methodToInvoke is shifted to a zero-based index. 1 returns the memoized flag, 3 returns
        // schema info, 4 a new message, 5 a builder over the default instance and 6 the default
        // instance. Any other value records whether arg is null and returns null.
        int caseIndex = methodToInvoke - 1;
        if (caseIndex != 0) {
            if (caseIndex != 2) {
                if (caseIndex != 3) {
                    if (caseIndex == 4) {
                        return new MessageBuilder(DEFAULT_INSTANCE);
                    }
                    if (caseIndex != 5) {
                        this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedSettingsMessage();
            }
            Object[] objArr = {"", "", "", "", "", PeerSettings.class, "", RouteSettings.class, "", "", ProtoMessage.class,
                    ""};
            GeneratedSettingsMessage defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objArr);
        }
        return this.memoizedIsInitialized;
    }

    public final SettingsMessage getSettings() {
        SettingsMessage settings = this.settings;
        // A missing nested message reads as SettingsMessage's default instance rather than null.
        return settings == null ? SettingsMessage.getDefaultInstance() : settings;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final ProtoList getHosts() {
        return this.hosts;
    }

    public final ProtoList getPeers() {
        return this.peers;
    }

    public final ProtoList getItems() {
        return this.items;
    }

    public final ProtoList getRoutes() {
        return this.routes;
    }
}
