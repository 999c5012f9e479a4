/*
 * Answers yes/no and value questions about a CameraModel for the app's device screens, mostly by
 * walking the nested capability set (getDeviceCapabilitySet().getCap() and its device, video,
 * storage, alarm, ptz, ai and audio sections) behind short-circuit null checks. Where capabilities
 * are missing, some checks fall back to substrings of the model string, and a few read JSON text
 * from customCap or customInfo with fastjson. The screen-layout checks (single, double, fake
 * double, real and fake three screens) call one another, and getRealScreenCount and
 * getMoveDirection combine them. Nothing is stored between calls, so the order of calls does not
 * matter.
 */
package com.lorvelin.sulink.utils;

import android.text.TextUtils;

import com.aidriving.library_core.platform.bean.response.GetDeviceListRes.CameraModel;
import com.aidriving.library_core.platform.bean.response.capabilitySet.PtzMoveDirection;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.stream.Collectors;

/**
 * Has no fields, so each call reads the camera passed in afresh and nothing is cached: replacing a
 * camera's capability set changes the next answer.
 */
public class CameraModelCheck {

    public static boolean isTaixin(CameraModel cameraModel) {
        if (cameraModel == null) return false;
        // The match is case-sensitive and only looks at the first character, so "T301G1W" gives
        // true and "t301" or "AT301" give false.
        return cameraModel.getModel().startsWith("T");
    }

    public static boolean isT301G1W(CameraModel camera) {
        if (camera == null) return false;
        // An exact, case-sensitive match on the whole model string; a model such as "T301G1W_X"
        // returns false here but true from isTaixin.
        return camera.getModel().equals("T301G1W");
    }

    public static boolean isLowPower(CameraModel camera) {
        if (camera == null) return false;
        // When the low-power capability object exists, its enable flag decides the answer alone,
        // so a "C500" model whose capability says disabled returns false; the model list below is
        // used only when some link in this chain is null.
        if (camera.getDeviceCapabilitySet() != null && camera.getDeviceCapabilitySet().getCap() != null && camera.getDeviceCapabilitySet().getCap().getDevice() != null && camera.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap() != null) {
            return camera.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap().isEnable();
        } else {
            // Substring matching, so any model that contains one of these codes anywhere, for
            // example "XC341B", counts as low power.
            if (camera.getModel().contains("C09") || camera.getModel().contains("C500") || camera.getModel().contains("C401") || camera.getModel().contains("C341")) {
                return true;
            }
            return false;
        }
    }

    public static boolean isShowBattery(CameraModel camera) {
        // A null camera, capability set or cap object gives false before any JSON is parsed.
        if (camera == null || camera.getDeviceCapabilitySet() == null || camera.getDeviceCapabilitySet().getCap() == null) return false;
        if (camera.getDeviceCapabilitySet().getCap().getCustomCap() != null) {
            String customCap = camera.getDeviceCapabilitySet().getCap().getCustomCap();
            if (!TextUtils.isEmpty(customCap)) {
                // The customCap text is parsed again on every call; it is expected to be a JSON
                // object, for example {"showBattery":true}.
                JSONObject jsonObject = JSONObject.parseObject(customCap);
                if (jsonObject.containsKey("showBattery")) {
                    // Returns the stored flag only when the key exists; a customCap without the
                    // key, or one that is null or empty, yields false.
                    return jsonObject.getBoolean("showBattery");
                }
                return false;
            }
        }
        return false;
    }


    // Reads bit i of the "c" field in the custom capability JSON.
    public static int getCustomCapbit(CameraModel camera,int i){
        // Every missing piece, whether camera, capability set, cap, customCap text or the "c" key,
        // gives bit value 0, so callers cannot tell absent data from a cleared bit.
        if (camera == null || camera.getDeviceCapabilitySet() == null || camera.getDeviceCapabilitySet().getCap() == null) return 0;
        if (camera.getDeviceCapabilitySet().getCap().getCustomCap() != null) {
            String customCap = camera.getDeviceCapabilitySet().getCap().getCustomCap();
            if (!TextUtils.isEmpty(customCap)) {
                JSONObject jsonObject = JSONObject.parseObject(customCap);
                if (jsonObject.containsKey("c")) {
                    // Shifts the integer right by i and keeps the lowest bit; with c = 5 (binary
                    // 101), i = 0 gives 1, i = 1 gives 0 and i = 2 gives 1. Java uses only the low
                    // five bits of an int shift count, so i = 33 reads the same bit as i = 1.
                    return (jsonObject.getIntValue("c")>>i) & 1;
                }
                return 0;
            }
        }
        return 0;
    }


