/*
 * STAND-IN KERNEL -- not the real Turnable or olcrtc client, nor the Xray core.
 *
 * A small local replacement for the two kernel executables that ProxyService
 * runs and for the Xray core that XrayService runs (as libxray.so), so the app
 * can be exercised without them. It does real work and prints, line by line,
 * what it actually did:
 *
 *   kernel turnable -listen HOST:PORT -relay HOST:PORT [-peers N]
 *       UDP forwarder: datagrams received on -listen go to -relay, datagrams
 *       from the relay go back to the last local sender. (No TURN, no
 *       encryption, -peers is checked but otherwise unused.)
 *   kernel olcrtc -listen HOST:PORT [-provider P] [-room R] [-transport T]
 *       Plain SOCKS5 server (RFC 1928: no-auth, CONNECT, IPv4 and domain
 *       names) that connects directly to the target. (No WebRTC: the call's
 *       provider, room and transport are checked for a value but otherwise unused.)
 *   kernel run -c FILE
 *       Xray core stand-in: reads the inbounds and the outbound of the Xray JSON
 *       config FILE. A "socks" inbound is the SOCKS5 server above, with RFC 1929
 *       user/password when it has accounts (a wrong one is refused); an "http"
 *       inbound serves CONNECT (Basic Proxy-Authorization with accounts). Each
 *       request is connected directly: the outbound (WireGuard or VLESS) is named
 *       but not spoken. Prints "Xray (stand-in) started" once it listens.
 *
 *   Either mode takes -stats NAME: a stream socket in the abstract namespace
 *   (@NAME) where each line "stats" is answered by one JSON line with the bytes
 *   relayed so far, {"rx_bytes":N,"tx_bytes":M} (rx towards the local side).
 *   kernel stats-client NAME connects to such a socket and copies stdin to it
 *   and its answers to stdout (for hosts that cannot reach abstract sockets).
 *
 * Build: gcc -O2 -o kernel stubs/kernel/kernel.c
 */
#define _GNU_SOURCE
#include <errno.h>
#include <netdb.h>
#include <poll.h>
#include <signal.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include <fcntl.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <sys/socket.h>
#include <sys/un.h>
#include <stddef.h>
#include <pthread.h>

#define USAGE "fatal: usage: kernel turnable -listen HOST:PORT -relay HOST:PORT [-peers N] [-stats NAME]" \
              " | kernel olcrtc -listen HOST:PORT [-provider P] [-room R] [-transport T] [-stats NAME]" \
              " | kernel stats-client NAME | kernel run -c FILE"
#define MAXCONN 64
#define BUFSZ 16384

static volatile sig_atomic_t stop;
static sigset_t waitmask; /* signal mask used while waiting in ppoll */

static void on_term(int sig) { (void)sig; stop = 1; }

static void usage(void) { printf("%s\n", USAGE); exit(2); }

/* ------------------------------------------------------------------- stats */

static unsigned long long rx_total, tx_total; /* bytes towards / from the local side */

static void count(unsigned long long *total, ssize_t n)
{
    if (n > 0) __atomic_add_fetch(total, (unsigned long long)n, __ATOMIC_RELAXED);
}

static socklen_t abstract_addr(const char *name, struct sockaddr_un *a)
{
    size_t len = strlen(name);
    if (len == 0 || len >= sizeof a->sun_path) usage();
    memset(a, 0, sizeof *a);
    a->sun_family = AF_UNIX;
    memcpy(a->sun_path + 1, name, len);   /* sun_path[0] = 0: abstract namespace */
    return (socklen_t)(offsetof(struct sockaddr_un, sun_path) + 1 + len);
}

/* Answers "stats" lines, one client at a time (a thread: the relay loops stay as they are). */
static void *stats_serve(void *arg)
{
    int lfd = (int)(intptr_t)arg;
    for (;;) {
        char line[64];
        size_t len = 0;
        ssize_t n;
        int fd = accept(lfd, NULL, NULL);
        if (fd < 0) continue;
        while ((n = recv(fd, line + len, 1, 0)) == 1) {
            if (line[len] == '\n') {
                line[len] = '\0';
                len = 0;
                if (!strcmp(line, "stats"))
                    dprintf(fd, "{\"rx_bytes\":%llu,\"tx_bytes\":%llu}\n",
                            __atomic_load_n(&rx_total, __ATOMIC_RELAXED),
                            __atomic_load_n(&tx_total, __ATOMIC_RELAXED));
            } else if (++len == sizeof line) len = 0;
        }
        close(fd);
    }
    return NULL;
}

