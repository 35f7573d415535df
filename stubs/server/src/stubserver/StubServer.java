// Stands in for the app's backend: answers every "/yg-api/..." path the app calls under its .example
// hosts (ring catalogue, app config, free-VIP review, visitor account, billing, gift VIP) and serves the
// media and web pages its answers point to, on a free loopback port. The catalogue comes from
// stubs/server/data/catalog.json. Billing and gift VIP are a stand-in: orders are created but never paid,
// QQ sign-in fails, and only a test's own call to markPaid makes a user VIP.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {
    private static final String VIP_END_TIME = "2099-12-31 23:59:59";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final String base;

    private final JsonObject data;
    private final Map<String, JsonObject> rings = new LinkedHashMap<>();
    private final Map<String, JsonObject> videos = new LinkedHashMap<>();

    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, Long> visitorsByDevice = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> reviews = new ConcurrentHashMap<>();
    private final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    private final Set<Long> paidUsers = ConcurrentHashMap.newKeySet();
    private final AtomicLong counter = new AtomicLong(10000);
    private volatile Integer updateIsForce;

    private record Req(String ep, Map<String, String> p, Headers headers, byte[] body, Part file) {}

    private record Part(String fileName, String type, byte[] bytes) {}

    private StubServer() throws IOException {
        data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/catalog.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("rings")) rings.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("videos")) videos.put(str(e, "id"), e.getAsJsonObject());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** For tests only: the billing stand-in's one way to make a user VIP (as if paid). */
    public void markPaid(String userId) {
        paidUsers.add(Long.parseLong(userId.trim()));
    }

    /** For tests only: getPromote then offers a newer version (isForce 0 = optional, 1 = forced). */
    public void offerUpdate(int isForce) {
        updateIsForce = isForce;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            if (path.startsWith("/yg-api/")) {
                send(ex, 200, api(read(ex, path.substring("/yg-api/".length()))));
            } else if (path.startsWith("/media/")) {
                media(ex, path.substring("/media/".length()));
            } else if (path.startsWith("/prod-api/privacy/index/") || path.equals("/pay/h5") || path.equals("/download/app")) {
                page(ex, path);
            } else {
                send(ex, 404, fail(404, "not found: " + path));
            }
        } catch (RuntimeException e) {
            send(ex, 500, fail(500, e.toString()));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(Req r) {
        String ep = r.ep;
        Map<String, String> p = r.p;
        switch (ep) {
            case "ringtone/getHotRingList":
                return ok(ringsOf(data.getAsJsonArray("hot")));
            case "ringtone/getColumnList":
                return ok(columnList());
            case "ringtone/getDetailInfoByColumn": {
                JsonObject col = find(data.getAsJsonArray("columns"), p.get("id"));
                return ok(page(col == null ? new JsonArray() : ringsOf(col.getAsJsonArray("rings")), p));
            }
            case "ringtone/searchRingByKey": {
                String w = p.getOrDefault("w", "").trim().toLowerCase(Locale.ROOT);
                JsonArray found = new JsonArray();
                for (JsonObject ring : rings.values()) {
                    if (!w.isEmpty() && str(ring, "title").toLowerCase(Locale.ROOT).contains(w)) found.add(ring);
                }
                return ok(page(found, p));
            }
            case "ringtone/getRandomGroupsList":
                return ok(randomGroups());
            case "ringtone/getColumVideoList":
                return ok(videoHome(p.get("id")));
            case "ringtone/getColumVideo": {
                JsonObject col = find(data.getAsJsonObject("videoHome").getAsJsonArray("columns"), p.get("id"));
                JsonArray list = new JsonArray();
                if (col != null) for (JsonElement id : col.getAsJsonArray("videos")) list.add(videos.get(id.getAsString()));
                return ok(page(list, p));
            }
            case "app/promote/getPromote":
                return ok(promote(p));
            case "common/file/upload":
                return upload(r);
            case "validate/app/commitReview":
                return commitReview(r);
            case "validate/app/getCommitReviewList": {
                JsonArray list = new JsonArray();
                List<JsonObject> mine = reviews.getOrDefault(userOf(r), List.of());
                synchronized (mine) {
                    for (int i = mine.size() - 1; i >= 0; i--) list.add(mine.get(i));
                }
                return ok(list);
            }
            case "wechatApp/visitorLogin":
                return visitorLogin(p);
            case "wechatApp/saveQqInfo":
                return fail(401, "QQ登录暂不可用");
            case "wechatApp/userLogout": {
                String token = token(r.headers);
                if (token != null) sessions.remove(token);
                return ok(JsonNull.INSTANCE, "退出成功");
            }
            case "wechatApp/deleteUser":
                deleteUser(userOf(r));
                return ok(JsonNull.INSTANCE, "注销成功");
            case "pay/getProductList":
                return ok(data.getAsJsonArray("products"));
            case "pay/getUserVipStatus": {
                boolean vip = paidUsers.contains(userOf(r));
                JsonObject s = new JsonObject();
                s.addProperty("status", vip ? 1 : 0);
                s.addProperty("endTime", vip ? VIP_END_TIME : "");
                return ok(s);
            }
            case "pay/placeOrderByWx":
            case "pay/placeOrderByWx1":
            case "pay/placeOrderAppStoreByAli":
            case "pay/placeOrderAppStoreDiscountByAli":
                return order(r, userOf(r));
            case "common/adShow/getSendVipInfo":
                return ok(data.getAsJsonObject("handsel"));
            case "common/adShow/sendVipByPackageName":
                return fail(403, "暂不能领取会员");
            default:
                if (ep.startsWith("pay/placeWxOrderByH5/") || ep.startsWith("pay/placeWxOrderDiscountByH5/")) {
                    return order(r, num(ep.substring(ep.lastIndexOf('/') + 1)));
                }
                return fail(404, "unknown api: " + ep);
        }
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray ringsOf(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject ring = rings.get(id.getAsString());
            if (ring != null) out.add(ring);
        }
        return out;
    }

    /** px is the 0-based page number, ps the page size. */
    private static JsonArray page(JsonArray all, Map<String, String> p) {
        int ps = (int) Math.max(1, Math.min(100, num(p.getOrDefault("ps", "20"))));
        long from = Math.max(0, num(p.getOrDefault("px", "0"))) * ps;
        JsonArray out = new JsonArray();
        for (long i = from; i < Math.min(all.size(), from + ps); i++) out.add(all.get((int) i));
        return out;
    }

    private JsonObject columnList() {
        JsonArray cols = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            cols.add(column(c, c.getAsJsonArray("rings").size()));
        }
        JsonObject all = column(new JsonObject(), rings.size());
        all.addProperty("id", "310000");
        all.addProperty("name", "铃声分类");
        all.addProperty("desc", "铃声分类");
        all.add("cols", cols);
        return all;
    }

    private static JsonObject column(JsonObject c, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("name", str(c, "name"));
        o.addProperty("desc", str(c, "name"));
        o.addProperty("type", "col");
        o.addProperty("isset", "1");
        o.addProperty("targetid", str(c, "id"));
        o.addProperty("simg", str(c, "simg"));
        o.addProperty("wksTotalCount", String.valueOf(total));
        return o;
    }

    /** Groups of rings drawn at random from the whole catalogue, no ring twice. */
    private JsonArray randomGroups() {
        List<JsonObject> pool = new ArrayList<>(rings.values());
        Collections.shuffle(pool);
        JsonArray groups = new JsonArray();
        for (int g = 0; g < 4 && (g + 1) * 6 <= pool.size(); g++) {
            JsonArray group = new JsonArray();
            for (JsonObject ring : pool.subList(g * 6, (g + 1) * 6)) group.add(ring);
            groups.add(group);
        }
        return groups;
    }

    private JsonElement videoHome(String id) {
        JsonObject home = data.getAsJsonObject("videoHome");
        if (!str(home, "id").equals(id)) return JsonNull.INSTANCE;
        JsonArray cols = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("columns")) {
            JsonObject c = e.getAsJsonObject();
            cols.add(column(c, c.getAsJsonArray("videos").size()));
        }
        JsonObject o = column(home, videos.size());
        o.add("cols", cols);
        return o;
    }

    // ---------------------------------------------------------------- config

    /** Promote switches plus the update fields; no newer version unless a test called offerUpdate. */
    private JsonObject promote(Map<String, String> p) {
        JsonObject o = data.getAsJsonObject("promote").deepCopy();
        long appVersion = Math.max(1, num(p.getOrDefault("appVersion", "1")));
        o.addProperty("url", base + "/download/app");
        Integer force = updateIsForce;
        if (force == null) {
            o.addProperty("version", String.valueOf(appVersion));
        } else {
            o.addProperty("isForce", force);
            o.addProperty("version", String.valueOf(appVersion + 1));
            o.addProperty("content", "新版本已发布，修复了已知问题。");
        }
        return o;
    }

    // ---------------------------------------------------------------- free-VIP review

    private JsonObject upload(Req r) {
        Part file = r.file;
        if (file == null && r.body.length > 0 && !r.p.containsKey("file")) file = new Part("upload.bin", null, r.body);
        if (file == null || file.bytes.length == 0) return fail(400, "没有文件");
        String name = file.fileName == null ? "" : URLDecoder.decode(file.fileName, StandardCharsets.UTF_8);
        String ext = name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')).toLowerCase(Locale.ROOT) : "";
        String key = "u" + counter.incrementAndGet() + ext;
        media.put("upload/" + key, file.bytes);
        String type = file.type != null ? file.type
                : ext.equals(".png") ? "image/png" : ext.matches("\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
        uploadTypes.put(key, type);
        JsonObject o = new JsonObject();
        o.addProperty("url", base + "/media/upload/" + key);
        return ok(o);
    }

    private JsonObject commitReview(Req r) {
        long user = userOf(r);
        if (user <= 0) return fail(401, "请先登录");
        String shot = r.p.getOrDefault("goodScreenshot", ""), info = r.p.getOrDefault("userInfoUrl", "");
        if (shot.isBlank() || info.isBlank()) return fail(400, "请添加截图");
        JsonObject o = new JsonObject();
        o.addProperty("goodScreenshot", shot);
        o.addProperty("userInfoUrl", info);
        o.addProperty("status", 0);
        o.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reviews.computeIfAbsent(user, k -> Collections.synchronizedList(new ArrayList<>())).add(o);
        return ok(JsonNull.INSTANCE, "提交成功");
    }

    // ---------------------------------------------------------------- account

    private JsonObject visitorLogin(Map<String, String> p) {
        String device = p.getOrDefault("oaid", "") + "|" + p.getOrDefault("packageName", "");
        Long known = p.getOrDefault("oaid", "").isBlank() ? null : visitorsByDevice.get(device);
        JsonObject user = known == null ? null : users.get(known);
        if (user == null) {
            long id = counter.incrementAndGet();
            user = new JsonObject();
            user.addProperty("userId", id);
            user.addProperty("userNumber", 1000000 + id);
            user.addProperty("nickName", "游客" + (1000000 + id));
            user.addProperty("avator", "1");
            user.addProperty("loginChannel", "YK");
            users.put(id, user);
            if (!p.getOrDefault("oaid", "").isBlank()) visitorsByDevice.put(device, id);
        }
        String token = "stub-" + UUID.randomUUID();
        sessions.put(token, user.get("userId").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", token);
        o.add("user", user);
        return ok(o);
    }

    private void deleteUser(long user) {
        if (user <= 0) return;
        users.remove(user);
        reviews.remove(user);
        paidUsers.remove(user);
        sessions.values().removeIf(id -> id == user);
        visitorsByDevice.values().removeIf(id -> id == user);
    }

    /** The user a request is for: its userId parameter, else the session of its token header. */
    private long userOf(Req r) {
        long id = num(r.p.get("userId"));
        if (id > 0) return id;
        String token = token(r.headers);
        Long u = token == null ? null : sessions.get(token);
        return u == null ? 0 : u;
    }

    private static String token(Headers h) {
        for (String name : new String[] {"token", "accessToken", "access-token", "X-Token", "Authorization"}) {
            String v = h.getFirst(name);
            if (v != null && !v.isBlank()) return v.replaceFirst("(?i)^Bearer\\s+", "").trim();
        }
        return null;
    }

    // ---------------------------------------------------------------- billing stand-in

    /** Creates an order (kept unpaid for good) and answers what the pay path of that call reads. */
    private JsonObject order(Req r, long user) {
        JsonObject product = find(data.getAsJsonArray("products"), r.p.get("productId"));
        if (product == null) return fail(400, "商品不存在");
        boolean discount = r.ep.contains("Discount") || r.ep.endsWith("Wx1");
        double amount = product.get("productPrice").getAsDouble() - (discount ? product.get("discount").getAsDouble() : 0);
        String orderNo = "SO" + System.currentTimeMillis() + counter.incrementAndGet();
        JsonObject rec = new JsonObject();
        rec.addProperty("orderNo", orderNo);
        rec.addProperty("userId", user);
        rec.addProperty("productId", str(product, "id"));
        rec.addProperty("amount", amount);
        rec.addProperty("call", r.ep);
        rec.addProperty("paid", false);
        orders.add(rec);
        JsonObject o = new JsonObject();
        if (r.ep.contains("H5")) {
            o.addProperty("url", base + "/pay/h5?productId=" + str(product, "id"));
            o.addProperty("orderNo", orderNo);
        } else if (r.ep.contains("Ali")) {
            // The order string carries the fixed value "sign=stub" and app_id "stub". Alipay's app
            // payment requires an RSA signature over these parameters, made with the merchant's
            // key. So the Alipay SDK cannot pay with this string, and the order recorded above
            // stays unpaid.
            o.addProperty("body", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + amount + "&sign=stub");
        } else {
            // These fields have the shape WeChat Pay's app SDK reads for a payment request, but
            // appid, partnerid and prepayid are fixed or made up here and sign is the literal
            // "stub". WeChat Pay only opens a payment for a prepay id issued by its own order
            // call, with a sign computed over these fields, so a client that passes them on gets
            // an error.
            o.addProperty("appid", "stub-wx-app");
            o.addProperty("partnerid", "stub-partner");
            o.addProperty("prepayid", "stub-prepay-" + orderNo);
            o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("package", "Sign=WXPay");
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("sign", "stub");
        }
        return ok(o);
    }

    // ---------------------------------------------------------------- media and pages

    private void media(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        if (path.startsWith("ring/") && name.endsWith(".wav")) {
            JsonObject ring = rings.get(id);
            double seconds = ring == null ? 1 : Double.parseDouble(str(ring, "duration"));
            bytes(ex, media.computeIfAbsent(path, k -> wav(seconds, 300 + Math.floorMod(id.hashCode(), 600))), "audio/wav");
        } else if (path.startsWith("cover/") && name.endsWith(".png")) {
            bytes(ex, media.computeIfAbsent(path, k -> png(id)), "image/png");
        } else if (path.startsWith("video/") && name.endsWith(".mp4")) {
            bytes(ex, media.computeIfAbsent(path, k -> mp4(id)), "video/mp4");
        } else if (path.startsWith("upload/") && media.containsKey(path)) {
            bytes(ex, media.get(path), uploadTypes.getOrDefault(name, "application/octet-stream"));
        } else {
            send(ex, 404, fail(404, "no such file: " + path));
        }
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String title = path.endsWith("0412") ? "隐私政策" : path.endsWith("0413") ? "用户协议"
                : path.endsWith("0414") ? "会员服务协议" : path.equals("/pay/h5") ? "微信支付" : "新版本下载";
        String text = path.equals("/pay/h5") ? "测试服务器：订单已创建，不会扣款，订单保持未支付。"
                : path.equals("/download/app") ? "测试服务器：这里是新版本的下载页。" : "测试服务器上的" + title + "页面。";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>";
        bytes(ex, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** 8 kHz 8-bit mono PCM sine of the given length. */
    private static byte[] wav(double seconds, int freq) {
        int rate = 8000, n = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put(ascii("RIFF")).putInt(36 + n).put(ascii("WAVE")).put(ascii("fmt ")).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put(ascii("data")).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + Math.round(80 * Math.sin(2 * Math.PI * freq * i / rate))));
        return b.array();
    }

    private static byte[] png(String seed) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(Math.floorMod(seed.hashCode(), 360) / 360f, 0.45f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** An MP4 container head (ftyp) and a media-data box of generated bytes: it carries no decodable frames. */
    private static byte[] mp4(String seed) {
        byte[] payload = new byte[2048 - 32];
        for (int i = 0; i < payload.length; i++) payload[i] = (byte) (seed.hashCode() * 31 + i);
        ByteBuffer b = ByteBuffer.allocate(24 + 8 + payload.length);
        b.putInt(24).put(ascii("ftyp")).put(ascii("isom")).putInt(0x200).put(ascii("isom")).put(ascii("mp41"));
        b.putInt(8 + payload.length).put(ascii("mdat")).put(payload);
        return b.array();
    }

    // ---------------------------------------------------------------- request / response

    private static Req read(HttpExchange ex, String ep) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        ct = ct == null ? "" : ct;
        Part file = null;
        if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            file = multipart(body, ct.replaceFirst("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"), p);
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(s).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else if (ct.contains("x-www-form-urlencoded")) {
                form(s, p);
            }
        }
        return new Req(ep, p, ex.getRequestHeaders(), body, file);
    }

    private static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text fields go into p; the part named "file" (else the first file part) is returned. */
    private static Part multipart(byte[] body, String boundary, Map<String, String> p) {
        byte[] delim = ascii("--" + boundary);
        Part file = null;
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, ascii("\r\n\r\n"), start);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "(?<![A-Za-z])name"), fileName = attr(head, "filename");
            if (fileName == null) {
                if (name != null) p.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (file == null || "file".equals(name)) {
                Matcher m = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
                file = new Part(fileName, m.find() ? m.group(1) : null, content);
            }
            pos = next;
        }
        return file;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile(key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private JsonObject ok(JsonElement data) {
        return ok(data, "success");
    }

    private JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", message);
        o.add("data", absolute(data));
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** Copy in which every "/media/..." path of the data file becomes a URL of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e == null || e.isJsonNull()) return JsonNull.INSTANCE;
        if (e.isJsonPrimitive()) {
            JsonPrimitive v = e.getAsJsonPrimitive();
            return v.isString() && v.getAsString().startsWith("/media/") ? new JsonPrimitive(base + v.getAsString()) : v;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(absolute(x));
            return out;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), absolute(x.getValue()));
        return out;
    }

    private void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        bytes(ex, status, gson.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** Answers bytes, honouring a single Range and HEAD. */
    private static void bytes(HttpExchange ex, byte[] b, String type) throws IOException {
        bytes(ex, 200, b, type);
    }

    private static void bytes(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        int from = 0, to = b.length - 1, code = status;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (status == 200 && range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] r = range.substring(6).split("-", -1);
            if (r[0].isEmpty()) {
                from = Math.max(0, b.length - Integer.parseInt(r[1]));
            } else {
                from = Integer.parseInt(r[0]);
                if (!r[1].isEmpty()) to = Math.min(to, Integer.parseInt(r[1]));
            }
            if (from > to) {
                h.set("Content-Range", "bytes */" + b.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        int len = to - from + 1;
        if ("HEAD".equals(ex.getRequestMethod())) {
            h.set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, len == 0 ? -1 : len);
        ex.getResponseBody().write(b, from, len);
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject find(JsonArray list, String id) {
        if (id == null) return null;
        for (JsonElement e : list) if (id.trim().equals(str(e, "id"))) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** A whole number from text such as "3", "3.0" or " 3 "; 0 when absent or not a number. */
    private static long num(String s) {
        if (s == null) return 0;
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }
}
