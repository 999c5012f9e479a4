/*
 * Handles connectivity-change broadcasts and reports the active network to a callback as WIFI,
 * MOBILE or NONE. The caller supplies the callback in the constructor and registers the receiver
 * itself.
 */
package com.lorvelin.sulink.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkReceiver extends BroadcastReceiver {

    /**
     * Must be non-null, because onReceive calls it without a check.
     */
    private NetStatusInterface netInterface;

    public NetWorkReceiver(NetStatusInterface netInterface) {
        this.netInterface = netInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        netInterface.onNetStatusChange(NetType.WIFI);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        netInterface.onNetStatusChange(NetType.MOBILE);
                    } else {
                        netInterface.onNetStatusChange(NetType.NONE);
                    }
                }else{
                    netInterface.onNetStatusChange(NetType.NONE);
                }

            }else{
                netInterface.onNetStatusChange(NetType.NONE);
            }
        }
    }


    /**
     * 手机网络类型 移动数据 WIFI
     */
    public enum NetType{
        MOBILE,WIFI,NONE
    }

    /**
     * 网络状态的回调
     */
    public interface NetStatusInterface{
        /**
         * 当网络状态发生变化的时候回调此方法
         * @param netType
         * 网络状态的类型
         */
        void onNetStatusChange(NetType netType);
    }

}