    public static String getSharedUser(CameraModel camera){
        // The empty string is the default for a null camera, for null or empty customInfo, and for
        // JSON that lacks the key.
        if (camera == null) return "";
        String customInfo = camera.getCustomInfo();
        String sharedUser = "";
        if (customInfo != null && !TextUtils.isEmpty(customInfo)) {
            // customInfo is parsed as a JSON object on each call; the same parse-then-look-up
            // pattern is repeated in getSharedUserName, getInvestPath and getcustomParamList.
            JSONObject customInfoJsonObj = JSONObject.parseObject(customInfo);
            if (customInfoJsonObj.containsKey("sharedUser")) {
                // The value is read as a string, so a number stored under "sharedUser" is returned
                // in its text form.
                sharedUser = customInfoJsonObj.getString("sharedUser");
            }
        }
        return sharedUser;
    }

    public static String getSharedUserName(CameraModel camera){
        // Same defaults as getSharedUser, but reads the "sharedUserName" key of customInfo.
        if (camera == null) return "";
        String customInfo = camera.getCustomInfo();
        String sharedUserName = "";
        if (customInfo != null && !TextUtils.isEmpty(customInfo)) {
            JSONObject customInfoJsonObj = JSONObject.parseObject(customInfo);
            if (customInfoJsonObj.containsKey("sharedUserName")) {
                sharedUserName = customInfoJsonObj.getString("sharedUserName");
            }
        }
        return sharedUserName;
    }

    public static String getInvestPath(CameraModel camera){
        // Same defaults as getSharedUser, but reads the "investPath" key of customInfo.
        if (camera == null) return "";
        String customInfo = camera.getCustomInfo();
        String investPath = "";
        if (customInfo != null && !TextUtils.isEmpty(customInfo)) {
            JSONObject customInfoJsonObj = JSONObject.parseObject(customInfo);
            if (customInfoJsonObj.containsKey("investPath")) {
                investPath = customInfoJsonObj.getString("investPath");
            }
        }
        return investPath;
    }

    public static Integer getcustomParamList(CameraModel camera,int i){
        // Zero is returned for a null camera, empty customInfo, a missing "customParamList" key or
        // an index past the end, and it is also handed to safeParseInt as its second argument.
        Integer status = 0;
        if (camera == null) return status;
        String customInfo = camera.getCustomInfo();
        if (customInfo != null && !TextUtils.isEmpty(customInfo)) {
            JSONObject customInfoJsonObj = JSONObject.parseObject(customInfo);
            if (customInfoJsonObj.containsKey("customParamList")) {
                JSONArray jsonArray = customInfoJsonObj.getJSONArray("customParamList");
                // Guards against reading past the end; with a list ["3","7"], i = 1 reads "7"
                // while i = 2 skips the read and leaves 0.
                if (jsonArray.size() > i){
                    // Each element is taken as text before parsing, so both 3 and "3" in the JSON
                    // array reach safeParseInt as "3".
                    String jsonstring = jsonArray.getString(i);
                    status = ConvertUtils.safeParseInt(jsonstring,status);
                }
            }
        }
        return status;
    }

    public static boolean isShare(CameraModel camera) {
        if (camera == null) return false;
        // Only the value 1 marks a shared camera; 0 or any other number counts as not shared.
        return camera.getIsShare() == 1 ? true : false;
    }

    public static boolean isEnableOperation(CameraModel camera) {
        if (camera == null) return false;
        // The camera's own account may always operate it; the purview check below only applies to
        // shared cameras.
        if (!isShare(camera)) return true;
        // A shared camera is operable only when purview is exactly 1; for example isShare 1 with
        // purview 0 returns false.
        return camera.getPurview() == 1 ? true : false;
    }

    public static boolean isDstEnable(CameraModel camera) {
        // Unlike the null-guarded checks above, this dereferences camera at once, so callers must
        // pass a non-null camera; a null link further down the chain gives false.
        return camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
            camera.getDeviceCapabilitySet().getCap().getDevice().isDstEnable();
    }