static void stats_start(const char *name)
{
    struct sockaddr_un a;
    socklen_t al = abstract_addr(name, &a);
    pthread_t t;
    int fd = socket(AF_UNIX, SOCK_STREAM, 0);
    if (fd < 0 || bind(fd, (struct sockaddr *)&a, al) < 0 || listen(fd, 8) < 0) {
        printf("stats @%s: %s\n", name, strerror(errno));   /* the relay runs on without it */
        if (fd >= 0) close(fd);
        return;
    }
    pthread_create(&t, NULL, stats_serve, (void *)(intptr_t)fd);
    pthread_detach(t);
}

static int run_stats_client(const char *name)
{
    struct sockaddr_un a;
    socklen_t al = abstract_addr(name, &a);
    char buf[4096];
    int in_eof = 0, fd = socket(AF_UNIX, SOCK_STREAM, 0);
    if (fd < 0 || connect(fd, (struct sockaddr *)&a, al) < 0) {
        printf("fatal: stats @%s: %s\n", name, strerror(errno));
        return 1;
    }
    for (;;) {
        struct pollfd p[2] = { { fd, POLLIN, 0 }, { in_eof ? -1 : 0, POLLIN, 0 } };
        ssize_t n;
        if (poll(p, 2, -1) < 0) return 1;
        if (p[0].revents) {
            if ((n = recv(fd, buf, sizeof buf, 0)) <= 0) return 0;
            fwrite(buf, 1, (size_t)n, stdout);
            fflush(stdout);
        }
        if (p[1].revents) {
            if ((n = read(0, buf, sizeof buf)) <= 0) { in_eof = 1; shutdown(fd, SHUT_WR); }
            else send(fd, buf, (size_t)n, MSG_NOSIGNAL);
        }
    }
}

/* Resolve "HOST:PORT" (IPv4). An empty HOST means any address. */
static int parse_addr(const char *s, struct sockaddr_in *out)
{
    char host[256];
    const char *colon = strrchr(s, ':');
    struct addrinfo hints, *res;
    size_t hl;
    if (!colon || colon[1] == '\0' || (hl = (size_t)(colon - s)) >= sizeof host)
        return -1;
    memcpy(host, s, hl);
    host[hl] = '\0';
    memset(&hints, 0, sizeof hints);
    hints.ai_family = AF_INET;
    hints.ai_flags = AI_PASSIVE;
    if (getaddrinfo(hl ? host : NULL, colon + 1, &hints, &res) != 0)
        return -1;
    memcpy(out, res->ai_addr, sizeof *out);
    freeaddrinfo(res);
    return 0;
}

static int bind_or_die(int type, const char *spec, struct sockaddr_in *a)
{
    int one = 1, fd = socket(AF_INET, type | SOCK_NONBLOCK, 0);
    if (fd < 0) { printf("fatal: listen %s: %s\n", spec, strerror(errno)); exit(1); }
    if (type == SOCK_STREAM)
        setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
    if (bind(fd, (struct sockaddr *)a, sizeof *a) < 0 ||
        (type == SOCK_STREAM && listen(fd, 32) < 0)) {
        printf("fatal: listen %s: %s\n", spec, strerror(errno));
        exit(1);
    }
    return fd;
}

/* Wait for events; SIGTERM is only delivered inside ppoll, so no race. */
static int wait_events(struct pollfd *p, nfds_t n)
{
    int r = ppoll(p, n, NULL, &waitmask);
    if (r < 0 && errno != EINTR) { printf("fatal: poll: %s\n", strerror(errno)); exit(1); }
    return r;
}

/* ---------------------------------------------------------------- turnable */

