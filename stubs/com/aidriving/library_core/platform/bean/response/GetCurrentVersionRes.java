// Stand-in for the vendor SDK's latest-app-version answer.
package com.aidriving.library_core.platform.bean.response;

public class GetCurrentVersionRes {
    public static class AppVersion {
        public String name, path, content;
        public int isUpdate;
    }
}
