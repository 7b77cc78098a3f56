/*
 * Stand-in for the stores' servers, which can't be had here: the G2A search, the Instant Gaming
 * search, the Unlimited Game Store search, the coupons page and the image hosts. The app keeps the
 * hosts its code names; startAsProxy points the JVM's http proxy at this server, which routes each
 * request by its host and path. Searches look up stubs/catalogue.json by the query's words, the
 * coupons page lists stubs/coupons.txt and every image is stubs/thumbnail.png.
 */
package stores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class StoresServer {

    private static HttpServer server;

    /** Starts the server once and points the JVM's http proxy at it. */
    public static synchronized void startAsProxy() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StoresServer::handle);
            server.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private static void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String route = uri.getHost() + uri.getPath();
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        try {
            if (uri.getPath().matches(".*\\.(jpg|png)")) {
                body = Files.readAllBytes(Paths.get("stubs/thumbnail.png"));
                type = "image/png";
            } else if (route.equals("www.g2a.com/lucene/search/filter")) {
                JSONArray docs = search("g2a", parameter(uri.getRawQuery(), "search"), Integer.MAX_VALUE);
                body = new JSONObject().put("numFound", docs.length()).put("docs", docs).toString().getBytes(StandardCharsets.UTF_8);
            } else if (route.equals("www.instant-gaming.com/search/query") && exchange.getRequestMethod().equals("POST")) {
                String params = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getString("params");
                int hits = Integer.parseInt(parameter(params, "hitsPerPage"));
                body = new JSONObject().put("hits", search("instant-gaming", parameter(params, "query"), hits)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (route.equals("www.unlimitedgamestore.com/index.php")) {
                body = search("unlimitedgamestore", parameter(uri.getRawQuery(), "search"), Integer.MAX_VALUE).toString().getBytes(StandardCharsets.UTF_8);
            } else if (route.equals("www.savevy.com/g2a-coupons")) {
                StringBuilder page = new StringBuilder("<html><body><h2>Most Popular Coupons</h2><ul>\n");
                for (String coupon : Files.readAllLines(Paths.get("stubs/coupons.txt"))) {
                    page.append("<li><a href='#' title = 'Click To Activate Coupon'>").append(coupon).append("</a></li>\n");
                }
                body = page.append("</ul><h2>Similar Coupons</h2></body></html>\n").toString().getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            }
        } catch (JSONException | RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The entries of one store whose name holds every word of the query, at most limit of them. */
    private static JSONArray search(String store, String query, int limit) throws IOException, JSONException {
        JSONArray games = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")), StandardCharsets.UTF_8)).getJSONArray(store);
        JSONArray found = new JSONArray();
        for (int i = 0; i < games.length() && found.length() < limit; i++) {
            String name = games.getJSONObject(i).getString("name").toLowerCase();
            boolean all = true;
            for (String word : query.toLowerCase().trim().split("\\s+")) all &= name.contains(word);
            if (all) found.put(games.getJSONObject(i));
        }
        return found;
    }

    /** A parameter of a form-encoded query string, decoded; empty when it is missing. */
    private static String parameter(String query, String name) throws IOException {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
        }
        return "";
    }
}
