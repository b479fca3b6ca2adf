// Stand-in for the game's server: a plain local server that lets the app's code run; not the real service.
// It serves the picture files, lists and songs of the data folder (system property btr.server.data, default
// stubs/server-data) and keeps the community data (users, posts, likes, comments, follows, timelines) in memory.
// The app finds it through the system property btr.server.url, read by native-lib.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocalServer {
    /** The categories of the app's tabs; "new" and "popular" are made of their first and second pictures. */
    private static final String[] CATEGORIES = {"kids", "love", "animals", "flowers", "mandalas", "nature", "people",
            "other", "musiclover", "cities", "wingsoflove", "birds", "unicorn", "fairy"};

    private final HttpServer server;
    private final Path data;
    private final Community community = new Community(this::categoryOf);

    private LocalServer(int port) throws IOException {
        data = new File(System.getProperty("btr.server.data", "stubs/server-data")).getAbsoluteFile().toPath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static LocalServer start(int port) {
        try {
            return new LocalServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Local server could not start", e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] a) {
        LocalServer s = start(a.length > 0 ? Integer.parseInt(a[0]) : 8080);
        System.out.println(s.url());
    }

    /** The category folder holding a level's pictures, or null for a name that is no level. */
    private String categoryOf(String name) {
        String[] categories = data.resolve("thumb").toFile().list();
        if (name != null && categories != null) {
            for (String category : categories) {
                if (levelNames(category).contains(name)) {
                    return category;
                }
            }
        }
        return null;
    }

    /** An error reply: status code and message. */
    static class Refused extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                JsonObject reply = community.rest(ex.getRequestMethod(), path.substring(5), authUid(ex), readBody(ex), url());
                send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/b/gimg/c/")) {
                sendJson(ex, catalogue(path.substring(10)));
            } else if (path.equals("/mission/week")) {
                sendJson(ex, week());
            } else if (path.equals("/exclusive") || path.equals("/story")) {
                sendJson(ex, list(levels(path.substring(1), 0)));
            } else if (path.startsWith("/banner/") && path.endsWith("_new")) {
                sendJson(ex, list(levels(path.substring(8), 0)));
            } else if (path.equals("/music")) {
                JsonArray songs = new JsonArray();
                for (String name : files(data.resolve("songs"), "")) {
                    songs.add(url() + "/songs/" + name);
                }
                sendJson(ex, list(songs));
            } else if (path.equals("/gift")) {
                String gifts = new String(Files.readAllBytes(data.resolve("gift/gift.json")), StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", gifts.replace("{server}", url()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/c_img/")) {
                byte[] image = community.image(path.substring(1));
                if (image == null) {
                    throw new Refused(404, "No such image");
                }
                send(ex, 200, "image/jpeg", image);
            } else if (path.startsWith("/thumb/") || path.startsWith("/songs/") || path.startsWith("/gift/")) {
                Path file = data.resolve(path.substring(1)).normalize();
                if (!file.startsWith(data) || !Files.isRegularFile(file)) {
                    throw new Refused(404, "No such file");
                }
                send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".wav") ? "audio/wav" : "application/octet-stream", Files.readAllBytes(file));
            } else {
                throw new Refused(404, "No such path");
            }
        } catch (Refused r) {
            JsonObject error = new JsonObject();
            error.addProperty("error", r.getMessage());
            send(ex, r.status, "application/json; charset=utf-8", error.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The uid of "Authorization: Bearer local-<uid>" (the Firebase Auth stand-in's id token), or null without the header. */
    private static String authUid(HttpExchange ex) throws Refused {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        if (header == null) {
            return null;
        }
        if (!header.startsWith("Bearer local-") || header.length() == "Bearer local-".length()) {
            throw new Refused(401, "Malformed token");
        }
        return header.substring("Bearer local-".length());
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, JsonElement json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject list(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    /** Sorted names of the files in a folder that end with the suffix. */
    private static List<String> files(Path dir, String suffix) {
        String[] names = dir.toFile().list();
        List<String> result = new ArrayList<>();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                if (name.endsWith(suffix) && dir.resolve(name).toFile().isFile()) {
                    result.add(name);
                }
            }
        }
        return result;
    }

    /** The level names of thumb/<category>: its line art files, without the colour maps. */
    private List<String> levelNames(String category) {
        List<String> names = new ArrayList<>();
        if (category.contains("/") || category.contains("..")) {
            return names;
        }
        for (String name : files(data.resolve("thumb").resolve(category), ".png")) {
            if (!name.endsWith(".colored.png")) {
                names.add(name.substring(0, name.length() - 4));
            }
        }
        return names;
    }

    private static JsonObject level(String name, String category, LocalDate date) {
        JsonObject o = new JsonObject();
        o.addProperty("key", name);
        o.addProperty("fileName", name);
        o.addProperty("timeStamp", date + " 00:00:00");
        o.addProperty("category", category);
        return o;
    }

    /** The levels of a category, the n-th dated n+1 days ago (plus the given days), so none is in the future. */
    private JsonArray levels(String category, int daysBack) {
        JsonArray items = new JsonArray();
        List<String> names = levelNames(category);
        for (int i = 0; i < names.size(); i++) {
            items.add(level(names.get(i), category, LocalDate.now().minusDays(i + 1 + daysBack)));
        }
        return items;
    }

    private JsonObject catalogue(String requested) {
        String category = requested.toLowerCase();
        JsonArray items = new JsonArray();
        if (category.equals("new") || category.equals("popular")) {
            int index = category.equals("new") ? 0 : 1;
            for (String c : CATEGORIES) {
                List<String> names = levelNames(c);
                if (names.size() > index) {
                    items.add(level(names.get(index), c, LocalDate.now().minusDays(index + 1)));
                }
            }
        } else if (category.equals("daily")) {
            // Today's picture first, then one for each earlier day of this month (as many as there are pictures).
            List<String> names = levelNames("daily");
            LocalDate today = LocalDate.now();
            for (int k = 0; k < names.size() && k < today.getDayOfMonth(); k++) {
                LocalDate day = today.minusDays(k);
                items.add(level(names.get((day.getDayOfMonth() - 1) % names.size()), "daily", day));
            }
        } else {
            items = levels(category, 0);
        }
        return list(items);
    }

    /** The mission week: seven pictures dated the last seven days, today's last. */
    private JsonObject week() {
        JsonArray items = new JsonArray();
        List<String> names = levelNames("week");
        for (int i = 0; i < names.size(); i++) {
            items.add(level(names.get(i), "week", LocalDate.now().minusDays(names.size() - 1 - i)));
        }
        return list(items);
    }
}
