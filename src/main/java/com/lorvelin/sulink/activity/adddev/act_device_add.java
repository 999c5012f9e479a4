/*
 * Adds a device to the account by reading a QR code from the live camera or from a picked image,
 * while a BLE scan collects nearby devices into a selection dialog. Startup asks for camera
 * permission, then always for Bluetooth permission, asks to switch Bluetooth on if needed, and
 * then starts the BLE scan. Each device found is looked up with isWarehousing, which fills its
 * model and network fields for later checks. handleScanResult sends decoded text to doShare, to
 * toAddWifi or to the device-info screen. It pauses the scanner and both animators first, and any
 * path that does not leave the screen calls scannerResume.
 */
package com.lorvelin.sulink.activity.adddev;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.aidriving.library_ble.BleManagerPro;
import com.aidriving.library_ble.BleScanCallbackPro;
import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.platform.bean.response.deviceImagePath.Record;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.clj.fastble.data.BleDevice;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_BleDevice;
import com.lorvelin.sulink.customView.Dialog_Loading;
import com.lorvelin.sulink.databinding.ActDeviceAddBinding;
import com.lorvelin.sulink.entity.MyBleDeviceBean;
import com.lorvelin.sulink.entity.eventBusEntity;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.ConvertUtils;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;
import com.lorvelin.sulink.utils.permission.PermissionInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.journeyapps.barcodescanner.ViewfinderView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备扫码
 */


