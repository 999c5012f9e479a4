/*
 * Holds app-wide string constants: two file paths built once when the class loads, and fixed
 * literals used as keys, event names, two-digit codes, vendor identifiers and app-store package
 * names. Only the two paths run code. The rest are compile-time constants, so renaming a field
 * leaves the string unchanged. Editing a value changes the string that every comparison sees, and
 * any code that uses it must be recompiled.
 */
package com.lorvelin.sulink.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.lorvelin.sulink.MainApplication;

import java.io.File;

public class Constant {

    /**
     * This is evaluated once, on first access to the class, so MainApplication's instance must
     * already exist by then. The trailing separator lets other paths be appended directly.
     */
    public static final String APP_PATH = MainApplication.getInstance().getExternalPath() + File.separator;
    /**
     * Places the log in a folder named after the current date in yyyy-MM-dd form, giving APP_PATH
     * + day + separator + runtime_log.txt. The date is fixed when the class loads, so a process
     * that runs past midnight keeps the earlier day's path.
     */
    public static final String LOG_PATH = Constant.APP_PATH + TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")) + File.separator + "runtime_log.txt";

    /**
     * APP_CODE and APP_TYPE are the same text as their field names. Several later values are not,
     * so trace a key by its string value rather than by its field name.
     */
    public static final String APP_CODE = "APP_CODE";
    public static final String APP_TYPE = "APP_TYPE";

    public static final String APPID = "APPID";
    public static final String APPKEY = "APPKEY";
    public static final String DevCount = "DevCount";
    public static final String PushCode = "PushCode";
    public static final String PushToken = "PushToken";
    public static final String APIURL = "APIURL";
    public static final String APIPRE = "APIPRE";
    /**
     * These values are upper case while the fields are mixed case, e.g. MqttIP holds "MQTTIP".
     */
    public static final String MqttIP = "MQTTIP";
    public static final String MqttPORT = "MQTTPORT";
    public static final String MqttUSER = "MQTTUSER";
    public static final String MqttPASS = "MQTTPASS";
    public static final String agreedelegate = "agreedelegate";
    /**
     * The value casing differs from the field here: CHANNEL holds "Channel". Likewise isShowA
     * further down holds "isShowADS".
     */
    public static final String CHANNEL = "Channel";
    public static final String syncImagePath = "syncImagePath";
    public static final String PrivacyURL = "PrivacyURL";
    public static final String hasShowedGuide = "hasShowedGuide";
    public static final String isViewer = "isViewer";
    public static final String expiredday = "expiredday";
    public static final String domainurl = "domainurl";
    public static final String username = "username";
    public static final String isrememberPass = "isrememberPass";
    public static final String isrememberWifiPass = "isrememberWifiPass";
    public static final String rememberPass = "rememberPass";
    /**
     * The CUR_ values are all lower case. CUR_DEVListPostion holds "curdevlistposition", whose
     * spelling differs from the field name.
     */
    public static final String CUR_DEVICEMODEL = "curdevicemodel";
    public static final String CUR_LIST = "curlist";
    public static final String CUR_LabelID = "curlabelid";
    public static final String CUR_DEVICEUID = "curdeviceuid";
    public static final String CUR_DEVListPostion = "curdevlistposition";
    public static final String protectEyeTime = "ProtectEyeTime";
    public static final String CUR_DATE_TIME = "currentDateTime";
    public static final String isShowA = "isShowADS";
    public static final String isShowAManual = "isShowADS_manual";
    public static final String isShowDiscover = "isShowDiscover";
    public static final String configuredAds = "configuredAds";
    public static final String islaunchAgree = "islaunchAgree";
    public static final String CountryBean = "countrybean";


    /**
     * Each event value starts with its own number, from 0 to 18 with none repeated, so events with
     * similar wording still differ. The number is part of the string and must be kept if a value
     * is edited. This field is spelled "refesh", but its value is "1share_refresh".
     */
    public static final String event_share_refesh = "1share_refresh";
    public static final String event_login_finish = "0login_finish";
    public static final String event_deleteDev = "2deletedev_need_refresh";
    public static final String event_updateDevName = "3event_updateDevName";
    public static final String event_updateRotate = "4event_updaterotate";
    public static final String event_updateVoicevalue = "5event_updateVoicevalue";
    public static final String event_updateFuncMovevalue = "6event_updatefuncmovevalue";
    public static final String event_updateFuncPeoplevalue = "7event_updatefuncpeoplevalue";
    public static final String event_setDeviceScreenMode = "8event_setDeviceScreenMode";
    public static final String event_setCalllist = "9event_setCalllist";
    public static final String event_addDevSucc = "10event_addDevSucc";
    public static final String event_updateMsgRead = "11event_updateMsgRead";
    public static final String event_updateCameramodel = "12event_updateCameramodel";
    public static final String event_settingUpdateAudio = "13event_setting_updateAudio";
    public static final String event_settingUpdateSleep = "14event_setting_updateSleep";
    public static final String event_updateSoftVersion = "15event_updateSoftVersion";
    public static final String event_updatelamp = "16event_updatelampvalue";
    public static final String event_foregroundMqtt = "17event_foregroundMqtt";
    public static final String event_webAdRemove = "18event_webAdRemove";


