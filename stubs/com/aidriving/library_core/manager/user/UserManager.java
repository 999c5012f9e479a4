// Stand-in for the vendor SDK's account manager: local user in PreferenceManager, account calls to the cloud stand-in.
package com.aidriving.library_core.manager.user;

import static com.aidriving.library_core.platform.PlatformManager.args;
import static com.aidriving.library_core.platform.PlatformManager.call;

import android.text.TextUtils;

import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.ILoginCallback;
import com.aidriving.library_core.callback.IRefreshTokenCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.PlatformManager;
import com.aidriving.library_core.platform.bean.response.RefreshTokenRes;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.aidriving.library_core.utils.PreferenceManager;
import com.google.gson.JsonObject;

public class UserManager {
    private static final String U = "UserManager/";

    public User getLocalUserInfo() { return PreferenceManager.getInstance().getUser(); }

    public void updateLocalUserInfo(User user) {
        PreferenceManager.getInstance().setUser(user);
        PreferenceManager.getInstance().setToken(user.getToken());
        PlatformManager.setToken(user.getToken());
    }

    public void deleteAllLocalInfo() {
        PreferenceManager.getInstance().setUser(null);
        PreferenceManager.getInstance().setToken(null);
        PlatformManager.setToken(null);
    }

    /** A stored session is checked with the server once per start, so a refused token sends the user to log in. */
    public boolean needRefreshToken() { return getLocalUserInfo() != null && !TextUtils.isEmpty(getLocalUserInfo().getToken()); }

    public void refreshToken(IRefreshTokenCallback cb) {
        call(U + "refreshToken", args(), JsonObject.class, (JsonObject d) -> {
            User user = getLocalUserInfo();
            user.token = d.get("token").getAsString();
            updateLocalUserInfo(user);
            cb.onSuccess(new RefreshTokenRes.RefreshTokenModel());
        }, cb::onError);
    }

    public void getUserInfo(ILoginCallback cb) { call(U + "getUserInfo", args(), User.class, cb::onSuccess, cb::onError); }

    public void loginByCode(String account, String code, ILoginCallback cb) {
        call(U + "loginByCode", args("account", account, "code", code), User.class, cb::onSuccess, cb::onError);
    }

    public void updateUserName(String nickName, IResultCallback cb) { call(U + "updateUserName", args("nickName", nickName), cb); }

    public void logoutAccount(IResultCallback cb) { call(U + "logoutAccount", args(), cb); }

    public void updatePassword(String password, String confirmPassword, IResultCallback cb) {
        call(U + "updatePassword", args("password", password, "confirmPassword", confirmPassword), cb);
    }

    public void setNewPassword(String account, String password, String confirmPassword, IResultCallback cb) {
        call(U + "setNewPassword", args("account", account, "password", password, "confirmPassword", confirmPassword), cb);
    }

    public void getExamineVersion(String version, String type, String appCode, IIntCallback cb) {
        call(U + "getExamineVersion", args("version", version, "type", type, "appCode", appCode), Integer.class,
                (Integer d) -> cb.onSuccess(d == null ? 0 : d), cb::onError);
    }

    public void alarmOffLine(String username, String pushToken, String clientId, int pushCode, IResultCallback cb) {
        call(U + "alarmOffLine", args("username", username, "pushToken", pushToken, "clientId", clientId, "pushCode", pushCode), cb);
    }

    public void resendEmailCode(String email, IResultCallback cb) { call(U + "resendEmailCode", args("email", email), cb); }

    public void resendPWEmailCode(String email, IResultCallback cb) { call(U + "resendPWEmailCode", args("email", email), cb); }

    public void checkEmailCode(String email, String code, IResultCallback cb) { call(U + "checkEmailCode", args("email", email, "code", code), cb); }

    public void checkRegisterCode(String phone, String code, IResultCallback cb) { call(U + "checkRegisterCode", args("phone", phone, "code", code), cb); }

    public void checkResetPWEmailCode(String email, String code, IResultCallback cb) { resetSession("checkResetPWEmailCode", args("email", email, "code", code), cb); }

    public void checkForgetCode(String phone, String code, IResultCallback cb) { resetSession("checkForgetCode", args("phone", phone, "code", code), cb); }

    // A checked reset code opens a session for that account, used by the next updatePassword/setNewPassword.
    private void resetSession(String method, java.util.Map<String, Object> body, IResultCallback cb) {
        call(U + method, body, JsonObject.class, (JsonObject d) -> {
            PlatformManager.setToken(d.get("token").getAsString());
            cb.onSuccess();
        }, cb::onError);
    }
}
