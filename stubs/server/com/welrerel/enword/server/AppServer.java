// Stands in for the app's server (accounts, VIP codes, prices, pay orders, courses and their videos, banners,
// history, QR code, app wall page).
package com.welrerel.enword.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server the app reaches at res/values/config.xml's server_url (127.0.0.1:38917). Every call is
 * a form POST (or GET) answered with JSON {statusCode, timeStamp, data, errorMsg}; a refusal has
 * statusCode and HTTP status 502. Prices, courses and banners come from stubs/server/data.
 */
public final class AppServer {
    public static final int PORT = 38917;
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static final Path DATA = Paths.get("stubs", "server", "data");
    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    // Robolectric may load this class once per sandbox; the server and its tables exist once per JVM.
    @SuppressWarnings("unchecked")
    private static final Map<String, Object> STATE = (Map<String, Object>) System.getProperties()
            .computeIfAbsent("enword.AppServer", k -> new ConcurrentHashMap<String, Object>());

    /** Every path the app calls, with its handler: add new endpoints here. */
    private static final Map<String, Function<Call, Object>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/user/sendSmsCode", AppServer::sendSmsCode);
        ROUTES.put("/user/loginPhone", AppServer::loginPhone);
        ROUTES.put("/user/info", c -> withUser(c, AppServer::reply));
        ROUTES.put("/user/update", c -> withUser(c, user -> updateUser(c, user)));
        ROUTES.put("/user/delete", c -> withUser(c, AppServer::deleteUser));
        ROUTES.put("/user/convertVip", c -> withUser(c, user -> convertVip(c, user)));
        ROUTES.put("/app/wxQrcode", c -> ok(Map.of("wxQrcodeUrl", c.base + "wxqrcode.png")));
        ROUTES.put("/pay/priceList", c -> ok(table("options").containsKey("noPrices") ? List.of() : data("prices.json", c)));
        ROUTES.put("/pay/order", c -> withUser(c, user -> payOrder(c, user)));
        ROUTES.put("/course/list", AppServer::courseList);
        ROUTES.put("/course/dayFree", AppServer::dayFreeCourse);
        ROUTES.put("/course/saveHistory", c -> withUser(c, user -> {
            table("history").put((String) user.get("userId"), c.get("json"));
            return ok(null);
        }));
        ROUTES.put("/banner/list", c -> ok(table("options").containsKey("noBanners") ? List.of() : data("banners.json", c)));
        ROUTES.put("/splash/config", AppServer::splashConfig);
        ROUTES.put("/api/Recommendation/getinfo", AppServer::appWall);
    }

    private AppServer() {
    }

    /** Starts the server on 127.0.0.1:PORT unless it runs already. */
    public static void start() throws IOException {
        synchronized (STATE) {
            if (STATE.containsKey("http")) return;
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            http.createContext("/", AppServer::handle);
            http.start();
            STATE.put("http", http);
        }
    }

    /** Stops the server: the app's calls then get no answer. */
    public static void stop() {
        synchronized (STATE) {
            Object http = STATE.remove("http");
            if (http != null) ((HttpServer) http).stop(0);
        }
    }

    /** Forgets every user, code, order and history. */
    public static void reset() {
        STATE.keySet().removeIf(key -> !key.equals("http"));
    }

    /** The SMS code last sent to phone (it goes nowhere else), or null. */
    public static String smsCode(String phone) {
        return (String) table("smsCodes").get(phone);
    }

    /** Makes code a VIP code that, redeemed once, adds days of validity. */
    public static void addVipCode(String code, int days) {
        table("vipCodes").put(code, days);
    }

    /** The history JSON last saved for userId, or null. */
    public static String history(String userId) {
        return (String) table("history").get(userId);
    }

    /** Every pay order made; none is ever paid. */
    public static Collection<Object> orders() {
        return table("orders").values();
    }

    /** Until the next reset the banner list is empty (the home tab then shows the free course of the day). */
    public static void noBanners() {
        table("options").put("noBanners", true);
    }

    /** Until the next reset the price list is empty. */
    public static void noPrices() {
        table("options").put("noPrices", true);
    }

    /** Makes bname a package the app wall knows, with its page at path on this server. */
    public static void addAppWallPage(String bname, String path) {
        table("appWall").put(bname, path);
    }

    /** The query of every app-wall request, oldest first. */
    @SuppressWarnings("unchecked")
    public static List<Map<String, String>> appWallAsks() {
        return (List<Map<String, String>>) STATE.computeIfAbsent("appWallAsks", k -> new CopyOnWriteArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> table(String name) {
        return (Map<String, Object>) STATE.computeIfAbsent(name, k -> new ConcurrentHashMap<String, Object>());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        String path = exchange.getRequestURI().getPath();
        Function<Call, Object> route = ROUTES.get(path);
        boolean appWallPage = table("appWall").containsValue(path.substring(1));
        Object reply = route != null ? route.apply(call)
                : path.endsWith(".png") ? Files.readAllBytes(DATA.resolve("placeholder.png"))
                : path.startsWith("/video/") ? silentClip()
                : appWallPage ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>推荐应用</title></head>"
                        + "<body><h1>推荐应用</h1></body></html>"
                : refuse(404, "no such path: " + path);
        byte[] body;
        int status = 200;
        if (reply instanceof byte[]) {
            body = (byte[]) reply;
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "audio/wav");
        } else if (reply instanceof String) {
            body = ((String) reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", (appWallPage ? "text/html" : "text/plain") + "; charset=utf-8");
        } else {
            status = (Integer) ((Map<?, ?>) reply).get("statusCode");
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Every course video: a 2-second clip of silence, as a WAV of 8 kHz mono 16-bit PCM. */
    private static byte[] silentClip() {
        int rate = 8000, dataSize = rate * 2 * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + dataSize).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataSize).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        wav.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataSize);
        return wav.array();
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = refuse(200, null);
        reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> refuse(int statusCode, String errorMsg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", statusCode);
        reply.put("timeStamp", System.currentTimeMillis() / 1000);
        reply.put("errorMsg", errorMsg);
        return reply;
    }

    /** A data file, with {server} replaced by the address the app reached us at. */
    private static JsonElement data(String name, Call call) {
        try {
            String text = new String(Files.readAllBytes(DATA.resolve(name)), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{server}", call.base));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object sendSmsCode(Call call) {
        String phone = call.get("phone");
        if (!phone.matches("\\d{11}")) return refuse(502, "手机号格式错误");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        table("smsCodes").put(phone, code);
        System.out.println("[AppServer] SMS code for " + phone + ": " + code);
        return ok(null);
    }

    @SuppressWarnings("unchecked")
    private static Object loginPhone(Call call) {
        String phone = call.get("phone");
        if (call.get("code").isEmpty() || !call.get("code").equals(table("smsCodes").get(phone))) {
            return refuse(502, "验证码错误");
        }
        table("smsCodes").remove(phone);
        for (Object user : table("users").values()) {
            if (phone.equals(((Map<String, Object>) user).get("userPhone"))) return reply((Map<String, Object>) user);
        }
        Map<String, Object> user = new ConcurrentHashMap<>();
        user.put("userId", UUID.randomUUID().toString().replace("-", ""));
        user.put("userPhone", phone);
        user.put("userNickName", "");
        user.put("userSex", -1);
        user.put("userValidityTime", 0L);
        table("users").put((String) user.get("userId"), user);
        return reply(user);
    }

    @SuppressWarnings("unchecked")
    private static Object withUser(Call call, Function<Map<String, Object>, Object> then) {
        Object user = table("users").get(call.get("userId"));
        return user == null ? refuse(502, "用户不存在") : then.apply((Map<String, Object>) user);
    }

    /** The user as the app reads it (UserInfoEntity). */
    private static Object reply(Map<String, Object> user) {
        Map<String, Object> data = new LinkedHashMap<>(user);
        String nickName = (String) user.get("userNickName");
        String phone = (String) user.get("userPhone");
        data.put("defaultNickName", nickName.isEmpty() ? "用户" + phone.substring(phone.length() - 4) : nickName);
        return ok(data);
    }

    private static Object updateUser(Call call, Map<String, Object> user) {
        String nickName = call.get("nickname");
        String gender = call.get("gender");
        if (nickName.isEmpty()) return refuse(502, "昵称不可为空");
        if (!gender.matches("男|女|")) return refuse(502, "性别无效");
        user.put("userNickName", nickName);
        if (!gender.isEmpty()) user.put("userSex", gender.equals("男") ? 1 : 2);
        return reply(user);
    }

    private static Object deleteUser(Map<String, Object> user) {
        table("users").remove(user.get("userId"));
        table("history").remove(user.get("userId"));
        return ok(null);
    }

    private static Object convertVip(Call call, Map<String, Object> user) {
        Object days = table("vipCodes").remove(call.get("code"));
        if (days == null) return refuse(502, "兑换码无效");
        long from = Math.max(System.currentTimeMillis(), (Long) user.get("userValidityTime"));
        user.put("userValidityTime", from + (Integer) days * DAY);
        return reply(user);
    }

    private static Object payOrder(Call call, Map<String, Object> user) {
        JsonElement price = null;
        for (JsonElement p : data("prices.json", call).getAsJsonArray()) {
            if (p.getAsJsonObject().get("afpId").getAsString().equals(call.get("afpId"))) price = p;
        }
        String payType = call.get("payType");
        if (price == null || !payType.matches("ALI_PAY|WECHAT_PAY")) return refuse(502, "订单无效");
        String orderId = UUID.randomUUID().toString().replace("-", "");
        String amount = price.getAsJsonObject().get("afpPrice").getAsString();
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", orderId);
        order.put("userId", user.get("userId"));
        order.put("afpId", call.get("afpId"));
        order.put("payType", payType);
        order.put("totalAmount", amount);
        order.put("paid", false);
        table("orders").put(orderId, order);
        if (payType.equals("ALI_PAY")) {
            String biz = "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"VIP\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            // The order string carries sign_type=RSA2 but no sign parameter, unlike an order
            // string for Alipay's alipay.trade.app.pay, which ends with the RSA2 signature of the
            // other fields.
            return "alipay_sdk=stand-in&app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&format=json&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(LocalDateTime.now().withNano(0).toString().replace('T', ' '), StandardCharsets.UTF_8)
                    + "&version=1.0";
        }
        Map<String, Object> wx = new LinkedHashMap<>();
        wx.put("appid", "YOUR_WECHAT_APP_ID");
        wx.put("partnerid", "YOUR_WECHAT_MCH_ID");
        wx.put("prepayid", orderId);
        wx.put("noncestr", Long.toHexString(RANDOM.nextLong()));
        // These pay parameters have an empty sign and no package or timestamp field, unlike the
        // parameters of a WeChat Pay APP payment, which carry all three, signed together with the
        // others.
        wx.put("sign", "");
        return ok(wx);
    }

    private static Object courseList(Call call) {
        JsonElement courses = data("courses.json", call).getAsJsonObject().get(call.get("id"));
        if (courses == null) return refuse(502, "课程不存在");
        Map<String, Object> reply = refuse(200, null);
        reply.put("dataList", Map.of("data", courses));
        return reply;
    }

    /** One of the list's free courses, a different one each day. */
    private static Object dayFreeCourse(Call call) {
        JsonElement courses = data("courses.json", call).getAsJsonObject().get(call.get("id"));
        List<JsonElement> free = new ArrayList<>();
        for (JsonElement course : courses == null ? new JsonArray() : courses.getAsJsonArray()) {
            if (course.getAsJsonObject().get("isFree").getAsBoolean()) free.add(course);
        }
        if (free.isEmpty()) return refuse(502, "没有免费课程");
        return ok(free.get(LocalDate.now().getDayOfYear() % free.size()));
    }

    /**
     * The splash-ad service: the splash config (ad sources to try, the own image ad) for a request
     * signed with the app's key: appSign = MD5 hex of appId + appKey + appTime.
     */
    private static Object splashConfig(Call call) {
        String appKey = Map.of("YOUR_APP_ID", "YOUR_APP_KEY").get(call.get("appId"));
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((call.get("appId") + appKey + call.get("appTime")).getBytes(StandardCharsets.UTF_8));
            if (appKey == null || !String.format("%032x", new BigInteger(1, digest)).equals(call.get("appSign"))) {
                return refuse(502, "签名错误");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return ok(data("splash.json", call));
    }

    /** The app wall's answer (AppWallBean): status 1 with the page of a known package, else status 0 and msg. */
    private static Object appWall(Call call) {
        appWallAsks().add(new HashMap<>(call.params));
        Object path = table("appWall").get(call.get("bname"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("statusCode", 200);
        reply.put("status", path == null ? 0 : 1);
        reply.put("msg", path == null ? "暂无推荐应用" : "");
        if (path != null) reply.put("data", Map.of("url", call.base + path));
        return reply;
    }

    /** One request: its query and form fields, and the address the app reached the server at. */
    private static final class Call {
        final Map<String, String> params = new HashMap<>();
        final String base;

        Call(HttpExchange exchange) throws IOException {
            base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            parse(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()));
            } else {
                parse(body);
            }
        }

        /** The text fields of a multipart/form-data body. */
        private void parseMultipart(String body, String boundary) {
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0) continue;
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, headersEnd));
                if (name.find()) params.put(name.group(1), part.substring(headersEnd + 4, part.length() - 2));
            }
        }

        private void parse(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String get(String name) {
            return params.getOrDefault(name, "");
        }
    }
}
