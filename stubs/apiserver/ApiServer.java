// Stand-in for the app's API server, which can't be reached here: serves the three POST calls of Api/RestApi and the media they point at, from stubs/apiserver/data.json and stubs/apiserver/media/.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ApiServer {

    private static final String DIR = "stubs/apiserver";
    private static final int PAGE = 5;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        start(port);
        System.out.println("API stand-in listening on port " + port);
    }

    public static HttpServer start(int port) throws IOException {
        final JsonObject data = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(DIR, "data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                try {
                    route(ex, data);
                } finally {
                    ex.close();
                }
            }
        });
        server.start();
        return server;
    }

    private static void route(HttpExchange ex, JsonObject data) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/media/")) {
            String name = path.substring(7);
            Path file = Paths.get(DIR, "media", name);
            if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(ex, 200, type, Files.readAllBytes(file));
            return;
        }
        boolean api = path.equals("/requestType95") || path.equals("/requestType96") || path.equals("/requestType26");
        if (!api || !"POST".equals(ex.getRequestMethod())) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject message;
        try {
            message = JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("message").getAsJsonObject();
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "malformed body".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject payload = new JsonObject();
        JsonArray posts = data.getAsJsonArray("posts");
        JsonArray d = new JsonArray();
        if (path.equals("/requestType95")) {
            JsonArray own = new JsonArray();
            for (JsonElement p : posts) {
                if (str(p.getAsJsonObject(), "l").equals(str(message, "l"))) own.add(p);
            }
            page(own, number(str(message, "o")), d);
        } else if (path.equals("/requestType96")) {
            JsonArray tg = new JsonArray();
            for (JsonElement t : data.getAsJsonArray("tags")) {
                if (str(t.getAsJsonObject(), "l").equals(str(message, "l"))) tg.add(t);
            }
            payload.add("tg", tg);
        } else {
            JsonArray tagged = new JsonArray();
            for (JsonElement p : posts) {
                for (JsonElement t : p.getAsJsonObject().getAsJsonArray("tt")) {
                    if (str(t.getAsJsonObject(), "i").equals(str(message, "t"))) {
                        tagged.add(p);
                        break;
                    }
                }
            }
            payload.addProperty("n", String.valueOf(page(tagged, number(str(message, "s")), d)));
        }
        payload.add("d", d);
        JsonObject reply = new JsonObject();
        reply.add("payload", payload);
        String host = ex.getRequestHeaders().getFirst("Host");
        String json = reply.toString().replace("\"/media/", "\"http://" + host + "/media/");
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    /** Adds up to PAGE of all to page, from cursor wrapped round all, and returns the wrapped cursor after them. */
    private static int page(JsonArray all, int cursor, JsonArray page) {
        int size = Math.max(all.size(), 1);
        int start = Math.floorMod(cursor, size);
        int count = Math.min(PAGE, all.size());
        for (int k = 0; k < count; k++) page.add(all.get((start + k) % size));
        return (start + count) % size;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }
}
