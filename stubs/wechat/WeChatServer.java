package wechat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the WeChat server, on this machine, for tests and the example: it knows one app
 * (appid and secret) and a list of live rooms, and answers the two calls the library makes. Point
 * the system property wechat.url at url().
 */
public class WeChatServer {
    private final String appId;
    private final String secret;
    private final List<?> rooms;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    /** Starts on the port, or on a free one when it is 0. */
    public WeChatServer(String appId, String secret, List<?> rooms, int port) throws IOException {
        this.appId = appId;
        this.secret = secret;
        this.rooms = rooms;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cgi-bin/token", exchange -> reply(exchange, token(query(exchange))));
        server.createContext("/wxa/business/getliveinfo", exchange -> reply(exchange, liveInfo(exchange)));
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject token(Map<String, String> query) {
        JSONObject result = new JSONObject(true);
        if ("client_credential".equals(query.get("grant_type")) && appId.equals(query.get("appid"))
                && secret.equals(query.get("secret"))) {
            String token = UUID.randomUUID().toString().replace("-", "");
            // In this stub, a token stays valid for as long as the server runs, and fetching a new
            // one does not retire the older ones. On WeChat, an access token lapses after the
            // expires_in seconds it was issued with.
            tokens.add(token);
            result.put("access_token", token);
            result.put("expires_in", 7200);
            return result;
        }
        result.put("errcode", 40013);
        result.put("errmsg", "invalid appid or secret");
        return result;
    }

    private JSONObject liveInfo(HttpExchange exchange) throws IOException {
        JSONObject result = new JSONObject(true);
        if (!tokens.contains(query(exchange).get("access_token"))) {
            result.put("errcode", 40001);
            result.put("errmsg", "invalid access_token");
            return result;
        }
        JSONObject request = JSONObject.parseObject(read(exchange.getRequestBody()));
        int start = Math.min(Math.max(request.getIntValue("start"), 0), rooms.size());
        int end = Math.min(start + Math.max(request.getIntValue("limit"), 0), rooms.size());
        result.put("errcode", 0);
        result.put("errmsg", "ok");
        result.put("room_info", rooms.subList(start, end));
        result.put("total", rooms.size());
        return result;
    }

    private static Map<String, String> query(HttpExchange exchange) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        return new String(body.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, JSONObject json) throws IOException {
        byte[] body = json.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
