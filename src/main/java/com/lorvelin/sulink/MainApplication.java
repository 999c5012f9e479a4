package com.lorvelin.sulink;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aidriving.library_core.ZtAppSdk;
import com.alibaba.fastjson.JSON;
import com.lorvelin.sulink.activity.act_splash;
import com.lorvelin.sulink.activity.device.act_device_call;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app's Application: points the SDK and the API at a server before the first screen, picks
 * the push code, keeps the MQTT connection for device messages, and tells the screens when the app
 * comes back to the foreground.
 */
public class MainApplication extends Application {

    /**
     * Server tag used until the user picks a country or region (domainurl = APIPRE + tag + "-" +
     * APIURL, as act_login builds it).
     */
    private static final String DEFAULT_SERVER = "us";
    /** Device messages for one account: topic + the user's id. */
    public static final String TOPIC_USER = "app/user/";
    /** Status of one toy-car camera: topic + uid + "/status" (its commands go to ".../cmd"). */
    public static final String TOPIC_DEVICE = "toy/car/";

    private static MainApplication instance;

    /** True while act_device_call is open; a doorbell call then does not open another one. */
    public boolean isInCallAct;

    private final MqttManager mqttManager = new MqttManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int startedActivities;
    private boolean inBackground;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ZtAppSdk.getInstance().init(this);
        String domainurl = SpUtils.get(this, Constant.domainurl, "");
        if (TextUtils.isEmpty(domainurl)) {
            domainurl = SysUtils.getMetaValue(this, Constant.APIPRE) + DEFAULT_SERVER + "-" + SysUtils.getMetaValue(this, Constant.APIURL);
            SpUtils.put(this, Constant.domainurl, domainurl);
        }
        ZtAppSdk.getInstance().changeHost(domainurl);
        SpUtils.put(this, Constant.PushCode, getPushCode());
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    /**
     * The storage root of the app's files (covers, snapshots, recordings, logs): Constant.APP_PATH.
     */
    public String getExternalPath() {
        File dir = getExternalFilesDir(null);
        return (dir != null ? dir : getFilesDir()).getAbsolutePath();
    }

    /**
     * The push service this phone uses, as the server and the store links number them: 101
     * Huawei, 102 Honor, 103 Xiaomi, 104 OPPO, 105 vivo, 0 any other (FCM).
     */
    private static int getPushCode() {
        String brand = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        switch (brand) {
            case "huawei": return 101;
            case "honor": return 102;
            case "xiaomi": case "redmi": return 103;
            case "oppo": case "realme": case "oneplus": return 104;
            case "vivo": return 105;
            default: return 0;
        }
    }

    public void connectMqttifLogin(String clientId) {
        mqttManager.connect(clientId);
    }

    public void disConnectMqtt() {
        mqttManager.disconnect();
    }

    public void addMqttTopicIDs(String uid) {
        mqttManager.subscribe(TOPIC_DEVICE + uid + "/status");
    }

    public MqttManager getMqttManager() {
        return mqttManager;
    }

    /**
     * A device message: every screen gets it through EventBus; a doorbell call (flag 0) also
     * opens the call screen unless one is open.
     */
    private void onDeviceMessage(String json) {
        MqttMsgBean bean;
        try {
            bean = JSON.parseObject(json, MqttMsgBean.class);
        } catch (Exception e) {
            return;
        }
        if (bean == null) return;
        mainHandler.post(() -> {
            EventBus.getDefault().post(bean);
            if ("0".equals(bean.getFlag()) && !isInCallAct) {
                Intent intent = new Intent(this, act_device_call.class);
                intent.putExtra("mqttmsg", json);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * The MQTT client of the logged-in account, at MQTTIP:MQTTPORT with MQTTUSER/MQTTPASS as
     * act_main stores them.
     */
    public class MqttManager implements MqttCallbackExtended {
        private MqttAsyncClient client;
        private IMqttToken connectToken;
        private final Set<String> topics = new LinkedHashSet<>();

        synchronized void connect(String clientId) {
            if (client != null && client.getClientId().equals(clientId)
                    && (client.isConnected() || (connectToken != null && !connectToken.isComplete())))
                return;
            String ip = SpUtils.get(MainApplication.this, Constant.MqttIP, "");
            if (TextUtils.isEmpty(ip) || ZtAppSdk.getInstance().getUserManager().getLocalUserInfo() == null) return;
            close();
            topics.add(TOPIC_USER + ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId());
            try {
                client = new MqttAsyncClient("tcp://" + ip + ":" + SpUtils.get(MainApplication.this, Constant.MqttPORT, ""), clientId, new MemoryPersistence());
                client.setCallback(this);
                MqttConnectOptions options = new MqttConnectOptions();
                String user = SpUtils.get(MainApplication.this, Constant.MqttUSER, "");
                String pass = SpUtils.get(MainApplication.this, Constant.MqttPASS, "");
                if (!TextUtils.isEmpty(user)) options.setUserName(user);
                if (!TextUtils.isEmpty(pass)) options.setPassword(pass.toCharArray());
                options.setAutomaticReconnect(true);
                options.setCleanSession(true);
                options.setConnectionTimeout(10);
                options.setKeepAliveInterval(60);
                connectToken = client.connect(options);
            } catch (Exception e) {
                e.printStackTrace();
                client = null;
            }
        }

        synchronized void disconnect() {
            topics.clear();
            close();
        }

        private void close() {
            MqttAsyncClient old = client;
            client = null;
            connectToken = null;
            if (old == null) return;
            old.setCallback(null);
            // Forcibly, so that a client still connecting (or reconnecting) stops too and does not
            // come back later under the same client id.
            try {
                old.disconnectForcibly(0, 200);
            } catch (MqttException ignored) {
            }
            closeQuietly(old);
        }

        private void closeQuietly(MqttAsyncClient c) {
            try {
                c.close(true);
            } catch (MqttException ignored) {
            }
        }

        synchronized void subscribe(String topic) {
            if (!topics.add(topic) || client == null || !client.isConnected()) return;
            try {
                client.subscribe(topic, 1);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        /**
         * Sends json on topic; dropped while not connected.
         */
        public synchronized void publish(String topic, String json, int qos) {
            if (client == null || !client.isConnected()) return;
            try {
                client.publish(topic, json.getBytes(StandardCharsets.UTF_8), qos, false);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public synchronized void connectComplete(boolean reconnect, String serverURI) {
            if (client == null) return;
            try {
                for (String topic : topics) client.subscribe(topic, 1);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            onDeviceMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    }

    /**
     * Counts started screens. When the count comes back from 0 after the user left the app (not
     * after the last screen closed), the app is in the foreground again: event 17 reconnects
     * MQTT, and act_splash runs its hot start (the splash ad) unless a call is open.
     */
    private class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0 && inBackground) {
                inBackground = false;
                EventBus.getDefault().post(new eventBusEntity(17, Constant.event_foregroundMqtt, null, null));
                if (!(activity instanceof act_splash) && !isInCallAct) {
                    Intent intent = new Intent(activity, act_splash.class);
                    intent.putExtra(act_splash.IS_HOT_START, true);
                    activity.startActivity(intent);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--startedActivities == 0 && !activity.isFinishing() && !activity.isChangingConfigurations())
                inBackground = true;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
