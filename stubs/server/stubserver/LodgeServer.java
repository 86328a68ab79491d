// Stand-in for the app's backend, which can't be had here: a small working server on 127.0.0.1
// (JDK HttpServer, ephemeral port), in memory, seeded from the JSON files beside this file. It takes the
// app's form posts and answers in the shapes the app reads: status "200" for success, "1900" for
// nothing found or refused, with msg and data.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LodgeServer {

    /** One endpoint: the posted form in, the reply's JSON text out. */
    public interface Endpoint {
        String handle(Map<String, String> form);
    }

    /** The context path that the app's addresses carry. */
    static final String PATH = "/leisurehotel/";

    private static LodgeServer instance;

    public final UserEndpoints users;
    public final LodgeEndpoints lodges;
    public final MyEndpoints my;
    final Map<String, Endpoint> endpoints = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private String base;

    private LodgeServer() {
        users = new UserEndpoints(this);
        lodges = new LodgeEndpoints(this);
        my = new MyEndpoints(this);
    }

    /**
     * Starts the server once per JVM and points the app at it (the system property that AppConfig
     * reads when first used). Returns the running server.
     */
    public static synchronized LodgeServer start() {
        if (instance == null) {
            LodgeServer server = new LodgeServer();
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                http.createContext(PATH, server::serve);
                http.start();
                server.base = "http://127.0.0.1:" + http.getAddress().getPort() + PATH;
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("yiminlodge.server", server.base);
            instance = server;
        }
        return instance;
    }

    /** The address the app's paths are appended to. */
    public String base() {
        return base;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PATH.length());
        byte[] body;
        int code = 200;
        if (files.containsKey(path)) {
            body = files.get(path);
        } else if (endpoints.containsKey(path)) {
            body = endpoints.get(path).handle(form(exchange.getRequestBody())).getBytes(StandardCharsets.UTF_8);
        } else {
            code = 404;
            body = new byte[0];
        }
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        in.transferTo(bytes);
        Map<String, String> form = new HashMap<>();
        for (String pair : bytes.toString(StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    /** A seed data file beside this class. */
    static JsonObject seed(String file) {
        try (InputStream in = LodgeServer.class.getResourceAsStream(file)) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A reply in the app's shape; data may be null. */
    static String reply(String status, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply.toString();
    }
}
