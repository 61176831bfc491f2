package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stands in for the app's content servers (every *.example host the app calls: video categories,
 * splash data, the videos of a category, store product ids, articles, stories, the language list, the privacy and
 * terms pages, each article's reading-room page, and their images). It routes by path and query and serves the
 * files under the data directory: stubs/server/data, relative to the working directory, or the directory named
 * by the system property "contentserver.data". The app is pointed at it with the JVM system
 * property "healthtracker.server" (e.g. http://127.0.0.1:8080).
 *
 * Run alone from the project root: java stubs/server/contentserver/ContentServer.java [port]
 */
public final class ContentServer {
    private final HttpServer server;
    private final Path data;

    private ContentServer(HttpServer server, Path data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ContentServer start(int port) throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer contentServer = new ContentServer(httpServer,
                Paths.get(System.getProperty("contentserver.data", "stubs/server/data")));
        httpServer.createContext("/", contentServer::handle);
        httpServer.start();
        return contentServer;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] page = path.endsWith("/readingRoom.html") ? readingRoom(query) : null;
            Path file = route(path, query);
            if (page != null) {
                send(exchange, 200, "text/html; charset=utf-8", page);
            } else if (file == null || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(file), Files.readAllBytes(file));
            }
        } finally {
            exchange.close();
        }
    }

    /** The data file that answers a path and query, or null. */
    private Path route(String path, Map<String, String> query) {
        String lang = query.getOrDefault("lang", "");
        String app = query.getOrDefault("appname", "");
        if (path.startsWith("/videos_api/cdn/")) {
            return byLang("categories/" + path.substring("/videos_api/cdn/".length()), lang);
        }
        switch (path) {
            case "/splash.php":
                return byLang("splash", lang);
            case "/app/iOS/videoSeries.php":
                // the player page asks for one category's videos; without one, the app asks whether there are any
                String category = query.getOrDefault("lurl", "");
                return category.isEmpty() ? data.resolve("videoSeries.json") : file("videos", category, ".json");
            case "/app/iOS/iapIds.php":
                return data.resolve("iapIds.json");
            case "/loopy/loopydata.php":
                return byLang("articles/" + app, lang);
            case "/story-console/get-stories-api.php":
                if ("home".equals(query.get("type"))) {
                    return byLang("stories/home", lang);
                }
                if ("story".equals(query.get("type"))) {
                    return file("stories/pages", query.get("page"), ".json");
                }
                return null;
            case "/RIA/grid.php":
                return "isLang".equals(query.get("type")) ? data.resolve("languages.json") : null;
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.equals("privacy.php") || name.equals("terms.php")) {
            return file("pages", name.substring(0, name.indexOf('.')), ".html");
        }
        if (path.startsWith("/images/") && name.endsWith(".png")) {
            return file("images", name.substring(0, name.length() - 4), ".png");
        }
        return null;
    }

    /**
     * The reading room of the article the query names (id, in the articles of appname and lang): the page
     * template with its id, heading, description and image; null for an article that isn't there.
     */
    private byte[] readingRoom(Map<String, String> query) throws IOException {
        String id = query.getOrDefault("id", "");
        Path articles = byLang("articles/" + query.getOrDefault("appname", ""), query.getOrDefault("lang", ""));
        if (id.isEmpty() || articles == null || !Files.isRegularFile(articles)) {
            return null;
        }
        // each article is a flat JSON object of string fields
        Matcher article = Pattern.compile("\\{[^{}]*\"id\"\\s*:\\s*\"" + Pattern.quote(id) + "\"[^{}]*}")
                .matcher(Files.readString(articles));
        if (!article.find()) {
            return null;
        }
        String page = Files.readString(data.resolve("pages/readingRoom.html"));
        for (String field : new String[] {"id", "heading", "description", "img"}) {
            Matcher value = Pattern.compile("\"" + field + "\"\\s*:\\s*\"([^\"]*)\"").matcher(article.group());
            page = page.replace("{{" + field + "}}", html(value.find() ? value.group(1) : ""));
        }
        return page.getBytes(StandardCharsets.UTF_8);
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** dir/lang.json, or dir/en.json when there is none for that language. */
    private Path byLang(String dir, String lang) {
        Path file = file(dir, lang, ".json");
        return file != null && Files.isRegularFile(file) ? file : file(dir, "en", ".json");
    }

    /** dir/name+ext under the data directory; null for a name that could leave it. */
    private Path file(String dir, String name, String ext) {
        if (name == null || !name.matches("[\\p{L}\\p{N} ._-]+") || name.contains("..") || dir.contains("..")) {
            return null;
        }
        return data.resolve(dir).resolve(name + ext);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // The app sends some parameters twice (appname); the first one counts.
            map.putIfAbsent(key, value);
        }
        return map;
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        if (name.endsWith(".png")) {
            return "image/png";
        }
        return name.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Content server at " + server.baseUrl());
    }
}
