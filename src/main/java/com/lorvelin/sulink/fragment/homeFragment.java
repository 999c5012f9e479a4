/*
 * Runs the home screen's device list. ResumeEvent, pull-to-refresh and several EventBus messages
 * call getdevicelist, which pages devices from the SDK (20 per page) into devList. After a refresh
 * it may insert one native ad at index 1, and it asks the storage service which devices have new
 * cloud clips, recording them in newFlashingMap. The multi-type adapter binds CameraModel entries
 * through bindData and NativeAd entries through bindHJAdData, so any code that needs a device-only
 * index filters out ads or shifts past them. MQTT and EventBus messages patch single entries in
 * place. The EventBus registration made in initData is undone in DestroyViewEvent.
 */
package com.lorvelin.sulink.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceCapabilityCallback;
import com.aidriving.library_core.callback.IDeviceListCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.capabilitySet.DeviceCapabilitySet;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.lorvelin.sulink.MainApplication;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.adddev.act_device_add;
import com.lorvelin.sulink.activity.device.act_cloud_vedio;
import com.lorvelin.sulink.activity.device.act_device_detail;
import com.lorvelin.sulink.activity.device.act_four_devices;
import com.lorvelin.sulink.activity.my.act_subpay;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.activity.setting.act_device_setting;
import com.lorvelin.sulink.activity.setting.act_device_share;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.base.BaseMutiTypeAdapter;
import com.lorvelin.sulink.customView.Dialog_AddTips;
import com.lorvelin.sulink.customView.Dialog_mainadAi;
import com.lorvelin.sulink.databinding.FragmentHomeBinding;
import com.lorvelin.sulink.databinding.ItemAdListBinding;
import com.lorvelin.sulink.databinding.ItemDevlistBinding;
import com.lorvelin.sulink.entity.FlashingBean;
import com.lorvelin.sulink.entity.MqttMsgBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.AnimatorUtil;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.common.util.Check;
import com.yd.saas.common.util.ImageUtils;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.ydsdk.api.YdSDK;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主页界面列表界面
public class homeFragment extends BaseFragment<FragmentHomeBinding> {
    PopupWindow popWindow;
    /**
     * Holds the most recently built grid popup so DestroyViewEvent can dismiss it if it is still
     * showing when the view goes away.
     */
    PopupWindow popGridWindow;
    /**
     * Item type 0 is a device row and type 1 is an ad row; both are backed by the shared devList.
     */
    private BaseMutiTypeAdapter<Object, ViewBinding> devlistAdapater;
    /**
     * Mixed list of GetDeviceListRes.CameraModel and NativeAd objects, in display order;
     * getDevList derives the ad-free view of it.
     */
    public ArrayList<Object> devList;
    /**
     * Next page for load-more. A refresh sets it to 2, and each non-empty load-more page bumps it
     * by one, e.g. refresh then load page 2 leaves 3; an empty page leaves it unchanged so the
     * same page is asked again.
     */
    private int mPage = 1;
    /**
     * Only true values are ever stored, so bindData tests membership with containsKey; the map is
     * rebuilt on every successful flashing response.
     */
    public Map<String, Boolean> newFlashingMap;
    /**
     * Set before the ad config is read, so the AI dialog is attempted at most once per fragment
     * instance even when no matching ad exists.
     */
    private boolean isshowedAi;
    /**
     * Kept so the endlessly repeating sweep animation can be cancelled when the view is destroyed.
     */
    private ObjectAnimator moveLineAnimator;

