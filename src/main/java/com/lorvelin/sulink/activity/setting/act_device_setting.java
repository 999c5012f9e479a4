/*
 * Shows the settings screen for one camera, whose model arrives in the launching intent under
 * "curdevicemodel". It fills a status header from that model and wires each settings row either to
 * a sub-screen that receives the same model or to a device SDK call. initData sets row visibility
 * from capability checks, then hides rows wholesale when the user lacks operation permission; only
 * the alarm-tone and screen-off rows that are still visible after that fetch their current values
 * from the device. Unbinding, leaving a share and rebooting all finish through operatorDelete. For
 * low-power devices a wake and keep-alive cycle repeats about five seconds after each wake attempt
 * until the page is finishing or destroyed, while EventBus subscriptions update the name, version
 * and battery text or close the page.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IBaseicFunctonsStatusCallback;
import com.aidriving.library_core.callback.IIntCallback;
import com.aidriving.library_core.callback.ILoginCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.callback.ISoundAlertsConfigCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.model.BasicFunctionsStatusModel;
import com.aidriving.library_core.manager.deviceControl.model.SoundAlertsConfigModel;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.customView.Dialog_SelectListValue;
import com.lorvelin.sulink.databinding.ActDeviceSettingBinding;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.selectValueBean;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 设备设置页面
 */
public class act_device_setting extends BaseActivity<ActDeviceSettingBinding> {

