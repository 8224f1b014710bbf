/*
 * Stand-in for the release server that UpdateManager asks for the latest release (a GitHub-style
 * releases API) and downloads the APK from. It serves the release that a folder holds:
 *   FOLDER/tag     the release's tag_name (first line)
 *   FOLDER/notes   its body (optional)
 *   FOLDER/*.apk   its assets, each downloadable at /download/NAME
 * GET .../releases/latest answers the release JSON built from the folder at the time of the
 * request (500 when the folder has no tag file); GET /download/NAME sends the file with its length.
 *
 * Run: java stubs/update-server/UpdateServer.java FOLDER [PORT]   (single-file source launch)
 * It listens on 127.0.0.1 (port 0 or none: a free port) and prints "listening on 127.0.0.1:PORT".
 * Point the app at it with the system property symeno.releaseUrl=http://127.0.0.1:PORT/repos/OWNER/NAME/releases/latest.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

public class UpdateServer {
    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                if (path.startsWith("/download/")) {
                    sendFile(exchange, new File(folder, path.substring("/download/".length())));
                } else if (path.endsWith("/releases/latest")) {
                    sendRelease(exchange, folder);
                } else {
                    send(exchange, 404, "{\"message\":\"Not Found\"}");
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("listening on 127.0.0.1:" + server.getAddress().getPort());
        System.out.flush();
    }

    static void sendRelease(HttpExchange exchange, File folder) throws IOException {
        File tag = new File(folder, "tag");
        if (!tag.isFile()) {
            send(exchange, 500, "{\"message\":\"no release in " + json(folder.getPath()) + "\"}");
            return;
        }
        File notes = new File(folder, "notes");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/download/";
        File[] apks = folder.listFiles((dir, name) -> name.endsWith(".apk"));
        Arrays.sort(apks);
        StringBuilder assets = new StringBuilder();
        for (File apk : apks) {
            if (assets.length() > 0) assets.append(',');
            assets.append("{\"name\":\"").append(json(apk.getName())).append("\",\"size\":").append(apk.length())
                .append(",\"browser_download_url\":\"").append(json(base + apk.getName())).append("\"}");
        }
        send(exchange, 200, "{\"tag_name\":\"" + json(read(tag).split("\n")[0].trim()) + "\",\"body\":\""
            + json(notes.isFile() ? read(notes) : "") + "\",\"assets\":[" + assets + "]}");
    }

    static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            send(exchange, 404, "{\"message\":\"Not Found\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static String json(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') out.append('\\').append(c);
            else if (c < 0x20) out.append(String.format("\\u%04x", (int) c));
            else out.append(c);
        }
        return out.toString();
    }
}
