package com.privania.scanner.ui.user;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.StubServer;

/**
 * Test helper: calls straight to the stubs server (setting up accounts, reading them back, the
 * test-only admin calls).
 */
public final class Accounts {
    private Accounts() {
    }

    /** POSTs the form kv (name, value, ...) to path and answers the JSON. */
    public static JsonObject post(StubServer server, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds name/value pairs; an odd length throws on the last name.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        // The response is closed by try-with-resources; the URL is the stub's base plus path.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(form.build()).build()).execute()) {
            return new Gson().fromJson(r.body().string(), JsonObject.class);
        } catch (IOException e) {
            // Rethrown unchecked so tests need no throws clause for a failed call.
            throw new IllegalStateException(e);
        }
    }

    /** A new account with a password; answers its uid. */
    public static String register(StubServer server, String username, String password) {
        // Sends an empty shebei field and reads the uid from the answer.
        return post(server, "api/app/user/", "action", "register", "username", username, "password", password, "shebei", "")
                .get("uid").getAsString();
    }

    public static JsonObject info(StubServer server, String uid) {
        // Answers the account's stored JSON as the stub holds it.
        return post(server, "api/app/user/", "action", "info", "uid", uid);
    }
}
