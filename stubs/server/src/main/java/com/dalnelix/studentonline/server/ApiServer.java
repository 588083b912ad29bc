// Stand-in for the school's API server: listens on 127.0.0.1:8081 and 127.0.0.1:10013 (the hosts
// of ServerApi.setHost("127.0.0.1")) and answers the app's signed requests from an in-memory Store.
package com.dalnelix.studentonline.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Both ports serve the same routes. Every reply to a known path is HTTP 200 with
 * {"errcode":0,"retcode":0,"message":"...","data":...}; an error has the same shape with a
 * non-zero errcode and retcode. A path outside the routes is served when the store hands out its
 * address (an uploaded file, the placeholder picture, a plain page of what the store says there),
 * else HTTP 404.
 */
public class ApiServer {

    public static final String HOST = "127.0.0.1";
    public static final int[] PORTS = {8081, 10013};
    private static final String[] PREFIXES = {"/onlineeducation", "/eduCourse"};
    private static final Gson GSON = new Gson();

    /** The areas whose data hands out pictures and pages on the stand-in. */
    private static final String[] AREAS = {"find", "punch", "mine", "orders", "courses", "bookings", "cards", "live", "start"};
    private static final Pattern ADDRESS = Pattern.compile("(?:http://" + HOST.replace(".", "\\.") + ":\\d+)?(/[^?#]*)(?:[?#].*)?");

    private static ApiServer running;
    private static byte[] placeholder;
    /** Prints one line per request and the SMS codes sent; main() turns it on. */
    static volatile boolean verbose;

    private final Store store;
    private final Map<String, Routes.Route> routes;
    private final List<HttpServer> servers = new ArrayList<>();

    private ApiServer(Store store) {
        this.store = store;
        this.routes = Routes.table(store);
    }

