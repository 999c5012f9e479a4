/*
 * Drives a fragment that shows the user's name, menu rows opening settings, feedback, about,
 * message, order and cloud web pages, and two ad areas. initData wires every click once and calls
 * loadConfigAd, which shows a promotional image taken from an ad list cached as JSON in SpUtils.
 * ResumeEvent runs on each resume: loadAdAdinsertView asks YdSDK for a native ad, and the nickname
 * is refreshed from ZtAppSdk. A loaded ad flows into bindAdData, which registers listeners through
 * setNativeEvent, builds the ad view and hands it to NativeAd.prepare. The SpUtils keys isViewer,
 * DevCount, isShowADS and configuredAds are read fresh on each call and decide what is shown.
 */
package com.lorvelin.sulink.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.ILoginCallback;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.login.User;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.act_main;
import com.lorvelin.sulink.activity.my.act_aboutus;
import com.lorvelin.sulink.activity.my.act_editinfo;
import com.lorvelin.sulink.activity.my.act_feedback;
import com.lorvelin.sulink.activity.my.act_suborder;
import com.lorvelin.sulink.activity.my.act_sysmsg;
import com.lorvelin.sulink.activity.my.act_syssetting;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseFragment;
import com.lorvelin.sulink.databinding.FragmentMineBinding;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Every method here uses viewBinding and requireActivity, so each one assumes the view exists and
 * the fragment is attached; requireActivity throws IllegalStateException otherwise.
 */
public class mineFragment extends BaseFragment<FragmentMineBinding> {