static int run_turnable(int argc, char **argv)
{
    const char *listen_s = NULL, *relay_s = NULL;
    struct sockaddr_in la, ra, peer, from;
    socklen_t peerlen = 0, fromlen;
    static unsigned char buf[65536];
    int i, lfd, rfd, connected = 0;

    for (i = 2; i < argc; i += 2) {
        if (i + 1 >= argc) usage();
        if (!strcmp(argv[i], "-listen")) listen_s = argv[i + 1];
        else if (!strcmp(argv[i], "-relay")) relay_s = argv[i + 1];
        else if (!strcmp(argv[i], "-stats")) stats_start(argv[i + 1]);
        else if (!strcmp(argv[i], "-peers")) {
            char *end;
            long n = strtol(argv[i + 1], &end, 10);
            if (*end || end == argv[i + 1] || n < 1 || n > 1024) usage();
        } else usage();
    }
    if (!listen_s || !relay_s || parse_addr(listen_s, &la) < 0 || parse_addr(relay_s, &ra) < 0)
        usage();

    lfd = bind_or_die(SOCK_DGRAM, listen_s, &la);
    rfd = socket(AF_INET, SOCK_DGRAM | SOCK_NONBLOCK, 0);
    if (rfd < 0 || connect(rfd, (struct sockaddr *)&ra, sizeof ra) < 0) {
        printf("fatal: relay %s: %s\n", relay_s, strerror(errno));
        return 1;
    }
    printf("turnable client started\n");

    while (!stop) {
        struct pollfd p[2] = { { lfd, POLLIN, 0 }, { rfd, POLLIN, 0 } };
        ssize_t n;
        if (wait_events(p, 2) <= 0) continue;
        if (p[0].revents) {            /* local (WireGuard) side -> relay */
            fromlen = sizeof from;
            n = recvfrom(lfd, buf, sizeof buf, 0, (struct sockaddr *)&from, &fromlen);
            if (n >= 0) {
                peer = from;
                peerlen = fromlen;
                count(&tx_total, send(rfd, buf, (size_t)n, 0));
            }
        }
        if (p[1].revents) {            /* relay -> last local sender */
            n = recv(rfd, buf, sizeof buf, 0); /* ECONNREFUSED etc.: just retry */
            if (n >= 0) {
                if (!connected) {
                    connected = 1;
                    printf("relay client session connected\n");
                    printf("online=1 peer online\n");
                }
                if (peerlen)
                    count(&rx_total, sendto(lfd, buf, (size_t)n, 0, (struct sockaddr *)&peer, peerlen));
            }
        }
    }
    printf("turnable client stopped\n");
    return 0;
}

/* ------------------------------------------------------------------ olcrtc */

enum { FREE, GREET, AUTH, REQUEST, HTTP, CONNECTING, RELAY };

static char *auth_user, *auth_pass;  /* run -c: the inbounds' account, NULL for none */
static char basic[800];              /* run -c: "Basic " and base64 of "user:pass" */

struct conn {
    int state, http, cfd, tfd, c_eof, t_eof;
    unsigned char hs[1024];   size_t hs_len;   /* handshake bytes from client */
    unsigned char c2t[BUFSZ]; size_t c2t_len;  /* client -> target */
    unsigned char t2c[BUFSZ]; size_t t2c_len;  /* target -> client */
};

static struct conn conns[MAXCONN];

static void conn_close(struct conn *c)
{
    if (c->cfd >= 0) close(c->cfd);
    if (c->tfd >= 0) close(c->tfd);
    c->state = FREE;
}

/* Send a SOCKS5 reply; on failure codes the connection is closed. */
static void reply(struct conn *c, unsigned char code, const struct sockaddr_in *bnd)
{
    unsigned char r[10] = { 5, code, 0, 1, 0, 0, 0, 0, 0, 0 };
    const char *h = code ? "HTTP/1.1 502 Bad Gateway\r\n\r\n" : "HTTP/1.1 200 Connection established\r\n\r\n";
    if (bnd) { memcpy(r + 4, &bnd->sin_addr, 4); memcpy(r + 8, &bnd->sin_port, 2); }
    if (c->http) send(c->cfd, h, strlen(h), MSG_NOSIGNAL);
    else send(c->cfd, r, sizeof r, MSG_NOSIGNAL); /* fresh socket: 10 bytes fit */
    if (code) conn_close(c);
}

static void consume(struct conn *c, size_t n)
{
    memmove(c->hs, c->hs + n, c->hs_len - n);
    c->hs_len -= n;
}

