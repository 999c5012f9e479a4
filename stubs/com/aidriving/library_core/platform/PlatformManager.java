// Stand-in for the vendor SDK's platform client: each call is a POST of named arguments to <host>/sdk/<Manager>/<method>
// on the cloud stand-in (host from ZtAppSdk.changeHost, header Token), answered {code, data, message} on the main thread.
package com.aidriving.library_core.platform;

import android.os.Handler;
import android.os.Looper;

import com.aidriving.library_core.callback.IResultCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PlatformManager {
    public static final Gson GSON = new Gson();
    public static final int NET_ERROR = 10191010;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String host, token;

    public interface Answer<T> { void on(T data); }

    public interface Failure { void on(int code, String msg); }

    public static void setToken(String token) { PlatformManager.token = token; }

    public static void setHost(String url) { host = url == null ? null : url.replaceAll("/+$", ""); }

    public static void onMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    public static Map<String, Object> args(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    public static void call(String path, Map<String, Object> body, IResultCallback cb) {
        call(path, body, JsonElement.class, d -> cb.onSuccess(), cb::onError);
    }

    public static <T> void call(String path, Map<String, Object> body, Type type, Answer<T> ok, Failure err) {
        if (host == null) {
            onMain(() -> err.on(NET_ERROR, "no host"));
            return;
        }
        Request req = new Request.Builder().url(host + "/sdk/" + path).header("Token", token == null ? "" : token)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(body))).build();
        HTTP.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) { onMain(() -> err.on(NET_ERROR, String.valueOf(e.getMessage()))); }

            @Override
            public void onResponse(Call call, Response response) {
                int http = response.code();
                try {
                    JsonObject o = GSON.fromJson(response.body().string(), JsonObject.class);
                    int code = o.has("code") ? o.get("code").getAsInt() : http;
                    String msg = o.has("message") && !o.get("message").isJsonNull() ? o.get("message").getAsString() : "";
                    if (code != 0) {
                        onMain(() -> err.on(code, msg));
                        return;
                    }
                    T data = GSON.fromJson(o.get("data"), type);
                    onMain(() -> ok.on(data));
                } catch (Exception e) {
                    onMain(() -> err.on(http == 200 ? NET_ERROR : http, String.valueOf(e.getMessage())));
                } finally {
                    response.close();
                }
            }
        });
    }
}
