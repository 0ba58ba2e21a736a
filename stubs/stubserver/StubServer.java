/*
 * Stand-in for every server the app calls, on one port of 127.0.0.1: its own backend
 * (https://app.scanner.example/, api/app/* and api/file/*), the ad and switch server
 * (https://admin.adserver.example/), Baidu OCR (https://aip.baidubce.com/), WeChat OAuth
 * (https://api.weixin.qq.com/), the Qiniu upload host and the text-OCR URL that api/app/ocr/ hands out.
 * The app calls it when the system property scanner.server holds url() (RetrofitUtil, ImgUploadUtil).
 *
 * Start: StubServer.start(port) (0 = a free port) in a test, or
 *   java -cp <classes>:<gson> stubserver.StubServer [port]   (working dir the project root, default port 8765).
 * What it answers is kept in memory; fixed content comes from stubs/stubserver/data/ (read relative to
 * the working dir). The user paths are in UserStore, the recognition in CardOcr.
 *
 * Test-only calls (the app never makes them):
 *   POST admin/vip   uid, gid     the user becomes a member of VIP plan gid (data/vip.json) from now on,
 *                                 for the plan's youxiaoqi days (9999 = for good); gid "" ends it.
 *   POST admin/slot  gid, status  the ad server answers that status for slot gid (0 open, else closed);
 *                                 with zt (1 GDT, 2 CSJ) it also names the slot's first network.
 *
 * Files: the Qiniu upload (POST /) keeps each file under its key, read back as
 * https://images.example/<key> by the text OCR and served at GET file/<key>; uploaded avatars and
 * screenshots are served at GET file/<name> too.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Path DATA = Paths.get("stubs/stubserver/data");
    /** The public domain Qiniu files are named under (ImgUploadUtil adds it to the key). */
    static final String IMAGE_DOMAIN = "https://images.example/";

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    public final UserStore users = new UserStore(this);
    /** Qiniu keys and uploaded pictures, by name. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** URLs registered by addImg. */
    public final List<String> images = Collections.synchronizedList(new ArrayList<>());
    /** Slot statuses set by admin/slot, and impressions reported per oid and network. */
    private final Map<String, Integer> slots = new ConcurrentHashMap<>();
    private final Map<String, Integer> zts = new ConcurrentHashMap<>();
    public final Map<String, Integer> clicks = new ConcurrentHashMap<>();
    /** Issued Baidu tokens, WeChat tokens with the account they stand for, and the WeChat codes taken. */
    private final Map<String, Integer> baiduTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> wxTokens = new ConcurrentHashMap<>();
    private final Set<String> wxCodes = ConcurrentHashMap.newKeySet();
    private final byte[] qiniuSecret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        // The app's TokenInterceptor makes its own calls while one is waiting, so each runs on its own thread.
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stubs server at " + server.url() + " (run the app with -Dscanner.server=" + server.url() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> f = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), f);
            if (!type.startsWith("multipart/")) parseForm(new String(body, StandardCharsets.UTF_8), f);
            if (path.startsWith("file/")) {
                byte[] data = files.get(path.substring(5));
                send(ex, data == null ? 404 : 200, "application/octet-stream", data == null ? new byte[0] : data);
                return;
            }
            if (path.isEmpty() && type.startsWith("multipart/")) {
                ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
                Map<String, Object> answer = qiniuUpload(multipart(body, type));
                send(ex, answer.containsKey("error") ? 401 : 200, "application/json", json(answer));
                return;
            }
            Object answer = route(path, f, ex);
            if (answer == null) send(ex, 404, "application/json", json(fail("no such path: " + path)));
            else send(ex, 200, "application/json", json(answer));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", json(fail(String.valueOf(e))));
        }
    }

    private Object route(String path, Map<String, String> f, HttpExchange ex) throws Exception {
        switch (path) {
            case "api/app":
                return adSwitch(ex.getRequestHeaders().getFirst("gid"));
            case "api/app/onclick":
                clicks.merge(f.get("oid") + "/" + f.get("zt"), 1, Integer::sum);
                return ok("msg", "ok");
            case "api/app/xieyi":
                return ok("results", data("xieyi.json"));
            case "api/app/ocr":
                // The text OCR is this server's own ocr/ path; its data is single-layer (zt 0).
                return ok("zt", 0, "url", url() + "ocr/");
            case "ocr":
                return textOcr(f.get("url"));
            case "api/app/baidu": {
                String token = "24." + UUID.randomUUID().toString().replace("-", "");
                baiduTokens.put(token, 1);
                return ok("access_token", token, "expires_in", 2592000);
            }
            case "api/file/qianniu":
                return ok("token", qiniuToken(), "domain", IMAGE_DOMAIN);
            case "api/file/img":
                images.add(f.get("pic"));
                return ok("msg", "ok");
            case "sns/oauth2/access_token":
                return wxAccessToken(f.get("code"));
            case "sns/userinfo": {
                Map<String, Object> account = wxTokens.get(String.valueOf(f.get("access_token")));
                // Tokens here never expire; WeChat's lapse after the expires_in of 7200 seconds.
                if (account == null || !account.get("openid").equals(f.get("openid")))
                    return map("errcode", 40001, "errmsg", "invalid credential, access_token is invalid or not latest");
                return account;
            }
            case "admin/slot":
                slots.put(f.get("gid"), Integer.parseInt(f.get("status")));
                if (f.containsKey("zt")) zts.put(f.get("gid"), Integer.parseInt(f.get("zt")));
                return ok("msg", "ok");
            default:
                if (path.startsWith("rest/2.0/ocr/v1/")) {
                    // Tokens here never expire, though expires_in gives Baidu's 30 days.
                    if (!baiduTokens.containsKey(String.valueOf(f.get("access_token"))))
                        return map("error_code", 110, "error_msg", "Access token invalid or no longer valid");
                    byte[] image = Base64.getMimeDecoder().decode(String.valueOf(f.get("image")));
                    return CardOcr.baidu(path.substring("rest/2.0/ocr/v1/".length()), CardOcr.read(image));
                }
                return users.handle(path, f);
        }
    }

    /**
     * The ad and switch server: every slot is open unless admin/slot closed it, with an empty channel
     * list (so ADUtil.isShowAD's VIP and channel rules still decide) and the networks from
     * data/adswitch.json; the slot id is the network position id and the oid that impressions report.
     */
    private Object adSwitch(String gid) throws IOException {
        JsonObject ad = data("adswitch.json");
        ad.addProperty("status", slots.getOrDefault(gid, 0));
        if (zts.containsKey(gid)) ad.addProperty("zt", zts.get(gid));
        ad.addProperty("msg", "ok");
        ad.addProperty("gid", gid);
        ad.getAsJsonObject("other").addProperty("gid", gid);
        ad.addProperty("oid", Integer.parseInt(gid));
        ad.add("qudao", new com.google.gson.JsonArray());
        return ad;
    }

    /** The text OCR: reads the picture behind url from the store and answers one entry per line. */
    private Object textOcr(String imgUrl) throws Exception {
        String key = imgUrl == null ? "" : imgUrl.startsWith(IMAGE_DOMAIN) ? imgUrl.substring(IMAGE_DOMAIN.length())
                : imgUrl.startsWith(url() + "file/") ? imgUrl.substring(url().length() + 5) : "";
        byte[] image = files.get(key);
        if (image == null) return map("code", 40004, "message", "图片不存在: " + imgUrl);
        List<Object> data = new ArrayList<>();
        for (String line : CardOcr.read(image)) data.add(List.of(List.of(line)));
        return map("code", 20000, "message", "ok", "data", data);
    }

    /** A Qiniu upload token: accessKey:sign:policy, the policy naming the bucket and the deadline. */
    private String qiniuToken() throws Exception {
        String policy = Base64.getUrlEncoder().encodeToString(GSON.toJson(map("scope", "scanner",
                "deadline", System.currentTimeMillis() / 1000 + 3600)).getBytes(StandardCharsets.UTF_8));
        return "stubserver:" + sign(policy) + ":" + policy;
    }

    private String sign(String policy) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(qiniuSecret, "HmacSHA1"));
        return Base64.getUrlEncoder().encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8)));
    }

    /** The Qiniu form upload: a token this server signed and not expired, then the file kept under its key. */
    private Map<String, Object> qiniuUpload(Map<String, byte[]> parts) throws Exception {
        String[] token = new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8).split(":");
        // The policy's scope is not checked here, unlike Qiniu, which holds an upload to its
        // bucket and key.
        if (token.length != 3 || !token[1].equals(sign(token[2])))
            return map("error", "bad token");
        Map<?, ?> policy = GSON.fromJson(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8), Map.class);
        if (((Number) policy.get("deadline")).longValue() < System.currentTimeMillis() / 1000)
            return map("error", "expired token");
        byte[] file = parts.get("file");
        // Without a key, Qiniu names the file by its etag. Here the key and the hash are both the
        // hex SHA-1, not that URL-safe Base64 etag.
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : sha1(file);
        files.put(key, file);
        return map("key", key, "hash", sha1(file));
    }

    /**
     * WeChat's code exchange: a code ("nonce:user", as the sign-in stand-in issues it) is taken once,
     * and the same WeChat user always stands for the same account.
     */
    private Object wxAccessToken(String code) throws Exception {
        if (code == null || code.indexOf(':') < 0) return map("errcode", 40029, "errmsg", "invalid code");
        // A code is refused here only once it has been used; WeChat's codes also lapse after five
        // minutes.
        if (!wxCodes.add(code)) return map("errcode", 40163, "errmsg", "code been used");
        String id = sha1(code.substring(code.indexOf(':') + 1).getBytes(StandardCharsets.UTF_8));
        String token = "wx_" + UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> account = map("openid", "o" + id.substring(0, 27), "unionid", "u" + id.substring(12, 39),
                "nickname", "微信用户" + id.substring(0, 4));
        wxTokens.put(token, account);
        return map("access_token", token, "expires_in", 7200, "refresh_token", token + "_r",
                "openid", account.get("openid"), "scope", "snsapi_userinfo", "unionid", account.get("unionid"));
    }

    // ---- helpers shared with UserStore and CardOcr ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("status", 0, "msg", "ok");
        m.putAll(map(kv));
        return m;
    }

    static Map<String, Object> fail(String msg) {
        return map("status", 1, "msg", msg);
    }

    static JsonObject data(String name) throws IOException {
        try (Reader r = Files.newBufferedReader(DATA.resolve(name), StandardCharsets.UTF_8)) {
            return GSON.fromJson(r, JsonObject.class);
        }
    }

    static String sha1(byte[] b) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte x : MessageDigest.getInstance("SHA-1").digest(b)) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static byte[] json(Object o) {
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            f.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data parts by name; bytes pass through ISO-8859-1 unchanged. */
    private static Map<String, byte[]> multipart(byte[] body, String type) {
        Map<String, byte[]> parts = new HashMap<>();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String name = part.substring(0, head).replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + ("application/json".equals(type) ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