/* Start connecting to the target of a request. */
static void target_connect(struct conn *c, const struct sockaddr_in *ta)
{
    c->tfd = socket(AF_INET, SOCK_STREAM | SOCK_NONBLOCK, 0);
    if (c->tfd < 0 || (connect(c->tfd, (const struct sockaddr *)ta, sizeof *ta) < 0 &&
                       errno != EINPROGRESS)) { reply(c, 0x05, NULL); return; }
    c->state = CONNECTING;
}

/* An HTTP CONNECT request, once its header is buffered. */
static void http_step(struct conn *c)
{
    struct sockaddr_in ta;
    char target[300];
    unsigned char *end = memmem(c->hs, c->hs_len, "\r\n\r\n", 4);
    const char *no = NULL;
    if (!end) { if (c->hs_len == sizeof c->hs) conn_close(c); return; }
    *end = '\0';
    if (sscanf((char *)c->hs, "CONNECT %299s HTTP/", target) != 1 || parse_addr(target, &ta) < 0)
        no = "HTTP/1.1 400 Bad Request\r\n\r\n";
    else if (auth_user && !strcasestr((char *)c->hs, basic))
        no = "HTTP/1.1 407 Proxy Authentication Required\r\nProxy-Authenticate: Basic realm=\"proxy\"\r\n\r\n";
    if (no) { send(c->cfd, no, strlen(no), MSG_NOSIGNAL); conn_close(c); return; }
    consume(c, (size_t)(end + 4 - c->hs));
    target_connect(c, &ta);
}

/* Parse as much of the handshake as is buffered. */
static void socks_step(struct conn *c)
{
    if (c->state == HTTP) { http_step(c); return; }
    if (c->state == GREET) {
        size_t need;
        unsigned char method = auth_user ? 2 : 0;   /* user/password, or no auth */
        if (c->hs_len < 2) return;
        if (c->hs[0] != 5) { conn_close(c); return; }
        need = 2 + (size_t)c->hs[1];
        if (c->hs_len < need) return;
        if (!memchr(c->hs + 2, method, c->hs[1])) {    /* the client does not offer it */
            send(c->cfd, "\x05\xff", 2, MSG_NOSIGNAL);
            conn_close(c);
            return;
        }
        send(c->cfd, method ? "\x05\x02" : "\x05\x00", 2, MSG_NOSIGNAL);
        consume(c, need);
        c->state = method ? AUTH : REQUEST;
    }
    if (c->state == AUTH) {                          /* RFC 1929 */
        size_t ul, pl;
        int ok;
        if (c->hs_len < 2 || c->hs_len < 3 + (size_t)c->hs[1]) return;
        ul = c->hs[1];
        pl = c->hs[2 + ul];
        if (c->hs_len < 3 + ul + pl) return;
        ok = c->hs[0] == 1 && ul == strlen(auth_user) && !memcmp(c->hs + 2, auth_user, ul) &&
             pl == strlen(auth_pass) && !memcmp(c->hs + 3 + ul, auth_pass, pl);
        send(c->cfd, ok ? "\x01\x00" : "\x01\x01", 2, MSG_NOSIGNAL);
        if (!ok) { conn_close(c); return; }
        consume(c, 3 + ul + pl);
        c->state = REQUEST;
    }
    if (c->state == REQUEST) {
        struct sockaddr_in ta;
        size_t need;
        if (c->hs_len < 5) return;
        if (c->hs[0] != 5) { conn_close(c); return; }
        if (c->hs[1] != 1) { reply(c, 0x07, NULL); return; }   /* CONNECT only */
        memset(&ta, 0, sizeof ta);
        ta.sin_family = AF_INET;
        if (c->hs[3] == 1) {                                     /* IPv4 */
            need = 10;
            if (c->hs_len < need) return;
            memcpy(&ta.sin_addr, c->hs + 4, 4);
            memcpy(&ta.sin_port, c->hs + 8, 2);
        } else if (c->hs[3] == 3) {                              /* domain name */
            char name[256];
            struct addrinfo hints, *res;
            size_t nl = c->hs[4];
            need = 5 + nl + 2;
            if (c->hs_len < need) return;
            memcpy(name, c->hs + 5, nl);
            name[nl] = '\0';
            memset(&hints, 0, sizeof hints);
            hints.ai_family = AF_INET;
            hints.ai_socktype = SOCK_STREAM;
            if (getaddrinfo(name, NULL, &hints, &res) != 0) { reply(c, 0x04, NULL); return; }
            ta.sin_addr = ((struct sockaddr_in *)res->ai_addr)->sin_addr;
            freeaddrinfo(res);
            memcpy(&ta.sin_port, c->hs + 5 + nl, 2);
        } else { reply(c, 0x08, NULL); return; }
        consume(c, need);
        target_connect(c, &ta);
    }
}

