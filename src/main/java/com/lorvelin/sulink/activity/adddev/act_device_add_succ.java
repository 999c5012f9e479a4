/*
 * Final step of adding a device: it shows the device id as a saveable QR code, lets the user
 * rename the device and pick labels from a server list, then hands off to the cloud tip screen.
 * initData wires the Next button and a three-column grid adapter over funclist, opens the QR
 * dialog and requests the labels. Selecting a label can show a configured ad tied to its grid
 * position. Next collects the chosen ids and names and optionally renames the device through the
 * SDK. gotoCloudTip then broadcasts event 10 so the earlier add screens close, starts the next
 * screen and finishes.
 */
package com.lorvelin.sulink.activity.adddev;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_SaveQRcode;
import com.lorvelin.sulink.customView.Dialog_funcAd;
import com.lorvelin.sulink.databinding.ActDeviceAddSuccBinding;
import com.lorvelin.sulink.databinding.ItemFuncdeviceBinding;
import com.lorvelin.sulink.entity.deviceFuncBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.entity.sysAdBean;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ImageVideoRelaUtil;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class act_device_add_succ extends BaseActivity<ActDeviceAddSuccBinding> {
    private Bitmap qrCodeBitmap;
    /**
     * devname is read from the devddnshost extra and prefills the name field; a different entry at
     * Next triggers a rename.
     */
    private String devuid, devname;
    private BaseAdapter<deviceFuncBean, ItemFuncdeviceBinding> funcAdapater;
    /**
     * Shared by the adapter and the Next handler; the selection flag on each bean is the only
     * record of what the user picked.
     */
    private ArrayList<deviceFuncBean> funclist;
    /**
     * Comma lists of the chosen label ids and names, rebuilt on each Next press, each ending in a
     * comma that gotoCloudTip trims.
     */
    private StringBuilder strid, strname;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        devuid = getIntent().getStringExtra("curdeviceuid");
        devname = getIntent().getStringExtra("devddnshost");
        addBackPressedHandler(true, () -> {
        });
        strid = new StringBuilder();
        strname = new StringBuilder();
        funclist = new ArrayList<>();
        viewBinding.etName.setText(devname);
        viewBinding.btnNext.setOnClickListener(v -> {
            // Reset before rebuilding, so a repeated press does not append the same labels twice.
            strid.setLength(0);
            strname.setLength(0);
            for (int i = 0; i < funclist.size(); i++) {
                deviceFuncBean bean = funclist.get(i);
                if (bean.isIschoose()) {
                    strid.append(bean.getId() + ",");
                    strname.append(bean.getLabelName() + ",");
                }
            }
            // At least one label is required only when labels were loaded; with an empty list Next
            // goes ahead with no labels.
            if (TextUtils.isEmpty(strid) && !funclist.isEmpty()) {
                SysUtils.showToast(act_device_add_succ.this, getString(R.string.add_func_selecttip), Toast.LENGTH_LONG);
                return;
            }
            // Disabled before the rename or navigation so a second tap cannot start the flow
            // twice; it is not re-enabled because the screen finishes either way.
            viewBinding.btnNext.setEnabled(false);
            String name = viewBinding.etName.getText().toString();
            // The SDK rename runs only when the text differs from the prefilled name; both
            // branches end in gotoCloudTip.
            if (!name.equals(devname)) {
                updatename(name);
            } else {
                gotoCloudTip();
            }
        });
        funcAdapater = new BaseAdapter<deviceFuncBean, ItemFuncdeviceBinding>(funclist) {
            @Override
            protected void onBindingData(BaseHolder<ItemFuncdeviceBinding> holder, deviceFuncBean itemBean, int position) {
                holder.getViewBinding().tvFuncname.setText(itemBean.getLabelName());
                holder.getViewBinding().llFuncitem.setSelected(itemBean.isIschoose());
                holder.getViewBinding().ivSelect.setVisibility(itemBean.isIschoose() ? View.VISIBLE : View.GONE);
                Glide.with(act_device_add_succ.this).load(itemBean.getLabelAddress()).centerCrop().into(holder.getViewBinding().ivFunc);
                holder.getViewBinding().llFuncitem.setOnClickListener(v -> {
                    //获取系统配置的广告
                    itemBean.setIschoose(!itemBean.isIschoose());
                    notifyItemChanged(position);
                    if(itemBean.isIschoose()){
                        String ads = SpUtils.get(act_device_add_succ.this, "configuredAds", "");
                        // The stored value is parsed once as a JSON string whose content is itself
                        // a JSON array of ads, which the parseArray call below reads.
                        String parseAds = JSONObject.parseObject(ads, String.class);

                        // Ads appear only when a label is selected, not when it is cleared, only
                        // when ads are configured, and only when isViewer is false; isViewer
                        // defaults to true when unset.
                        if (!TextUtils.isEmpty(parseAds) && !SpUtils.get(act_device_add_succ.this, "isViewer", true)) {
                            List<sysAdBean> sysAdlist = JSONObject.parseArray(parseAds, sysAdBean.class);

                            String placeholder="";
                            // Grid position maps to an ad space id: position 0 gives 01, up to
                            // position 7, which gives 08. From position 8 on, the id stays empty.
                            switch (position) {
                                case 0:
                                    placeholder="01";
                                    break;
                                case 1:
                                    placeholder="02";
                                    break;
                                case 2:
                                    placeholder="03";
                                    break;
                                case 3:
                                    placeholder="04";
                                    break;
                                case 4:
                                    placeholder="05";
                                    break;
                                case 5:
                                    placeholder="06";
                                    break;
                                case 6:
                                    placeholder="07";
                                    break;
                                case 7:
                                    placeholder="08";
                                    break;
                                default:
                                    break;
                            }
                            // The first ad for this space that has a main image is shown and the
                            // loop stops, so one tap opens at most one dialog.
                            for (sysAdBean data : sysAdlist) {
                                if (data.getAdvertisingSpaceId().equals(placeholder)) {
                                    String adImgurl = data.getMainImage().length > 0 ? data.getMainImage()[0] : "";
                                    if(!adImgurl.isEmpty()){
                                        // uploadSysAd is called with 0 when the ad is shown, with
                                        // 1 when its image is tapped and with 2 from the dialog's
                                        // second listener.
                                        uploadSysAd(data.getId(),0);
                                        Dialog_funcAd dialog_funcAd = new Dialog_funcAd(act_device_add_succ.this);
                                        dialog_funcAd.setCancelable(false)
                                                .setCanceledOnTouchOutside(true)
                                                .setDataClick(adImgurl, view -> {
                                                    uploadSysAd(data.getId(),1);
                                                    //跳转h5
                                                    Bundle bundle = new Bundle();
                                                    // The web screen receives the ad's jump link under
                                                    // the curdeviceuid key, together with type 100 and
                                                    // source id 15.
                                                    bundle.putInt("type", 100);
                                                    bundle.putInt("sourceid",15);
                                                    bundle.putString("curdeviceuid", data.getJumpLink());
                                                    SysUtils.toActivity(act_device_add_succ.this, act_webcloud.class, bundle);
                                                }, v1 -> {
                                                    uploadSysAd(data.getId(),2);
                                                });
                                        dialog_funcAd.show();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
            }

            @Override
            protected ItemFuncdeviceBinding onBindingView(ViewGroup parent) {
                return ItemFuncdeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };
        viewBinding.rvFunc.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.rvFunc.setAdapter(funcAdapater);
        // The QR dialog opens at once, while the label request runs in the background.
        showSaveQRcode(devuid);
        getfunclist();
    }

    @Override
    protected void ResumeEvent() {
    }

    private void getfunclist() {
        // The request runs on an io thread and reports on the main thread; onError does nothing,
        // so a failure leaves the grid as it was.
        apiStores().labelList()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
                    @Override
                    public void onSuccess(String model, String msg) {
                        viewBinding.rvFunc.post(() -> {
                            // Labels come from the labelList field of the response; an empty model
                            // leaves the list cleared.
                            funclist.clear();
                            if (!TextUtils.isEmpty(model)) {
                                JSONObject parseObject = JSONObject.parseObject(model);
                                funclist.addAll(JSONObject.parseArray(parseObject.getString("labelList"), deviceFuncBean.class));
                                funcAdapater.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Builds a 400 by 400 QR code of the raw device id, captioned Device ID: followed by the id,
     * and shows it in a dialog whose action saves it.
     */
    private void showSaveQRcode(String devuid) {
        //绘制个二维码展示下
        qrCodeBitmap = ImageVideoRelaUtil.createQRCodeBitmap(
                this,
                devuid,
                400,
                400,
                "UTF-8",
                "H",
                "1",
                Color.BLACK,
                Color.WHITE,
                "Device ID:" + devuid,
                R.color.titletxcolor
        );
        Dialog_SaveQRcode dialog_saveQRcode = new Dialog_SaveQRcode(act_device_add_succ.this);
        dialog_saveQRcode.setCancelable(true).setCanceledOnTouchOutside(true)
                .setDataClick(qrCodeBitmap, v -> saveBitmaptoGallery());
        dialog_saveQRcode.show();
    }

    private void updatename(String value) {
        // Both outcomes continue the flow, so a failed rename keeps the old name but does not
        // block the label step.
        ZtAppSdk.getInstance().getDeviceManagerManager().updateDeviceName(devuid, value, new IResultCallback() {
            @Override
            public void onSuccess() {
                gotoCloudTip();
            }

            @Override
            public void onError(int i, String s) {
                gotoCloudTip();
            }
        });
    }

    private void gotoCloudTip() {
        // Id 10 makes the scan and id-entry screens, which subscribe to it, finish as the flow
        // moves on.
        EventBus.getDefault().post(new eventBusEntity(10, "10event_addDevSucc", null, null));
        Bundle bundle = new Bundle();
        bundle.putString("curdeviceuid", devuid);
        // The final comma is cut off: ids 3 and 7 build 3,7, with a trailing comma, which becomes
        // 3,7; with nothing chosen an empty string is passed. The names travel under the
        // devddnshost key.
        bundle.putString("curlabelid", TextUtils.isEmpty(strid.toString()) ? "" : strid.toString().substring(0, strid.toString().length() - 1));
        bundle.putString("devddnshost", TextUtils.isEmpty(strname.toString()) ? "" : strname.toString().substring(0, strname.toString().length() - 1));
        SysUtils.toActivity(act_device_add_succ.this, act_device_add_cloudtip.class, bundle);
        finish();
    }


    private void saveBitmaptoGallery() {
        // Nothing is saved until the QR bitmap exists.
        if (qrCodeBitmap == null) return;
        //保存到本地
        String saveDir = Constant.APP_PATH + devuid;
        File dir = new File(saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String fileName = "QRCode_" + System.currentTimeMillis() + ".png";
        File imageFile = new File(saveDir + File.separator + fileName);

        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // 压缩图像，参数分别为：格式、质量（0-100）、输出流
            qrCodeBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            //保存到相册
            ImageVideoRelaUtil.ImageOrVedioToGallery(this, imageFile, false);
            SysUtils.showToast(this, getString(R.string.save_to_gallery), Toast.LENGTH_LONG);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void DestroyEvent() {
    }
}