    /**
     * Wires views, listeners, the adapter and the refresh layout; it does not fetch the list
     * itself, which happens through ResumeEvent, pull-to-refresh or events.
     */
    @Override
    public void initData() {
        //#warning-权限验证界面隐藏控制
        viewBinding.tvCloudUpdate.setVisibility(SpUtils.get(requireActivity(), "isViewer", true) ? View.GONE : View.VISIBLE);
        viewBinding.tvPackageTip.setVisibility(SpUtils.get(requireActivity(), "isViewer", true) ? View.GONE : View.VISIBLE);
        viewBinding.llCustomer.setVisibility(SpUtils.get(requireActivity(), "isViewer", true) ? View.GONE : View.VISIBLE);
        // Paired with the unregister in DestroyViewEvent; without it the fragment would keep
        // receiving events for a destroyed view.
        EventBus.getDefault().register(this);
        viewBinding.statuView.getLayoutParams().height = SysUtils.getStatusBarHeight(requireActivity());
        devList = new ArrayList<>();
        newFlashingMap = new HashMap<>();
        Typeface typeface = Typeface.createFromAsset(requireActivity().getAssets(), "DOUYINMEIHAOTI.OTF");
        viewBinding.tvTimeline.setTypeface(typeface);
        viewBinding.tvCloudPlayback.setTypeface(typeface);
        // The gradient spans from x 0 to the measured width of the current text and down to the
        // text size, with CLAMP repeating the end colours; text set later is not re-measured.
        float width = viewBinding.tvCloudPlayback.getPaint().measureText(viewBinding.tvCloudPlayback.getText().toString());
        LinearGradient linearGradient = new LinearGradient(0, 0, width, viewBinding.tvCloudPlayback.getTextSize(),
                new int[]{Color.parseColor("#7C62FF"), Color.parseColor("#C6BBFF"), Color.parseColor("#F1E6FF"), Color.parseColor("#EED5FF"), Color.parseColor("#FAF5FF"), Color.parseColor("#DAD3FF")}, null, Shader.TileMode.CLAMP);
        viewBinding.tvCloudPlayback.getPaint().setShader(linearGradient);
        // Starts an infinite sweep and stores it in moveLineAnimator for cancellation.
        setIvMoveLineToRight();

        //#warning-列表界面事件（添加设备Tip界面、新版云存界面、列表/格子切换）
        viewBinding.imgAdd.setOnClickListener(view -> new Dialog_AddTips(requireActivity()).setCancelable(false).setCanceledOnTouchOutside(false).setDataClick(v -> SysUtils.toActivity(requireActivity(), act_device_add.class, null)).show());
        viewBinding.llNodate.setOnClickListener(view -> new Dialog_AddTips(requireActivity()).setCancelable(false).setCanceledOnTouchOutside(false).setDataClick(v -> SysUtils.toActivity(requireActivity(), act_device_add.class, null)).show());
        // act_webcloud reads type and sourceid to decide what to load; the device uid is empty
        // because this entry has no device context.
        viewBinding.vCloudUpdate.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("sourceid", 2);
            bundle.putString("curdeviceuid", "");
            SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
        });
        // The selected state of this view means grid mode: in grid mode a tap goes straight back
        // to the list, in list mode it opens the popup offering grid or four-screen views.
        viewBinding.tvLsitstyle.setOnClickListener(view -> {
            if (viewBinding.tvLsitstyle.isSelected()) setlistStyle();
            else showGridPopview(view);
        });
        viewBinding.llApayview.vBottomSpace.setVisibility(View.GONE);
        //#warning-点击购买商业云存
        viewBinding.llApayview.tvAdcloudWait.setOnClickListener(view -> {
            // Viewers go to subscription payment for the entry at index 0, which is a device since
            // ads are only ever inserted at index 1; other users go to the web cloud page with
            // type 6.
            if (SpUtils.get(requireActivity(), "isViewer", true)) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("curdevicemodel", (GetDeviceListRes.CameraModel) devList.get(0));
                SysUtils.toActivity(requireActivity(), act_subpay.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putInt("sourceid", 5);
                SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
            }
        });
        // Hiding lasts only until the next successful list load, which sets this banner's
        // visibility again.
        viewBinding.llApayview.llAdcloudClose.setOnClickListener(view -> viewBinding.llApayview.rootView.setVisibility(View.GONE));
        // The animation runs while the customer panel is open, is paused when it collapses to the
        // drawer handle, resumes on expand and is cancelled in DestroyViewEvent.
        viewBinding.lottCustomer.playAnimation();
        viewBinding.lottCustomer.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 8);
            // The first device's uid gives the customer page a device context; with no devices an
            // empty uid is sent.
            if (devList.isEmpty()) bundle.putString("curdeviceuid", "");
            else bundle.putString("curdeviceuid", ((GetDeviceListRes.CameraModel) devList.get(0)).getUid());
            SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
        });
        // Collapse and expand are mirror images: one of llCustomer and ivCustomerDrawer is visible
        // at a time.
        viewBinding.ivCustomerClose.setOnClickListener(view -> {
            viewBinding.llCustomer.setVisibility(View.GONE);
            viewBinding.ivCustomerDrawer.setVisibility(View.VISIBLE);
            viewBinding.lottCustomer.pauseAnimation();
        });
        viewBinding.ivCustomerDrawer.setOnClickListener(view -> {
            viewBinding.llCustomer.setVisibility(View.VISIBLE);
            viewBinding.ivCustomerDrawer.setVisibility(View.GONE);
            viewBinding.lottCustomer.playAnimation();
        });

        devlistAdapater = new BaseMutiTypeAdapter<Object, ViewBinding>(devList) {
            @Override
            protected boolean shouldDisplayInGrid(Object item) {
                return item instanceof GetDeviceListRes.CameraModel;
            }

            @Override
            protected int getItemType(Object model, int position) {
                // Anything that is not a device, in practice a NativeAd, gets type 1.
                return model instanceof GetDeviceListRes.CameraModel ? 0 : 1;
            }

            @Override
            protected ViewBinding onCreateViewBinding(ViewGroup parent, int viewType) {
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                return viewType == 0 ? ItemDevlistBinding.inflate(from, parent, false) : ItemAdListBinding.inflate(from, parent, false);
            }

            @Override
            protected void onBindView(BaseHolder<ViewBinding> holder, Object data, int position, int itemViewType) {
                if (itemViewType == 0) {
                    bindData(holder, (GetDeviceListRes.CameraModel) data, position);
                } else {
                    // Ad rows are filled only in the CN region; ads are only inserted there, so
                    // other regions normally never hold one.
                    if (SpUtils.isCountryCN(requireActivity())) bindHJAdData(holder, (NativeAd) data, position);
                }
            }
        };
        // Starts in list mode; setlistStyle swaps in a two-column grid manager and back.
        viewBinding.rvDevice.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvDevice.setAdapter(devlistAdapater);

        // Load-more asks for the stored mPage, while refresh always restarts at page 1.
        viewBinding.srlDevice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getdevicelist(false, mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getdevicelist(true, 1);
            }
        });
        // Lets a first page that does not fill the screen still trigger load-more.
        viewBinding.srlDevice.setEnableLoadMoreWhenContentNotFull(true);
        getlocate();
        if (!ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone().equals("13100000000")) {
            ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getPhone().equals("support@vendor.example");
        }

        /*******************************SDK版本号******************************************/
        System.out.println("---->>>" + ZtAppSdk.getVersion());
    }

    @Override
    protected void ResumeEvent() {
        // Each resume reapplies the day/night header and reloads from page 1, which also redoes
        // the ad insert and the flashing request.
        calcTimeOfDay();
        getdevicelist(true, 1);
    }

    @Override
    protected void DestroyViewEvent() {
        // Popups are dismissed so no window stays attached after the fragment's view is gone.
        if (popWindow != null && popWindow.isShowing()) popWindow.dismiss();
        if (popGridWindow != null && popGridWindow.isShowing()) popGridWindow.dismiss();
        if (viewBinding.lottCustomer != null) viewBinding.lottCustomer.cancelAnimation();
        if (moveLineAnimator != null) moveLineAnimator.cancel();
        EventBus.getDefault().unregister(this);
    }

    private void getlocate() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(eventBusEntity msgEB) {
        // Message ids: 2 and 10 reload the list, 3 renames the device whose uid is msgObj to
        // msgExt, and 12 patches a status field at the list position given in msgObj.
        if (msgEB.getMsgid() == 2 || msgEB.getMsgid() == 10) {
            getdevicelist(true, 1);
        } else if (msgEB.getMsgid() == 3) {
            // Only the first device with a matching uid is renamed; ad entries are skipped by the
            // instanceof test.
            for (int i = 0; i < devList.size(); i++) {
                if (devList.get(i) instanceof GetDeviceListRes.CameraModel && ((GetDeviceListRes.CameraModel) devList.get(i)).getUid().equals(msgEB.getMsgObj())) {
                    ((GetDeviceListRes.CameraModel) devList.get(i)).setName(msgEB.getMsgExt());
                    devlistAdapater.notifyItemChanged(i);
                    break;
                }
            }
        } else if (msgEB.getMsgid() == 12) {
            // An unparsable position falls back to 0. If msgExt holds both keys, devDormancy wins,
            // e.g. {"ddnsStatus":1} at position 2 sets that entry online and rebinds only row 2.
            int position = ConvertUtils.safeParseInt(msgEB.getMsgObj(), 0);
            if (position > devList.size() - 1) return;
            JSONObject object = JSONObject.parseObject(msgEB.getMsgExt().toString());
            if (devList.get(position) instanceof GetDeviceListRes.CameraModel) {
                if (object.containsKey("devDormancy")) {
                    ((GetDeviceListRes.CameraModel) devList.get(position)).setDevDormancy(object.getInteger("devDormancy"));
                } else if (object.containsKey("ddnsStatus")) {
                    ((GetDeviceListRes.CameraModel) devList.get(position)).setDdnsStatus(object.getInteger("ddnsStatus"));
                }
                devlistAdapater.notifyItemChanged(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMsg(MqttMsgBean msgBean) {
        // Flag 6 reloads the list; 2 sets battery level; 3 sets battery status; 100 sets the level
        // and derives status from charge_state, where 1 becomes status 0, which bindData draws as
        // charging.
        int flag = ConvertUtils.safeParseInt(msgBean.getFlag(), 0);
        if (flag == 6) {
            getdevicelist(true, 1);
        } else if (flag == 2 || flag == 3 || flag == 100) {
            for (int i = 0; i < devList.size(); i++) {
                if (devList.get(i) instanceof GetDeviceListRes.CameraModel && ((GetDeviceListRes.CameraModel) devList.get(i)).getUid().equals(msgBean.getDeviceId())) {
                    if (flag == 2 || flag == 100) {
                        ((GetDeviceListRes.CameraModel) devList.get(i)).setBatteryLevel(msgBean.getValue());
                    }
                    if (flag == 3) {
                        ((GetDeviceListRes.CameraModel) devList.get(i)).setBatteryStatus(ConvertUtils.safeParseInt(msgBean.getValue(), 0));
                    }
                    if (flag == 100) {
                        ((GetDeviceListRes.CameraModel) devList.get(i)).setBatteryStatus(ConvertUtils.safeParseInt(msgBean.getCharge_state(), 0) == 1 ? 0 : 1);
                    }
                    devlistAdapater.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Asynchronous; mPage is set at once to the requested page and adjusted again when the result
     * arrives.
     */
    private void getdevicelist(boolean isRefresh, int page) {
        mPage = page;
        ZtAppSdk.getInstance().getDeviceManagerManager().getDeviceListWithCapabilitySet(SpUtils.get(requireActivity(), "username", ""), mPage, 20, new IDeviceListCallback() {
            @Override
            public void onSuccess(GetDeviceListRes.DeviceListModel deviceListModel) {
                // All list and view changes run on the UI thread, because the adapter and devList
                // are touched from the main thread elsewhere.
                runOnUiThreadSafe(() -> {
                    if (isRefresh) {
                        viewBinding.srlDevice.finishRefresh();
                        mPage = 2;
                        devList.clear();
                        devList.addAll(deviceListModel.getRecords());
                        // The list was just cleared, so any earlier ad is gone and at most one ad
                        // is placed again at index 1.
                        loadAdAdinsertView(1);
                    } else {
                        mPage++;
                        // On an empty page mPage is put back, e.g. asking for page 3 and getting
                        // nothing leaves mPage at 3, and the layout shows no more data.
                        if (!deviceListModel.getRecords().isEmpty()) {
                            viewBinding.srlDevice.finishLoadMore();
                            devList.addAll(deviceListModel.getRecords());
                        } else {
                            mPage = page;
                            viewBinding.srlDevice.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // The flags and counts below cover the whole devList, not only the page that
                    // just arrived.
                    boolean isSupportFourG = false;
                    boolean isSupportAI = false;//是否有AI设备
                    int onlineCount = 0;//在线数
                    int offlineCount = 0;//不在线数
                    List<String> trackingcodes = new ArrayList<>();
                    for (Object obj : devList) {
                        if (obj instanceof GetDeviceListRes.CameraModel) {
                            GetDeviceListRes.CameraModel model = (GetDeviceListRes.CameraModel) obj;
                            if (CameraModelCheck.isT301G1W(model)) {
                                // For this model the battery status is stored inverted in the
                                // list. The mapping is flipped once, on the device-list success
                                // that returned the entry. The model's uid is also added to
                                // the MQTT topic ids, so onMqttMsg battery updates reach it.
                                if (deviceListModel.getRecords().contains(model))
                                    model.setBatteryStatus(model.getBatteryStatus() == 0 ? 1 : 0);
                                MainApplication.getInstance().addMqttTopicIDs(model.getUid());
                            }
                            // Only ddnsStatus 0 counts as offline; every other value, including
                            // sleeping states, counts as online.
                            if (model.ddnsStatus == 0) offlineCount++;
                            else onlineCount++;
                            // Custom param index 2 sets isSupportFourG and index 0 sets
                            // isSupportAI; one device with value 1 sets the flag for the whole
                            // list.
                            if (CameraModelCheck.getcustomParamList(model, 2) == 1) isSupportFourG = true;
                            if (CameraModelCheck.getcustomParamList(model, 0) == 1) isSupportAI = true;
                            trackingcodes.add(model.getUid());
                        }
                    }
                    // The cloud payment banner needs a non-empty list with no device flagged at
                    // index 2, a non-viewer account and the CN region.
                    if (!isSupportFourG && !devList.isEmpty()) {
                        viewBinding.llApayview.rootView.setVisibility(!devList.isEmpty() && !SpUtils.get(requireActivity(), "isViewer", true) && SpUtils.isCountryCN(requireActivity()) ? View.VISIBLE : View.GONE);
                    } else viewBinding.llApayview.rootView.setVisibility(View.GONE);
                    // showMainAdai adds its own viewer and once-only checks.
                    if (!isSupportAI && !devList.isEmpty()) showMainAdai();
                    // DevCount is the number of device entries; ads are not counted.
                    SpUtils.put(requireActivity(), "DevCount", onlineCount + offlineCount);
                    viewBinding.llNodate.setVisibility(devList.isEmpty() ? View.VISIBLE : View.GONE);
                    viewBinding.rvDevice.setVisibility(devList.isEmpty() ? View.GONE : View.VISIBLE);
                    // Load-more is turned off while the empty-state panel is visible.
                    viewBinding.srlDevice.setEnableLoadMore(viewBinding.llNodate.getVisibility() == View.VISIBLE ? false : true);
                    devlistAdapater.notifyDataSetChanged();
                    // The first device's alarm host is used as the storage server for the uids of
                    // all devices in the list.
                    if (devList != null && !devList.isEmpty() && devList.get(0) instanceof GetDeviceListRes.CameraModel) {
                        GetDeviceListRes.CameraModel cameraModel = (GetDeviceListRes.CameraModel) devList.get(0);
                        if (!TextUtils.isEmpty(cameraModel.getAlarmHost())) {
                            requestStorageFlashing(cameraModel.getAlarmHost(), trackingcodes);
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                runOnUiThreadSafe(() -> {
                    viewBinding.srlDevice.finishRefresh();
                    viewBinding.srlDevice.finishLoadMore();
                    // A token error shows its message and then logs out after 1500 ms, posted on
                    // tvReload only for the delay; the return keeps the generic error toast from
                    // also showing.
                    if (ErrorCodeUtils.isTokenError(code)) {
                        String tokenMessage = ErrorCodeUtils.getTokenErrorCodeStr(requireActivity(), code, message);
                        SysUtils.showToast(requireActivity(), tokenMessage, Toast.LENGTH_LONG);
                        viewBinding.tvReload.postDelayed(() -> receviceLogout(), 1500);
                        return;
                    }
                    String errorMessage = ErrorCodeUtils.getErrorCodeStr(requireActivity(), code, message);
                    // An empty mapped message means the error is not shown to the user.
                    if (TextUtils.isEmpty(errorMessage)) return;
                    SysUtils.showToast(requireActivity(), errorMessage, Toast.LENGTH_LONG);
                });
            }
        });

    }

    //#warning-获取新版云存闪烁数据
    private void requestStorageFlashing(String trackingcode, List<String> uuids) {
        // A host starting with http is used as is; otherwise the APIPRE manifest value is the
        // prefix, with one trailing 't' dropped, e.g. prefix "abct" and host "/h" give "abc/h",
        // before "/storage/storage-flashing" is appended.
        String requestPrefix = SysUtils.getMetaValue(requireActivity(), "APIPRE");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uidList", uuids);
        // The body carries the device uids, the current time in milliseconds and the phone's time
        // zone id.
        jsonObject.put("timestamp", System.currentTimeMillis());
        jsonObject.put("timezoneId", TimeZone.getDefault().getID());
        String url = trackingcode.startsWith("http") ? trackingcode : requestPrefix.endsWith("t") ? requestPrefix.substring(0, requestPrefix.length() - 1) + trackingcode : requestPrefix + trackingcode;
        // The request runs on the io scheduler and the callback on the main thread, so devList and
        // the adapter are only touched from the main thread here.
        apiStores().net_storageFlashing(url + "/storage/storage-flashing", ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(jsonObject)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {

            @Override
            public void onSuccess(String model, String errorMsg) {
                // The response body is parsed as a JSON array of FlashingBean entries.
                ArrayList<FlashingBean> flashingBeans = new Gson().fromJson(model, new TypeToken<ArrayList<FlashingBean>>() {
                }.getType());
                newFlashingMap.clear();
                // Each bean is matched against every device entry; only uids marked as flashing
                // are stored and only their rows are rebound.
                for (FlashingBean flashingBean : flashingBeans) {
                    for (int i = 0; i < devList.size(); i++) {
                        Object obj = devList.get(i);
                        if (obj instanceof GetDeviceListRes.CameraModel) {
                            GetDeviceListRes.CameraModel model2 = (GetDeviceListRes.CameraModel) obj;
                            if (flashingBean.getUid().equals(model2.getUid()) && flashingBean.isFlash()) {
                                newFlashingMap.put(model2.getUid(), true);
                                devlistAdapater.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ZtLog.getInstance().e("homeFragment", "net_storageFlashing errCode=" + errorCode + ",errorMsg=" + errorMsg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Returns a new list of the device entries in display order without ads; its indexes are what
     * the detail screen expects.
     */
    public ArrayList<GetDeviceListRes.CameraModel> getDevList() {
        ArrayList<GetDeviceListRes.CameraModel> list = new ArrayList<>();
        for (Object obj : devList) {
            if (obj instanceof GetDeviceListRes.CameraModel) {
                list.add((GetDeviceListRes.CameraModel) obj);
            }
        }
        return list;
    }


    /**
     * Asks the SDK to wake a low-power device. On success the first entry with the same uid is
     * marked online (status 1) and the whole list is redrawn; errors are only printed.
     */
    private void wakeBell(GetDeviceListRes.CameraModel model) {
        ZtAppSdk.getInstance().getDeviceControlManager(model).wakeupBell(model.getDdnsHost(), model.getUid(), new IResultCallback() {
            @Override
            public void onSuccess() {
                runOnUiThreadSafe(() -> {
                    for (Object item : devList) {
                        if (!(item instanceof GetDeviceListRes.CameraModel)) continue;
                        GetDeviceListRes.CameraModel model1 = (GetDeviceListRes.CameraModel) item;
                        if (model1.getUid().equals(model.getUid())) {
                            model1.setDdnsStatus(1);
                            devlistAdapater.notifyDataSetChanged();
                            break;
                        }
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                System.out.println("wakeBell onError:" + model.getUid() + ",code:" + code + ",msg:" + message);
            }
        });
    }

    //弹出AI广告弹窗
    private void showMainAdai() {
        if (SpUtils.get(requireActivity(), "isViewer", true)) return;
        if (isshowedAi) return;
        // Marking first means an empty or missing ad config also counts as shown.
        isshowedAi = true;
        String configuredAds = SpUtils.get(requireActivity(), "configuredAds", "");
        // configuredAds holds a JSON string whose text is itself a JSON array, so it is unwrapped
        // to a String first and then parsed as sysAdBean entries.
        String object = JSONObject.parseObject(configuredAds, String.class);
        if (TextUtils.isEmpty(object)) return;
        List<sysAdBean> entity = JSONObject.parseArray(object, sysAdBean.class);
        for (sysAdBean adBean : entity) {
            // Only the first ad for space "11" with a non-empty first image is shown; uploadSysAd
            // gets 0 when it is shown, 1 on the image click and 2 from the dialog's second
            // listener.
            if (adBean.getAdvertisingSpaceId().equals("11") && adBean.getMainImage().length > 0 && !adBean.getMainImage()[0].isEmpty()) {
                uploadSysAd(adBean.getId(), 0);
                new Dialog_mainadAi(requireActivity(), false).setCancelable(false).setCanceledOnTouchOutside(true).setDataClick(adBean.getMainImage()[0], view -> {
                    uploadSysAd(adBean.getId(), 1);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 100);
                    bundle.putInt("sourceid", 1);
                    // The ad's jump link travels in the curdeviceuid extra together with type 100.
                    bundle.putString("curdeviceuid", adBean.getJumpLink());
                    SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
                }, view -> uploadSysAd(adBean.getId(), 2)).show();
                break;
            }
        }

    }

    /**
     * Hours 5 to 17 use the light header with dark text, other hours the dark header with white
     * text.
     */
    private void calcTimeOfDay() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        viewBinding.imgBg.setImageResource(hour >= 5 && hour < 18 ? R.mipmap.bg_listtop_light : R.mipmap.bg_listtop_dark);
        viewBinding.tvTimeline.setTextColor(ContextCompat.getColor(requireActivity(), hour >= 5 && hour < 18 ? R.color.color46475D : R.color.white));
        viewBinding.imgAdd.setColorFilter(ContextCompat.getColor(requireActivity(), hour >= 5 && hour < 18 ? R.color.color46475D : R.color.white));
        viewBinding.tvLsitstyle.setColorFilter(ContextCompat.getColor(requireActivity(), hour >= 5 && hour < 18 ? R.color.color46475D : R.color.white));
        String[] hourStrs = getResources().getStringArray(R.array.timeline);
        // Greeting buckets: 0-4 index 0, 5-11 index 1, 12-13 index 2, 14-17 index 3, 18-23 index
        // 4; e.g. 13:30 gives hour 13 and index 2, so R.array.timeline needs at least five
        // entries.
        if (hour >= 0 && hour < 5) {
            viewBinding.tvTimeline.setText(hourStrs[0]);
        } else if (hour >= 5 && hour < 12) {
            viewBinding.tvTimeline.setText(hourStrs[1]);
        } else if (hour >= 12 && hour < 14) {
            viewBinding.tvTimeline.setText(hourStrs[2]);
        } else if (hour >= 14 && hour < 18) {
            viewBinding.tvTimeline.setText(hourStrs[3]);
        } else {
            viewBinding.tvTimeline.setText(hourStrs[4]);
        }

    }

    /**
     * The line sweeps from one width left of the screen to one width past its right edge in 5 s,
     * linear and restarting forever, e.g. a 100 px line on a 1080 px screen moves from -100 to
     * 1180.
     */
    private void setIvMoveLineToRight() {
        viewBinding.ivMoveLine.setX(-viewBinding.ivMoveLine.getWidth()); // Start off-screen to the left
        // The view width is read now; before the first layout pass it is 0, so the sweep then
        // starts at 0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewBinding.ivMoveLine, "translationX", -viewBinding.ivMoveLine.getWidth(), SysUtils.getScreen(requireActivity(), true) + viewBinding.ivMoveLine.getWidth());
        animator.setDuration(5000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        moveLineAnimator = animator;
    }

    private void setlistStyle() {
        // The selected state is flipped before rebinding because bindData reads it to pick grid or
        // list views.
        viewBinding.tvLsitstyle.setSelected(!viewBinding.tvLsitstyle.isSelected());
        boolean isGrid = viewBinding.tvLsitstyle.isSelected();
        devlistAdapater.setLayoutMode(isGrid ? 1 : 0);
        // GridLayoutManager extends LinearLayoutManager, so one variable holds either; the grid
        // has two columns.
        LinearLayoutManager layoutManager = isGrid ? new GridLayoutManager(requireActivity(), 2) : new LinearLayoutManager(requireActivity());
        viewBinding.rvDevice.setLayoutManager(layoutManager);
        // A new item animator with 300 ms change and move durations is installed on every switch.
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setChangeDuration(300);
        animator.setMoveDuration(300);
        viewBinding.rvDevice.setItemAnimator(animator);
    }

    private void showGridPopview(View view) {
        View contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.pop_gridstyle_item, null);
        // A new focusable popup is built on every open; the field keeps the latest one for
        // DestroyViewEvent.
        popGridWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popGridWindow.setAnimationStyle(R.style.CoustomAlertDialogStyle);

        TextView tv_gridstyle = contentView.findViewById(R.id.tv_gridstyle);
        TextView tv_fourscreen = contentView.findViewById(R.id.tv_fourscreen);

        tv_gridstyle.setOnClickListener(v -> {
            popGridWindow.dismiss();
            setlistStyle();
            // Logged with sourceid 38 when grid view is chosen from the popup.
            uploadLog("click", "", "{\"sourceid\":38}");
        });
        tv_fourscreen.setOnClickListener(v -> {
            popGridWindow.dismiss();
            Bundle bundle = new Bundle();
            // The four-screen view receives only devices, never ads.
            bundle.putSerializable("devicelist", getDevList());
            SysUtils.toActivity(requireActivity(), act_four_devices.class, bundle);
        });

        popGridWindow.showAsDropDown(view);
    }

    private void loadAdAdinsertView(int position) {
        // Returns for an empty list or a position outside 1 to size; a position equal to size
        // appends at the end.
        if (devList.size() <= 0 || (position <= 0 || position > devList.size())) return;
        //必须是国内、非权限账号且开启了列表广告才加上广告
        boolean isViewer = SpUtils.get(requireActivity(), "isViewer", true);
        // isShowADS is a comma list whose third field must be "1"; the default "0,0,0,0,0" keeps
        // list ads off.
        boolean isShowADS = SpUtils.get(requireActivity(), "isShowADS", "0,0,0,0,0").split(",")[2].equals("1");
        if (isViewer || !isShowADS || !SpUtils.isCountryCN(requireActivity())) return;
        // The ad is sized in dp: height from dp150, width the screen width minus two dp10 margins.
        float height = SysUtils.getPxToDp(requireActivity(), requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp150));
        float width = SysUtils.getPxToDp(requireActivity(), SysUtils.getScreen(requireActivity(), true) - requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp10) * 2);
        AdParams adCloudAdParams = new AdParams.Builder("YOUR_AD_PLACEMENT_ID").setExpressHeight(height).setExpressWidth(width).setExpressAutoHeight().setImageAcceptedHeight(requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp180)).build();
        int savePostion = position;
        YdSDK.loadMixNative(requireActivity(), adCloudAdParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                if (devlistAdapater == null || nativeAd == null) return;
                // The list may change before the ad arrives. The ad is skipped if the slot is now
                // past the end or already holds an ad, e.g. size 3 with an ad at 1 skips, while
                // size 1 with slot 1 appends.
                if (savePostion > devList.size() || (devList.size() >= savePostion + 1 && devList.get(savePostion) instanceof NativeAd))
                    return;
                devList.add(savePostion, nativeAd);
                devlistAdapater.notifyDataSetChanged();
            }

            @Override
            public void onAdFailed(YdError ydError) {
                System.out.println("----->>requestFlowAD onAdFailed:" + ydError.getMsg());
            }
        });
    }

    //删除广告
    private void deleteAd() {
        // Removes only an ad at index 1, the one slot loadAdAdinsertView fills, and needs at least
        // two entries.
        if (!SpUtils.isCountryCN(requireActivity()) || devList.size() < 2 || !(devList.get(1) instanceof NativeAd))
            return;
        devList.remove(1);
        devlistAdapater.notifyDataSetChanged();
    }


    /**
     * Impressions report (1, 3, 1) and clicks (1, 3, 2); the SDK's own close deletes the ad row
     * just like the close icon does.
     */
    private void setNativeEvent(NativeAd nativeAd) {
        nativeAd.setNativeEventListener(new NativeEventListener() {
            @Override
            public void onAdImpressed(NativeAdView nativeAdView) {
                setAdReport(1, 3, 1);
            }

            @Override
            public void onAdFailed(NativeAdView nativeAdView, YdError ydError) {

            }

            @Override
            public void onAdClicked(NativeAdView nativeAdView) {
                setAdReport(1, 3, 2);
            }

            @Override
            public void onAdVideoEnd(NativeAdView nativeAdView) {

            }

            @Override
            public void onAdVideoProgress(NativeAdView nativeAdView, long l) {

            }

            @Override
            public void onAdVideoStart(NativeAdView nativeAdView) {

            }

            @Override
            public void onAdClose(NativeAdView nativeAdView) {
                deleteAd();
                uploadLog("close_button", "", "{\"close_button_1\":click}");
            }
        });
    }

    /**
     * Makes sure the device has a capability set before running onSuccess. A missing set is
     * fetched, stored on the model and its row rebound; onSuccess runs with "" on success and on
     * error alike, so the caller's action always continues.
     */
    private void isHasCapSet(GetDeviceListRes.CameraModel model, int position, Consumer<String> onSuccess) {
        if (model.getDeviceCapabilitySet() == null || model.getDeviceCapabilitySet().getCap() == null) {
            ZtAppSdk.getInstance().getDeviceManagerManager().getCapabilitySet(model.getUid(), new IDeviceCapabilityCallback() {
                @Override
                public void onSuccess(DeviceCapabilitySet deviceCapabilitySet) {
                    model.setDeviceCapabilitySet(deviceCapabilitySet);
                    devlistAdapater.notifyItemChanged(position);
                    onSuccess.accept("");
                }

                @Override
                public void onError(int code, String message) {
                    onSuccess.accept("");
                }
            });
        } else {
            onSuccess.accept("");
        }
    }

    /**
     * Grid or list views are chosen from tvLsitstyle's selected state, not from the adapter's
     * layout mode.
     */
    private void bindData(BaseHolder<ViewBinding> holder, GetDeviceListRes.CameraModel model, int position) {
        ItemDevlistBinding binding = (ItemDevlistBinding) holder.getViewBinding();
        // Low-power devices whose status is neither 0 nor 1 are woken on bind unless the per-uid
        // AUTOMATIC_WAKE_UP preference is false; a successful wake sets status 1, which stops
        // further wakes.
        if (CameraModelCheck.isLowPower(model) && model.ddnsStatus != 0 && model.ddnsStatus != 1 && SpUtils.get(requireActivity(), model.getUid().concat("AUTOMATIC_WAKE_UP"), true))
            wakeBell(model);
        //设备封面显示
        String fileName = Constant.APP_PATH + model.getUid() + File.separator + "cover.jpg";
        if (viewBinding.tvLsitstyle.isSelected()) {
            binding.llListstyle.setVisibility(View.GONE);
            binding.llGridstyle.setVisibility(View.VISIBLE);
            binding.tvGridDevname.setText(model.name);
            // Overlay precedence: isWhite 0 shows the lock, status 1 shows privacy mode only when
            // dormant, and any other status shows offline with its time (status 0) or sleeping.
            if (model.isWhite == 0) {
                binding.llGridOffline.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(requireActivity(), binding.tvGridOffline, R.mipmap.icon_white_lock, getString(R.string.str_unoffice_card), 0, 0, 1);
            } else if (model.ddnsStatus == 1) {
                binding.llGridOffline.setVisibility(CameraModelCheck.isDeviceDormancy(model) ? View.VISIBLE : View.GONE);
                SysUtils.setTextCompoundDrawable(requireActivity(), binding.tvGridOffline, R.mipmap.icon_sleeping, getString(R.string.str_privacymode), 0, 0, 1);
            } else {
                binding.llGridOffline.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(requireActivity(), binding.tvGridOffline, model.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping, model.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(model.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
            Glide.with(requireActivity()).load(fileName).placeholder(R.mipmap.bg_defalut_preview).dontAnimate().centerCrop().signature(new MediaStoreSignature("", new File(fileName).lastModified(), 0)).into(binding.ivGridPreview);
        } else {
            // The AI alert entry is hidden for viewers.
            binding.llAialert.setVisibility(SpUtils.get(requireActivity(), "isViewer", true) ? View.GONE : View.VISIBLE);
            binding.llListstyle.setVisibility(View.VISIBLE);
            binding.llGridstyle.setVisibility(View.GONE);
            binding.tvListDevname.setText(model.name);
            // Shared devices show the sharing user when one is known, otherwise the uid.
            binding.tvListDevuuid.setText(model.isShare == 1 && !CameraModelCheck.getSharedUser(model).isEmpty() ? CameraModelCheck.getSharedUser(model) : model.uid);
            binding.ivShare.setVisibility(model.isShare == 1 ? View.VISIBLE : View.GONE);
            binding.llSingle.setVisibility(model.ddnsStatus == 1 ? View.VISIBLE : View.GONE);
            binding.ll4gCharg.setVisibility(model.getCameraType() == 1 ? View.VISIBLE : View.GONE);
            // cameraType 1 uses signalStrength and 4G icons, others use wifiStrength and Wi-Fi
            // icons; levels 0 to 2 give icons 1 to 3, negatives give icon 1 and 3 or more give
            // icon 4, e.g. wifi 5 gives icon_wifi4.
            int signalStrength = model.getCameraType() == 1 ? model.signalStrength : model.wifiStrength;
            switch (signalStrength) {
                case 0:
                    binding.ivWifi.setImageResource(model.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                    break;
                case 1:
                    binding.ivWifi.setImageResource(model.getCameraType() == 1 ? R.mipmap.icon_4g2 : R.mipmap.icon_wifi2);
                    break;
                case 2:
                    binding.ivWifi.setImageResource(model.getCameraType() == 1 ? R.mipmap.icon_4g3 : R.mipmap.icon_wifi3);
                    break;
                default: {
                    if (signalStrength < 0) binding.ivWifi.setImageResource(model.getCameraType() == 1 ? R.mipmap.icon_4g1 : R.mipmap.icon_wifi1);
                    else binding.ivWifi.setImageResource(model.getCameraType() == 1 ? R.mipmap.icon_4g4 : R.mipmap.icon_wifi4);
                }
            }
            // For non-viewers the badge shows new clips (pulsing) first, hides when cloud storage
            // is valid, and otherwise shows param 5: 0 expired, 1 in use, anything else no cloud.
            if (CameraModelCheck.isSupportCloudStorage(model)) {
                if (!SpUtils.get(requireActivity(), "isViewer", true)) {
                    if (newFlashingMap.containsKey(model.getUid())) {
                        binding.noCloud.setText(getString(R.string.device_new_flashing));
                        binding.noCloud.setVisibility(View.VISIBLE);
                        AnimatorUtil.startScale(binding.noCloud);
                    } else if (CameraModelCheck.isWithinTheValidityOfCloudWithStatus(model)) {
                        AnimatorUtil.stopScale(binding.noCloud);
                        binding.noCloud.setVisibility(View.GONE);
                    } else {
                        int storagePayState = CameraModelCheck.getcustomParamList(model, 5);
                        binding.noCloud.setText(getString(storagePayState == 0 ? R.string.str_service_outdate : storagePayState == 1 ? R.string.str_service_using : R.string.device_no_cloud));
                        binding.noCloud.setVisibility(View.VISIBLE);
                    }
                }
                // Unsupported devices get a dimmed but still clickable cloud entry; the click
                // re-checks support and toasts.
                binding.llCloudVedio.setAlpha(1f);
            } else {
                binding.noCloud.setVisibility(View.GONE);
                binding.llCloudVedio.setAlpha(0.6f);
            }
            binding.noAi.setVisibility(CameraModelCheck.getcustomParamList(model, 0) == 1 ? View.GONE : View.VISIBLE);
            if (CameraModelCheck.isLowPower(model) || CameraModelCheck.isShowBattery(model)) {
                binding.vBattery.setVisibility(View.VISIBLE);
                // Posted so the battery view is laid out before drawing; an unparsable level shows
                // 0 and status 0 means charging.
                binding.vBattery.post(() -> {
                    binding.vBattery.setProgress(ConvertUtils.safeParseInt(model.batteryLevel, 0));
                    binding.vBattery.setCharging(model.batteryStatus == 0);
                });
            } else binding.vBattery.setVisibility(View.GONE);
            // The extra status text is shown only for low-power devices in status 2 or 3.
            binding.tvListStatus.setVisibility(CameraModelCheck.isLowPower(model) && (model.ddnsStatus == 2 || model.ddnsStatus == 3) ? View.VISIBLE : View.GONE);
            if (model.isWhite == 0) {
                binding.ivCanplay.setVisibility(View.GONE);
                binding.llListOffline.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(requireActivity(), binding.tvListOffline, R.mipmap.icon_white_lock, getString(R.string.str_unoffice_card), 0, 0, 1);
            } else if (model.ddnsStatus == 1) {
                binding.ivCanplay.setVisibility(CameraModelCheck.isDeviceDormancy(model) ? View.GONE : View.VISIBLE);
                binding.llListOffline.setVisibility(CameraModelCheck.isDeviceDormancy(model) ? View.VISIBLE : View.GONE);
                SysUtils.setTextCompoundDrawable(requireActivity(), binding.tvListOffline, R.mipmap.icon_sleeping, getString(R.string.str_privacymode), 0, 0, 1);
            } else {
                binding.ivCanplay.setVisibility(View.GONE);
                binding.llListOffline.setVisibility(View.VISIBLE);
                SysUtils.setTextCompoundDrawable(requireActivity(), binding.tvListOffline, model.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping, model.ddnsStatus == 0 ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(model.ddnsStatusTime, 8) : getString(R.string.device_sleeping), 0, 0, 1);
            }
            Glide.with(requireActivity()).load(fileName).placeholder(R.mipmap.bg_defalut_preview).dontAnimate().centerCrop().signature(new MediaStoreSignature("", new File(fileName).lastModified(), 0)).into(binding.ivListPreview);
            /*******************************设备事件******************************/
            //进入即时视频AI界面
            binding.llAialert.setOnClickListener(v -> {
                // Each bind replaces the listeners, which capture this bind's model and position.
                if (model.isWhite == 0) return;
                if (SpUtils.get(requireActivity(), "isViewer", true)) {
                    SysUtils.showToast(requireActivity(), getString(R.string.device_not_support), Toast.LENGTH_LONG);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putInt("sourceid", 4);
                bundle.putString("curdeviceuid", model.getUid());
                SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
            });
            //进入回放界面
            binding.llCloudVedio.setOnClickListener(v -> {
                if (model.isWhite == 0) return;
                uploadLog("click", "", "{\"sourceid\":40}");
                // Cloud support is checked only after the capability set is ensured, so a device
                // without one is fetched first.
                isHasCapSet(model, position, Success -> {
                    if (CameraModelCheck.isSupportCloudStorage(model)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("curdevicemodel", model);
                        SysUtils.toActivity(requireActivity(), act_cloud_vedio.class, bundle);
                    } else {
                        SysUtils.showToast(requireActivity(), getString(R.string.device_not_support), Toast.LENGTH_LONG);
                    }
                });
            });
            //进入流量界面
            binding.ll4gCharg.setOnClickListener(v -> {
                if (model.isWhite == 0) return;
                if (model.getCameraType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    // The web page gets the device's recharge path plus its ICCID in the
                    // curdeviceuid extra.
                    bundle.putString("curdeviceuid", CameraModelCheck.getInvestPath(model) + model.getIccid());
                    SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
                } else SysUtils.showToast(requireActivity(), getString(R.string.device_not_support), Toast.LENGTH_LONG);
            });
            //进入设备设置
            binding.ivDeviceSetting.setOnClickListener(v -> {
                if (model.isWhite == 0) return;
                // The entry is read from devList at click time by adapter position, a position
                // that still counts ad rows.
                if (devList.get(position) instanceof GetDeviceListRes.CameraModel) {
                    isHasCapSet((GetDeviceListRes.CameraModel) devList.get(position), position, Success -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("curdevicemodel", (GetDeviceListRes.CameraModel) devList.get(position));
                        bundle.putInt("curdevlistposition", position);
                        SysUtils.toActivity(requireActivity(), act_device_setting.class, bundle);
                    });
                }
            });
            //进入设备分享
            binding.ivDeviceShare.setOnClickListener(v -> {
                if (model.isWhite == 0) return;
                if (devList.get(position) instanceof GetDeviceListRes.CameraModel) {
                    isHasCapSet((GetDeviceListRes.CameraModel) devList.get(position), position, Success -> {
                        // Devices that CameraModelCheck reports as shared cannot be shared again;
                        // a permission toast is shown instead.
                        if (CameraModelCheck.isShare((GetDeviceListRes.CameraModel) devList.get(position))) {
                            SysUtils.showToast(requireActivity(), getString(R.string.no_operator_permission), Toast.LENGTH_LONG);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("curdevicemodel", (GetDeviceListRes.CameraModel) devList.get(position));
                        SysUtils.toActivity(requireActivity(), act_device_share.class, bundle);
                    });
                }
            });
        }
        //进入设备详情界面
        binding.itemDevlist.setOnClickListener(v -> {
            if (model.isWhite == 0) return;
            if (viewBinding.tvLsitstyle.isSelected()) uploadLog("click", "", "{\"sourceid\":39}");
            // 去掉排在前面的广告项，换算成设备列表中的位置
            int savePostion = position;
            for (int i = 0; i < devList.size(); i++) {
                Object obj = devList.get(i);
                if (SpUtils.isCountryCN(requireActivity()) && obj instanceof NativeAd && (i < position))
                    savePostion--;
            }
            // Example: for devList [device, ad, device], tapping position 2 counts one ad before
            // it and sends 1, the device's index in getDevList.
            int finalSavePostion = savePostion;
            isHasCapSet(model, position, Success -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("devicelist", getDevList());
                bundle.putInt("curdevlistposition", finalSavePostion);
                SysUtils.toActivity(requireActivity(), act_device_detail.class, bundle);
            });
        });
    }

    private void bindHJAdData(BaseHolder<ViewBinding> holder, NativeAd nativeAd, int position) {
        ItemAdListBinding binding = (ItemAdListBinding) holder.getViewBinding();
        // The close icon removes the ad row; the remove-ads link opens the web page with type 5.
        binding.ivAdclose.setOnClickListener(view -> {
            deleteAd();
            uploadLog("close_button", "", "{\"close_button_1\":click}");
        });
        binding.llAdremove.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 5);
            bundle.putInt("sourceid", 3);
            SysUtils.toActivity(requireActivity(), act_webcloud.class, bundle);
        });
        //广告
        if (nativeAd != null) {
            View adview = View.inflate(requireActivity(), R.layout.item_ad_list_native, null);
            setNativeEvent(nativeAd);
            // The container is cleared on every bind so recycled rows never stack ad views.
            binding.flRoot.removeAllViews();
            NativeAdView nativeAdView = new NativeAdView(requireActivity());
            binding.flRoot.addView(nativeAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //模板广告：直接使用SDK提供的媒体视图
            if (nativeAd.isNativeExpress()) {
                View expressView = nativeAd.getAdMaterial().getAdMediaView();
                if (expressView != null) {
                    // A view can have only one parent, so the SDK's media view is detached from
                    // any earlier row before being added here.
                    ViewGroup vp = (ViewGroup) expressView.getParent();
                    if (vp != null) {
                        vp.removeView(expressView);
                    }
                    nativeAdView.addView(expressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    nativeAd.renderAdContainer(nativeAdView, null);
                    NativePrepareInfo prepareInfo = new NativePrepareInfo();
                    prepareInfo.setActivity(requireActivity());
                    nativeAd.prepare(prepareInfo);
                }
            } else {
                // Self-rendered ads fill a custom layout from the ad material, then register its
                // views with the SDK at the end.
                nativeAdView.addView(adview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                nativeAd.renderAdContainer(nativeAdView, adview);

                TextView title = adview.findViewById(R.id.title);
                TextView des = adview.findViewById(R.id.des);
                ImageView image = adview.findViewById(R.id.image);
                FrameLayout media_container = adview.findViewById(R.id.media_container);
                ImageView adlogo = adview.findViewById(R.id.iv_ad_logo);
                View closeView = adview.findViewById(R.id.iv_close);
                TextView btnAction = adview.findViewById(R.id.btn_action);
                closeView.setOnClickListener(v -> {
                });
                NativeMaterial nativeMaterial = nativeAd.getAdMaterial();
                title.setText(nativeMaterial.getTitle());
                des.setText(nativeMaterial.getDescription());
                // A fallback label is used when the ad material has no call-to-action text.
                if (TextUtils.isEmpty(nativeMaterial.getCallToAction())) {
                    btnAction.setText("查看详情");
                } else {
                    btnAction.setText(nativeMaterial.getCallToAction());
                }
                // Type 3 material with a media view replaces the image; otherwise the main image
                // URL is used, or the first non-null URL from the image list.
                if (nativeMaterial.getAdType() == 3 && nativeMaterial.getAdMediaView() != null) {
                    image.setVisibility(View.GONE);
                    View mediaView = nativeMaterial.getAdMediaView();
                    if (mediaView.getParent() != null) ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    media_container.addView(mediaView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    String mainImageUrl = nativeMaterial.getMainImageUrl();
                    if (TextUtils.isEmpty(mainImageUrl)) {
                        mainImageUrl = Check.findFirstNonNull(nativeMaterial.getImageUrlList());
                    }
                    if (!TextUtils.isEmpty(mainImageUrl)) {
                        Glide.with(requireActivity()).load(mainImageUrl).into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                final int width = resource.getIntrinsicWidth();
                                final int height = resource.getIntrinsicHeight();
                                //加载竖图
                                if (height > width && adview instanceof ConstraintLayout) {
                                    ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                                    layoutParams.width = Math.round(SysUtils.getScreen(requireActivity(), true) * 0.4F);
                                    image.setLayoutParams(layoutParams);

                                    final ImageView imageView = new ImageView(requireActivity());
                                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    media_container.addView(imageView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                    ImageUtils.setBlurImage(imageView, resource);
                                }
                                image.setImageDrawable(resource);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
                    }
                }
                // The SDK's logo bitmap is preferred; the logo URL is loaded only when there is no
                // bitmap.
                if (nativeMaterial.getAdLogo() != null) {
                    adlogo.setImageBitmap(nativeMaterial.getAdLogo());
                } else {
                    String url = nativeMaterial.getAdLogoUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Glide.with(requireActivity()).load(url).into(adlogo);
                    }
                }
                // prepare hands the SDK the activity plus the close, click, call-to-action and
                // image views, after they have been filled above.
                NativePrepareInfo prepareInfo = new NativePrepareInfo();
                prepareInfo.setActivity(requireActivity());
                prepareInfo.setCloseView(closeView);
                prepareInfo.setClickView(adview);
                prepareInfo.setCtaView(btnAction);
                prepareInfo.setImageView(image);
                nativeAd.prepare(prepareInfo);
            }
        }
    }
}