static void connect_done(struct conn *c)
{
    int err = 0;
    socklen_t el = sizeof err;
    struct sockaddr_in bnd;
    socklen_t bl = sizeof bnd;
    getsockopt(c->tfd, SOL_SOCKET, SO_ERROR, &err, &el);
    if (err || getsockname(c->tfd, (struct sockaddr *)&bnd, &bl) < 0) { reply(c, 0x05, NULL); return; }
    reply(c, 0x00, &bnd);
    memcpy(c->c2t, c->hs, c->hs_len);   /* data the client sent early */
    c->c2t_len = c->hs_len;
    c->state = RELAY;
}

/* Move bytes one way. Returns -1 on a hard error. */
static int pump_in(int from, int to, unsigned char *buf, size_t *len, int *eof)
{
    ssize_t n = recv(from, buf, BUFSZ, 0);
    if (n > 0) *len = (size_t)n;
    else if (n == 0) { *eof = 1; shutdown(to, SHUT_WR); }   /* buffer is empty here */
    else if (errno != EAGAIN && errno != EINTR) return -1;
    return 0;
}

static int pump_out(int to, unsigned char *buf, size_t *len, unsigned long long *total)
{
    ssize_t n = send(to, buf, *len, MSG_NOSIGNAL);
    count(total, n);
    if (n > 0) { memmove(buf, buf + n, *len - (size_t)n); *len -= (size_t)n; }
    else if (n < 0 && errno != EAGAIN && errno != EINTR) return -1;
    return 0;
}

/* Binds a TCP listener on SPEC and prints "NAME listening on HOST:PORT". */
static int listen_on(const char *name, const char *spec)
{
    struct sockaddr_in la;
    socklen_t ll = sizeof la;
    char ip[INET_ADDRSTRLEN];
    int lfd;
    if (parse_addr(spec, &la) < 0) usage();
    lfd = bind_or_die(SOCK_STREAM, spec, &la);
    getsockname(lfd, (struct sockaddr *)&la, &ll);
    inet_ntop(AF_INET, &la.sin_addr, ip, sizeof ip);
    printf("%s listening on %s:%d\n", name, ip, ntohs(la.sin_port));
    return lfd;
}

