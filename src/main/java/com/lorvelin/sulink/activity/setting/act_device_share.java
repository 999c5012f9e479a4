/*
 * Shows the sharing screen for one camera, taken from the intent. It builds a QR code from the
 * device uid, the chosen permission and the current time, lists the accounts the device is shared
 * with, and lets the user delete a share or open act_device_shareadd to add or edit one. The list
 * comes from ZtAppSdk in getShareList and is fetched again whenever an EventBus event with msgid 1
 * arrives, which act_device_shareadd posts after a successful save. SDK callbacks switch to the UI
 * thread with runOnUiThread before touching sharelist or views. Both bitmaps held in fields are
 * recycled in DestroyEvent.
 */
package com.lorvelin.sulink.activity.setting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IDeviceShareUserListCallback;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetSharedListRes;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.ActDeviceShareBinding;
import com.lorvelin.sulink.databinding.ItemSharelistBinding;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class act_device_share extends BaseActivity<ActDeviceShareBinding> {
    private BaseAdapter<GetSharedListRes.DeviceShareUser,ItemSharelistBinding> shareAdapter;
    /**
     * Backing list handed to shareAdapter; it is changed in place (clear, addAll, remove) so the
     * adapter sees every change, and its size drives the 10-user limit in toShareAdd.
     */
    private ArrayList<GetSharedListRes.DeviceShareUser> sharelist;

    /**
     * Set from the "curdevicemodel" extra in initData; every uid passed to the SDK and to the QR
     * code comes from it.
     */
    private GetDeviceListRes.CameraModel cameraModel;
    /**
     * Replaced each time setQRCode runs; the share button combines whatever value it holds at that
     * moment.
     */
    private Bitmap qrCodeBitmap;
    private Bitmap shareCodeBitmap;
    private Dialog_Loading loading;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        cameraModel=(GetDeviceListRes.CameraModel) getIntent().getSerializableExtra("curdevicemodel");
        loading=new Dialog_Loading(act_device_share.this,getString(R.string.str_operating));
        sharelist=new ArrayList<>();
        // Registration is needed for onEvent to receive refresh events; DestroyEvent undoes it.
        EventBus.getDefault().register(this);
        // Sizes the top spacer to the status bar height.
        viewBinding.deviceshareTop.topArea.getLayoutParams().height=SysUtils.getStatusBarHeight(this);
        viewBinding.deviceshareTop.tvTitle.setText(getString(R.string.device_share));
        viewBinding.deviceshareTop.imgBack.setOnClickListener((v)-> finish());
        viewBinding.deviceshareTop.imgRight.setVisibility(View.VISIBLE);
        viewBinding.deviceshareTop.imgRight.setImageResource(R.mipmap.icon_share_add);
        viewBinding.deviceshareTop.imgRight.setOnClickListener((v)->{
            toShareAdd(null);
        });
        // The two permission rows act as an exclusive pair: each sets the selection first, so this
        // one always regenerates the QR with purview 1 and the look-only row with purview 2.
        viewBinding.llPermissionAll.setOnClickListener((v)->{
            viewBinding.ivAgreeAll.setSelected(true);
            viewBinding.ivAgreeLook.setSelected(false);
            setQRCode(cameraModel.getUid(),viewBinding.ivAgreeAll.isSelected()?1:2);
        });
        viewBinding.llPermissionLook.setOnClickListener((v)->{
            viewBinding.ivAgreeAll.setSelected(false);
            viewBinding.ivAgreeLook.setSelected(true);
            setQRCode(cameraModel.getUid(),viewBinding.ivAgreeAll.isSelected()?1:2);
        });
        viewBinding.btnQrcodeShare.setOnClickListener((v)->{
            // The combine and share work is posted to the main-thread queue, so it runs after the
            // click handler has returned and the loading dialog has been shown.
            if(loading!=null&&!loading.isShowing())loading.show();
            viewBinding.deviceshareTop.tvTitle.post(()->{
                String local = SysUtils.getLocalStr(act_device_share.this);
                // The background image depends on the locale: a locale string starting with "zh"
                // picks bg_share_cn, anything else picks bg_share_en. combineImages returns null
                // if either bitmap is null.
                shareCodeBitmap=combineImages(ConvertUtils.toBitmap(act_device_share.this,local.startsWith("zh")?R.drawable.bg_share_cn:R.drawable.bg_share_en),qrCodeBitmap);
                ImageVideoRelaUtil.shareImage(act_device_share.this, shareCodeBitmap);
                loading.dismiss();
            });
        });

        shareAdapter=new BaseAdapter<GetSharedListRes.DeviceShareUser, ItemSharelistBinding>(sharelist) {
            @Override
            protected void onBindingData(BaseHolder<ItemSharelistBinding> holder, GetSharedListRes.DeviceShareUser model, int index) {
                // An empty remark name falls back to the phone number, which is also used for the
                // one-letter avatar below.
                String showname=!model.getRemarkName().isEmpty() ? model.getRemarkName() : model.getPhone();
                // Purview 1 shows the full-permission tip; any other value shows the look-only
                // tip.
                holder.getViewBinding().tvPermissionTip.setText(getString(model.getPurview()==1?R.string.str_share_permission_all_tip1:R.string.str_share_permission_look_tip1));
                holder.getViewBinding().tvNicknameFlag.setText(showname.substring(0,1));
                holder.getViewBinding().tvNickname.setText(showname);
                holder.getViewBinding().tvAccount.setText(model.getPhone());
                // The bound index is the position deleteShareUser later removes from sharelist.
                holder.getViewBinding().ivDelete.setOnClickListener((v)->{
                    deleteShareUser(model,index);
                });
                // The edit icon and the whole row both open the form in edit mode with this user.
                holder.getViewBinding().ivEdit.setOnClickListener((v)->{
                    toShareAdd(model);
                });
                holder.getViewBinding().llShare.setOnClickListener((v)->{
                    toShareAdd(model);
                });
            }
            @Override
            protected ItemSharelistBinding onBindingView(ViewGroup parent) {
                return ItemSharelistBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            }
        };
        viewBinding.rvShare.setLayoutManager(new LinearLayoutManager(act_device_share.this));
        viewBinding.rvShare.setAdapter(shareAdapter);
        viewBinding.tvShareQrcodeTip.setText(getString(R.string.share_qrcode_tip,getString(R.string.app_name)));
        // Full permission is selected by default, so the first QR code carries purview 1; the
        // share list is fetched after that.
        viewBinding.ivAgreeAll.setSelected(true);
        viewBinding.ivAgreeLook.setSelected(false);
        setQRCode(cameraModel.getUid(),viewBinding.ivAgreeAll.isSelected()?1:2);
        getShareList();
    }

    /**
     * A null model means add (type 0); a non-null model means edit (type 1) and is passed as
     * "shareUserModel". The 10-entry limit blocks only adds: with 10 users listed, the add button
     * shows a toast, while editing an existing user still opens the form.
     */
    private void toShareAdd(GetSharedListRes.DeviceShareUser model){
        if(model==null&&sharelist.size()>=10){//默认分享用户已满 10个限制
            SysUtils.showToast(this,getString(R.string.set_limit_hint), Toast.LENGTH_LONG);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type",model!=null?1:0);
        bundle.putString("curdeviceuid",cameraModel.getUid());
        if(model!=null)bundle.putSerializable("shareUserModel",model);
        SysUtils.toActivity(act_device_share.this,act_device_shareadd.class,bundle);
    }
    /**
     * Fetches the shared users for the current uid. A non-empty result replaces the whole list; an
     * empty result leaves sharelist and the adapter unchanged.
     */
    private void getShareList(){
        ZtAppSdk.getInstance().getDeviceManagerManager().getDeviceShareList(cameraModel.getUid(), new IDeviceShareUserListCallback() {
            @Override
            public void onSuccess(GetSharedListRes.SharedUserInfoList sharedUserInfoList) {
                runOnUiThread(()->{
                    if(!sharedUserInfoList.getList().isEmpty()){
                        sharelist.clear();
                        sharelist.addAll(sharedUserInfoList.getList());
                        shareAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                runOnUiThread(()->{
                    // On a token error, the message is shown and receviceLogout runs 1500 ms
                    // later, so the toast is visible first. Other errors show a toast only when
                    // ErrorCodeUtils maps them to a non-empty message.
                    if(ErrorCodeUtils.isTokenError(i)){
                        SysUtils.showToast(act_device_share.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_share.this,i,s), Toast.LENGTH_LONG);
                        viewBinding.deviceshareTop.tvTitle.postDelayed(()->{
                            receviceLogout();
                        },1500);
                    }else{
                        String err=ErrorCodeUtils.getErrorCodeStr(act_device_share.this,i,s);
                        if(TextUtils.isEmpty(err))return;
                        SysUtils.showToast(act_device_share.this,err, Toast.LENGTH_LONG);
                    }
                });
            }
        });
    }

    /**
     * Asks for confirmation in a dialog that cannot be cancelled by back or an outside tap. OK
     * shows the loading dialog and deletes the share by device uid and share id. The negative
     * handler is empty.
     */
    private void deleteShareUser(GetSharedListRes.DeviceShareUser model,int pos){
        Dialog_AlterSheet alterSheet = new Dialog_AlterSheet(act_device_share.this);
        alterSheet.setCancelable(false);
        alterSheet.setMessage(getString(R.string.str_nosharedev_tips));
        alterSheet.setPositiveButton(getString(R.string.ok),(view)->{
            if(loading!=null&&!loading.isShowing())loading.show();
            ZtAppSdk.getInstance().getDeviceManagerManager().deleteDeviceShareUser(cameraModel.getUid(), model.getId(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(()->{
                        if(loading!=null&&loading.isShowing())loading.dismiss();
                        // Removes by the position captured when the row was bound, then redraws
                        // the whole list.
                        sharelist.remove(pos);
                        shareAdapter.notifyDataSetChanged();
                    });
                }

                @Override
                public void onError(int i, String s) {
                    runOnUiThread(()->{
                        if(loading!=null&&loading.isShowing())loading.dismiss();
                        if(ErrorCodeUtils.isTokenError(i)){
                            SysUtils.showToast(act_device_share.this,ErrorCodeUtils.getTokenErrorCodeStr(act_device_share.this,i,s), Toast.LENGTH_LONG);
                            viewBinding.deviceshareTop.tvTitle.postDelayed(()->{
                                receviceLogout();
                            },1500);
                        }else{
                            String err=ErrorCodeUtils.getErrorCodeStr(act_device_share.this,i,s);
                            if(TextUtils.isEmpty(err))return;
                            SysUtils.showToast(act_device_share.this,err, Toast.LENGTH_LONG);
                        }
                    });
                }
            });
        }).setNegativeButton(getString(R.string.cancel),(view)->{

        }).show();
    }

    /**
     * The payload is the literal prefix "share" followed by a JSON object with uid, purview and
     * time. Because time is System.currentTimeMillis, each call produces a different code even for
     * the same uid and permission. The work is posted to the main-thread queue, and Glide shows
     * the 300x300 bitmap fit-centred with no transition.
     */
    private void setQRCode(String uid,int permission){
        viewBinding.deviceshareTop.tvTitle.post(()->{
            JSONObject json=new JSONObject();
            json.put("uid",uid);
            json.put("purview",permission);
            json.put("time",System.currentTimeMillis());
            String text = "share" + json.toJSONString();
            qrCodeBitmap=ImageVideoRelaUtil.createQRCodeBitmap(act_device_share.this,text,300, 300, "UTF-8",
                    "L", "1", Color.BLACK, Color.WHITE,"",0);
            Glide.with(this)
                    .load(qrCodeBitmap)
                    .dontAnimate()//加载不需要过渡效果
                    .fitCenter()
                    .into(viewBinding.ivShareQrcode);
        });

    }

    /**
     * Scales bitmap1 to 540 wide, keeping its aspect ratio, and scales bitmap2 to 320x320. It then
     * draws bitmap2 centred on a new ARGB_8888 bitmap the size of the scaled bitmap1. Example: a
     * 1080x1920 background becomes 540x960, and the QR is drawn at x=(540-320)/2=110,
     * y=(960-320)/2=320.
     */
    public static Bitmap combineImages(Bitmap bitmap1, Bitmap bitmap2) {
        if (bitmap1 == null || bitmap2 == null) {
            return null;
        }

        // 缩放图片1
        int scaledWidth1 = 540;
        // Multiplying before dividing keeps the integer result exact, e.g. 1920*540/1080 = 960.
        int scaledHeight1 = bitmap1.getHeight()*(scaledWidth1)/bitmap1.getWidth();
        Bitmap scaledBitmap1 = Bitmap.createScaledBitmap(bitmap1, scaledWidth1, scaledHeight1, true);

        // 缩放图片2
        int scaledWidth2 = 320;
        int scaledHeight2 = 320;
        Bitmap scaledBitmap2 = Bitmap.createScaledBitmap(bitmap2, scaledWidth2, scaledHeight2, true);

        // 创建新的Bitmap对象，以便在其上绘制合并的图像
        Bitmap combinedBitmap = Bitmap.createBitmap(scaledBitmap1.getWidth(), scaledBitmap1.getHeight(), Bitmap.Config.ARGB_8888);

        // 创建Canvas对象，并将其与合并的Bitmap对象关联
        Canvas canvas = new Canvas(combinedBitmap);

        // 将图片1绘制到Canvas上
        canvas.drawBitmap(scaledBitmap1, 0, 0, null);

        // 计算图片2的绘制位置，使其居中
        int x = (scaledBitmap1.getWidth() - scaledBitmap2.getWidth()) / 2;
        int y = (scaledBitmap1.getHeight() - scaledBitmap2.getHeight()) / 2;

        // 将图片2绘制到Canvas上
        canvas.drawBitmap(scaledBitmap2, x, y, null);

        return combinedBitmap;
    }

    /**
     * MAIN thread mode delivers the event on the main thread, even though act_device_shareadd
     * posts it from its SDK callback; only msgid 1 triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity entity) {
        if(entity.getMsgid()==1){
            getShareList();
        }
    }

    @Override
    protected void DestroyEvent() {
        EventBus.getDefault().unregister(this);
        // The isRecycled checks stop a bitmap from being recycled twice; share may never have been
        // pressed, so shareCodeBitmap can still be null.
        if(qrCodeBitmap!=null&&!qrCodeBitmap.isRecycled())qrCodeBitmap.recycle();
        if(shareCodeBitmap!=null&&!shareCodeBitmap.isRecycled())shareCodeBitmap.recycle();
    }

    @Override
    protected void ResumeEvent() {

    }
}