    /**
     * Like isDstEnable, this and the next three storage checks require a non-null camera and
     * return false when the storage section is absent.
     */
    public static boolean isSupportSdRecordCoverPath(CameraModel camera) {
        return camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().issDThumbnail();
    }

    public static boolean isSupportSdRecordMultiClient(CameraModel camera) {
        return camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().issDRecordMultiCilent();
    }

    public static boolean isSupportCloudRecordWithCover(CameraModel camera) {
        return camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().isCloudRecordWithCover();
    }

    public static boolean isSupportCloudMultiplex(CameraModel camera) {
        return camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().isCloudVideoMultiplex();
    }

    public static boolean isSupportCloudStitched(CameraModel camera) {
        // Uses exactly the same test as isFakeDoubleScreen: one camera, isVideoSplit equal to 1,
        // and a single split item holding two points. A camera with camNum 1, isVideoSplit 1 and
        // one item of two points returns true; two split items return false.
        if (camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 1 &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getIsVideoSplit() == 1 &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().size() == 1 &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().get(0).getPoints().size() == 2) {
            return true;
        }
        return false;
    }

    public static boolean isWifiDevice(CameraModel camera) {
        if (camera == null) return false;
        // Only the three cameraType values 2, 3 and 4 count; any other value, 1 for example,
        // returns false.
        return camera.getCameraType() == 2 || camera.getCameraType() == 3 || camera.getCameraType() == 4;
    }

    public static boolean isDeviceDormancy(CameraModel camera) {
        if (camera == null) return false;
        return camera.getDevDormancy() == 1;
    }

    public static boolean isDeviceLock(CameraModel camera) {
        if (camera == null) return false;
        // Any one of the three conditions locks the device; for example enable 1, isWhite 1 and
        // directCard 0 still returns true, and only enable non-zero with isWhite 1 and directCard
        // 1 gives false.
        return camera.getEnable() == 0 || camera.getIsWhite() != 1 || camera.getDirectCard() != 1;
    }

    public static boolean isCardLessPromotion(CameraModel camera) {
        if (camera == null) return false;
        // Only promoType 2 matches; other promotion codes return false.
        return camera.getPromoType() == 2;
    }

    public static boolean isFlowNotOpen(CameraModel camera) {
        // isFlowNotOpen, isFlowExpires and isFlowUseUp each test one value of the same flowExpires
        // field (1, 2 and 3), so at most one of them is true, and a value such as 0 makes all
        // three false.
        if (camera == null) return false;
        return camera.getFlowExpires() == 1;
    }

    public static boolean isFlowExpires(CameraModel camera) {
        if (camera == null) return false;
        return camera.getFlowExpires() == 2;
    }

    public static boolean isFlowUseUp(CameraModel camera) {
        if (camera == null) return false;
        return camera.getFlowExpires() == 3;
    }

    public static boolean isOnline(CameraModel camera) {
        if (camera == null) return false;
        // Any positive status counts as online, so a camera with status 2 is both online here and
        // standby in isStandby.
        return camera.getDdnsStatus() > 0;
    }

    public static boolean isOffline(CameraModel camera) {
        if (camera == null) return false;
        // Only 0 counts as offline; a negative status is neither online nor offline.
        return camera.getDdnsStatus() == 0;
    }

    public static boolean isStandby(CameraModel camera) {
        if (camera == null) return false;
        // Standby is a subset of online, because 2 also passes the greater-than-zero test in
        // isOnline.
        return camera.getDdnsStatus() == 2;
    }

    public static boolean isDoubleChannelNum(CameraModel camera) {
        if (camera == null) return false;
        // As in isLowPower, a present video section decides alone: channelNum 2 gives true and any
        // other value false, even for the listed models.
        if (camera.getDeviceCapabilitySet() != null && camera.getDeviceCapabilitySet().getCap() != null && camera.getDeviceCapabilitySet().getCap().getVideo() != null) {
            return camera.getDeviceCapabilitySet().getCap().getVideo().getChannelNum() == 2;
        } else {
            // The model fallback runs only when the capability set, cap or video section is null.
            if (camera.getModel().contains("C101") || camera.getModel().contains("C102") || camera.getModel().contains("C341")) {
                return true;
            }
            return false;
        }
    }

