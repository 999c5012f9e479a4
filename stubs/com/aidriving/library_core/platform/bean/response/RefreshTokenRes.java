// Stand-in for the vendor SDK's token refresh answer (the app reads nothing from it).
package com.aidriving.library_core.platform.bean.response;

public class RefreshTokenRes {
    public static class RefreshTokenModel {
    }
}
