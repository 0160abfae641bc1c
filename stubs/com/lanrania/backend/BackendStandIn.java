/*
 * Stand-in for the app's backend (ad switches, ad spaces, free-use counts, pay switches, login,
 * orders), which cannot be had here: a small HTTP server on the loopback port that the manifest's
 * API_BASE_URL names. Each path answers the JSON file of the same name under stubs/backend
 * (edit a file to change its answer); a test sets its own answer with answer(path, json).
 */
package com.lanrania.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendStandIn {
    public static final int PORT = 18080;
    private static final Map<String, String> ANSWERS = new ConcurrentHashMap<>();
    private static HttpServer server;
    private static Path dir;

    private BackendStandIn() {}

    /** Starts the server once, answering from the JSON files under answersDir. */
    public static synchronized void start(Path answersDir) throws IOException {
        if (server != null) return;
        dir = answersDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            String json = ANSWERS.get(path);
            Path file = dir.resolve(path + ".json");
            if (json == null && Files.isRegularFile(file)) json = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            byte[] body = (json == null ? "{\"code\":404}" : json).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(json == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** Answers path (e.g. "api/user/info") with json until reset. */
    public static void answer(String path, String json) {
        ANSWERS.put(path, json);
    }

    /** Back to the answers of the files. */
    public static void reset() {
        ANSWERS.clear();
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get(args.length > 0 ? args[0] : "stubs/backend"));
        System.out.println("backend stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