    private static final String TAG = act_device_setting.class.getSimpleName();
    /**
     * Holds the keep-alive timers scheduled by delayKeepAlive; DestroyEvent clears it so a pending
     * timer cannot start another wake after the page is gone.
     */
    private CompositeDisposable disposableManage = new CompositeDisposable();
    private Dialog_Loading loading;
    /**
     * Path of the cached cover image for this device, built as Constant.APP_PATH plus the uid with
     * no separator added here; operatorDelete removes this file.
     */
    private String coverPath;
    /**
     * The device being configured, read from the intent; every row and SDK call uses it, and
     * onEvent updates its name and version in place, so any sub-screen opened later receives the
     * changed values.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Screen-off options, created only when the row is visible and filled only once the device
     * reports its current value, so the list stays empty until then and the row's click handler
     * returns early.
     */
    private ArrayList<selectValueBean> screenoffList;
    /**
     * Index into screenoffList of the option the device last reported or last accepted; picking
     * the same index again sends nothing.
     */
    private int screenoff_selectindex;
    private ArrayList<selectValueBean> alarmVoiceList;
    /**
     * Index into alarmVoiceList of the current tone; it doubles as the sound id sent to the
     * device, because each option's id equals its position.
     */
    private int alarmVoice_selectindex;
    /**
     * Grid of 7 rows by 24 columns taken from the device's answer and sent back unchanged when
     * only the tone changes.
     */
    private int[][] alarmVoice_times;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Builds the whole page in one pass. The order matters: the model must be read before any view
     * setup, and the permission-based hiding near the end must run before the list setup that
     * checks visibility.
     */
    @Override
    public void initData() {
        // Registers first, so rename, removal or version events posted by sub-screens reach this
        // page; DestroyEvent unregisters.
        EventBus.getDefault().register(this);
        // Later steps dereference this model without a null check, so the launcher must put a
        // GetDeviceListRes.CameraModel under "curdevicemodel".
        cameraModel = (GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        //顶部区域
        viewBinding.devicesettingTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(act_device_setting.this);
        viewBinding.devicesettingTop.tvTitle.setText(getString(R.string.device_set));
        viewBinding.devicesettingTop.imgBack.setOnClickListener(v -> finish());
        loading = new Dialog_Loading(act_device_setting.this, getString(R.string.str_operating));
        coverPath = Constant.APP_PATH + cameraModel.getUid();

        //状态信息区
        viewBinding.tvDevname.setText(cameraModel.getName());
        // A ddnsStatus of 0 shows the offline label; any other value hides it.
        viewBinding.tvDeviceoff.setVisibility(cameraModel.ddnsStatus == 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvDevuid.setText(cameraModel.getUid());
        // Shared devices show a share badge, and the delete button reads as leaving the share
        // instead of deleting the device.
        viewBinding.ivShare.setVisibility(CameraModelCheck.isShare(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.tvDelete.setText(getString(CameraModelCheck.isShare(cameraModel) ? R.string.str_nosharedev : R.string.str_deletedev));
        // Battery and signal labels apply only to low-power devices; the block below fills them
        // only when they are shown.
        viewBinding.tvPowervalue.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.tvSinglevalue.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.VISIBLE : View.GONE);
        if (viewBinding.tvPowervalue.getVisibility() == View.VISIBLE) {
            // An empty battery level is shown as 0%. For example, "" yields 0% while "85" yields
            // 85%.
            viewBinding.tvPowervalue.setText(getString(R.string.devset_powervalue, (TextUtils.isEmpty(cameraModel.getBatteryLevel()) ? "0" : cameraModel.getBatteryLevel()) + "%"));
            String[] singleStrs = getResources().getStringArray(R.array.singlelevel);
            // Devices with camera type 1 report signalStrength; all others report wifiStrength.
            int single_int = cameraModel.getCameraType() == 1 ? cameraModel.signalStrength : cameraModel.wifiStrength;
            // Maps the strength to one of three labels: 0 picks entry 2, 4 picks entry 0, and
            // anything else (for example 3) picks entry 1.
            viewBinding.tvSinglevalue.setText(getString(R.string.devset_singlevalue, single_int == 0 ? singleStrs[2] : single_int == 4 ? singleStrs[0] : singleStrs[1]));
        }
        //设备信息
        viewBinding.llInfo.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_device_setting.this, act_device_setting_info.class, bundle);
        });

        //设备状态
        if (SpUtils.get(act_device_setting.this, "isViewer", true)) {
            viewBinding.llDeviceStatus.setVisibility(View.GONE);
        } else {
            // Entry 0 of the custom parameter list drives the AI indicator and entry 2 drives the
            // cloud indicator; only a value of 1 gets the active colour.
            boolean aiflag = CameraModelCheck.getcustomParamList(cameraModel, 0) == 1;
            boolean cloudflag = CameraModelCheck.getcustomParamList(cameraModel, 2) == 1;
            if (!aiflag) {
                // When the feature is off, the compound drawable is greyed as well as the text.
                viewBinding.tvAiStatus.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.colorDDD)));
            }
            viewBinding.tvAiStatus.setTextColor(getColor(aiflag ? R.color.maincolor : R.color.colorDDD));
            viewBinding.tvAiStatus.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putInt("sourceid", 28);
                bundle.putString("curdeviceuid", cameraModel.getUid());
                SysUtils.toActivity(act_device_setting.this, act_webcloud.class, bundle);
            });
            if (!cloudflag) {
                viewBinding.tvCloudStatus.setCompoundDrawableTintList(ColorStateList.valueOf(getColor(R.color.colorDDD)));
            }
            viewBinding.tvCloudStatus.setTextColor(getColor(cloudflag ? R.color.color725322 : R.color.colorDDD));
            viewBinding.tvCloudStatus.setOnClickListener(view -> {
                // The cloud page opens only when the device supports cloud storage; otherwise a
                // toast says the action is unavailable, even though the indicator stays clickable.
                if (CameraModelCheck.isSupportCloudStorage(cameraModel)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putInt("sourceid", 27);
                    bundle.putString("curdeviceuid", cameraModel.getUid());
                    SysUtils.toActivity(act_device_setting.this, act_webcloud.class, bundle);
                } else {
                    SysUtils.showToast(act_device_setting.this, getString(R.string.cant_to_operator), Toast.LENGTH_LONG);
                }
            });
            // Only camera type 1 devices get the 4G status shortcut.
            if (cameraModel.getCameraType() == 1) {
                viewBinding.tv4gStatus.setVisibility(View.VISIBLE);
                viewBinding.tv4gStatus.setOnClickListener(view -> {
                    Bundle mbundle = new Bundle();
                    mbundle.putInt("type", 3);
                    // The extra named "curdeviceuid" here carries the invest path joined to the
                    // full, unsplit ICCID, not a uid.
                    mbundle.putString("curdeviceuid", CameraModelCheck.getInvestPath(cameraModel) + cameraModel.getIccid());
                    SysUtils.toActivity(act_device_setting.this, act_webcloud.class, mbundle);
                });
            }
        }

        //基本设置
        viewBinding.llBasicSet.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            // Passes on the list position this page was opened with, or -1 when the launcher
            // supplied none.
            bundle.putInt("curdevlistposition", getIntent().getIntExtra("curdevlistposition", -1));
            SysUtils.toActivity(act_device_setting.this, act_device_setting_basic.class, bundle);
        });
        //巡航设置
        viewBinding.llBasicCruise.setVisibility(View.GONE);
        viewBinding.llBasicCruise.setOnClickListener(view -> {

        });
        //电量设置
        viewBinding.llBasicPower.setVisibility(CameraModelCheck.isLowPower(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.llBasicPower.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_device_setting.this, act_device_setting_power.class, bundle);
        });
        //报警设置
        viewBinding.llBasicAlarm.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_device_setting.this, act_device_setting_alarm.class, bundle);
        });
        //存储设置
        viewBinding.llBasicStorage.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_device_setting.this, act_device_setting_storage.class, bundle);
        });
        //4g卡iccid
        if (cameraModel.getCameraType() == 1) {
            // Keeps only the part before the first "&", so "abc&def" becomes "abc"; both the copy
            // action and the label use this value.
            String fourgcard_iccid = cameraModel.getIccid().split("&")[0];
            viewBinding.llBasic4gcardIccid.setVisibility(View.VISIBLE);
            viewBinding.llBasic4gcardIccid.setOnClickListener(view -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies only when the clipboard service is available, but the copied toast is
                // shown either way.
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", fourgcard_iccid));
                }
                SysUtils.showToast(act_device_setting.this, getString(R.string.Copied), Toast.LENGTH_SHORT);
            });
            viewBinding.tvIccidValue.setText(fourgcard_iccid.split("&")[0]);
        } else {
            viewBinding.llBasic4gcardIccid.setVisibility(View.GONE);
        }
        //主屏画面更换
        viewBinding.llBasicPicchange.setVisibility(CameraModelCheck.isSupportHomeScreen(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.llBasicPicchange.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_device_setting.this, act_device_setting_picchange.class, bundle);
        });
        //通话设置
        viewBinding.llBasicCall.setVisibility(CameraModelCheck.isSupportCallDev(cameraModel) || CameraModelCheck.isSupporVedioOut(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.llBasicCall.setOnClickListener(view -> {
            if (CameraModelCheck.isShare(cameraModel)) {
                SysUtils.showToast(act_device_setting.this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("curdevicemodel", cameraModel);
                SysUtils.toActivity(act_device_setting.this, act_device_setting_call.class, bundle);
            }
        });
        //息屏设置
        viewBinding.llBasicScreenoff.setVisibility(CameraModelCheck.isSupportScreenOff(cameraModel) ? View.VISIBLE : View.GONE);
        viewBinding.llBasicScreenoff.setOnClickListener(view -> {
            // Returns while the device has not yet answered getScreenOffConfig, because the list
            // is filled only then.
            if (screenoffList.isEmpty()) return;
            // A device in dormancy cannot change screen-off, so a privacy-mode toast is shown
            // instead of the picker.
            if (CameraModelCheck.isDeviceDormancy(cameraModel)) {
                SysUtils.showToast(act_device_setting.this, getString(R.string.str_privacymode), Toast.LENGTH_LONG);
                return;
            }
            new Dialog_SelectListValue(act_device_setting.this)
                    .setCancelable(true).setCanceledOnTouchOutside(true)
                    .setDataClick(getString(R.string.set_basic_screenoff), getString(R.string.set_device_screenoff_tip), screenoffList, screenoff_selectindex, (bean, position) -> {
                        // Picking the current option sends nothing; the stored index changes only
                        // after the device accepts the new value in setScreenOffConfig.
                        if (position == screenoff_selectindex) return;
                        setScreenOffConfig(bean, position);
                    })
                    .show();
        });
        //报警提示音
        viewBinding.llBasicAlarmVoice.setOnClickListener(view -> {
            // The time grid comes with the device's answer; until then, taps are ignored.
            if (alarmVoice_times == null) return;
            new Dialog_SelectListValue(act_device_setting.this)
                    .setCancelable(true).setCanceledOnTouchOutside(true)
                    .setDataClick(viewBinding.tvBasicAlarmVoice.getText().toString(), "", alarmVoiceList, alarmVoice_selectindex, (bean, position) -> {
                        // Same-index picks are ignored; any other choice is sent together with the
                        // existing time grid.
                        if (position == alarmVoice_selectindex) return;
                        setAlarmVoiceConfig(bean);
                    })
                    .show();
        });
        //设备共享
        viewBinding.llDeviceShare.setVisibility(CameraModelCheck.isShare(cameraModel) ? View.GONE : View.VISIBLE);
        viewBinding.llDeviceShare.setOnClickListener(view -> {
            if (CameraModelCheck.isShare(cameraModel)) {
                SysUtils.showToast(act_device_setting.this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("curdevicemodel", cameraModel);
            SysUtils.toActivity(act_device_setting.this, act_device_share.class, bundle);
        });
        //同步设备时间
        viewBinding.llTimeSync.setOnClickListener(view -> {
            // Time sync needs operation permission; without it a not-supported toast is shown.
            if (CameraModelCheck.isEnableOperation(cameraModel)) {
                new Dialog_AlterSheet(act_device_setting.this)
                        .setTitleVisiable(View.GONE).setCancelable(false)
                        .setMessage(getString(R.string.set_device_time_sync_title))
                        .setPositiveButton(getString(R.string.ok), v -> {
                            // TimeZone.getOffset returns milliseconds, including daylight saving
                            // at the current moment, so dividing by 1000 gives seconds. For UTC+8
                            // this is 28800000 / 1000 = 28800.
                            int timeZone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000;
                            // The error callback receives only a code, so an empty string is
                            // passed as the message to the error-text helpers.
                            setContentWithMsgCall(cameraModel.getDdnsHost(), cameraModel.getUid(), "time_offset", timeZone, false, result -> {
                                SysUtils.showToast(act_device_setting.this, getString(R.string.success), Toast.LENGTH_LONG);
                            }, etcode -> {
                                if (ErrorCodeUtils.isTokenError(etcode)) {
                                    SysUtils.showToast(act_device_setting.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting.this, etcode, ""), Toast.LENGTH_LONG);
                                    // Delays the call to receviceLogout by 1.5 s so the
                                    // token-error toast is seen first; View.postDelayed runs it on
                                    // the UI thread.
                                    viewBinding.devicesettingTop.tvTitle.postDelayed(this::receviceLogout, 1500);
                                } else {
                                    String showStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting.this, etcode, "");
                                    // Error codes with no mapped text are dropped silently.
                                    if (TextUtils.isEmpty(showStr)) return;
                                    SysUtils.showToast(act_device_setting.this, showStr, Toast.LENGTH_LONG);
                                }
                            });
                        }).setNegativeButton(getString(R.string.cancel), v -> {
                        }).show();
            } else {
                SysUtils.showToast(act_device_setting.this, getString(R.string.device_not_support), Toast.LENGTH_LONG);
            }
        });
        //ai设置
        viewBinding.llBasicAi.setVisibility(CameraModelCheck.isEnableOperation(cameraModel) && (CameraModelCheck.isSupportAiVoice(cameraModel) || CameraModelCheck.isSupportAiGestures(cameraModel)) ? View.VISIBLE : View.GONE);
        viewBinding.llBasicAi.setOnClickListener(view -> {
            if (CameraModelCheck.isEnableOperation(cameraModel)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("curdevicemodel", cameraModel);
                SysUtils.toActivity(act_device_setting.this, act_device_setting_ai.class, bundle);
            } else {
                SysUtils.showToast(act_device_setting.this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            }
        });
        //设备重启
        viewBinding.llDeviceRestart.setOnClickListener(view -> {
            if (CameraModelCheck.isEnableOperation(cameraModel)) {
                new Dialog_AlterSheet(act_device_setting.this)
                        .setCancelable(false).setMessage(getString(R.string.str_restartdev_tips))
                        .setPositiveButton(getString(R.string.ok), v -> restartDevice())
                        .setNegativeButton(getString(R.string.cancel), v -> {
                        }).show();
            } else {
                SysUtils.showToast(act_device_setting.this, getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
            }
        });
        //wifi重置
        viewBinding.llResetwifi.setVisibility(CameraModelCheck.isShare(cameraModel) ? View.GONE : cameraModel.getCameraType() == 1 ? View.GONE : View.VISIBLE);
        // Opens the reset screen with no extras, so that screen does not receive the device model.
        viewBinding.llResetwifi.setOnClickListener(view -> SysUtils.toActivity(act_device_setting.this, act_device_resetwifi.class, null));

        //删除设备
        viewBinding.tvDelete.setOnClickListener(view -> {
            // The same button either leaves a share or unbinds an owned device, with a matching
            // prompt; the branch is checked again when the user confirms.
            new Dialog_AlterSheet(act_device_setting.this).setCancelable(false).setMessage(getString(CameraModelCheck.isShare(cameraModel) ? R.string.str_nosharedev_tips : R.string.str_unbind_devtips)).setPositiveButton(getString(R.string.ok), v -> {
                if (CameraModelCheck.isShare(cameraModel)) {
                    cancelShareDevice();
                } else {
                    unBindDevice();
                }
            }).setNegativeButton(getString(R.string.cancel), v -> {
            }).show();
        });
        //无操作权限时隐藏设置项
        if (!CameraModelCheck.isEnableOperation(cameraModel)) {
            viewBinding.llBasicSet.setVisibility(View.GONE);
            viewBinding.llBasicPower.setVisibility(View.GONE);
            viewBinding.llBasicCruise.setVisibility(View.GONE);
            viewBinding.llBasicAlarm.setVisibility(View.GONE);
            viewBinding.llBasicStorage.setVisibility(View.GONE);
            viewBinding.llBasic4gcardIccid.setVisibility(View.GONE);
            viewBinding.llBasicPicchange.setVisibility(View.GONE);
            viewBinding.llBasicCall.setVisibility(View.GONE);
            viewBinding.llBasicAlarmVoice.setVisibility(View.GONE);
            viewBinding.llBasicScreenoff.setVisibility(View.GONE);
            viewBinding.llDeviceShare.setVisibility(View.GONE);
            viewBinding.llBasicAi.setVisibility(View.GONE);
        }
        // Options come from a string array, with id and value equal to the position, so the third
        // entry gets id 2 and value 2. The fetch runs only when the row survived the permission
        // check; otherwise alarmVoiceList stays null.
        if (viewBinding.llBasicAlarmVoice.getVisibility() == View.VISIBLE) {
            alarmVoiceList = new ArrayList<>();
            String[] alarmvoices = getResources().getStringArray(R.array.set_device_alarmvoice);
            for (int j = 0; j < alarmvoices.length; j++) {
                selectValueBean bean = new selectValueBean();
                bean.setId(j);
                bean.setName(alarmvoices[j]);
                bean.setValue(j);
                alarmVoiceList.add(bean);
            }
            getAlarmVoiceConfig();
        }
        if (viewBinding.llBasicScreenoff.getVisibility() == View.VISIBLE) {
            screenoffList = new ArrayList<>();
            // The options themselves are built in the fetch callback, not here.
            getScreenOffConfig();
        }
        // Only errors are acted on: a token error triggers the delayed logout, and other errors
        // show mapped text.
        getUserinfo();
        if (CameraModelCheck.isLowPower(cameraModel)) {
            // Starts the repeating wake and keep-alive cycle, for low-power devices only.
            wakeBell();
        }
    }

    //获取报警提示音配置
    private void getAlarmVoiceConfig() {
        // Reads the current tone and time grid. Errors are ignored, so on failure the grid stays
        // null and taps on the row keep being ignored.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .getSoundAlertsConfig(cameraModel.getUid(), new ISoundAlertsConfigCallback() {
                    @Override
                    public void onSuccess(SoundAlertsConfigModel soundAlertsConfigModel) {
                        if (null != soundAlertsConfigModel && null != soundAlertsConfigModel.getSound_alerts_config()) {
                            // The device's sound id is used directly as the list index; an id past
                            // the last entry (for example 5 with three entries) falls back to 0.
                            alarmVoice_selectindex = soundAlertsConfigModel.getSound_alerts_config().getSound_id();
                            if (alarmVoice_selectindex > alarmVoiceList.size() - 1) {
                                alarmVoice_selectindex = 0;
                            }
                            alarmVoice_times = soundAlertsConfigModel.getSound_alerts_config().getSound_alerts_time();
                            // When the device sends no grid, a 7 by 24 grid with every entry set
                            // to 1 is used instead.
                            if (alarmVoice_times == null) {
                                int[][] array = new int[7][24];
                                for (int i = 0; i < 7; i++) {
                                    for (int j = 0; j < 24; j++) {
                                        array[i][j] = 1;
                                    }
                                }
                                alarmVoice_times = array;
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    //配置报警提示音
    private void setAlarmVoiceConfig(selectValueBean curbean) {
        // Sends the chosen id together with the unchanged time grid; the stored index changes only
        // when the device accepts.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .setSoundAlertsConfig(cameraModel.getDdnsHost(), cameraModel.getUid(), curbean.getId(), alarmVoice_times, new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        // The index is taken from the bean's id, which equals its list position.
                        act_device_setting.this.alarmVoice_selectindex = curbean.getId();
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Error handling is posted to the UI thread because it shows toasts and
                        // touches views.
                        runOnUiThread(() -> {
                            if (ErrorCodeUtils.isTokenError(i)) {
                                SysUtils.showToast(act_device_setting.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting.this, i, s), Toast.LENGTH_LONG);
                                // Same pattern as time sync: after a token error the toast shows
                                // first, and receviceLogout follows 1.5 s later.
                                viewBinding.devicesettingTop.tvTitle.postDelayed(() -> {
                                    act_device_setting.this.receviceLogout();
                                }, 1500);
                            } else {
                                String showStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting.this, i, s);
                                if (TextUtils.isEmpty(showStr)) return;
                                SysUtils.showToast(act_device_setting.this.getApplicationContext(), showStr, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
    }

    //获取息屏设置
    private void getScreenOffConfig() {
        // Fetches the current screen-off value and builds the option list from it. Errors are
        // ignored, which leaves the list empty and the picker disabled.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .getOffScreenCdStatus(cameraModel.getUid(), new IIntCallback() {
                    @Override
                    public void onSuccess(int i) {
                        String[] mins = getResources().getStringArray(R.array.set_device_screenoff_min);
                        for (int j = 0; j < mins.length; j++) {
                            selectValueBean bean = new selectValueBean();
                            bean.setId(j);
                            bean.setName(mins[j]);
                            // Option values by position: the first is 30, the last is 0, and the
                            // rest are the position times 60. With five entries this gives 30, 60,
                            // 120, 180, 0.
                            int value = j == 0 ? 30 : j == mins.length - 1 ? 0 : j * 60;
                            bean.setValue(value);
                            screenoffList.add(bean);
                            // The option matching the device's value becomes selected and its name
                            // is shown; if none matches, the index stays at 0 and the label is
                            // left unchanged.
                            if (i == value) {
                                screenoff_selectindex = j;
                                runOnUiThread(() -> viewBinding.tvScreenoffValue.setText(screenoffList.get(screenoff_selectindex).getName()));
                            }
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    //配置息屏
    private void setScreenOffConfig(selectValueBean curbean, int position) {
        // Sends the option's value, not its position; on success the label and the index change
        // together on the UI thread.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .setCameraOffScreenCd(cameraModel.getDdnsHost(), cameraModel.getUid(), curbean.getValue(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            // The label takes the name at the position the dialog returned along
                            // with the bean.
                            viewBinding.tvScreenoffValue.setText(screenoffList.get(position).getName());
                            screenoff_selectindex = position;
                        });
                    }

                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> {
                            if (ErrorCodeUtils.isTokenError(i)) {
                                SysUtils.showToast(act_device_setting.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting.this, i, s), Toast.LENGTH_LONG);
                                viewBinding.devicesettingTop.tvTitle.postDelayed(() -> {
                                    act_device_setting.this.receviceLogout();
                                }, 1500);
                            } else {
                                String showStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting.this, i, s);
                                if (TextUtils.isEmpty(showStr)) return;
                                SysUtils.showToast(act_device_setting.this.getApplicationContext(), showStr, Toast.LENGTH_LONG);
                            }
                        });
                    }
                });
    }

    //获取电源模式
    private void getPowerSetting() {
        // Only the battery mode is read from the basic status; ResumeEvent calls this on every
        // resume while the power row is visible.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .getBasicFunctionsStatus(cameraModel.getUid(), new IBaseicFunctonsStatusCallback() {
                    @Override
                    public void onSuccess(BasicFunctionsStatusModel bean) {
                        if (CameraModelCheck.isLowPower(cameraModel)) {
                            runOnUiThread(() -> {
                                int batteryModel = bean.getBatteryModel();
                                // A battery mode of 2 shows the mode-1 text; any other value shows
                                // the mode-2 text.
                                viewBinding.tvBasicPowerValue.setText(getString(batteryModel == 2 ? R.string.set_basic_power_mode1 : R.string.set_basic_power_mode2));
                            });
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Failures are only logged.
                        ZtLog.getInstance().e(TAG, "getBasicFunctionsStatusResult errCode=" + i + ",errorMsg=" + s);
                    }
                });
    }

    private void cancelShareDevice() {
        // Shows the loading dialog only if it is not already up and the activity is still alive,
        // since showing a dialog on a finishing or destroyed activity can fail.
        if (loading != null && !loading.isShowing() && !this.isFinishing() && !this.isDestroyed()) {
            loading.show();
        }
        // Removes the current user from the device's share list, taking the user id from the
        // locally stored user info.
        ZtAppSdk
                .getInstance()
                .getDeviceManagerManager()
                .deleteDeviceShareUser(cameraModel.getUid(), ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getUserId(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        operatorDelete();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // On failure only the loading dialog is dismissed: no message is shown and
                        // the page stays open.
                        loading.dismiss();
                    }
                });
    }

    //删除设备
    private void unBindDevice() {
        if (loading != null && !loading.isShowing() && !this.isFinishing() && !this.isDestroyed()) {
            loading.show();
        }
        // Unbinds an owned device; success exits through operatorDelete.
        ZtAppSdk
                .getInstance()
                .getDeviceManagerManager()
                .unBindDevice(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        operatorDelete();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loading.dismiss();
                    }
                });
    }

    //重启设备
    private void restartDevice() {
        if (loading != null && !loading.isShowing() && !this.isFinishing() && !this.isDestroyed()) {
            loading.show();
        }
        // A successful reboot uses the same exit as removal, so the page also closes after a
        // reboot.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .rebootDevice(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        operatorDelete();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        loading.dismiss();
                    }
                });
    }

    //操作成功后清理封面、通知刷新并关闭页面
    private void operatorDelete() {
        // Deletes the cached cover for this device so a stale image is not shown later.
        File file = new File(coverPath);
        if (file.exists()) {
            file.delete();
        }
        // Message id 2 with this text is the event posted to trigger the device-list refresh.
        EventBus.getDefault().post(new eventBusEntity(2, "2deletedev_need_refresh", null, null));
        // Waits 300 ms, then dismisses the loading dialog and finishes the page on the UI thread.
        viewBinding.devicesettingTop.tvTitle.postDelayed(() -> {
            loading.dismiss();
            act_device_setting.this.finish();
        }, 300);
    }

    //获取账号信息
    private void getUserinfo() {
        // The user info on success is ignored.
        ZtAppSdk
                .getInstance()
                .getUserManager()
                .getUserInfo(new ILoginCallback() {
                    @Override
                    public void onError(int i, String s) {
                        runOnUiThread(() -> {
                            if (ErrorCodeUtils.isTokenError(i)) {
                                SysUtils.showToast(act_device_setting.this, ErrorCodeUtils.getTokenErrorCodeStr(act_device_setting.this, i, s), Toast.LENGTH_LONG);
                                viewBinding.devicesettingTop.tvTitle.postDelayed(() -> {
                                    act_device_setting.this.receviceLogout();
                                }, 1500);
                            } else {
                                String showStr = ErrorCodeUtils.getErrorCodeStr(act_device_setting.this, i, s);
                                if (TextUtils.isEmpty(showStr)) return;
                                SysUtils.showToast(act_device_setting.this.getApplicationContext(), showStr, Toast.LENGTH_LONG);
                            }
                        });
                    }

                    @Override
                    public void onSuccess(User user) {
                    }
                });
    }

    //延时唤醒低功耗设备
    private void delayKeepAlive(int timesecond) {
        // Emits once after the given delay, scheduled on the io scheduler, and calls back on the
        // main thread. Because each wake result schedules the next one, this forms the loop:
        // passing 5 starts a new wake attempt about five seconds after the previous one returned.
        Disposable subscribe = Observable.just("live")
                .delay(timesecond, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // Stops the loop once the activity is finishing.
                    if (!this.isFinishing()) {
                        wakeBell();
                    }
                });
        // Tracked so DestroyEvent can cancel a timer that has not fired yet.
        disposableManage.add(subscribe);
    }

    //wakebell
    private void wakeBell() {
        // Wakes a low-power device. Success also sends a keep-alive, and both success and failure
        // schedule the next wake five seconds later, so the loop continues past failed attempts.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .wakeupBell(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        System.out.println("wakeBell onSuccess");
                        keepAliveLowDevice();
                        delayKeepAlive(5);
                    }

                    @Override
                    public void onError(int i, String s) {
                        System.out.println("wakeBell onError");
                        delayKeepAlive(5);
                    }
                });
    }

    //保活
    private void keepAliveLowDevice() {
        // Keep-alive results are only printed to standard output.
        ZtAppSdk
                .getInstance()
                .getDeviceControlManager(cameraModel)
                .keepAliveLowDevice(cameraModel.getDdnsHost(), cameraModel.getUid(), new IResultCallback() {
                    @Override
                    public void onSuccess() {
                        System.out.println("》》》》》keepAliveLowDevice onSuccess");
                    }

                    @Override
                    public void onError(int i, String s) {
                        System.out.println("》》》》》keepAliveLowDevice onError");
                    }
                });
    }

    //region 数据刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity event) {
        // Message 3 carries a new name in its ext text, 10 closes the page, and 15 carries a new
        // version in its object; all other ids are ignored.
        if (event.getMsgid() == 3) {
            cameraModel.setName(event.getMsgExt());
            viewBinding.tvDevname.setText(cameraModel.getName());
        } else if (event.getMsgid() == 10) {
            act_device_setting.this.finish();
        } else if (event.getMsgid() == 15) {
            // Only the model is updated; no view on this page shows the version.
            cameraModel.setVersion(event.getMsgObj().toString());
        }
    }

    //设备的主动推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean mqttMsgBean) {
        // A missing or unparseable flag becomes 0, which matches no case below.
        int flag = ConvertUtils.safeParseInt(mqttMsgBean.getFlag(), 0);
        switch (flag) {
            case 2:
            case 3:
            case 100:
                // Flags 2, 3 and 100 matter only for this device and only while the battery label
                // is shown; flag 3 passes this check but changes nothing.
                if (cameraModel.getUid().equals(mqttMsgBean.getDeviceId()) && viewBinding.tvPowervalue.getVisibility() == View.VISIBLE) {
                    if (flag == 2 || flag == 100) {
                        // The pushed value is shown as it arrives with a percent sign added, so
                        // "60" becomes 60%.
                        viewBinding.tvPowervalue.setText(getString(R.string.devset_powervalue, mqttMsgBean.getValue() + "%"));
                    }
                }
                break;
            case 6:
                // Flag 6 with a value of 0 for this device closes the page; an unparseable value
                // also counts as 0.
                if (ConvertUtils.safeParseInt(mqttMsgBean.getValue(), 0) == 0) {
                    if (mqttMsgBean.getDeviceId().equals(cameraModel.getUid())) {
                        this.finish();
                    }
                }
                break;
        }
    }
    //endregion

    @Override
    protected void ResumeEvent() {
        // Runs on every resume, so the power mode reflects changes made on the power sub-screen.
        if (viewBinding.llBasicPower.getVisibility() == View.VISIBLE) {
            getPowerSetting();
        }
    }

    @Override
    protected void DestroyEvent() {
        // Unregisters from EventBus and cancels pending keep-alive timers, so no further events or
        // scheduled wakes reach this page.
        EventBus.getDefault().unregister(this);
        disposableManage.clear();
    }
}