    public static int getSplitCameraId(CameraModel camera) {
        if (camera == null) return 0;
        if (camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null) {
            // Only the first split item is read; the split list is used as soon as the video
            // section is present.
            return camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().get(0).getCamid();
        }
        return 0;
    }

    public static ArrayList<ArrayList<Integer>> getSplitPoints(CameraModel camera) {
        if (camera == null) return new ArrayList<>();
        if (camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo() != null) {
            // Returns the points of the first split item as the capability object holds them; with
            // no video section, or a null camera, a new empty list comes back.
            return camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().get(0).getPoints();
        }
        return new ArrayList<>();
    }

    public static int getSplitType(CameraModel camera) {
        if (camera == null) return 0;
        if (camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null) {
            // Returns the raw isVideoSplit value, the same field that isSupportCloudStitched
            // compares with 1; 0 is also the result when the video section is missing.
            return camera.getDeviceCapabilitySet().getCap().getVideo().getIsVideoSplit();
        }
        return 0;
    }

    public static boolean isSingleScreen(CameraModel camera) {
        if (camera == null) return false;
        if (camera != null &&
            camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo() != null) {
            // A camNum of 0 means no camera count was reported, and it yields false rather than a
            // model-based fallback.
            if (camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 0) {
                return false;
            } else if (camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 1) {
                // With one reported camera, models containing "C302" or "C401" are still treated
                // as not single screen.
                return !isC302OrC401(camera);
            } else {
                // This branch runs only when camNum is neither 0 nor 1, so its comparison with 1
                // is false and the method returns false for camNum 2, 3 or any other value.
                return camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 1 && !isFakeDoubleScreen(camera);
            }
        }
        return false;
    }

    public static boolean isDoubleScreen(CameraModel camera) {
        if (camera == null) return false;
        if (camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null&&
                camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() != 0) {
            // By Java precedence this reads (camNum == 2 and not fake three screen) or fake double
            // screen. camNum 2 with one split item of two points is a fake three screen and gives
            // false; camNum 1 with one split item of two points gives true.
            return camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 2 && !isFakeThreeScreen(camera) || isFakeDoubleScreen(camera);
        } else {
            // Reached when the video section is missing or camNum is 0; then only models
            // containing "C302" or "C401" count as double screen.
            if (camera.getModel().contains("C302") || camera.getModel().contains("C401")) {
                return true;
            }
            return false;
        }
    }

    public static boolean isFakeDoubleScreen(CameraModel camera) {
        // One physical camera whose single split item has two points is treated as two screens;
        // camNum 1 with split items of 3 points, or with two items, returns false. There is no
        // camera-null check, so a non-null camera is required.
        return camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo() != null&&
            camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 1 &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().size() == 1 &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().get(0).getPoints().size() == 2;
    }

    public static boolean isDoubleScreenNum(CameraModel camera) {
        if (camera == null) return false;
        if (camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() != 0) {
            // Counts only the reported camera number, without the fake-screen rules that
            // isDoubleScreen applies, so a fake three-screen camera with camNum 2 returns true
            // here.
            return camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 2;
        } else {
            // Model fallback for a missing video section or camNum 0, matching "C631", "C601" or
            // "C661" anywhere in the model string.
            if (camera.getModel().contains("C631") || camera.getModel().contains("C601") || camera.getModel().contains("C661")) {
                return true;
            }
            return false;
        }
    }

    public static boolean isThreeScreen(CameraModel camera) {
        if (camera == null) return false;
        // A real three-screen camera reports camNum 3; otherwise a two-camera device whose one
        // split item has two points also counts, through isFakeThreeScreen.
        if (isRealThreeScreen(camera)) {
            return true;
        }
        return isFakeThreeScreen(camera);
    }

    public static boolean isRealThreeScreen(CameraModel camera) {
        // The non-zero test adds nothing beyond camNum == 3; the result depends only on camNum
        // being exactly 3.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null&&
                camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() != 0 &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 3;
    }

    public static boolean isFakeThreeScreen(CameraModel camera) {
        // Two physical cameras, one of them split into two points, give three views; this is the
        // same split rule as isFakeDoubleScreen but with camNum 2.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null&&
                camera.getDeviceCapabilitySet().getCap().getVideo().getCamNum() == 2 &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().size() == 1 &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getSplitItems().get(0).getPoints().size() == 2;
    }

