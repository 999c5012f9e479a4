// Stand-in for the vendor SDK's local store: keeps the token and the logged-in user across restarts in the app's SharedPreferences file "zt_sdk".
package com.aidriving.library_core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.aidriving.library_core.platform.PlatformManager;
import com.aidriving.library_core.platform.bean.response.login.User;

public class PreferenceManager {
    private static final PreferenceManager INSTANCE = new PreferenceManager();
    private SharedPreferences sp;
    private String token;
    private User user;

    public static PreferenceManager getInstance() { return INSTANCE; }

    public void init(Context context) {
        sp = context.getSharedPreferences("zt_sdk", Context.MODE_PRIVATE);
        token = sp.getString("token", null);
        user = PlatformManager.GSON.fromJson(sp.getString("user", null), User.class);
    }

    public String getToken() { return token; }

    public void setToken(String token) {
        this.token = token;
        if (sp != null) sp.edit().putString("token", token).apply();
    }

    public User getUser() { return user; }

    public void setUser(User user) {
        this.user = user;
        if (sp != null) sp.edit().putString("user", user == null ? null : PlatformManager.GSON.toJson(user)).apply();
    }
}
