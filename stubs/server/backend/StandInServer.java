/*
 * Runs a JDK HttpServer on loopback with a single daemon thread, so requests and the test helpers
 * submitted to that executor (payPosOrder, releaseVersion, feedbacks) run one at a time against
 * Backend's in-memory data. serve routes each request by path. Any /static/ path gets a square
 * coloured from the path's hash. An /upload/ path gets the stored upload, or a 404 if there is
 * none. The image-upload endpoint passes the raw body to Backend.upload. Every other request goes
 * to Backend.handle with its query and form fields merged, where a body field overwrites a query
 * field with the same key, and gets a JSON answer. A RuntimeException becomes a 500 envelope. The
 * seed is read from the classpath resource /seed.json, or from the file under stubs/server if that
 * resource is absent.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the merchant app's own server, which cannot be had: the resource API under
 * {@value #API_PATH} and the password-grant token endpoint {@value #AUTH_PATH}/oauth/token, on a
 * loopback port. Every start loads {@code stubs/server/seed.json} afresh, keeps the data in memory
 * and computes each answer from it and the request (see {@link Backend}).
 *
 * <p>In a test: {@code StandInServer server = StandInServer.start(0);} then point the app at
 * {@link #apiUrl()} / {@link #authUrl()}, read a sent SMS code with {@link #lastSms(String)}, and
 * {@link #stop()} at the end. By itself: {@code main [port]}.
 */
public final class StandInServer {
    public static final String API_PATH = "/carnation-apis-resource";
    public static final String AUTH_PATH = "/carnation-apis-auth-server";

    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;

    private StandInServer(HttpServer http, ExecutorService executor, Backend backend) {
        this.http = http;
        this.executor = executor;
        this.backend = backend;
    }

    /** Starts on the given loopback port, or on a free one for 0. */
    public static StandInServer start(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String base = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort();
        Backend backend = new Backend(loadSeed(), base);
        ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        StandInServer server = new StandInServer(http, executor, backend);
        http.createContext("/", server::serve);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What ApiRequest.baseUrl is set to. */
    public String apiUrl() {
        return backend.baseUrl + API_PATH;
    }

    /** The auth address; the token endpoint is this plus /oauth/token. */
    public String authUrl() {
        return backend.baseUrl + AUTH_PATH;
    }

    /** The last SMS verification code sent to the mobile, or null. */
    public String lastSms(String mobile) {
        return backend.sentSms.get(mobile);
    }

    /** The code in the last verification picture made for the mobile, or null. */
    public String lastImageCode(String mobile) {
        return backend.imageCodes.get(mobile);
    }

    /**
     * The card payment the pay plugin takes for the mobile's latest unpaid card-swipe (POS) order
     * reaching this server, which then reports the order paid; false when there is no such order.
     */
    public boolean payPosOrder(String mobile) throws Exception {
        return executor.submit(() -> backend.payPos(mobile)).get();
    }

    /** The back office releasing the app version vcNumber (as a forced update or not); the app is offered the latest released one. */
    public void releaseVersion(String vcNumber, boolean mandatory) throws Exception {
        executor.submit(() -> backend.releaseVersion(vcNumber, mandatory)).get();
    }

    /** The feedback texts the server has received, oldest first. */
    public List<String> feedbacks() throws Exception {
        return executor.submit(backend::feedbacks).get();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                send(exchange, 200, "image/png", Png.square(path.hashCode()));
                return;
            }
            if (path.startsWith("/upload/")) {
                byte[] image = backend.uploads.get(path);
                send(exchange, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
                return;
            }
            if (path.equals(API_PATH + "/v1/upload/images")) {
                send(exchange, 200, "text/plain;charset=UTF-8", backend.upload(exchange.getRequestHeaders().getFirst("Content-Type"),
                        exchange.getRequestBody().readAllBytes(), exchange.getRequestHeaders().getFirst("Authorization")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            readForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Backend.Answer answer = backend.handle(exchange.getRequestMethod(), path, params,
                    exchange.getRequestHeaders().getFirst("Authorization"));
            send(exchange, answer.status(), "application/json;charset=UTF-8",
                    answer.body().toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = Backend.envelope(false, "500", "stand-in error: " + e);
            send(exchange, 500, "application/json;charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void readForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) {
                into.put(key, value);
            }
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", "server", "seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** Runs the stand-in by itself on the port given (a free one if none) until it is killed. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in on port " + server.port());
        System.out.println("  API base URL: " + server.apiUrl());
        System.out.println("  auth URL:     " + server.authUrl() + " (POST /oauth/token)");
        for (JsonElement e : server.backend.db.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            System.out.println("  account: mobile " + Backend.str(a, "mobile") + ", password " + Backend.str(a, "password")
                    + ", withdrawal password " + Backend.str(a, "payPassword"));
        }
        Thread.currentThread().join();
    }
}