    public static boolean isC302OrC401(CameraModel camera) {
        if (camera == null) return false;
        // Substring match, so a model such as "C401_X" counts.
        if (camera.getModel().contains("C302") || camera.getModel().contains("C401")) {
            return true;
        }
        return false;
    }

    /**
     * Counts physical screens and ignores fake splits. A fake three-screen camera (camNum 2) fails
     * isSingleScreen, passes isDoubleScreenNum and gives 2; camNum 3 gives 3; camNum 1 on a C302
     * model fails all three tests and falls through to 1, as does a null camera.
     */
    public static int getRealScreenCount(CameraModel camera) {
        if (isSingleScreen(camera)) {
            return 1;
        } else if (isDoubleScreenNum(camera)) {
            return 2;
        } else if (isRealThreeScreen(camera)) {
            return 3;
        }
        return 1;
    }

    public static boolean isSupporVedioOut(CameraModel camera) {
        return camera != null &&
            camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut().isEnable();
    }

    public static boolean isSupportPanTitle(CameraModel camera) {
        if (camera == null) return false;
        // The two listed model strings are excluded first and return false whatever the capability
        // says; every other model depends on the ptz panTilt flag.
        return !"C361C2L_CV0ZB".equals(camera.getModel()) && !"C361C2M_CV0ZB".equals(camera.getModel())
                && camera.getDeviceCapabilitySet() != null && camera.getDeviceCapabilitySet().getCap() != null
                && camera.getDeviceCapabilitySet().getCap().getPtz() != null && camera.getDeviceCapabilitySet().getCap().getPtz().isPanTilt();
    }

    public static boolean isSupportAiVoice(CameraModel camera) {
        // Only the first entry of the aiSupport list is checked; an empty list or a null first
        // entry returns false.
        return camera != null &&
            camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getAi() != null &&
            camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport() != null &&
            !camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().isEmpty() &&
            camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().get(0) != null &&
            camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().get(0).getSpeechRecognition() != null &&
            camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().get(0).getSpeechRecognition().isEnable();
    }

    public static boolean isSupportAiGestures(CameraModel camera) {
        // Same first-entry rule as isSupportAiVoice, but for gesture recognition.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getAi() != null &&
                camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport() != null &&
                !camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().isEmpty() &&
                camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().get(0) != null &&
                camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().get(0).getGestureRecognition() != null &&
                camera.getDeviceCapabilitySet().getCap().getAi().getAiSupport().get(0).getGestureRecognition().isEnable();
    }

    public static boolean isSupportFullColor(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().isSupportFullColor();
    }

    public static boolean isShowWhiteLed(CameraModel camera) {
        // Uses an integer flag, so only the value 1 shows the white LED.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().getIsShowWhiteLed() == 1;
    }

    public static boolean isSupportLed(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().getLed() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().getLed().isEnable();
    }

    public static boolean isSupportScreenTurnOff(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().isScreenOpIcon();
    }

    public static boolean isSupportVisualAlarm(CameraModel camera) {
        // Requires both an alertAlarm section and its enable flag; isSupportVolumeAlarm below
        // checks the same flag plus its options.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                camera.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm() != null &&
                camera.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm().isEnable();
    }

    public static ArrayList<Integer> supportQuality(CameraModel camera) {
        if (camera != null &&
            camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getStreams() != null &&
            !camera.getDeviceCapabilitySet().getCap().getVideo().getStreams().isEmpty() &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getStreams().get(0) != null &&
            camera.getDeviceCapabilitySet().getCap().getVideo().getStreams().get(0).getQuality() != null) {

            // The quality list of the first stream is used; later streams are not consulted.
            ArrayList<Integer> quality = camera.getDeviceCapabilitySet().getCap().getVideo().getStreams().get(0).getQuality();


            // For models containing "C302" or "C401" the reported qualities are cleared and
            // replaced with the single value 2.
            if (camera.getModel().contains("C302") || camera.getModel().contains("C401")) {
                quality.clear();
                quality.add(2);
            }


            // Removes duplicates with a LinkedHashSet and then sorts ascending; for example
            // [3,1,3,2] becomes [1,2,3].
            return (ArrayList) new ArrayList<>(new LinkedHashSet<>(quality))
                .stream()
                .sorted((o1, o2) -> o1.compareTo(o2))
                .collect(Collectors.toList());
        } else {
            // When any link, the stream list or the first stream's quality list is missing, the
            // result is a one-element list holding 0.
            return new ArrayList<Integer>() {{
                add(0);
            }};
        }
    }
    
