package com.privania.scanner.ui.user;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import stubserver.StubServer;

/**
 * Test helper: calls straight to the stubs server (setting up accounts, reading them back, the
 * test-only admin calls), and a clean slate of the static state tests share.
 */
public final class Accounts {
    private Accounts() {
    }

    /** POSTs the form kv (name, value, ...) to path and answers the JSON. */
    public static JsonObject post(StubServer server, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form.build()).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new account with a password; answers its uid. */
    public static String register(StubServer server, String username, String password) {
        return post(server, "api/app/user/", "action", "register", "username", username, "password", password, "shebei", "")
                .get("uid").getAsString();
    }

    public static JsonObject info(StubServer server, String uid) {
        return post(server, "api/app/user/", "action", "info", "uid", uid);
    }

    /**
     * Clears static state that an earlier test class may have left: ButterKnife ignores a click
     * until the main looper has run the re-enabling it posted after the last one (a test that ended
     * before that left every later click ignored), and activities never destroyed stay subscribed
     * to EventBus, where they would take this test's WeChat and payment answers.
     */
    public static void clearStaticState() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
