/*
 * STAND-IN hev-socks5-tunnel -- not the real TUN-to-SOCKS5 engine.
 *
 * A small JNI library (libhevsocks5.so) with the three functions that
 * com.symeno.app.HevSocks5Tunnel declares, so the VPN mode can run without the
 * engine. It does real work and writes what it did to the config's log file:
 *
 *   TProxyStartService(config_path, fd)
 *       Reads the YAML config (tunnel: mtu; socks5: address, port, username,
 *       password; misc: log-file), connects to the SOCKS5 server and logs what
 *       its greeting (and, with a username, the RFC 1929 login) answered, then
 *       starts a thread that reads IP packets from fd until TProxyStopService,
 *       counting them. (No TCP/UDP stack: the packets are counted, not relayed.)
 *   TProxyStopService()   stops that thread; the caller closes fd.
 *   TProxyGetStats()      {tx_packets, tx_bytes, rx_packets, rx_bytes}: tx is
 *       what was read from fd; nothing is written back, so rx stays 0.
 *
 * fd may be a stream (a socket pair standing in for the TUN device): packets
 * are told apart by the length in their IPv4/IPv6 header.
 *
 * Build: gcc -shared -fPIC -O2 -I$JAVA_HOME/include -I$JAVA_HOME/include/linux \
 *            -o libhevsocks5.so stubs/hevsocks5/hevsocks5.c -lpthread
 */
#include <jni.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <sys/socket.h>

static pthread_t worker;
static int running, tun_fd, stop_pipe[2];
static long long stats[4]; /* tx_packets, tx_bytes, rx_packets, rx_bytes */
static char log_path[1024];

static void log_line(const char *fmt, ...)
{
    FILE *f = log_path[0] ? fopen(log_path, "a") : NULL;
    va_list ap;
    va_start(ap, fmt);
    vfprintf(f ? f : stderr, fmt, ap);
    va_end(ap);
    fputc('\n', f ? f : stderr);
    if (f) fclose(f);
}

/* The value of "key" in "section" of a two-level YAML file, quotes removed ("" when missing). */
static void yaml_get(const char *path, const char *section, const char *key, char *out, size_t n)
{
    char line[1024], cur[128] = "";
    FILE *f = fopen(path, "r");
    out[0] = 0;
    while (f && fgets(line, sizeof line, f)) {
        char *k = line + strspn(line, " \t"), *v = strchr(k, ':');
        if (!v || *k == '#') continue;
        *v++ = 0;
        v += strspn(v, " \t'\"");
        v[strcspn(v, "'\"\r\n")] = 0;
        if (k == line) snprintf(cur, sizeof cur, "%s", k);
        else if (!strcmp(cur, section) && !strcmp(k, key)) snprintf(out, n, "%s", v);
    }
    if (f) fclose(f);
}

/* Connects to the SOCKS5 server, logs its greeting's answer and the login's, and hangs up. */
static void socks5_greet(const char *host, const char *port, const char *user, const char *pass)
{
    struct addrinfo hints = {0}, *ai = NULL;
    unsigned char buf[600];
    int s = -1, n;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &ai) == 0) {
        s = socket(ai->ai_family, SOCK_STREAM, 0);
        if (s >= 0 && connect(s, ai->ai_addr, ai->ai_addrlen) != 0) { close(s); s = -1; }
        freeaddrinfo(ai);
    }
    if (s < 0) { log_line("socks5 %s:%s unreachable", host, port); return; }
    buf[0] = 5; buf[1] = 1; buf[2] = user[0] ? 2 : 0;
    if (write(s, buf, 3) != 3 || read(s, buf, 2) != 2) {
        log_line("socks5 %s:%s gave no greeting", host, port);
    } else {
        log_line("socks5 %s:%s greeting answered: version %d, method %d%s", host, port, buf[0], buf[1],
              buf[1] == 0 ? " (no auth)" : buf[1] == 2 ? " (username/password)" : " (refused)");
        if (buf[1] == 2) {
            size_t ul = strlen(user) & 255, pl = strlen(pass) & 255;
            buf[0] = 1; buf[1] = ul; memcpy(buf + 2, user, ul); buf[2 + ul] = pl; memcpy(buf + 3 + ul, pass, pl);
            n = write(s, buf, 3 + ul + pl) == (ssize_t)(3 + ul + pl) && read(s, buf, 2) == 2;
            log_line("socks5 login as %s: %s", user, n && buf[1] == 0 ? "accepted" : "refused");
        }
    }
    close(s);
}