/* Serves SOCKS5 on lfd and HTTP CONNECT on hfd (-1: none) until SIGTERM. */
static void serve(int lfd, int hfd)
{
    int i;
    while (!stop) {
        struct pollfd p[2 + 2 * MAXCONN];
        p[0].fd = lfd; p[0].events = POLLIN;
        p[1].fd = hfd; p[1].events = POLLIN;
        for (i = 0; i < MAXCONN; i++) {
            struct conn *c = &conns[i];
            struct pollfd *pc = &p[2 + 2 * i], *pt = pc + 1;
            pc->fd = pt->fd = -1;
            pc->events = pt->events = 0;
            if (c->state == FREE) continue;
            pc->fd = c->cfd;
            if (c->state < CONNECTING) pc->events = POLLIN;
            if (c->state == CONNECTING) { pc->fd = -1; pt->fd = c->tfd; pt->events = POLLOUT; }
            if (c->state == RELAY) {
                pt->fd = c->tfd;
                if (!c->c_eof && !c->c2t_len) pc->events |= POLLIN;
                if (c->t2c_len) pc->events |= POLLOUT;
                if (!c->t_eof && !c->t2c_len) pt->events |= POLLIN;
                if (c->c2t_len) pt->events |= POLLOUT;
            }
        }
        if (wait_events(p, 2 + 2 * MAXCONN) <= 0) continue;

        for (int h = 0; h < 2; h++) {
            int fd = p[h].revents & POLLIN ? accept4(p[h].fd, NULL, NULL, SOCK_NONBLOCK) : -1;
            for (i = 0; fd >= 0 && i < MAXCONN && conns[i].state != FREE; i++) ;
            if (fd >= 0 && i == MAXCONN) close(fd);               /* all slots busy */
            else if (fd >= 0) {
                struct conn *c = &conns[i];
                c->state = h ? HTTP : GREET; c->http = h; c->cfd = fd; c->tfd = -1;
                c->c_eof = c->t_eof = 0;
                c->hs_len = c->c2t_len = c->t2c_len = 0;
            }
        }
        for (i = 0; i < MAXCONN; i++) {
            struct conn *c = &conns[i];
            short rc = p[2 + 2 * i].revents, rt = p[3 + 2 * i].revents;
            if (c->state == FREE || (!rc && !rt)) continue;
            if (c->state < CONNECTING) {
                ssize_t n = recv(c->cfd, c->hs + c->hs_len, sizeof c->hs - c->hs_len, 0);
                if (n <= 0 && !(n < 0 && errno == EAGAIN)) { conn_close(c); continue; }
                if (n > 0) { c->hs_len += (size_t)n; socks_step(c); }
            } else if (c->state == CONNECTING) {
                connect_done(c);
            } else if (c->state == RELAY) {
                int bad = 0;
                if (rc & POLLERR || rt & POLLERR) bad = 1;
                if (!bad && rc & POLLOUT) bad = pump_out(c->cfd, c->t2c, &c->t2c_len, &rx_total);
                if (!bad && rt & POLLOUT) bad = pump_out(c->tfd, c->c2t, &c->c2t_len, &tx_total);
                if (!bad && rc & (POLLIN | POLLHUP) && !c->c_eof && !c->c2t_len)
                    bad = pump_in(c->cfd, c->tfd, c->c2t, &c->c2t_len, &c->c_eof);
                if (!bad && rt & (POLLIN | POLLHUP) && !c->t_eof && !c->t2c_len)
                    bad = pump_in(c->tfd, c->cfd, c->t2c, &c->t2c_len, &c->t_eof);
                if (bad || (c->c_eof && c->t_eof)) conn_close(c);
            }
        }
    }
}

static int run_olcrtc(int argc, char **argv)
{
    const char *listen_s = NULL;
    int i;

    for (i = 2; i < argc; i += 2) {
        if (i + 1 >= argc) usage();
        if (!strcmp(argv[i], "-listen")) listen_s = argv[i + 1];
        else if (!strcmp(argv[i], "-stats")) stats_start(argv[i + 1]);
        else if (strcmp(argv[i], "-provider") && strcmp(argv[i], "-room") &&
                 strcmp(argv[i], "-transport")) usage();
    }
    if (!listen_s) usage();
    serve(listen_on("socks5 server", listen_s), -1);
    printf("olcrtc client stopped\n");
    return 0;
}

/* -------------------------------------------------------------- xray (run) */

/* The end of the JSON object or array that starts at p (one past its closing bracket). */
static const char *json_skip(const char *p, const char *end)
{
    int depth = 0, str = 0;
    for (; p < end; p++) {
        if (str) { if (*p == '\\') p++; else if (*p == '"') str = 0; }
        else if (*p == '"') str = 1;
        else if (*p == '{' || *p == '[') depth++;
        else if ((*p == '}' || *p == ']') && --depth == 0) return p + 1;
    }
    return end;
}

/* The first value of "key" in [p, end): a string (simple escapes) or a number, as text. */
static char *json_get(const char *p, const char *end, const char *key)
{
    static char vals[8][512];
    static int next;
    char pat[64], *out = vals[next++ % 8];
    size_t i = 0;
    const char *v;
    snprintf(pat, sizeof pat, "\"%s\"", key);
    if (!p || !(v = memmem(p, (size_t)(end - p), pat, strlen(pat)))) return NULL;
    for (v += strlen(pat); v < end && (isspace((unsigned char)*v) || *v == ':'); v++) ;
    if (v < end && *v == '"')
        for (v++; v < end && *v != '"' && i + 1 < 512; v++) { if (*v == '\\') v++; out[i++] = *v; }
    else
        while (v < end && (isalnum((unsigned char)*v) || *v == '.' || *v == '-') && i + 1 < 512) out[i++] = *v++;
    out[i] = '\0';
    return out;
}

