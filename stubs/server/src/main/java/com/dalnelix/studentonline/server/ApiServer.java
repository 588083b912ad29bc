// Stand-in for the school's API server: listens on 127.0.0.1:8081 and 127.0.0.1:10013 (the hosts
// of ServerApi.setHost("127.0.0.1")) and answers the app's signed requests from an in-memory Store.
package com.dalnelix.studentonline.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Both ports serve the same routes. Every reply to a known path is HTTP 200 with
 * {"errcode":0,"retcode":0,"message":"...","data":...}; an error has the same shape with a
 * non-zero errcode and retcode. An unknown path is HTTP 404.
 */
public class ApiServer {

    public static final String HOST = "127.0.0.1";
    public static final int[] PORTS = {8081, 10013};
    private static final String[] PREFIXES = {"/onlineeducation", "/eduCourse"};
    private static final Gson GSON = new Gson();

    private static ApiServer running;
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
                log(exchange, "404");
                send(exchange, 404, "text/plain; charset=UTF-8", "404 Not Found: " + path);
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