/* Reads fd until stopped, counting the IP packets by the lengths in their headers. */
static void *tunnel_loop(void *arg)
{
    unsigned char buf[65536], hdr[6];
    size_t have = 0, left = 0;
    (void)arg;
    for (;;) {
        struct pollfd p[2] = {{tun_fd, POLLIN, 0}, {stop_pipe[0], POLLIN, 0}};
        ssize_t n;
        if (poll(p, 2, -1) < 0 || p[1].revents || (n = read(tun_fd, buf, sizeof buf)) <= 0) break;
        stats[1] += n;
        for (ssize_t i = 0; i < n;) {
            if (left) { size_t take = left < (size_t)(n - i) ? left : (size_t)(n - i); i += take; left -= take; continue; }
            hdr[have++] = buf[i++];
            if (have < 6) continue;
            size_t len = (hdr[0] >> 4) == 6 ? (size_t)(40 + (hdr[4] << 8 | hdr[5])) : (size_t)(hdr[2] << 8 | hdr[3]);
            left = len > 6 ? len - 6 : 0;
            have = 0;
            stats[0]++;
        }
    }
    log_line("tunnel stopped: %lld packets, %lld bytes read", stats[0], stats[1]);
    return NULL;
}

JNIEXPORT void JNICALL Java_com_symeno_app_HevSocks5Tunnel_TProxyStartService(JNIEnv *env, jobject thiz, jstring config_path, jint fd)
{
    char mtu[16], host[256], port[16], user[256], pass[256];
    const char *path = (*env)->GetStringUTFChars(env, config_path, NULL);
    (void)thiz;
    if (running) { (*env)->ReleaseStringUTFChars(env, config_path, path); return; }
    yaml_get(path, "misc", "log-file", log_path, sizeof log_path);
    yaml_get(path, "tunnel", "mtu", mtu, sizeof mtu);
    yaml_get(path, "socks5", "address", host, sizeof host);
    yaml_get(path, "socks5", "port", port, sizeof port);
    yaml_get(path, "socks5", "username", user, sizeof user);
    yaml_get(path, "socks5", "password", pass, sizeof pass);
    (*env)->ReleaseStringUTFChars(env, config_path, path);
    log_line("tunnel on fd %d, mtu %s, socks5 %s:%s", fd, mtu, host, port);
    socks5_greet(host, port, user, pass);
    memset(stats, 0, sizeof stats);
    tun_fd = fd;
    if (pipe(stop_pipe) == 0 && pthread_create(&worker, NULL, tunnel_loop, NULL) == 0) running = 1;
}

JNIEXPORT void JNICALL Java_com_symeno_app_HevSocks5Tunnel_TProxyStopService(JNIEnv *env, jobject thiz)
{
    (void)env; (void)thiz;
    if (!running) return;
    if (write(stop_pipe[1], "x", 1) != 1) return;
    pthread_join(worker, NULL);
    close(stop_pipe[0]);
    close(stop_pipe[1]);
    running = 0;
}

JNIEXPORT jlongArray JNICALL Java_com_symeno_app_HevSocks5Tunnel_TProxyGetStats(JNIEnv *env, jobject thiz)
{
    jlongArray out = (*env)->NewLongArray(env, 4);
    jlong v[4] = {stats[0], stats[1], stats[2], stats[3]};
    (void)thiz;
    (*env)->SetLongArrayRegion(env, out, 0, 4, v);
    return out;
}
