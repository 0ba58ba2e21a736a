/*
 * Stand-in for the app backend's user side (api/app/user/...): accounts with passwords compared as
 * the client sends them, password-less sign-up by device, WeChat accounts and bindings, profiles,
 * password change, deletion, VIP plans (data/vip.json) and each user's membership, free uses per day
 * (data/limits.json), daily sign-ins, review uploads and feedback. Kept in memory.
 *
 * api/app/user/ actions: info (uid, or shebei: the device's account, made on first sight), login,
 * nologin (sign up or log in without a password), register, resetpwd (uid, password, oldpassword),
 * openid (WeChat: with uid it binds, else it logs in), zhuxiao, update.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.data;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.map;
import static stubserver.StubServer.ok;

/**
 * Keeps every account and count in plain maps in memory; handle is the one entry point, and a null
 * from it makes StubServer answer 404.
 */
public class UserStore {
    /**
     * The text fields start as "", so info answers empty text for anything never set.
     */
    static class User {
        String uid, username = "", password = "", name = "", userpic = "", tel = "", shebei = "";
        int sex;
        /** VIP plan gid and its end in seconds; "" while the user has none. */
        String gid = "";
        /**
         * Seconds since the epoch, compared with the current second in plan(User).
         */
        long endtime;
        /**
         * Third-party bindings appended by openid and answered unchanged by info.
         */
        final List<Map<String, Object>> open = new ArrayList<>();
    }

    private final StubServer server;
    /**
     * Keyed by uid in creation order, so find returns the oldest account with a given username.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Device id to uid, filled only by the info action with shebei.
     */
    private final Map<String, String> devices = new HashMap<>();
    /** "site:openid" to uid. */
    private final Map<String, String> thirds = new HashMap<>();
    /** Uses per "uid/day/bianhao", sign-in times per "uid/day", review uploads per uid. */
    private final Map<String, Integer> uses = new HashMap<>();
    /**
     * Sign-in times in epoch seconds, per "uid/day".
     */
    private final Map<String, List<Long>> signs = new HashMap<>();
    /**
     * Review submissions keyed by String.valueOf(uid), so those sent without a uid are kept under
     * "null".
     */
    public final Map<String, List<Map<String, Object>>> comments = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    /**
     * The first account gets 10001. Uids are never reused, even after zhuxiao, so counts left
     * under a deleted uid never reach a new account.
     */
    private int nextUid = 10001;

    UserStore(StubServer server) {
        this.server = server;
    }