public class act_device_add extends BaseActivity<ActDeviceAddBinding> {
    private static final String TAG = act_device_add.class.getSimpleName();
    /**
     * Set true when the camera or Bluetooth permissions are not all granted, or when the user
     * refuses to switch Bluetooth on. A later full Bluetooth grant or enable sets it back to
     * false. DestroyEvent tears down BleManagerPro only while this is false.
     */
    private boolean isDenied;
    private BluetoothAdapter bluetoothAdapter;//蓝牙适配器
    private Dialog_Loading loading;//扫码loading
    private Dialog_BleDevice bledialog;//ble列表弹窗
    /**
     * Launched both at startup and from the BLE-code tips dialog. RESULT_OK resumes the camera and
     * starts the BLE scan.
     */
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;//蓝牙开启回调
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;//图片选择回调
    /**
     * Built in setupAdvancedLaser. The alpha and position animators are paused and resumed
     * together with the camera scanner.
     */
    private ObjectAnimator alphaAnimator;   //动画
    private ValueAnimator laserAnimator;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Sizes the spacer view to the status bar height.
        ViewGroup.LayoutParams layoutParams = viewBinding.statuView.getLayoutParams();
        int statusBarHeight = SysUtils.getStatusBarHeight(act_device_add.this);
        layoutParams.height = statusBarHeight;
        viewBinding.ivBack.setOnClickListener(view -> finish());
        loading = new Dialog_Loading(this, "");
        viewBinding.tvHand.setOnClickListener(view -> {
            SysUtils.toActivity(act_device_add.this, act_device_add_uid.class, null);
        });
        viewBinding.llLibrary.setOnClickListener(view -> {
            openLibrary();
        });
        //闪光灯
        viewBinding.llLight.setOnClickListener(view -> {
            viewBinding.llLight.setSelected(!viewBinding.llLight.isSelected());
            if (viewBinding.llLight.isSelected()) {
                viewBinding.qrviewScanner.setTorchOn();
            } else {
                viewBinding.qrviewScanner.setTorchOff();
            }
        });
        viewBinding.qrviewScanner.getViewFinder().setLaserVisibility(false);
        // The camera path decodes only QR codes. The gallery path in scanQRCodeFromFilePath tries
        // every format MultiFormatReader knows.
        viewBinding.qrviewScanner.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));//仅二维码模式扫描
        ViewfinderView viewFinderView = viewBinding.qrviewScanner.getViewFinder();
        // With willNotDraw set, the library's own viewfinder overlay is not painted, and the
        // animated vLaser view stands in as the scan line.
        viewFinderView.setWillNotDraw(true);//开启预览
        viewFinderView.invalidate();//刷新视图
        setupAdvancedLaser();//扫描线动画设置
        // The callback fires for each decoded frame. Pausing on the first non-null text stops
        // further results until scannerResume is called.
        viewBinding.qrviewScanner.decodeContinuous(barcodeResult -> {
            if (barcodeResult.getText() != null) {
                viewBinding.qrviewScanner.pause();
                handleScanResult(barcodeResult.getText());
            }
        });
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                isDenied = false;
                viewBinding.qrviewScanner.resume();
                startScan();//蓝牙开启成功
            } else {
                isDenied = true;
                SysUtils.showToast(this, getString(R.string.str_scan_ble_enable_error), Toast.LENGTH_LONG);//蓝牙开启失败
            }
        });
        // A null uri means the picker was closed without a choice. Otherwise Glide decodes the
        // image to a Bitmap and hands it to the QR decoder.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                Glide.with(this).asBitmap().load(uri).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        scanQRCodeFromFilePath(resource);
                        Log.d("PhotoPicker", "Selected URI: " + uri);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                Log.d("PhotoPicker", "未选择任何照片");
            }
        });

        //ble扫描初始化
        BleManagerPro.getInstance().init(getApplication());
        viewBinding.qrviewScanner.setStatusText("");
        // The dialog cannot be dismissed by the user. Tapping a listed device sends it through the
        // same toAddWifi checks as a scanned BLE code.
        bledialog = new Dialog_BleDevice(this).setCancelable(false).setCanceledOnTouchOutside(false).initEvent((bean, position) -> {
            toAddWifi(bean);
        });

        // Every outcome goes on to the Bluetooth request, so BLE scanning does not depend on the
        // camera. Only a full grant resumes the camera preview.
        XXPermissions.with(act_device_add.this).permission(Permission.CAMERA).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> _permissions, boolean _all) {
                if (_all) {
                    viewBinding.qrviewScanner.resume();
                    toRequestBlePermission();
                } else {
                    isDenied = true;
                    toRequestBlePermission();
                }
            }

            @Override
            public void onDenied(List<String> _permissions, boolean _never) {
                OnPermissionCallback.super.onDenied(_permissions, _never);
                isDenied = true;
                toRequestBlePermission();
            }
        });
    }

    //获取蓝牙权限
    private void toRequestBlePermission() {
        XXPermissions.with(this).permission(Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT).interceptor(new PermissionInterceptor()).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> _permissions, boolean _all) {
                if (_all) {
                    isDenied = false;
                    if (!bluetoothAdapter.isEnabled()) {
                        //请求开启蓝牙
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBluetoothLauncher.launch(enableBtIntent);
                    } else {//打开蓝牙并且获取权限成功
                        startScan();
                    }
                } else {
                    isDenied = true;
                }
            }

            @Override
            public void onDenied(List<String> _permissions, boolean _never) {
                OnPermissionCallback.super.onDenied(_permissions, _never);
                isDenied = true;
            }
        });
    }

    /**
     * Routes decoded text by prefix: "share" is a share code, a leading "b" or "B" is a BLE code,
     * and anything else is a cloud code. Camera and gallery results both arrive here.
     */
    private void handleScanResult(String result) {
        System.out.println("得到的二维码地址：" + result);
        viewBinding.qrviewScanner.pause();
        alphaAnimator.pause();
        laserAnimator.pause();
        if (result.startsWith("share")) {
            JSONObject jsonObject = null;
            try {
                // If the text after removing "share" is not valid JSON, the exception is
                // swallowed. The null object then falls into the format-error branch, which only
                // resumes the scanner without a message.
                jsonObject = JSONObject.parseObject(result.replace("share", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (jsonObject != null && jsonObject.containsKey("uid") && jsonObject.containsKey("time") && jsonObject.containsKey("purview")) {
                Long lBegin = jsonObject.getLongValue("time");
                long lEnd = System.currentTimeMillis();
                // "time" is read as epoch milliseconds, so this is the code's age in seconds.
                // 172800 s is 48 hours. A code made 50 hours ago gives 180000 and is rejected. A
                // time in the future gives a negative age and passes.
                long time = (lEnd - lBegin) / 1000;
                if (time < 172800) {
                    //符合条件
                    if (loading != null && !loading.isShowing() && !isFinishing() && !isDestroyed()) {
                        loading.show();
                    }
                    // The scanner stays paused while the share request runs. doShare either
                    // finishes the screen or resumes the scanner.
                    doShare(jsonObject.getString("uid"), jsonObject.getIntValue("purview"));
                } else {
                    SysUtils.showToast(act_device_add.this, getString(R.string.share_code_invalid), Toast.LENGTH_LONG);
                    scannerResume();
                }
            } else {
                //格式错误
                scannerResume();
            }
        } else {
            if (result.toLowerCase().startsWith("b")) {
                //ble码
                MyBleDeviceBean bleDeviceBean = bledialog.uidInDevlist(result);
                if (bleDeviceBean == null) {
                    //不在缓存列表，提示用户打开弹窗搜索设备
                    new Dialog_AlterSheet(this).setCancelable(false).setTitle(getString(R.string.tips)).setMessage(getString(R.string.str_scan_useble)).setPositiveButton(getString(R.string.str_scan_addtip4), view -> {
                        if (!bluetoothAdapter.isEnabled()) {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            enableBluetoothLauncher.launch(enableBtIntent);
                        } else {//打开蓝牙并且获取权限成功
                            scannerResume();
                            //查询蓝牙列表
                            MyBleDeviceBean bleDeviceBean1 = bledialog.uidInDevlist(result);
                            if (bleDeviceBean1 != null) {
                                toAddWifi(bleDeviceBean1);
                            }
                        }
                    }).show();
                } else {
                    //在缓存列表里
                    toAddWifi(bleDeviceBean);
                }
            } else {
                //云码
                MyBleDeviceBean bleDeviceBean1 = bledialog.uidInDevlist(result);
                if (bleDeviceBean1 != null) {
                    //在蓝牙列表里的
                    toAddWifi(bleDeviceBean1);
                } else {
                    //去其他页面
                    Bundle bundle = new Bundle();
                    bundle.putString("curdeviceuid", result);
                    SysUtils.toActivity(act_device_add.this, act_device_add_devinfo.class, bundle);
                }
            }
        }
    }

    private void openLibrary() {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ImageOnly.INSTANCE).build());
    }

    /**
     * Copies every pixel into an int array of width times height, builds a luminance source and
     * hybrid-binarised bitmap, and decodes it. No code found and any other failure both show the
     * same decode-error toast. The gallery path never calls scannerResume.
     */
    private void scanQRCodeFromFilePath(Bitmap bitmap) {
        try {
            if (bitmap == null) {
                SysUtils.showToast(this, getString(R.string.str_scan_library_pic_error), Toast.LENGTH_LONG);
                return;
            }
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), intArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            MultiFormatReader reader = new MultiFormatReader();
            try {
                Result result = reader.decode(binaryBitmap);
                String scannedResult = result.getText();
                //这里可以处理解码结果
                handleScanResult(scannedResult);
            } catch (NotFoundException e) {
                SysUtils.showToast(this, getString(R.string.str_scan_library_decode_error), Toast.LENGTH_LONG);
            }
        } catch (Exception e) {
            e.printStackTrace();
            SysUtils.showToast(this, getString(R.string.str_scan_library_decode_error), Toast.LENGTH_LONG);
        }
    }

    /**
     * Each reported device is handled on the UI thread. That thread shows the dialog when the
     * first accepted device arrives, adds each accepted device, and starts its isWarehousing
     * lookup.
     */
    private void startScan() {
        BleManagerPro.getInstance().startScan(new BleScanCallbackPro() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onScanning(BleDevice bleDevice, String deviceUid) {
                runOnUiThread(() -> {
                    // Keeps only uids of at least 15 characters that do not end in thirteen zeros.
                    // For example, a 12-character uid is dropped.
                    if (deviceUid != null && deviceUid.length() >= 15 && !deviceUid.endsWith("0000000000000")) {
                        MyBleDeviceBean bean = new MyBleDeviceBean();
                        bean.setBledevice(bleDevice);
                        bean.setDevid(deviceUid);
                        if (bledialog != null && !bledialog.isShowing() && !isFinishing() && !isDestroyed()) {
                            bledialog.show();
                        }
                        bledialog.addData(bean);
                        isWarehousing(bean);
                    }
                });
                // Runs outside the filter, so rejected uids are logged as well.
                ZtLog.getInstance().e(TAG, "搜索到设备 " + deviceUid);
            }

            @Override
            public void onScanFinished() {
            }
        });
    }

    /**
     * Checks the device in order: lookup finished, then model present and warehoused, then not 4G
     * (wifiType 1). Any failing check shows a toast and resumes the scanner. A device that passes
     * carries its uid, DDNS host, Wi-Fi info and the BleDevice to the Wi-Fi setup screen.
     */
    private void toAddWifi(MyBleDeviceBean _bean) {
        if (!_bean.isNetWorkData()) {
            SysUtils.showToast(act_device_add.this, getString(R.string.srl_footer_loading), Toast.LENGTH_LONG);
            scannerResume();
            return;
        }
        if (TextUtils.isEmpty(_bean.getModel()) || !_bean.isWareHouse()) {
            SysUtils.showToast(act_device_add.this, getString(R.string.str_scan_inputid_error), Toast.LENGTH_LONG);
            scannerResume();
            return;
        }
        if (_bean.getWifiType() == 1) {//4G不加
            SysUtils.showToast(act_device_add.this, getString(R.string.str_scan_type_4g), Toast.LENGTH_LONG);
            scannerResume();
            return;
        }
        bledialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isconnectble", true);
        bundle.putString("curdeviceuid", _bean.getDevid());
        bundle.putString("devddnshost", _bean.getDdnsHost());
        bundle.putString("curlabelid", _bean.getWifiInfo());
        bundle.putParcelable("curdevicemodel", _bean.getBledevice());
        SysUtils.toActivity(act_device_add.this, act_device_add_wifi.class, bundle);

    }

    /**
     * Asks the server about the device's uid and copies the first list entry into the bean.
     * Success and error both mark the lookup as done with setNetWorkData(true), so toAddWifi stops
     * showing the loading toast. After an error the bean has no model, so toAddWifi rejects it.
     */
    private void isWarehousing(MyBleDeviceBean _device) {
        uploadLog(TAG, _device.getDevid(), "找到ble，请求isWarehousing接口");
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", _device.getDevid());
        apiStores().net_isWarehousing(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String model, String token) {
                System.out.println("----------isWarehousing::::::::" + model);
                uploadLog(TAG, _device.getDevid(), model);
                JSONObject jsonObject = JSONObject.parseObject(model);
                _device.setNetWorkData(true);
                if (jsonObject.containsKey("list")) {
                    JSONArray list = jsonObject.getJSONArray("list");
                    // Only the first list entry is used. An empty list leaves the device without
                    // a model, so toAddWifi rejects it for the missing model.
                    if (list.size() > 0) {
                        JSONObject object = list.getJSONObject(0);
                        _device.setNetWorkData(true);
                        // Without a model name the bean is refreshed in the dialog as-is and the
                        // logo lookup is skipped. toAddWifi will then reject it for the missing
                        // model.
                        if (!object.containsKey("modelName") || TextUtils.isEmpty(object.getString("modelName"))) {
                            //无型号
                            bledialog.updateData(_device);
                            return;
                        } else {
                            //找到型号
                            _device.setWareHouse(object.getBoolean("flag"));
                            _device.setModel(object.getString("modelName"));
                            _device.setDdnsHost(object.getString("ddnsHost"));
                            _device.setWifiInfo(object.getString("wifiInfo"));
                            _device.setWifiType(ConvertUtils.safeParseInt(object.getString("cameraType"), 0));
                            _device.setBind(object.getBoolean("bind"));
                            _device.setVersion(object.getString("version"));
                            _device.setStatus(object.getInteger("status"));
                            //type = 1,4g  ， 0,wifi
                        }

                        //查询型号对应的图片
                        String str = SpUtils.get(act_device_add.this, "syncImagePath", "");
                        Type listType = new TypeToken<ArrayList<Record>>() {
                        }.getType();
                        Gson gson = new Gson();
                        ArrayList<Record> data = gson.fromJson(str, listType);
                        // 遍历查找指定 name
                        if (data != null) {
                            for (Record record : data) {
                                if (_device.getModel().equals(record.getName())) {
                                    _device.setLogoPath(record.getPath());
                                    break;
                                }
                            }
                        }
                        // Refreshes the dialog entry so it shows the filled-in fields and logo.
                        bledialog.updateData(_device);
                    }
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                uploadLog(TAG, _device.getDevid(), "isWarehousing onerror:" + errorCode + ",msg:" + msg);
                _device.setNetWorkData(true);
                bledialog.updateData(_device);
            }

            @Override
            public void onFinish() {
            }
        });

    }

    //动画效果
    private void setupAdvancedLaser() {
        //绘制动画
        GradientDrawable laser_gradient = new GradientDrawable();
        laser_gradient.setShape(GradientDrawable.RECTANGLE);
        laser_gradient.setColors(new int[]{Color.TRANSPARENT, ContextCompat.getColor(this, R.color.maincolor10), ContextCompat.getColor(this, R.color.maincolor)});
        laser_gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        viewBinding.vLaser.setBackground(laser_gradient);

        // 透明度动画，让扫描线边缘呼吸
        alphaAnimator = ObjectAnimator.ofFloat(viewBinding.vLaser, "alpha", 1f, 0.4f);
        alphaAnimator.setDuration(2000);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // 上下移动动画
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.vLaser.getLayoutParams();
        laserAnimator = ValueAnimator.ofInt(getResources().getDimensionPixelOffset(R.dimen.dp2), getResources().getDimensionPixelOffset(R.dimen.dp240));
        laserAnimator.setDuration(2000);
        laserAnimator.setRepeatCount(ValueAnimator.INFINITE);
        laserAnimator.setRepeatMode(ValueAnimator.REVERSE);
        laserAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        laserAnimator.addUpdateListener(animation -> {
            layoutParams.topMargin = (int) animation.getAnimatedValue();
            viewBinding.vLaser.setLayoutParams(layoutParams);
        });
        // 启动动画
        alphaAnimator.start();
        laserAnimator.start();
    }

    /**
     * Sends the share code's uid and permission level to the server. On success the loading dialog
     * closes and the screen finishes 500 ms later. On error the scanner resumes.
     */
    private void doShare(String _uid, int _purview) {
        JSONObject json = new JSONObject();
        json.put("uid", _uid);
        json.put("purview", _purview);
        apiStores().net_qrShare(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), getRequestBody(json)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
            @Override
            public void onSuccess(String model, String token) {
                loading.dismiss();
                viewBinding.statuView.postDelayed(() -> finish(), 500);
            }

            @Override
            public void onError(int errorCode, String msg) {
                runOnUiThread(() -> {
                    loading.dismiss();
                    // Error code 500 shows the limit hint. Other codes are mapped to text by
                    // ErrorCodeUtils, and a toast appears only when that text is non-empty.
                    if (errorCode == 500) {
                        SysUtils.showToast(act_device_add.this, getString(R.string.set_limit_hint), Toast.LENGTH_LONG);
                    } else {
                        String errorCodeStr = ErrorCodeUtils.getErrorCodeStr(act_device_add.this, errorCode, msg);
                        if (!TextUtils.isEmpty(errorCodeStr)) {
                            SysUtils.showToast(act_device_add.this, errorCodeStr, Toast.LENGTH_LONG);
                        }
                    }
                    scannerResume();
                });
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * The null checks cover calls made before setupAdvancedLaser has created the animators.
     */
    private void scannerResume() {
        viewBinding.qrviewScanner.resume();
        if (alphaAnimator != null) {
            alphaAnimator.resume();
        }
        if (laserAnimator != null) {
            laserAnimator.resume();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(eventBusEntity entity) {
        // Message id 10 on the event bus closes this screen.
        if (entity.getMsgid() == 10) {
            finish();
        }
    }

    @Override
    protected void ResumeEvent() {
        scannerResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewBinding.qrviewScanner.pause();
        if (alphaAnimator != null) {
            alphaAnimator.pause();
        }
        if (laserAnimator != null) {
            laserAnimator.pause();
        }
    }

    @Override
    protected void DestroyEvent() {
        if (!isDenied) {
            try {
                if (BleManagerPro.getInstance() != null) {
                    BleManagerPro.getInstance().stopScan();
                    BleManagerPro.getInstance().disconnectAllDevice();
                    BleManagerPro.getInstance().destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventBus.getDefault().unregister(this);
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        if (laserAnimator != null) {
            laserAnimator.cancel();
        }

    }
}
