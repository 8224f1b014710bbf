package unnamed;

/** The main screen's helpers (its callers name them on ScaffoldHelper), written from those callers. */
public final class ScaffoldHelper {
    /**
     * The endpoint as the copy tools hand it on: "user:password@host:port" while proxy
     * authentication is on and a user is set, else the address alone.
     */
    public static String formatProxyAddress(String address, String user, String password, boolean authEnabled) {
        if (!authEnabled || user.isEmpty()) {
            return address;
        }
        return user + ":" + password + "@" + address;
    }
}