    @Override
    public void initData() {
        // Both the device-package row and the order row are hidden only when the country check
        // passes and isViewer is true. isViewer defaults to true when the key was never stored, so
        // a user in that country with no stored flag sees neither row.
        viewBinding.llDevpackage.setVisibility((SpUtils.isCountryCN(requireActivity()) && SpUtils.get(requireActivity(), "isViewer",true))? View.GONE : View.VISIBLE);
        viewBinding.llOrder.setVisibility((SpUtils.isCountryCN(requireActivity()) && SpUtils.get(requireActivity(), "isViewer",true))? View.GONE : View.VISIBLE);

        viewBinding.statuView.getLayoutParams().height = SysUtils.getStatusBarHeight(requireActivity());
        //加载头像
        Glide.with(requireActivity())
                .load("")
                .placeholder(R.mipmap.mine_default_head)
                .into(viewBinding.ivHeader);
        viewBinding.ivHeader.setOnClickListener(v-> SysUtils.toActivity(requireActivity(), act_editinfo.class,null));
        viewBinding.tvName.setOnClickListener(v-> SysUtils.toActivity(requireActivity(), act_editinfo.class,null));
        // Viewers go to the order page for a device; everyone else goes to the web page with type
        // 2 and source 7.
        viewBinding.llOrder.setOnClickListener(v-> {
            if(SpUtils.get(requireActivity(), "isViewer",true))
            {
                // Reaches the device list through the host activity. The cast requires the
                // fragment to sit in act_main with a homeFragment at fragments index 0; otherwise
                // the click throws ClassCastException.
                ArrayList<GetDeviceListRes.CameraModel> devlist = ((homeFragment) ((act_main) requireActivity()).fragments.get(0)).getDevList();
                Bundle mbundle = new Bundle();
                // An empty list still opens the page, passing a fresh CameraModel instead of the
                // first device.
                mbundle.putSerializable("curdevicemodel", devlist.isEmpty()?new GetDeviceListRes.CameraModel():devlist.get(0));
                SysUtils.toActivity(requireActivity(), act_suborder.class,mbundle);
            }
            else
            {
                Bundle mbundle=new Bundle();
                mbundle.putInt("type",2);
                mbundle.putInt("sourceid",7);
                SysUtils.toActivity(requireActivity(), act_webcloud.class,mbundle);
            }
        });
        viewBinding.llDevpackage.setOnClickListener(v-> {
            Bundle mbundle=new Bundle();
            mbundle.putInt("type",0);
            mbundle.putInt("sourceid",2);
            SysUtils.toActivity(requireActivity(),act_webcloud.class,mbundle);
        });
        viewBinding.llSetting.setOnClickListener(v-> SysUtils.toActivity(requireActivity(), act_syssetting.class,null));
        viewBinding.llFeedback.setOnClickListener(v-> SysUtils.toActivity(requireActivity(), act_feedback.class,null));
        viewBinding.llAboutus.setOnClickListener(v-> SysUtils.toActivity(requireActivity(), act_aboutus.class,null));
        viewBinding.llSysmsg.setOnClickListener(v-> SysUtils.toActivity(requireActivity(), act_sysmsg.class,null));

        // Has the same effect as onAdClose in setNativeEvent: it hides the whole ad block and logs
        // a close_button event. The block stays hidden until a later successful load in
        // loadAdAdinsertView shows it again.
        viewBinding.llAd.ivAdclose.setOnClickListener(v->{
            viewBinding.llAd.rootView.setVisibility(View.GONE);
            uploadLog("close_button","","{\"close_button_2\":click}");

        });
        // The ad block's remove link opens the web page with type 5 and source 26.
        viewBinding.llAd.llAdremove.setOnClickListener(v->{
            Bundle mbundle=new Bundle();
            mbundle.putInt("type",5);
            mbundle.putInt("sourceid",26);
            SysUtils.toActivity(requireActivity(), act_webcloud.class,mbundle);
        });

        // Runs once per initData, while the native ad is requested on every resume.
        loadConfigAd();
    }
    /**
     * The image is shown only for a non-viewer, and only for the first entry with ad space id "61"
     * and a non-empty first main image. Every other case ends at the final line that hides the
     * image: a null list, a loop with no match, or a viewer reaching the break.
     */
    private void loadConfigAd() {
        // configuredAds holds a JSON string whose value is itself a JSON array. parseObject
        // unwraps the outer string, then parseArray turns the inner text into sysAdBean objects.
        List<sysAdBean> conlist= JSONObject.parseArray(JSONObject.parseObject(SpUtils.get(requireActivity(),"configuredAds","") , String.class), sysAdBean.class);
        if(conlist != null)
        for(sysAdBean con:conlist)
        {
            // Each entry must have a non-null space id and a non-null main image array, because
            // both are dereferenced directly.
            if(con.getAdvertisingSpaceId().equals("61") && con.getMainImage().length > 0 && !con.getMainImage()[0].isEmpty()) {
                if(SpUtils.get(requireActivity(), "isViewer",true))
                    break;
                // Reports the entry id with 0 as soon as the image is bound; the click handler
                // reports the same id with 1.
                uploadSysAd(con.getId(),0);
                Glide.with(requireActivity())
                        .load(con.getMainImage()[0])
                        .into(viewBinding.ivCloudBg);
                viewBinding.ivCloudBg.setVisibility(View.VISIBLE);
                viewBinding.ivCloudBg.setOnClickListener(v->{
                    uploadSysAd(con.getId(),1);
                    Bundle mbundle=new Bundle();
                    mbundle.putInt("type",100);
                    mbundle.putInt("sourceid",24);
                    // The entry's jump link is passed in the curdeviceuid extra, together with
                    // type 100 and source 24.
                    mbundle.putString("curdeviceuid",con.getJumpLink());
                    SysUtils.toActivity(requireActivity(),act_webcloud.class,mbundle);
                });
                // For a non-viewer this returns before the final hide line, which keeps the image
                // visible.
                if(!SpUtils.get(requireActivity(), "isViewer",true))
                    return;
                break;
            }
        }
        //gone
        viewBinding.ivCloudBg.setVisibility(View.GONE);
    }
    private void loadAdAdinsertView() {
        // The native ad block is requested only when DevCount is above zero; with no stored
        // devices the block is hidden.
        if(SpUtils.get(requireActivity(), "DevCount",0)>0) {
            boolean isViewer = SpUtils.get(requireActivity(), "isViewer", true);
            String isShowADS = SpUtils.get(requireActivity(), "isShowADS", "0,0,0,0,0");
            // isShowADS is a comma-separated flag list, and only its third field matters here.
            // "1,0,1,0,0" splits to index 2 = "1" and enables the ad, while the default
            // "0,0,0,0,0" disables it. The stored string needs at least three fields for this
            // index to exist.
            boolean shouhomeInsertAds = isShowADS.split(",")[2].equals("1");
            // The request is sent only for a non-viewer with the flag on and the country check
            // passing. If any of the three fails, the method returns without changing the block's
            // current visibility.
            if (isViewer || !shouhomeInsertAds || !SpUtils.isCountryCN(requireActivity()))
                return;
            // The SDK takes express sizes in dp, so pixel values are converted with
            // SysUtils.getPxToDp. The height comes from the dp150 dimension; the width is the
            // getScreen value minus two dp10 margins, e.g. 1080 px with dp10 at 30 px leaves 1020
            // px before conversion.
            float expressHeight = SysUtils.getPxToDp(requireActivity(),  requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp150));
            float expressWidth = SysUtils.getPxToDp(requireActivity(),  SysUtils.getScreen(requireActivity(), true) - requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp10)*2);
            AdParams adParams = new AdParams.Builder("5da71f3dd0a236c9")
                    .setExpressHeight(expressHeight) //dp 设置渲染时的view宽高
                    .setExpressWidth(expressWidth)
                    .setExpressAutoHeight()//express 是否自动高度
                    .setImageAcceptedHeight(requireActivity().getResources().getDimensionPixelOffset(R.dimen.dp180))
                    .build();
            YdSDK.loadMixNative(requireActivity(), adParams, new NativeLoadListener() {
                //广告加载成功回调
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // Only a non-null ad makes the block visible and gets bound; a null ad changes
                    // nothing.
                    if (ad != null) {
                        viewBinding.llAd.rootView.setVisibility(View.VISIBLE);
                        bindAdData(ad);
                    }
                }

                //广告请求失败回调
                @Override
                public void onAdFailed(YdError error) {
                    // A failed load is only printed; the ad block keeps whatever visibility it
                    // already had.
                    System.out.println("----->>requestFlowAD onAdFailed:" + error.getMsg());
                }


            });

        }
        else {
            viewBinding.llAd.rootView.setVisibility(View.GONE);
        }
    }
    private void bindAdData(NativeAd nativeAd) {
        // Stops when isrequireActivityOK returns false, before any of the requireActivity calls
        // below.
        if (!isrequireActivityOK()) {
            return;
        }
        if (nativeAd != null) {
            // This layout is used only by the self-rendered path; the express path returns without
            // attaching it.
            View adView = View.inflate(requireActivity(), R.layout.item_ad_list_native, null);
            setNativeEvent(nativeAd);
            //广告view 的根view flRoot
            viewBinding.llAd.flRoot.removeAllViews();

            NativeAdView adContainer = new NativeAdView(requireActivity());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the container takes the full width, and
            // its height follows the ad.
            viewBinding.llAd.flRoot.addView(adContainer, new FrameLayout.LayoutParams(-1, -2));
            if (nativeAd.isNativeExpress()) {

                View adMediaView = nativeAd.getAdMaterial().getAdMediaView();
                if (adMediaView != null) {
                    // A View can have only one parent, and addView throws on a view that still has
                    // one, so the media view is detached from any earlier parent first.
                    if (adMediaView.getParent() != null) {
                        ((ViewGroup) adMediaView.getParent()).removeView(adMediaView);
                    }
                    adContainer.addView(adMediaView, new FrameLayout.LayoutParams(-1, -2));
                    // The express path passes no custom layout and gives prepare only the
                    // activity. When there is no media view, nothing is added and prepare is
                    // skipped.
                    nativeAd.renderAdContainer(adContainer, null);
                    NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
                    nativePrepareInfo.setActivity(requireActivity());
                    nativeAd.prepare(nativePrepareInfo);
                }
                return;
            }

            adContainer.addView(adView, new FrameLayout.LayoutParams(-1, -1));

            // On the self-rendered path, the inflated layout fills the container and is registered
            // with the SDK before its fields are filled.
            nativeAd.renderAdContainer(adContainer, adView);
            TextView title = adView.findViewById(R.id.title);
            TextView des = adView.findViewById(R.id.des);
            ImageView iv_image = adView.findViewById(R.id.image);
            FrameLayout media_container = adView.findViewById(R.id.media_container);
            ImageView iv_ad_logo = adView.findViewById(R.id.iv_ad_logo);

            View iv_close = adView.findViewById(R.id.iv_close);
            TextView btn_action = adView.findViewById(R.id.btn_action);
            iv_close.setOnClickListener(v -> {

            });

            NativeMaterial material = nativeAd.getAdMaterial();
            title.setText(material.getTitle());
            des.setText(material.getDescription());

            // Uses a fixed Chinese "view details" label when the ad supplies no call-to-action
            // text.
            if (TextUtils.isEmpty(material.getCallToAction())) {
                btn_action.setText("查看详情");
            } else {
                btn_action.setText(material.getCallToAction());
            }
            //adtype为3时，可以根据getAdMediaView是否为空 来判断展示视频素材还是图片素材
            if (material.getAdType() == 3 && material.getAdMediaView() != null) {
                iv_image.setVisibility(View.GONE);
                media_container.addView(material.getAdMediaView(), new ViewGroup.LayoutParams(-1, -1));

            } else {
                String imageUrl = material.getMainImageUrl();
                if (TextUtils.isEmpty(imageUrl)) {
                    // Without a main image URL, the first non-null entry of the image list is
                    // used. If both are empty, no image is loaded.
                    imageUrl = Check.findFirstNonNull(material.getImageUrlList());
                }
                if (!TextUtils.isEmpty(imageUrl)) {
                    Glide.with(requireActivity()).load(imageUrl).into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();
                            // A portrait image (taller than wide) in a ConstraintLayout root gets
                            // a narrower image view, plus a blurred copy of the same drawable
                            // filling media_container behind it.
                            if (height > width && adView instanceof ConstraintLayout) {
                                ViewGroup.LayoutParams params = iv_image.getLayoutParams();

                                // The width is 40% of the SysUtils.getScreen(..., true) value; for
                                // 1080 that gives Math.round(432.0f) = 432 px.
                                params.width = Math.round(SysUtils.getScreen(requireActivity(), true) * 0.4f);
                                iv_image.setLayoutParams(params);

                                ImageView bg = new ImageView(requireActivity());
                                bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                // Index 0 places the blurred background beneath any child already
                                // in media_container.
                                media_container.addView(bg, 0, new ViewGroup.LayoutParams(-1, -1));
                                ImageUtils.setBlurImage(bg, resource);

                            }
                            iv_image.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }

            //广告logo
            if (material.getAdLogo() != null) {
                iv_ad_logo.setImageBitmap(material.getAdLogo());
            } else if (!TextUtils.isEmpty(material.getAdLogoUrl())) {
                Glide.with(requireActivity()).load(material.getAdLogoUrl()).into(iv_ad_logo);
            }
            // Registers the close, click, call-to-action and image views with the SDK, after all
            // content has been filled in.
            NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
            nativePrepareInfo.setActivity(requireActivity());
            nativePrepareInfo.setCloseView(iv_close);
            nativePrepareInfo.setClickView(adView);//警告： 请添加点击view e.g. 注册点击事件
            nativePrepareInfo.setCtaView(btn_action);
            nativePrepareInfo.setImageView(iv_image);
            nativeAd.prepare(nativePrepareInfo);
        }
    }

    private void setNativeEvent(NativeAd nativeAd) {

        // Impressions and clicks go to setAdReport with the same first two arguments and 1 or 2 as
        // the last. A close does the same as the ivAdclose handler, and the failure and video
        // callbacks do nothing.
        nativeAd.setNativeEventListener(new NativeEventListener() {
            @Override
            public void onAdImpressed(NativeAdView view) {
                setAdReport(1,3,1);
            }

            @Override
            public void onAdClicked(NativeAdView view) {
                setAdReport(1,3,2);
            }

            @Override
            public void onAdClose(NativeAdView view) {
                viewBinding.llAd.rootView.setVisibility(View.GONE);
                uploadLog("close_button", "", "{\"close_button_2\":click}");
            }

            @Override
            public void onAdFailed(NativeAdView view, YdError error) {

            }

            @Override
            public void onAdVideoStart(NativeAdView adView) {

            }

            @Override
            public void onAdVideoEnd(NativeAdView adView) {

            }

            @Override
            public void onAdVideoProgress(NativeAdView adView, long progress) {

            }
        });
    }

    @Override
    protected void ResumeEvent() {
        // Requests the native ad again on every resume, so a block hidden by a close can reappear
        // after the next successful load.
        loadAdAdinsertView();
        ZtAppSdk.getInstance().getUserManager().getUserInfo(new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                // onSuccess writes to the TextView directly, while onError wraps its UI work in
                // runOnUiThreadSafe.
                viewBinding.tvName.setText(user.getNickName());
            }

            @Override
            public void onError(int i, String message) {
                runOnUiThreadSafe(() -> {
                 // For token errors, a long toast is shown, and receviceLogout runs 1500 ms later
                 // through a post on statuView, so the toast appears before logout starts.
                 if (ErrorCodeUtils.isTokenError(i)) {
                        String MyErr3xx=ErrorCodeUtils.getTokenErrorCodeStr(requireActivity(), i, message);
                        SysUtils.showToast(requireActivity(), MyErr3xx, Toast.LENGTH_LONG);
                        viewBinding.statuView.postDelayed(()->{
                            receviceLogout();
                        },1500);
                    } else {
                        // Other errors are mapped to text by ErrorCodeUtils; an empty result shows
                        // no toast.
                        String MyErr3xx = ErrorCodeUtils.getErrorCodeStr(requireActivity(), i, message);
                        if(TextUtils.isEmpty(MyErr3xx))
                        {

                        }
                        else {
                            SysUtils.showToast(requireActivity(), MyErr3xx, Toast.LENGTH_LONG);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void DestroyViewEvent() {

    }
}