    /**
     * Synchronized because StubServer runs each exchange on its own pooled thread and these maps
     * are not concurrent. A missing uid becomes "null", which matches no numeric uid.
     */
    synchronized Object handle(String path, Map<String, String> f) throws Exception {
        User user = users.get(String.valueOf(f.get("uid")));
        switch (path) {
            case "api/app/user":
                return account(f, user);
            case "api/app/user/group":
                // The VIP plans, as VipGroupEntity reads them.
                return plans();
            // Fails when there is no user or the plan has lapsed.
            case "api/app/user/group/info.php": {
                JsonObject plan = user == null ? null : plan(user);
                if (plan == null) return fail("未开通会员");
                return ok("gid", user.gid, "name", plan.get("name").getAsString(),
                        "dengji", plan.get("dengji").getAsInt(), "youxiaoqi", plan.get("youxiaoqi").getAsInt());
            }
            case "api/app/user/group/caozuo.php": {
                // Each call is one use: it answers the uses left before it and counts it while any are left.
                if (user == null) return fail("用户不存在");
                JsonObject plan = plan(user);
                // The plan's own cishu applies only while the plan lasts and has one; otherwise
                // the default is taken from limits.json.
                int limit = (plan != null && plan.has("cishu") ? plan : data("limits.json")).get("cishu").getAsInt();
                // The count is per user, per local day and per feature (bianhao). For example,
                // with a limit of 3, successive calls answer 3, 2, 1, then 0 from then on.
                String key = user.uid + "/" + today() + "/" + f.get("bianhao");
                // Math.max keeps the answer at 0 when the limit has dropped below uses already
                // counted.
                int left = Math.max(0, limit - uses.getOrDefault(key, 0));
                if (left > 0) uses.merge(key, 1, Integer::sum);
                return ok("cishu", left);
            }
            case "api/app/user/qiandao/list": {
                // getOrDefault stores nothing, so listing never creates a day entry. qdtime is the
                // start of the next local day, when today()'s key changes and the count starts
                // again.
                List<Long> today = signs.getOrDefault(f.get("uid") + "/" + today(), new ArrayList<>());
                int qdnum = data("limits.json").get("qdnum").getAsInt();
                List<Object> results = new ArrayList<>();
                for (long t : today) results.add(map("time", t));
                return ok("qdnum", qdnum, "results", results, "qiandao", today.size() < qdnum ? 1 : 0,
                        "qdtime", LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            }
            case "api/app/user/qiandao": {
                // No account check is made, so any uid string, including "null", collects
                // sign-ins.
                List<Long> today = signs.computeIfAbsent(f.get("uid") + "/" + today(), k -> new ArrayList<>());
                if (today.size() >= data("limits.json").get("qdnum").getAsInt()) return fail("今日签到已完成");
                today.add(System.currentTimeMillis() / 1000);
                return ok("msg", "签到成功");
            }
            case "api/app/user/shop":
                // The remove-ads texts, as PriceEntity reads them.
                return ok("results", data("price.json").get("results"));
            case "api/app/user/haoping/img": {
                byte[] image = Base64.getMimeDecoder().decode(String.valueOf(f.get("context")));
                if (image.length == 0) return fail("图片为空");
                // Naming by SHA-1 makes identical pictures share one entry and one URL under the
                // server's file/ path.
                String name = StubServer.sha1(image) + ".jpg";
                server.files.put(name, image);
                return ok("dizhi", server.url() + "file/" + name);
            }
            case "api/app/user/haoping":
                comments.computeIfAbsent(String.valueOf(f.get("uid")), k -> new ArrayList<>())
                        .add(map("tuji", f.get("tuji"), "context", f.get("context"), "qudao", f.get("qudao"),
                                "time", System.currentTimeMillis() / 1000));
                return ok("msg", "提交成功");
            case "api/app/user/fankui":
                if (String.valueOf(f.get("context")).trim().isEmpty()) return fail("反馈内容不能为空");
                feedback.add(new LinkedHashMap<>(f));
                return ok("msg", "提交成功");
            // A gid that matches no plan gives 0 days, so endtime is the current second and
            // plan(User) stops treating it as lasting. For example, youxiaoqi 30 gives now +
            // 2,592,000 seconds.
            case "admin/vip": {
                if (user == null) return fail("用户不存在");
                user.gid = f.get("gid");
                JsonObject plan = plan(user.gid);
                long days = plan == null ? 0 : plan.get("youxiaoqi").getAsLong();
                user.endtime = System.currentTimeMillis() / 1000 + days * 86400;
                return ok("gid", user.gid, "endtime", user.endtime);
            }
            default:
                // Null makes StubServer answer 404 for the path.
                return null;
        }
    }

    private Object account(Map<String, String> f, User user) {
        String action = String.valueOf(f.get("action"));
        String username = f.getOrDefault("username", "");
        // The lookup runs before the switch; an empty username matches no one.
        User named = find(username);
        switch (action) {
            case "info":
                // With shebei, the device's account replaces any account found by uid.
                if (f.containsKey("shebei")) {
                    // Password-less sign-up by device: a device seen the first time gets its own account.
                    String shebei = f.get("shebei");
                    if (shebei == null || shebei.isEmpty()) return fail("设备号为空");
                    user = users.get(devices.get(shebei));
                    if (user == null) {
                        user = create("", "", shebei);
                        devices.put(shebei, user.uid);
                    }
                }
                return user == null ? fail("用户不存在") : info(user);
            case "login":
                // Passwords are compared exactly as the client sent them.
                if (named == null || !named.password.equals(f.get("password"))) return fail("用户名或密码错误");
                return ok("uid", named.uid, "msg", "登录成功");
            case "nologin":
                // An empty or unknown username creates an account, so each password-less call with
                // no username makes a new one.
                if (named == null) named = create(username, f.get("password"), f.get("shebei"));
                else if (!named.password.equals(f.get("password"))) return fail("该用户名已被注册");
                return ok("uid", named.uid, "msg", "登录成功");
            case "register":
                if (username.isEmpty() || String.valueOf(f.get("password")).isEmpty()) return fail("用户名或密码为空");
                if (named != null) return fail("该用户名已被注册");
                return ok("uid", create(username, f.get("password"), f.get("shebei")).uid, "msg", "注册成功");
            case "resetpwd":
                if (user == null) return fail("用户不存在");
                if (!user.password.equals(f.get("oldpassword"))) return fail("原密码错误");
                user.password = f.get("password");
                return ok("msg", "修改成功");
            case "openid": {
                // The app sends no site; WeChat is the one third party it signs in with.
                String site = f.getOrDefault("site", "").isEmpty() ? "weixin" : f.get("site");
                String third = site + ":" + f.get("openid");
                // An existing binding answers its own uid, even when uid names another account,
                // and nothing is changed.
                if (thirds.containsKey(third)) return ok("uid", thirds.get(third));
                // A uid that names no account fails, instead of creating an account.
                if (f.containsKey("uid") && user == null) return fail("用户不存在");
                if (user == null) {
                    user = create("", "", f.get("shebei"));
                    user.name = f.getOrDefault("openname", "");
                }
                thirds.put(third, user.uid);
                user.open.add(map("site", site, "openid", f.get("openid"), "openname", f.get("openname")));
                return ok("uid", user.uid);
            }
            case "zhuxiao":
                if (user == null) return fail("用户不存在");
                users.remove(user.uid);
                // Removing one device entry is enough, because info maps each uid from only one
                // device.
                devices.values().remove(user.uid);
                thirds.values().removeIf(user.uid::equals);
                return ok("msg", "注销成功");
            case "update":
                if (user == null) return fail("用户不存在");
                // A non-numeric sex throws, and StubServer turns that into a 500. Only fields
                // present in the form change.
                if (f.containsKey("sex")) user.sex = Integer.parseInt(f.get("sex"));
                if (f.containsKey("userpic")) user.userpic = f.get("userpic");
                if (f.containsKey("name")) user.name = f.get("name");
                if (f.containsKey("tel")) user.tel = f.get("tel");
                return ok("msg", "修改成功");
            default:
                return fail("未知操作: " + action);
        }
    }

    /**
     * Makes no uniqueness check; login, nologin and register rely on find first. A null password
     * or device becomes "".
     */
    private User create(String username, String password, String shebei) {
        User user = new User();
        user.uid = String.valueOf(nextUid++);
        user.username = username;
        user.password = password == null ? "" : password;
        user.shebei = shebei == null ? "" : shebei;
        users.put(user.uid, user);
        return user;
    }

    private User find(String username) {
        if (username.isEmpty()) return null;
        for (User user : users.values()) if (username.equals(user.username)) return user;
        return null;
    }

    private Object info(User user) {
        // gid and endtime are answered as "" unless the plan still lasts; endtime is sent as text.
        return ok("uid", user.uid, "gid", plan(user) == null ? "" : user.gid, "username", user.username,
                "name", user.name, "userpic", user.userpic, "sex", user.sex, "tel", user.tel,
                "endtime", plan(user) == null ? "" : String.valueOf(user.endtime), "open", user.open);
    }

    /** The user's VIP plan while it lasts, else null. */
    private JsonObject plan(User user) {
        JsonObject plan = plan(user.gid);
        // A youxiaoqi of 9999 never ends; any other plan lasts only while endtime is after the
        // current second.
        boolean lasting = plan != null && (plan.get("youxiaoqi").getAsInt() == 9999 || user.endtime > System.currentTimeMillis() / 1000);
        return lasting ? plan : null;
    }

    /** The VIP plan gid, else null. */
    private JsonObject plan(String gid) {
        try {
            // vip.json is read from disk on every call, so changes to the file apply at once.
            if (gid.isEmpty()) return null;
            for (JsonElement e : plans().getAsJsonArray("results")) {
                JsonObject plan = e.getAsJsonObject();
                if (plan.get("gid").getAsString().equals(gid)) return plan;
            }
            return null;
        } catch (java.io.IOException e) {
            // Wrapped because plan(User) and info do not declare IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static JsonObject plans() throws java.io.IOException {
        JsonObject plans = data("vip.json");
        // The added status and msg let the same object serve directly as the api/app/user/group
        // answer.
        plans.addProperty("status", 0);
        plans.addProperty("msg", "ok");
        return plans;
    }

    private static String today() {
        // The local date in the system zone, so the daily keys roll over at local midnight,
        // matching qdtime.
        return LocalDate.now().toString();
    }
}