    /** Starts the server once per JVM, seeded from seed.json; later calls return the same one. */
    public static synchronized ApiServer start() {
        if (running == null) {
            ApiServer server = new ApiServer(Store.fromSeed());
            server.listen();
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws InterruptedException {
        verbose = true;
        start();
        System.out.println("Stand-in API server on http://" + HOST + ":" + PORTS[0]
                + "/ and http://" + HOST + ":" + PORTS[1] + "/");
        Thread.currentThread().join();
    }

    public Store store() {
        return store;
    }

    private void listen() {
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        for (int port : PORTS) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(HOST, port), 0);
                http.createContext("/", this::handle);
                http.setExecutor(pool);
                servers.add(http);
            } catch (IOException e) {
                for (HttpServer http : servers) {
                    http.stop(0);
                }
                throw new IllegalStateException("cannot listen on " + HOST + ":" + port, e);
            }
        }
        // A dispatcher thread takes its daemon flag from the thread that starts it: starting the
        // servers from a daemon thread lets the JVM (a test run) end while they listen.
        Thread starter = new Thread(() -> {
            for (HttpServer http : servers) {
                http.start();
            }
        }, "api-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** "//onlineeducation//app/x" -> "/app/x". */
    static String normalise(String path) {
        String p = ("/" + (path == null ? "" : path)).replaceAll("/{2,}", "/");
        for (String prefix : PREFIXES) {
            if (p.equals(prefix) || p.startsWith(prefix + "/")) {
                p = p.substring(prefix.length());
                break;
            }
        }
        return p.isEmpty() ? "/" : p;
    }

    /** The path as sent: "//api/x" parses as authority "api" and path "/x", so it is put back. */
    static String rawPath(URI uri) {
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getScheme() == null && uri.getRawAuthority() != null) {
            path = "//" + uri.getRawAuthority() + path;
        }
        return path;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalise(rawPath(exchange.getRequestURI()));
            byte[] apk = StartRoutes.apk(store, path);
            if (apk != null) {
                // the app's download: the file itself, unsigned
                log(exchange, "apk");
                send(exchange, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            Routes.Route route = routes.get(path);
            if (route == null) {
                // an address the store hands out: an uploaded file, a plain page, else the placeholder picture
                byte[] file = store.file(path);
                JsonObject holder = file == null ? holder(path) : null;
                if (holder != null && path.endsWith(".html")) {
                    log(exchange, "page");
                    send(exchange, 200, "text/html; charset=UTF-8", page(holder));
                } else if (file != null || holder != null) {
                    String type = URLConnection.guessContentTypeFromName(path);
                    log(exchange, "file");
                    send(exchange, 200, type == null ? "application/octet-stream" : type, file != null ? file : placeholder());
                } else {
                    log(exchange, "404");
                    send(exchange, 404, "text/plain; charset=UTF-8", "404 Not Found: " + path);
                }
                return;
            }
            if (ReportRoutes.PLAIN.contains(path)) {
                // the SDKs' reports: their own JSON, unsigned, answered with the route's object as it is
                Object plain;
                try {
                    plain = route.handle(ApiRequest.plain(exchange, path));
                } catch (ApiException e) {
                    plain = envelope(e.code, e.getMessage(), new JsonObject());
                }
                log(exchange, "plain");
                send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(plain));
                return;
            }
            JsonObject reply;
            try {
                ApiRequest request = ApiRequest.decode(exchange, path, store);
                Object data = route.handle(request);
                reply = data instanceof ApiReply
                        ? envelope(0, ((ApiReply) data).message, ((ApiReply) data).data)
                        : envelope(0, "success", data);
            } catch (ApiException e) {
                reply = envelope(e.code, e.getMessage(), new JsonObject());
            }
            log(exchange, reply.get("errcode").getAsString());
            send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(reply));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8",
                    GSON.toJson(envelope(500, "服务器内部错误", new JsonObject())));
        } finally {
            exchange.close();
        }
    }

    /** The path of an address on the stand-in ("http://127.0.0.1:8081/img/a.png" -> "/img/a.png"), else null. */
    static String pathOf(String address) {
        Matcher m = ADDRESS.matcher(address.trim());
        return m.matches() ? normalise(m.group(1)) : null;
    }

    /** The object of the store's data that hands out the address with this path, or null. */
    private JsonObject holder(String path) {
        synchronized (store) {
            for (String area : AREAS) {
                JsonObject found = holder(store.area(area), path);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }

    private static JsonObject holder(JsonElement e, String path) {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                JsonObject found = holder(item, path);
                if (found != null) {
                    return found;
                }
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement value = entry.getValue();
                // pictureAddressUrls holds several, comma separated
                for (String address : value.isJsonPrimitive() ? value.getAsString().split(",") : new String[0]) {
                    if (path.equals(pathOf(address))) {
                        return e.getAsJsonObject();
                    }
                }
                JsonObject found = holder(value, path);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A plain page of what holder describes: its title or name, and its summary. */
    private static String page(JsonObject holder) {
        String title = first(holder, "title", "seriesName", "courseName");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + first(holder, "summary", "timeStr", "date") + "</p></body></html>";
    }

    /** The first of keys that holder has, HTML-escaped; "" when none. */
    private static String first(JsonObject holder, String... keys) {
        for (String key : keys) {
            if (holder.has(key) && holder.get(key).isJsonPrimitive()) {
                return holder.get(key).getAsString().replace("&", "&amp;").replace("<", "&lt;")
                        .replace(">", "&gt;").replace("\"", "&quot;");
            }
        }
        return "";
    }

    private static synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            try (InputStream in = ApiServer.class.getResourceAsStream("/placeholder.png")) {
                placeholder = ApiRequest.readAll(in);
            }
        }
        return placeholder;
    }

    private static JsonObject envelope(int code, String message, Object data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("errcode", code);
        reply.addProperty("retcode", code);
        reply.addProperty("message", message);
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return reply;
    }

    private static void send(HttpExchange exchange, int status, String type, String body)
            throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void log(HttpExchange exchange, String result) {
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + rawPath(exchange.getRequestURI())
                    + " -> " + result);
        }
    }
}