static void base64(const char *in, char *out)
{
    static const char t[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    size_t n = strlen(in), i;
    for (i = 0; i < n; i += 3, out += 4) {
        unsigned v = (unsigned char)in[i] << 16 | (i + 1 < n ? (unsigned char)in[i + 1] << 8 : 0) |
                     (i + 2 < n ? (unsigned char)in[i + 2] : 0);
        out[0] = t[v >> 18]; out[1] = t[v >> 12 & 63];
        out[2] = i + 1 < n ? t[v >> 6 & 63] : '='; out[3] = i + 2 < n ? t[v & 63] : '=';
    }
    *out = '\0';
}

static int run_xray(const char *file)
{
    static char cfg[1 << 16];
    char spec[600], pair[520];
    const char *end, *p, *in, *out;
    int sfd = -1, hfd = -1;
    FILE *f = fopen(file, "r");
    size_t n = f ? fread(cfg, 1, sizeof cfg - 1, f) : 0;
    if (!f || !n) { printf("fatal: config %s: %s\n", file, f ? "empty" : strerror(errno)); return 1; }
    fclose(f);
    end = cfg + n;
    in = strstr(cfg, "\"inbounds\"");
    out = strstr(cfg, "\"outbounds\"");
    printf("outbound %s: not spoken by this stand-in (no WireGuard/VLESS), each request is connected directly\n",
           out && json_get(out, end, "protocol") ? json_get(out, end, "protocol") : "(none)");
    if (in && (in = strchr(in, '['))) {
        const char *inend = json_skip(in, end);
        for (p = in + 1; (p = memchr(p, '{', (size_t)(inend - p))); ) {
            const char *o = json_skip(p, inend), *proto = json_get(p, o, "protocol");
            const char *user = json_get(p, o, "user"), *pass = json_get(p, o, "pass");
            if (user && pass && !auth_user) {
                auth_user = strdup(user);
                auth_pass = strdup(pass);
                snprintf(pair, sizeof pair, "%s:%s", user, pass);
                strcpy(basic, "Basic ");
                base64(pair, basic + 6);
            }
            snprintf(spec, sizeof spec, "%s:%s", json_get(p, o, "listen") ? json_get(p, o, "listen") : "",
                     json_get(p, o, "port") ? json_get(p, o, "port") : "");
            if (proto && !strcmp(proto, "socks")) sfd = listen_on(auth_user ? "socks inbound (user/password)" : "socks inbound", spec);
            else if (proto && !strcmp(proto, "http")) hfd = listen_on("http inbound (CONNECT)", spec);
            p = o;
        }
    }
    if (sfd < 0 && hfd < 0) { printf("fatal: config %s: no socks or http inbound\n", file); return 1; }
    printf("Xray (stand-in) started\n");
    serve(sfd, hfd);
    printf("Xray (stand-in) stopped\n");
    return 0;
}

int main(int argc, char **argv)
{
    struct sigaction sa;
    sigset_t block;

    setvbuf(stdout, NULL, _IOLBF, 0);
    signal(SIGPIPE, SIG_IGN);
    memset(&sa, 0, sizeof sa);
    sa.sa_handler = on_term;               /* no SA_RESTART: ppoll returns EINTR */
    sigaction(SIGTERM, &sa, NULL);
    sigaction(SIGINT, &sa, NULL);
    sigemptyset(&block);
    sigaddset(&block, SIGTERM);
    sigaddset(&block, SIGINT);
    sigprocmask(SIG_BLOCK, &block, &waitmask);
    sigdelset(&waitmask, SIGTERM);         /* waitmask: old mask, signals allowed */
    sigdelset(&waitmask, SIGINT);

    if (argc >= 2 && !strcmp(argv[1], "turnable")) return run_turnable(argc, argv);
    if (argc >= 2 && !strcmp(argv[1], "olcrtc")) return run_olcrtc(argc, argv);
    if (argc == 3 && !strcmp(argv[1], "stats-client")) return run_stats_client(argv[2]);
    if (argc == 4 && !strcmp(argv[1], "run") && !strcmp(argv[2], "-c")) return run_xray(argv[3]);
    usage();
    return 2;
}