    /**
     * This is the only value in this block written in upper case with underscores.
     */
    public static final String autowakeup = "AUTOMATIC_WAKE_UP";
    public static final String SD_CARD_HELP_TYPE = "sd_card_help_type";
    public static final String DEVICE_LIST = "devicelist";

    public static final String FROM_FOUR_DEVICE_PAGER = "fromFourDevicePager";
    public static final String IS_CONNECT_BLE = "isconnectble";
    public static final String IS_INCOME_CALL = "isincomecall";
    public static final String LOG_SOURCEID = "sourceid";

    /**
     * All three device values share the "dev" prefix, while the field names use DEVICE_.
     */
    public static final String DEVICE_ssid = "devssid";
    public static final String DEVICE_ssidpass = "devssidpass";
    public static final String DEVICE_ddnshost = "devddnshost";





    /**
     * These are kept as strings so that the leading zero survives. All fifteen values are
     * distinct: 01 to 08, then 11, 21, 22, 31, 41, 51 and 61.
     */
    public static final String ad_sys_func1 = "01";
    public static final String ad_sys_func2 = "02";
    public static final String ad_sys_func3 = "03";
    public static final String ad_sys_func4 = "04";
    public static final String ad_sys_func5 = "05";
    public static final String ad_sys_func6 = "06";
    public static final String ad_sys_func7 = "07";
    public static final String ad_sys_func8 = "08";
    public static final String ad_sys_mainai = "11";
    public static final String ad_sys_msg = "21";
    public static final String ad_sys_msgdetail = "22";
    public static final String ad_sys_realplayTime = "41";
    public static final String ad_sys_fourscreenTime = "51";
    public static final String ad_sys_clouded = "31";
    public static final String ad_sys_mine = "61";

    /**
     * The camera-model keys are numbered 1 to 4 and differ only in their final digit, in both the
     * field name and the value.
     */
    public static final String FOUR_DEVICES_CAMERA_MODEL1 = "four_devices_camera_model1";
    public static final String FOUR_DEVICES_CAMERA_MODEL2 = "four_devices_camera_model2";
    public static final String FOUR_DEVICES_CAMERA_MODEL3 = "four_devices_camera_model3";
    public static final String FOUR_DEVICES_CAMERA_MODEL4 = "four_devices_camera_model4";
    public static final String FOUR_DEVICE_EDIT_RESULT_ID_List = "four_device_edit_result_id_list";

    /**
     * The identifiers come in groups by field prefix. Each group has splash, interstitial, natives
     * and app ids, and only the adyunban group adds a reward id.
     */
    public static final String adhongjing_splash_id = "YOUR_HONGJING_SPLASH_ID";
    public static final String adhongjing_interstitial_id = "YOUR_HONGJING_INTERSTITIAL_ID";
    public static final String adhongjing_natives_id = "YOUR_HONGJING_NATIVES_ID";
    public static final String adhongjing_app_id = "YOUR_HONGJING_APP_ID";

    public static final String adyunban_splash_id = "YOUR_YUNBAN_SPLASH_ID";
    public static final String adyunban_interstitial_id = "YOUR_YUNBAN_INTERSTITIAL_ID";
    public static final String adyunban_natives_id = "YOUR_YUNBAN_NATIVES_ID";
    public static final String adyunban_app_id = "YOUR_YUNBAN_APP_ID";
    public static final String adyunban_reward_id = "YOUR_YUNBAN_REWARD_ID";



    /**
     * These are vendor identifiers held as literal strings. The first and last groups each hold
     * two values, and the middle two groups hold one each.
     */
    public static final String MIAppId = "YOUR_MI_APP_ID";
    public static final String MIAppKey = "YOUR_MI_APP_KEY";

    public static final String HuaweiAppId = "YOUR_HUAWEI_APP_ID";

    public static final String HonorAppId = "YOUR_HONOR_APP_ID";

    public static final String OppoAppKey = "YOUR_OPPO_APP_KEY";
    public static final String OppoAppSecret = "YOUR_OPPO_APP_SECRET";

    /**
     * These are installed-package names of app stores. Two fields share a vendor prefix and differ
     * only by a trailing 1, so a check covering that store needs both package names.
     */
    public static final String XIAOMI_MARKET = "com.xiaomi.market"; //小米市场
    public static final String HUAWEI_MARKET = "com.huawei.appmarket"; //华为市场
    public static final String OPPO_MARKET = "com.oppo.market"; //OPPO市场
    public static final String OPPO1_MARKET = "com.heytap.market"; //OPPO市场
    public static final String VIVO_MARKET = "com.bbk.appstore"; //VIVO市场
    public static final String HONOR_MARKET = "com.hihonor.appmarket"; //荣耀市场
    public static final String TENCENT_MARKET = "com.tencent.android.qqdownloader"; //应用宝
    public static final String SAMSUNG_MARKET = "com.sec.android.app.samsungapps"; //三星应用商店
    public static final String GOOGLE_MARKET = "com.android.vending"; //谷歌商店
}
