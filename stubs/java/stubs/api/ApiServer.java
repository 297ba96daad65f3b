// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine
// (127.0.0.1) that serves the paths the app calls. It does the work on what it is sent (accounts
// keyed by e-mail, each user's points and history), kept in memory while it runs; the content it
// serves (home sections, sliders, dialogs) comes from the JSON files in stubs/data.
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import reward.cashback.cashbackzone.earn.Other.Utils.AESCipher;

public class ApiServer {
    /** One path's work; user is null for a guest. */
    public interface Handler {
        JsonObject handle(ApiServer server, JsonObject request, User user);
    }

    public static class User {
        public final String id;
        public final String email;
        public final String token = UUID.randomUUID().toString();
        public final String referralCode;
        public final JsonObject details;
        public final JsonArray history = new JsonArray();
        public final JsonArray referrals = new JsonArray();
        public int points;

        User(String id, String email, JsonObject details) {
            this.id = id;
            this.email = email;
            this.details = details;
            this.referralCode = "REF" + id;
        }

        /** Credits (or, negative, takes off) points and records them in the history. */
        public void credit(int amount, String type, String title) {
            points += amount;
            JsonObject entry = new JsonObject();
            entry.addProperty("type", type);
            entry.addProperty("title", title);
            entry.addProperty("points", String.valueOf(amount));
            entry.addProperty("entryDate", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
            history.add(entry);
        }
    }

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, Boolean> guestAllowed = new HashMap<>();
    public final Map<String, User> usersByEmail = new HashMap<>();
    public final Map<String, User> usersById = new HashMap<>();
    public final JsonObject content;

    // Each file of the content folder adds its top-level keys.
    public ApiServer(int port, String contentFolder) throws IOException {
        content = new JsonObject();
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(Paths.get(contentFolder))) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files.sorted()::iterator) {
                JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(entry -> content.add(entry.getKey(), entry.getValue()));
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        HomeApi.register(this);
        RewardApi.register(this);
        GamesApi.register(this);
        RedeemApi.register(this);
        EarnApi.register(this);
    }

    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(0, "stubs/data");
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/App/offline_api_v1/";
    }

    /** Sets one path's work and returns the work it had; with a null handler the path answers 404. */
    public Handler register(String path, boolean forGuests, Handler handler) {
        guestAllowed.put(path, forGuests);
        return handlers.put(path, handler);
    }

    /** Another path's work, for a reply that carries it too. */
    public JsonObject call(String path, JsonObject request, User user) {
        return handlers.get(path).handle(this, request, user);
    }

    public User createUser(String email, JsonObject details) {
        User user = new User(String.valueOf(1001 + usersById.size()), email, details);
        usersByEmail.put(email, user);
        usersById.put(user.id, user);
        return user;
    }

    public static JsonObject status(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        path = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        try {
            JsonObject request = JsonParser.parseString(details(body)).getAsJsonObject();
            Handler handler = handlers.get(path);
            User user = request.has("userId") ? usersById.get(request.get("userId").getAsString()) : null;
            if (user != null && !(request.has("userToken") && user.token.equals(request.get("userToken").getAsString()))) {
                user = null;
            }
            if (handler == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            } else if (user == null && !guestAllowed.get(path)) {
                reply = status("5", "Your session has expired. Please sign in again.");
            } else {
                reply = handler.handle(this, request, user);
                if (!reply.has("status")) reply.addProperty("status", "1");
                if (user != null) {
                    reply.addProperty("userToken", user.token);
                    reply.addProperty("earningPoint", String.valueOf(user.points));
                }
            }
        } catch (Exception e) {
            reply = status("0", "Bad request: " + e.getMessage());
        }
        byte[] out;
        try {
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty("encrypt", AESCipher.encrypt(new Gson().toJson(reply)));
            out = wrapped.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    // The form field "details": AES-encrypted JSON from most screens, plain JSON from a few.
    private static String details(String form) {
        for (String field : form.split("&")) {
            if (field.startsWith("details=")) {
                String value = URLDecoder.decode(field.substring(8), StandardCharsets.UTF_8);
                if (value.trim().startsWith("{")) return value;
                try {
                    return AESCipher.decrypt(value);
                } catch (Exception e) {
                    throw new IllegalArgumentException("details is neither JSON nor encrypted JSON");
                }
            }
        }
        return "{}";
    }
}