    public static ArrayList<Integer> supportAlarmModels(CameraModel camera) {
        if (camera != null &&
            camera.getDeviceCapabilitySet() != null &&
            camera.getDeviceCapabilitySet().getCap() != null &&
            camera.getDeviceCapabilitySet().getCap().getAlarm() != null &&
            camera.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm() != null &&
            camera.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm().getMode() != null) {
            // The capability's mode list is the source; an empty list here gives an empty result,
            // not the default below.
            ArrayList<Integer> modes = camera.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm().getMode();
            
            // Keeps the first occurrence of each mode in its original order without sorting, so
            // [2,0,2] becomes [2,0].
            return new ArrayList<>(new LinkedHashSet<>(modes));
        } else {
            // When the alert-alarm mode list is missing, the default offers the three modes 0, 1
            // and 2.
            return new ArrayList<Integer>() {{
                add(0);
                add(1);
                add(2);
            }};
        }
    }

    public static boolean isSupportScreenOff(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut().isScreenOff();
    }

    public static boolean isSupportCallDev(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut().isDevCall();
    }

    public static boolean isSupportCallMulti(CameraModel camera) {
        // The call-key count is joined with an empty string to form text, parsed with 1 as the
        // fallback argument, and only a result of exactly 2 counts as multi-call.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut() != null &&
                ConvertUtils.safeParseInt(camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut().getCallkeyNum()+"", 1) == 2;
    }

    public static boolean isDevVoiceCall(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().isDevVoiceCall();
    }

    public static boolean isMuteIcon(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().isMuteIcon();
    }

    public static boolean isAutoBrightness(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().isAutoBrightness();
    }

    public static boolean isSupportHomeScreen(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut() != null &&
                camera.getDeviceCapabilitySet().getCap().getVideo().getVideoOut().isBgPicChangeable();
    }

    public static boolean isSupportContinuousRecording(CameraModel camera) {
        // Reads a flag of the low-power capability, so cameras without a lowPowerCap section
        // return false even if they record by other means.
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap().isRecordStrategy();
    }

    public static boolean isSupportTFStorage(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().isSupportTFCard();
    }

    public static boolean isSupportCloudStorage(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().isSupportCloud();
    }

    public static boolean isSupportRecordDownload(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().isSDRecordDownload();
    }

    public static boolean isSupportRecordSpeed(CameraModel camera) {
        return camera != null &&
                camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().isSDRecordSpeed();
    }

    public static boolean isRemindCountDown(CameraModel cameraModel) {
        if (cameraModel != null) {
            // Only isRemind equal to 1 returns true.
            return cameraModel.getIsRemind() == 1;
        }
        return false;
    }

    public static boolean isWithinTheValidityOfCloudWithStatus(CameraModel cameraModel) {
        if (cameraModel != null &&
            cameraModel.getDeviceCapabilitySet() != null &&
            cameraModel.getDeviceCapabilitySet().getCap() != null &&
            cameraModel.getDeviceCapabilitySet().getCap().getStorage() != null &&
            cameraModel.getDeviceCapabilitySet().getCap().getStorage().isSupportCloud()) {
            // The isCloud value is only trusted when the capability set says cloud storage is
            // supported; otherwise the result is false even if isCloud is 1.
            return cameraModel.getIsCloud() == 1;
        }
        return false;

    }

    public static boolean isCloudPackageCanUpgrade(CameraModel cameraModel) {
        // All three conditions must hold: cloudPolicy at most 7 and cloudDay from 1 to 30. Policy
        // 5 with 30 days gives true, while 0 or 31 days give false.
        if (cameraModel != null && cameraModel.getCloudPolicy() <= 7 && cameraModel.getCloudDay() > 0 && cameraModel.getCloudDay() <= 30) {
            return true;
        }
        return false;
    }

    public static boolean isSupportSiren(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getIo() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getIo().isSupportSiren();
    }
    
