package kd.occ.ocepfp.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the sibling module's web helper: real HTTP requests with the JDK alone. The system
 * property wechat.url, where set, takes the place of the scheme and host of every address, so that
 * the WeChat calls reach a server on this machine.
 */
public class WebUtil {

    /** The reply body; null when the request fails. */
    public static String httpClientGet(String url) {
        return send(url, null);
    }

    /** Sends the JSON and returns the reply parsed; null when the request fails. */
    public static JSONObject httpClientPost(String url, JSONObject json) {
        String reply = send(url, json.toJSONString());
        return reply == null ? null : JSONObject.parseObject(reply);
    }

    private static String send(String url, String body) {
        String base = System.getProperty("wechat.url");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    base == null ? url : url.replaceFirst("^https?://[^/]+", base)).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
                return new String(reply.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
