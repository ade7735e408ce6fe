package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's servers: the main API under /api, the Mobi tunes API under /mobi, the
 * tunes server under /app, and made media under /media. Used as an HTTP proxy it
 * also answers requests for outside addresses (radio streams, picture hosts) with made media.
 */
public final class LocalServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Api api;

    private LocalServer(HttpServer http, ExecutorService pool, Api api) {
        this.http = http;
        this.pool = pool;
        this.api = api;
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. The seed is read from jalriria.seed or stubs/server/seed.json. */
    public static LocalServer start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            String seed = System.getProperty("jalriria.seed", "stubs/server/seed.json");
            JsonObject data = GSON.fromJson(new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8), JsonObject.class);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "local-server");
                t.setDaemon(true);
                return t;
            });
            LocalServer server = new LocalServer(http, pool, new Api(data));
            http.createContext("/", server::handle);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Whether the app marked the notification with this code read. */
    public boolean isRead(String code) {
        return api.isRead(code);
    }

    /** The size of the photo the latest report carried. */
    public int reportedFileBytes() {
        return api.reportedFileBytes();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Local server at " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            String host = uri.getHost();
            boolean outside = host != null && !(isLoopback(host) && (uri.getPort() == port()));
            if (outside) {
                // Unlike a real HTTP proxy, this stub never forwards the request: any outside host
                // and path gets a made PNG or WAV with status 200, keyed on host plus path, so the
                // answer never depends on what that host would send.
                media(ex, host + path);
            } else if (path.startsWith("/media/")) {
                media(ex, path);
            } else {
                Map<String, String> query = parse(uri.getRawQuery());
                byte[] body = read(ex.getRequestBody());
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                Api.Reply r = api.handle(ex.getRequestMethod(), path, query, type, body, ex.getRequestHeaders().getFirst(Api.TOKEN_HEADER));
                send(ex, r.status, "application/json; charset=utf-8",
                        GSON.toJson(absolute(r.body)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            JsonObject err = new JsonObject();
            err.addProperty("success", false);
            err.addProperty("message", "Server error: " + e);
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(err).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void media(HttpExchange ex, String path) throws IOException {
        if (Media.isPicture(path)) {
            send(ex, 200, "image/png", Media.png(path, 96));
        } else {
            send(ex, 200, "audio/wav", Media.wav(path, api.audioMillis(path)));
        }
    }

    private static boolean isLoopback(String host) {
        return host.equals("127.0.0.1") || host.equals("localhost");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Media paths in answers are kept server-relative ("/media/..."); they go out as absolute URLs. */
    private JsonElement absolute(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) o.add(m.getKey(), absolute(m.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(absolute(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/media/")) {
            return new JsonPrimitive(url() + e.getAsString());
        }
        return e;
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            m.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return m;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
