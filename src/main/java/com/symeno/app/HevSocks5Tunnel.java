package com.symeno.app;

/**
 * JNI wrapper for hev-socks5-tunnel.
 * The native methods bind to the
 * Java_com_symeno_app_HevSocks5Tunnel_* symbols, so the class name
 * and package must not change.
 */

public final class HevSocks5Tunnel {
    /**
     * Starts the native tunnel from a config file path and a file descriptor handed over from
     * Java.
     */
    public final native void TProxyStartService(String config_path, int fd);
    public final native void TProxyStopService();
    public final native long[] TProxyGetStats();

    static {
        // Loads libhevsocks5.so.
        System.loadLibrary("hevsocks5");
    }
}
