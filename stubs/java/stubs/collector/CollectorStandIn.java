// Stand-in for the analytics library's collector server, for tests and the README example only.
package stubs.collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Listens on 127.0.0.1 (a free port) for the two calls the library makes under its base URL
 * (see {@link #baseUrl()}): "collector/app/init" and "collector/app/batch/collect". Each body is
 * Base64 of Base64 of a JSON text; the stand-in decodes it, checks a batch's "x-content" header
 * against the MD5 of that JSON (32 lower-case hex digits), keeps every call and answers 200, or 400
 * when the body doesn't decode or the digest doesn't match.
 */
public final class CollectorStandIn implements AutoCloseable {
    static final String INIT = "collector/app/init";
    static final String BATCH = "collector/app/batch/collect";
    private static final String PREFIX = "/v1/";

    /** One call as received. */
    public static final class Received {
        /** "collector/app/init" or "collector/app/batch/collect". */
        public final String path;
        /** The decoded JSON body, or null when it didn't decode. */
        public final String json;
        /** The x-content header as sent (null for init). */
        public final String digest;
        /** Whether the digest is the MD5 of json (always true for init, which carries none). */
        public final boolean digestMatches;

        Received(String path, String json, String digest, boolean digestMatches) {
            this.path = path;
            this.json = json;
            this.digest = digest;
            this.digestMatches = digestMatches;
        }

        @Override
        public String toString() {
            return path + (digest == null ? "" : " x-content=" + digest + (digestMatches ? " (matches)" : " (MISMATCH)"))
                    + "\n  " + json;
        }
    }

    private final HttpServer server;
    private final List<Received> received = new ArrayList<>();

    private CollectorStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a stand-in on 127.0.0.1 and a free port. */
    public static CollectorStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        CollectorStandIn collector = new CollectorStandIn(server);
        server.createContext(PREFIX, collector::handle);
        server.start();
        return collector;
    }

    /** The base URL to give the library's start. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** A copy of the calls received so far, in order. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        int status;
        if (!"POST".equals(exchange.getRequestMethod()) || !(INIT.equals(path) || BATCH.equals(path))) {
            status = 404;
        } else {
            String json = decode(readAll(exchange.getRequestBody()));
            String digest = BATCH.equals(path) ? exchange.getRequestHeaders().getFirst("x-content") : null;
            boolean matches = json != null && (digest == null ? INIT.equals(path) : digest.equals(md5Hex(json)));
            synchronized (this) {
                received.add(new Received(path, json, digest, matches));
            }
            status = matches ? 200 : 400;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    private static String decode(byte[] body) {
        try {
            Base64.Decoder base64 = Base64.getDecoder();
            return new String(base64.decode(base64.decode(body)), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return null;
        }
    }

    static String md5Hex(String json) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(json.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream body = in) {
            return body.readAllBytes();
        }
    }
}
