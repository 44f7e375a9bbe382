// Stand-in for the app's REST backend (not the real server), used by the tests and the start command.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An HTTP server on 127.0.0.1 answering the app's IUEService calls from in-memory {@link State}.
 *
 * <p>Wire format, as the app's FastJsonResponseBodyConverter and BaseObserver read it: every answer
 * is HTTP 200 with {@code {"code":200,"message":..,"data":..,"total":..}}; any other code is a
 * failure whose message the app shows, and code 401 makes the app post "LOGIN_ERROR" (session
 * cleared). Only unknown paths get HTTP 404. The session token comes back in the
 * {@code Authorization} header, as TokenUtils sends it.
 *
 * <p>Add an endpoint with {@link #on(String, Access, Handler)}; the ones in use are registered
 * in {@link Endpoints}.
 */
public final class BackendServer {

    /** Who may call an endpoint. */
    public enum Access {
        /** Anyone; {@link Call#user} is still set when a valid token is sent. */
        PUBLIC,
        /** A valid token is required, otherwise the answer is code 401. */
        LOGIN
    }

    /** One endpoint: returns the "data" payload, or a {@link Reply}; throws {@link ApiError}. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Call call);
    }

    /** A failure answer: {@code {"code":code,"message":message}} with HTTP 200. */
    public static final class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer with its own message and/or total besides the data. */
    public static final class Reply {
        final Object data;
        final String message;
        final Integer total;

        public Reply(Object data, String message, Integer total) {
            this.data = data;
            this.message = message;
            this.total = total;
        }
    }

    /** One request, as a handler sees it. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params;
        public final String token;
        /** The logged-in user, or null. */
        public final State.User user;
        public final State state;

        Call(String path, Map<String, String> params, String token, State.User user, State state) {
            this.path = path;
            this.params = params;
            this.token = token;
            this.user = user;
            this.state = state;
        }

        public String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** A required field: missing or blank gives a code 400 answer. */
        public String need(String name) {
            String v = str(name);
            if (v.isEmpty()) throw new ApiError(400, "缺少参数: " + name);
            return v;
        }

        public int num(String name, int fallback) {
            String v = str(name);
            if (v.isEmpty()) return fallback;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误: " + name);
            }
        }

        public long lng(String name, long fallback) {
            String v = str(name);
            if (v.isEmpty()) return fallback;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误: " + name);
            }
        }

        public int needNum(String name) {
            need(name);
            return num(name, 0);
        }
    }

    private record Route(Access access, Handler handler) {}

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    final State state = new State();

    /** The broker URI handed out in the login and self-info answers (see {@link State#imAddress}). */
    public volatile String mqttAddress = "tcp://127.0.0.1:1883";

    /** When set (main does), each SMS "sent" is printed on stdout, as an SMS gateway log would show it. */
    public volatile boolean printSms;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        state.server = this;
        Endpoints.register(this);
        AppEndpoints.register(this);
        MainEndpoints.register(this);
        MineEndpoints.register(this);
        ChatEndpoints.register(this);
        PartyEndpoints.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app's Retrofit service takes, with the trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Also connects the chat server's listener to the broker there (see {@link ChatEndpoints#listen}). */
    public void setMqttAddress(String address) {
        this.mqttAddress = address;
        ChatEndpoints.listen(this, address);
    }

    /** The reports received (self/report), as "report_type target type content images contact". */
    public List<String> reports() {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (State.Report r : state.reports) {
                out.add(r.reportType + " " + (r.reportType == 1 ? r.crowdId : r.targetUserId) + " " + r.type + " "
                        + r.content + " " + r.images + " " + r.contact);
            }
            return out;
        }
    }

    /** "topic payload" of every chat message the broker carried, in order. */
    public List<String> chatMessages() {
        synchronized (state) {
            return new ArrayList<>(state.chatLog);
        }
    }

    public String getMqttAddress() {
        return mqttAddress;
    }

    /** The last SMS code sent to that phone, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            State.Sms sms = state.sms.get(phone);
            return sms == null ? null : sms.code;
        }
    }

    /** Paths of all requests received, in order, without the leading slash ("index/send_sms_code"). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * Issues a one-click login token for that phone, as the carrier's verification service would
     * after a successful JVerification; index/aurora_login accepts it once.
     */
    public String oneClickToken(String phone) {
        synchronized (state) {
            String token = state.randomHex(16);
            state.oneClick.put(token, phone);
            return token;
        }
    }

    /** Publishes an app release; index/app_update answers the latest one (none at start). */
    public void publishRelease(String androidVersion, String downloadUrl, String description, boolean force) {
        synchronized (state) {
            state.release = Json.obj("android_version", androidVersion, "android_download_url", downloadUrl,
                    "android_description", description, "android_force_update", force ? 1 : 0,
                    "ios_version", androidVersion, "ios_download_url", downloadUrl,
                    "ios_description", description, "ios_force_update", force ? 1 : 0,
                    "created_at", state.now(), "updated_at", state.now());
        }
    }

    /**
     * Takes back the events added after the two seeded ones, so that each test finds the events home
     * as a fresh server gives it (the list shows one page, newest first).
     */
    public void forgetAddedEvents() {
        synchronized (state) {
            state.acts.keySet().removeIf(id -> id > 2);
        }
    }

    /** An event the user of that phone organises, with the users of the other phones signed up; its id. */
    public int hostParty(String ownerPhone, String name, String address, long startTime, String... applicantPhones) {
        synchronized (state) {
            State.Act p = state.newAct(state.userForPhone(ownerPhone));
            p.name = name;
            p.address = address;
            p.thumb = "https://static.example/act/" + p.id + ".png";
            p.startTime = startTime;
            p.endTime = startTime + 7200;
            state.publish(p);
            for (String phone : applicantPhones) state.apply(p, state.userForPhone(phone), 0, 0f);
            return p.id;
        }
    }

    /** The ticket (QR code content) of that phone's sign-up to the event, as the user's screen shows it. */
    public String ticket(int partyId, String phone) {
        synchronized (state) {
            return state.acts.get(partyId).applies.get(state.userForPhone(phone).id).qrcode;
        }
    }

    private State.User user(String phone) {
        return state.users.values().stream().filter(u -> phone.equals(u.phone)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no user " + phone));
    }

    /** A top-up of that user paid, as the payment provider's notification tells the server. */
    public void topUpPaid(String phone, double amount) {
        synchronized (state) {
            state.addMoney(user(phone), 2, amount);
        }
    }

    /** The face verification service's result for that user: identity verified with that name and ID number. */
    public void identityVerified(String phone, String name, String idCardNumber) {
        synchronized (state) {
            State.Mine m = state.mine(user(phone));
            m.realName = name;
            m.idCardNumber = idCardNumber;
            m.identityVerifiedAt = state.now();
        }
    }

    /** Seeds earned or spent by that user elsewhere (1 sign-in, 2 event sign-up, 3 penalty). */
    public void seedRecord(String phone, int type, int seed) {
        synchronized (state) {
            state.addSeed(user(phone), type, seed);
        }
    }

    /** Recharge orders of that user, none paid yet: "amount pay_type" each, oldest first. */
    public List<String> rechargeOrders(String phone) {
        synchronized (state) {
            int id = user(phone).id;
            return state.rechargeOrders.stream().filter(o -> o.userId == id).map(o -> o.amount + " " + o.payType).toList();
        }
    }

    /** The feedback received, as JSON texts, oldest first. */
    public List<String> feedback() {
        synchronized (state) {
            return state.feedback.stream().map(Object::toString).toList();
        }
    }

    /** Registers (or replaces) the handler of a path, given without the leading slash. */
    public void on(String path, Access access, Handler handler) {
        routes.put(path, new Route(access, handler));
    }

    // ---------------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            requests.add(path);
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            if (path.startsWith(BUCKET + "/")) {
                serveObject(ex, path, body);
                return;
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token != null) token = token.replaceFirst("(?i)^Bearer\\s+", "").trim();

            Route route = routes.get(path);
            JsonObject answer;
            int status = 200;
            if (route == null) {
                status = 404;
                answer = Json.obj("code", 404, "message", "接口不存在: " + path);
            } else {
                answer = dispatch(route, path, params, token);
            }
            byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /**
     * The OBS bucket the app uploads to (UpdateFileClient, pointed here by obs.url): a PUT keeps
     * the object under its path, a GET gives it back, as the object storage would.
     */
    static final String BUCKET = "goin";
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private void serveObject(HttpExchange ex, String path, byte[] body) throws IOException {
        if (ex.getRequestMethod().equals("PUT")) {
            objects.put(path, body);
            // The ETag here is the hex of Java's Arrays.hashCode of the body. Real OBS and
            // S3-style object storage return the hex MD5 of the body for a simple PUT, so a client
            // that checks the ETag against an MD5 would see a mismatch.
            ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            ex.sendResponseHeaders(200, -1);
            return;
        }
        // Every method other than PUT is answered as a GET. Real object storage deletes the object
        // on DELETE, while this stub just reads it back and keeps it. A missing object here gets a
        // bare 404 with no body, where the real storage sends an XML error body (NoSuchKey) on
        // GET.
        byte[] data = objects.get(path);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(data == null ? 404 : 200, data == null || head ? -1 : data.length);
        if (data != null && !head) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
    }

    /** Paths of the objects uploaded so far ("goin/activity/<md5>"). */
    public List<String> uploads() {
        return new ArrayList<>(objects.keySet());
    }

    private JsonObject dispatch(Route route, String path, Map<String, String> params, String token) {
        try {
            Object result;
            synchronized (state) {
                State.User user = state.userByToken(token);
                if (route.access == Access.LOGIN && user == null) {
                    throw new ApiError(401, "登录已失效，请重新登录");
                }
                result = route.handler.handle(new Call(path, params, token, user, state));
            }
            Reply reply = result instanceof Reply r ? r : new Reply(result, "success", null);
            JsonObject answer = Json.obj("code", 200, "message", reply.message);
            JsonElement data = Json.tree(reply.data);
            if (data != null && !(data.isJsonObject() && data.getAsJsonObject().size() == 0)) {
                Json.dropEmptyDataKeys(data);
                answer.add("data", data);
            }
            if (reply.total != null) answer.addProperty("total", reply.total);
            else if (data != null && data.isJsonArray()) answer.addProperty("total", ((JsonArray) data).size());
            return answer;
        } catch (ApiError e) {
            return Json.obj("code", e.code, "message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Json.obj("code", 500, "message", "服务器异常: " + e);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Starts on args[0] (default 8080); args[1], if given, is the MQTT broker URI to hand out. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        if (args.length > 1) server.setMqttAddress(args[1]);
        server.printSms = true;
        System.out.println(server.url());
        System.out.flush();
    }
}
