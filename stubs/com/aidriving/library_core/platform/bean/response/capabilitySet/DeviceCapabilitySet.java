// Stand-in for the vendor SDK's device capability set (what a camera model can do), filled from the cloud's JSON.
package com.aidriving.library_core.platform.bean.response.capabilitySet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeviceCapabilitySet implements Serializable {
    private Cap cap;

    public Cap getCap() { return cap; }

    public static class Cap implements Serializable {
        private String customCap;
        private Device device;
        private Storage storage;
        private Video video;
        private Ptz ptz;
        private Ai ai;
        private Alarm alarm;
        private Audio audio;

        public String getCustomCap() { return customCap; }
        public Device getDevice() { return device; }
        public Storage getStorage() { return storage; }
        public Video getVideo() { return video; }
        public Ptz getPtz() { return ptz; }
        public Ai getAi() { return ai; }
        public Alarm getAlarm() { return alarm; }
        public Audio getAudio() { return audio; }
    }

    public static class Device implements Serializable {
        private LowPowerCap lowPowerCap;
        private boolean dstEnable, supportFullColor, screenOpIcon, devVoiceCall, muteIcon, autoBrightness;
        private int isShowWhiteLed;
        private Led led;
        private Io io;

        public LowPowerCap getLowPowerCap() { return lowPowerCap; }
        public boolean isDstEnable() { return dstEnable; }
        public boolean isSupportFullColor() { return supportFullColor; }
        public int getIsShowWhiteLed() { return isShowWhiteLed; }
        public Led getLed() { return led; }
        public boolean isScreenOpIcon() { return screenOpIcon; }
        public boolean isDevVoiceCall() { return devVoiceCall; }
        public boolean isMuteIcon() { return muteIcon; }
        public boolean isAutoBrightness() { return autoBrightness; }
        public Io getIo() { return io; }
    }

    public static class LowPowerCap implements Serializable {
        private boolean enable, recordStrategy, supportPersonTrack, supportRecordParamEnable, supportHumanFilterEnable, supportPirIntervalEnable;

        public boolean isEnable() { return enable; }
        public boolean isRecordStrategy() { return recordStrategy; }
        public boolean isSupportPersonTrack() { return supportPersonTrack; }
        public boolean isSupportRecordParamEnable() { return supportRecordParamEnable; }
        public boolean isSupportHumanFilterEnable() { return supportHumanFilterEnable; }
        public boolean isSupportPirIntervalEnable() { return supportPirIntervalEnable; }
    }

    public static class Led implements Serializable {
        private boolean enable;

        public boolean isEnable() { return enable; }
    }

    public static class Io implements Serializable {
        private boolean supportSiren;

        public boolean isSupportSiren() { return supportSiren; }
    }

    public static class Storage implements Serializable {
        private boolean sDThumbnail, sDRecordMultiCilent, cloudRecordWithCover, cloudVideoMultiplex, supportTFCard, supportCloud,
                SDRecordDownload, SDRecordSpeed, SDInfoReport, sDRecordEventQuery;

        public boolean issDThumbnail() { return sDThumbnail; }
        public boolean issDRecordMultiCilent() { return sDRecordMultiCilent; }
        public boolean isCloudRecordWithCover() { return cloudRecordWithCover; }
        public boolean isCloudVideoMultiplex() { return cloudVideoMultiplex; }
        public boolean isSupportTFCard() { return supportTFCard; }
        public boolean isSupportCloud() { return supportCloud; }
        public boolean isSDRecordDownload() { return SDRecordDownload; }
        public boolean isSDRecordSpeed() { return SDRecordSpeed; }
        public boolean isSDInfoReport() { return SDInfoReport; }
        public boolean issDRecordEventQuery() { return sDRecordEventQuery; }
    }

    public static class Video implements Serializable {
        private int camNum, isVideoSplit, channelNum;
        private List<SplitItem> splitItems;
        private VideoOut videoOut;
        private List<Stream> streams;

        public int getCamNum() { return camNum; }
        public int getIsVideoSplit() { return isVideoSplit; }
        public List<SplitItem> getSplitItems() { return splitItems; }
        public int getChannelNum() { return channelNum; }
        public VideoOut getVideoOut() { return videoOut; }
        public List<Stream> getStreams() { return streams; }
    }

    public static class SplitItem implements Serializable {
        private ArrayList<ArrayList<Integer>> points;
        private int camid;

        public ArrayList<ArrayList<Integer>> getPoints() { return points; }
        public int getCamid() { return camid; }
    }

    public static class VideoOut implements Serializable {
        private boolean enable, screenOff, devCall, bgPicChangeable;
        private int callkeyNum;

        public boolean isEnable() { return enable; }
        public boolean isScreenOff() { return screenOff; }
        public boolean isDevCall() { return devCall; }
        public int getCallkeyNum() { return callkeyNum; }
        public boolean isBgPicChangeable() { return bgPicChangeable; }
    }

    public static class Stream implements Serializable {
        private ArrayList<Integer> quality;

        public ArrayList<Integer> getQuality() { return quality; }
    }

    public static class Ptz implements Serializable {
        private boolean panTilt;
        private Cruise cruise;
        private ArrayList<PtzMoveDirection> moveDirection;

        public boolean isPanTilt() { return panTilt; }
        public Cruise getCruise() { return cruise; }
        public ArrayList<PtzMoveDirection> getMoveDirection() { return moveDirection; }
    }

    public static class Cruise implements Serializable {
        private boolean enable;
        private int maxPresets;

        public boolean isEnable() { return enable; }
        public int getMaxPresets() { return maxPresets; }
    }

    public static class Ai implements Serializable {
        private List<AiSupport> aiSupport;

        public List<AiSupport> getAiSupport() { return aiSupport; }
    }

    public static class AiSupport implements Serializable {
        private AiFunction speechRecognition, gestureRecognition;

        public AiFunction getSpeechRecognition() { return speechRecognition; }
        public AiFunction getGestureRecognition() { return gestureRecognition; }
    }

    public static class AiFunction implements Serializable {
        private boolean enable;

        public boolean isEnable() { return enable; }
    }

    public static class Alarm implements Serializable {
        private AlertAlarm alertAlarm;
        private boolean motionDetect, customAlarmTone, personDetect, faceDetect, useNewTrack;
        private Track track;

        public AlertAlarm getAlertAlarm() { return alertAlarm; }
        public boolean isMotionDetect() { return motionDetect; }
        public boolean isCustomAlarmTone() { return customAlarmTone; }
        public boolean isPersonDetect() { return personDetect; }
        public boolean isFaceDetect() { return faceDetect; }
        public boolean isUseNewTrack() { return useNewTrack; }
        public Track getTrack() { return track; }
    }

    public static class AlertAlarm implements Serializable {
        private boolean enable;
        private ArrayList<Integer> mode;
        private Object options;

        public boolean isEnable() { return enable; }
        public ArrayList<Integer> getMode() { return mode; }
        public Object getOptions() { return options; }
    }

    public static class Track implements Serializable {
        private boolean motionTrack;

        public boolean isMotionTrack() { return motionTrack; }
    }

    public static class Audio implements Serializable {
        private AudioOut audioOut;

        public AudioOut getAudioOut() { return audioOut; }
    }

    public static class AudioOut implements Serializable {
        private boolean soft_Agc, enable;

        public boolean isSoft_Agc() { return soft_Agc; }
        public boolean isEnable() { return enable; }
    }
}
