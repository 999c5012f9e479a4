/*
 * Shows a single alarm message: its time, a title and icon chosen by alarm type, its text, either
 * its picture or a low-battery notice, and possibly one configured ad. On resume an unread message
 * is marked read locally, announced over EventBus with its section and position, and sent to the
 * server. The host can read the model, take the loaded picture as a bitmap, or open it in a
 * full-screen dialog. All state comes from the five-argument constructor.
 */
package com.lorvelin.sulink.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aidriving.library_core.ZtAppSdk;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.msging.act_message_detailfull;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.databinding.FragmentMessageDetailBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.msglistBean;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.luck.picture.lib.photoview.PhotoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class messageDetailFragment extends BaseFragment<FragmentMessageDetailBinding> {
    private String devUID, ddnsHost;
    private msglistBean.listSub msgmodel;
    private int section, position;
    private Bitmap map;

    public messageDetailFragment() {

    }

    /**
     * 单独的消息界面
     *
     * @param devUID
     * @param ddnsHost
     * @param msgmodel
     * @param section
     * @param position
     */
    public messageDetailFragment(String devUID, String ddnsHost, msglistBean.listSub msgmodel, int section, int position) {
        this.devUID = devUID;
        this.ddnsHost = ddnsHost;
        this.msgmodel = msgmodel;
        this.section = section;
        this.position = position;
    }

    @Override
    public void initData() {
        // alarmTime is a numeric string parsed as a long; a non-numeric value throws
        // NumberFormatException here.
        viewBinding.tvTime.setText(SysUtils.timestampToYMDHM(Long.parseLong(msgmodel.getAlarmTime()), 8));
        // Only these four types set a title and icon; any other type keeps whatever the layout
        // defines.
        if (msgmodel.getAlarmType().equals("motionDetect")) {
            viewBinding.tvTitle.setText(getString(R.string.device_alarm_move));
            viewBinding.ivType.setImageResource(R.mipmap.msg_type_move);
        } else if (msgmodel.getAlarmType().equals("personsDetection")) {
            viewBinding.tvTitle.setText(getString(R.string.device_alarm_people));
            viewBinding.ivType.setImageResource(R.mipmap.msg_type_people);
        } else if (msgmodel.getAlarmType().equals("lowPowerWarning")) {
            viewBinding.tvTitle.setText(getString(R.string.device_alarm_lowbattery));
            viewBinding.ivType.setImageResource(R.mipmap.msg_type_battery);
        } else if (msgmodel.getAlarmType().equals("pirDetection")) {
            viewBinding.tvTitle.setText(getString(R.string.device_alarm_sport));
            viewBinding.ivType.setImageResource(R.mipmap.msg_type_sport);
        }
        // INVISIBLE keeps the text's space in the layout for locked messages, unlike GONE.
        viewBinding.tvContent.setVisibility(msgmodel.isIslock() ? View.INVISIBLE : View.VISIBLE);
        viewBinding.tvContent.setText(msgmodel.getAlarmMsg());
        // Low-battery alarms carry no picture, so the info text takes the image's place.
        if (msgmodel.getAlarmType().equals("lowPowerWarning")) {
            viewBinding.tvInfo.setVisibility(View.VISIBLE);
            viewBinding.ivPic.setVisibility(View.GONE);
        } else {
            viewBinding.tvInfo.setVisibility(View.GONE);
            viewBinding.ivPic.setVisibility(View.VISIBLE);
            // SIZE_ORIGINAL makes Glide load the picture at full resolution instead of fitting it
            // to the view.
            Glide.with(requireActivity()).load(msgmodel.getImageUrl()).override(Target.SIZE_ORIGINAL).into(viewBinding.ivPic);
            viewBinding.ivPic.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // With no nine-grid list the viewer gets a one-element array holding the single
                // image URL; otherwise it gets every nine-grid URL in order.
                bundle.putStringArray("curlist", (msgmodel.getNineGridAlarm() == null) ? new String[]{msgmodel.getImageUrl()} : msgmodel.getNineGridAlarm().toArray(new String[0]));
                SysUtils.toActivity(requireActivity(), act_message_detailfull.class, bundle);
            });

        }
        // The ad stays hidden when aiOrderStatus is 1 or isViewer is true, and isViewer defaults
        // to true, so the ad appears only if isViewer was stored as false.
        viewBinding.ivAd.setVisibility((msgmodel.getAiOrderStatus() == 1 || (boolean) SpUtils.get(requireActivity(), "isViewer", true)) ? View.GONE : View.VISIBLE);
        if (viewBinding.ivAd.getVisibility() == View.VISIBLE) {
            // The stored value is decoded as a JSON string whose text is itself the JSON array
            // parsed below; a missing or empty value skips the ad setup.
            String objListStr = JSONObject.parseObject(SpUtils.get(requireActivity(), "configuredAds", ""), String.class);
            if (!TextUtils.isEmpty(objListStr)) {
                List<sysAdBean> objList = JSONObject.parseArray(objListStr, sysAdBean.class);
                // Only the first bean for space 22 with a non-empty first image is used; the break
                // below stops further impression reports and listeners.
                for (sysAdBean bean : objList) {
                    if (bean.getAdvertisingSpaceId().equals("22") && bean.getMainImage().length > 0 && !bean.getMainImage()[0].isEmpty()) {
                        // Reported with 0 when the ad is shown here and with 1 when it is clicked.
                        uploadSysAd(bean.getId(), 0);
                        Glide.with(requireActivity()).load(bean.getMainImage()[0]).into(viewBinding.ivAd);
                        viewBinding.ivAd.setOnClickListener(vv -> {
                            uploadSysAd(bean.getId(), 1);
                            Bundle bd = new Bundle();
                            bd.putInt("type", 100);
                            bd.putInt("sourceid", 14);
                            // The ad's jump link travels under the curdeviceuid key for the web
                            // page activity.
                            bd.putString("curdeviceuid", bean.getJumpLink());
                            SysUtils.toActivity(requireActivity(), act_webcloud.class, bd);
                        });
                        break;
                    }
                }
            }
        }
    }

    public msglistBean.listSub getMsgmodel() {
        return msgmodel;
    }

    /**
     * Converts whatever drawable ivPic holds at call time, so the result depends on how far Glide
     * has loaded.
     */
    public Bitmap getBitmapWithPic() {
        return ConvertUtils.toBitmap(viewBinding.ivPic.getDrawable());
    }

    /**
     * Opens the message picture in a full-screen dialog; a tap on the picture or its background
     * dismisses it and a long press shares the shown image as a bitmap.
     */
    public void showFullScaleImg() {
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_show_fullscaleimg);
        RelativeLayout ll_fullpic = dialog.findViewById(R.id.ll_fullpic);
        PhotoView iv_fullpic = dialog.findViewById(R.id.iv_fullpic);
        Glide.with(requireActivity()).load(msgmodel.getImageUrl()).into(iv_fullpic);
        ll_fullpic.setOnClickListener(v -> dialog.dismiss());
        iv_fullpic.setOnClickListener(v -> dialog.dismiss());
        iv_fullpic.setOnLongClickListener(v -> {
            ImageVideoRelaUtil.shareImage(requireActivity(), ConvertUtils.toBitmap(iv_fullpic.getDrawable()));
            return true;
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // These flags let the dialog lay out behind the status and navigation bars, which are
            // then made transparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        dialog.show();
    }

    /**
     * Sets the read flag first, so ResumeEvent will not send again even if the request fails. The
     * event carries section and position joined by a comma, for example "2,5".
     */
    private void setMsgRead() {
        msgmodel.setFlagRead(1);
        EventBus.getDefault().post(new eventBusEntity(11, "11event_updateMsgRead", section + "," + position, devUID));
        ArrayList<String> idlist = new ArrayList<>();
        idlist.add(msgmodel.getId());
        String ddnsUrl = SysUtils.getMetaValue(requireActivity(), "APIPRE");
        // A host already starting with http is used as-is; otherwise the APIPRE meta value, minus
        // one trailing t if present, is prefixed, so APIPRE "Xt" and host "h" give
        // "Xh/app/updateBatchId".
        apiStores().net_msgRead((ddnsHost.startsWith("http") ? "" : (ddnsUrl.endsWith("t") ? ddnsUrl.substring(0, ddnsUrl.length() - 1) : ddnsUrl)) + ddnsHost + "/app/updateBatchId",
                        ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(),
                        idlist)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String sign) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Posting through tvTitle runs the handling on the view's UI thread.
                        viewBinding.tvTitle.post(() -> {
                            if (ErrorCodeUtils.isTokenError(code)) {
                                SysUtils.showToast(requireActivity(), ErrorCodeUtils.getTokenErrorCodeStr(requireActivity(), code, msg), Toast.LENGTH_LONG);
                                // The 1500 ms delay gives the token toast time to show before
                                // logout.
                                viewBinding.tvTitle.postDelayed(() -> receviceLogout(), 1500);
                            } else {
                                String errormsg = ErrorCodeUtils.getErrorCodeStr(requireActivity(), code, msg);
                                // Errors that map to an empty message are dropped without a toast.
                                if (TextUtils.isEmpty(errormsg)) return;
                                SysUtils.showToast(requireActivity(), errormsg, Toast.LENGTH_LONG);
                            }
                        });
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected void ResumeEvent() {
        // Only unread messages trigger the read request, so a second resume does nothing.
        if (msgmodel.getFlagRead() != 1) setMsgRead();
    }

    @Override
    protected void DestroyViewEvent() {

    }
}