    public static boolean isSupportCruise(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz().getCruise() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz().getCruise().isEnable();
    }
    
    public static boolean isSupportMotionDetect(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().isMotionDetect() ;
    }
    
    public static boolean isSupportCustomAlarmTone(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().isCustomAlarmTone();
    }
    
    public static boolean isSupportPersonDetect(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().isPersonDetect();
    }
    
    public static boolean isSupportFaceDetect(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().isFaceDetect() ;
    }
    
    public static boolean isUseNewTrack(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().isUseNewTrack();
    }
    
    public static boolean isNewTrackMotionTrack(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().getTrack() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().getTrack().isMotionTrack();
    }
    
    public static int getCruiseMaxNum(CameraModel cameraModel) {
        if (cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz().getCruise() != null) {
            // When the cruise section exists, its maxPresets value is returned as is, even 0.
            return cameraModel.getDeviceCapabilitySet().getCap().getPtz().getCruise().getMaxPresets();
        }
        // Six presets is the default when the camera or its ptz cruise section is missing.
        return 6;
    }
    
    public static ArrayList<PtzMoveDirection> getMoveDirection(CameraModel cameraModel) {
        ArrayList<PtzMoveDirection> list = new ArrayList<>();
        if (cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getPtz().getMoveDirection() != null && !cameraModel.getDeviceCapabilitySet().getCap().getPtz().getMoveDirection().isEmpty()) {
                // A non-empty direction list from the capability set is returned as it is and the
                // screen-based defaults are skipped.
                return cameraModel.getDeviceCapabilitySet().getCap().getPtz().getMoveDirection();
        } else if (isThreeScreen(cameraModel)) {
            list.add(new PtzMoveDirection(0, 0, 0));
            list.add(new PtzMoveDirection(1, 1, 0));
            list.add(new PtzMoveDirection(2, 2, 0));
            return list;
        } else if (isDoubleScreen(cameraModel)) {
            list.add(new PtzMoveDirection(0, 0, 0));
            list.add(new PtzMoveDirection(1, 1, 0));
            return list;
        }

        // Single-screen cameras, a null camera and any case not matched above get one default
        // direction entry.
        list.add(new PtzMoveDirection(0, 0, 0));
            
        return list;
    }

    public static boolean isSupportVolumeAlarm(CameraModel cameraModel) {
        // The options list must exist but its contents are not read; the answer then depends only
        // on the alert-alarm enable flag.
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm().getOptions() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAlarm().getAlertAlarm().isEnable();
    }

    public static boolean isSupportPersonTrack(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap().isSupportPersonTrack();
    }

    public static boolean isSupportRecordParamEnable(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap().isSupportRecordParamEnable();
    }

    public static boolean isSupportHumanFilterEnable(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap().isSupportHumanFilterEnable();
    }

    public static boolean isSupportPirIntervalEnable(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getDevice().getLowPowerCap().isSupportPirIntervalEnable();
    }

    public static boolean isSupportSoftAgc(CameraModel cameraModel) {
        // Reads the audio output section; a missing audio or audioOut section gives false.
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAudio() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAudio().getAudioOut() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAudio().getAudioOut().isSoft_Agc();
    }

    public static boolean isSupportAudioOut(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAudio() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAudio().getAudioOut() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getAudio().getAudioOut().isEnable();
    }

    public static boolean isSupportSDInfoReport(CameraModel cameraModel) {
        return cameraModel != null &&
                cameraModel.getDeviceCapabilitySet() != null &&
                cameraModel.getDeviceCapabilitySet().getCap() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getStorage() != null &&
                cameraModel.getDeviceCapabilitySet().getCap().getStorage().isSDInfoReport();
    }

    public static boolean isSupportRecordFace(CameraModel camera) {
        // Dereferences camera directly, so a non-null camera is required; any null link in the
        // storage chain gives false.
        return camera.getDeviceCapabilitySet() != null &&
                camera.getDeviceCapabilitySet().getCap() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage() != null &&
                camera.getDeviceCapabilitySet().getCap().getStorage().issDRecordEventQuery();
    }

    // True for the SD card status codes 1 and 4.
    public static boolean TFStorageIsCanUse(int errno) {
        return errno == 1 || errno == 4;
    }

}
