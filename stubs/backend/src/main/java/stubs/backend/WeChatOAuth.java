// Stand-in for WeChat's OAuth server (not the real one): trades the code a WeChat login hands the app for an openid, as WXEntryActivity asks it.
package stubs.backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET sns/oauth2/access_token?appid&secret&code&grant_type=authorization_code on 127.0.0.1. A code
 * is issued by {@link #authorize} (what the WeChat app does when its user agrees) and is good once;
 * the openid is the same for one user and app each time. Errors answer {errcode, errmsg}.
 */
public final class WeChatOAuth {
    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, String> openIds = new HashMap<>();

    private WeChatOAuth() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/sns/oauth2/access_token", this::token);
    }

    public static WeChatOAuth start() {
        try {
            WeChatOAuth s = new WeChatOAuth();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL, with the trailing slash, that the app's wechat.api.url setting takes. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The code WeChat hands the app when that user agrees to log in to the app. */
    public synchronized String authorize(String appId, String user) {
        String code = hex(16);
        codes.put(code, new String[] {appId, user});
        return code;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private synchronized Map<String, Object> answer(Map<String, String> q) {
        Map<String, Object> out = new LinkedHashMap<>();
        String[] grant = codes.remove(String.valueOf(q.get("code")));
        // The secret is never checked, while WeChat's server rejects a wrong appsecret, and a code
        // here stays good until it is used, where WeChat's lapse after a few minutes.
        if (!"authorization_code".equals(q.get("grant_type")) || grant == null || !grant[0].equals(q.get("appid"))) {
            out.put("errcode", 40029);
            out.put("errmsg", "invalid code");
            return out;
        }
        out.put("access_token", hex(24));
        out.put("expires_in", 7200);
        out.put("refresh_token", hex(24));
        out.put("openid", openIds.computeIfAbsent(grant[0] + "/" + grant[1], k -> "o" + hex(14)));
        // Scope is always snsapi_userinfo here, whatever the login asked for, while WeChat answers
        // with the scope the user granted.
        out.put("scope", "snsapi_userinfo");
        return out;
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] out = new Gson().toJson(answer(q)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        ex.close();
    }
}
