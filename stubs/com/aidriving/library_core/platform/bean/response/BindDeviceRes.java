// Stand-in for the vendor SDK's bind-device answer.
package com.aidriving.library_core.platform.bean.response;

public class BindDeviceRes {
    public static class DeviceBindInfo {
        public String defaultName;
    }
}
