/*
 * Lets the user choose which cameras fill four play slots and hands that choice back to the
 * caller. initData reads the device list and up to four list indices from the launching Intent,
 * fills the matching slots through addNewPlayMainPic and shows the whole list in a RecyclerView.
 * Tapping a slot container makes it the target. Tapping a list row then puts that camera into the
 * target slot, first clearing any other slot that already shows it, while each slot's remove
 * button empties its slot. addNewPlayMainPic and removeLastCameraModel keep the fields
 * cameraModel1 to cameraModel4 and showPlayerMainMap in step, and finish returns the four device
 * ids only after an edit.
 */
package com.lorvelin.sulink.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.MediaStoreSignature;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.databinding.ActFourDevicesEditBinding;
import com.lorvelin.sulink.databinding.ItemDevlistFourChooseBinding;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.SysUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen, bottom-anchored screen with a transparent window background; it always closes
 * through the overridden finish, which also plays the slide-out animation.
 */
public class act_four_devices_edit extends BaseActivity<ActFourDevicesEditBinding>{
    //该页面内所有在布局中存在的点位集合
    private final List<View> selectionBoxes = new ArrayList<>();
    /**
     * Selection box of the target slot; it stays null until a slot container is tapped, and list
     * row taps do nothing while it is null.
     */
    private View currentSelectionBox;
    /**
     * Device list passed in by the caller; the slot indices from the Intent and the row positions
     * both refer to it.
     */
    private ArrayList<GetDeviceListRes.CameraModel> devList;
    /**
     * Adapter over devList; bindData binds every row.
     */
    private BaseAdapter<GetDeviceListRes.CameraModel, ItemDevlistFourChooseBinding> devlistAdapater;
    private static final String TAG = "act_four_devices_edit";
    /**
     * Set by any remove tap, including the ones triggered from code, and by any list tap made
     * while a slot is selected; finish only sets a result when it is true.
     */
    private  boolean hasEdit=false;
    //管理摄像头实例
    private GetDeviceListRes.CameraModel cameraModel1,cameraModel2,cameraModel3,cameraModel4;
    //对应的View和CameraModel的map
    private final Map<View,GetDeviceListRes.CameraModel> showPlayerMainMap = new HashMap<>();


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The immersive flags are set again each time the window regains focus, in addition to the
        // call in initData.
        if(hasFocus) {
            applyImmersiveSystemUi();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is added, so this comes ahead of
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    private void applyImmersiveSystemUi() {
        Window window = getWindow();
        // Transparent bars drawn by the app, together with the layout flags, let the content
        // extend under the status and navigation bars; IMMERSIVE_STICKY keeps the bars hidden and
        // lets the user swipe them in only briefly.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        //noinspection deprecation
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    @Override
    public void initData() {
        applyImmersiveSystemUi();
        // The devicelist extra must be present because its size is read below. Each slot index
        // defaults to -1, and any index outside the list leaves that slot field null.
        devList=(ArrayList<GetDeviceListRes.CameraModel>)getIntent().getSerializableExtra("devicelist");
        int cameraModelPosition1=getIntent().getIntExtra("four_devices_camera_model1",-1);
        if(cameraModelPosition1>=0&&cameraModelPosition1<devList.size()){
            cameraModel1=devList.get(cameraModelPosition1);
        }
        int cameraModelPosition2=getIntent().getIntExtra("four_devices_camera_model2",-1);
        if(cameraModelPosition2>=0&&cameraModelPosition2<devList.size()){
            cameraModel2=devList.get(cameraModelPosition2);
        }
        int cameraModelPosition3=getIntent().getIntExtra("four_devices_camera_model3",-1);
        if(cameraModelPosition3>=0&&cameraModelPosition3<devList.size()){
            cameraModel3=devList.get(cameraModelPosition3);
        }
        int cameraModelPosition4=getIntent().getIntExtra("four_devices_camera_model4",-1);
        if(cameraModelPosition4>=0&&cameraModelPosition4<devList.size()){
            cameraModel4=devList.get(cameraModelPosition4);
        }


        // A null model makes addNewPlayMainPic return at once, so an unset slot gets no map entry
        // and its views are left as they are.
        addNewPlayMainPic(viewBinding.playerMainPic1,cameraModel1);
        addNewPlayMainPic(viewBinding.playerMainPic2,cameraModel2);
        addNewPlayMainPic(viewBinding.playerMainPic3,cameraModel3);
        addNewPlayMainPic(viewBinding.playerMainPic4,cameraModel4);

        Window window = getWindow();
        if (window != null) {
            // The window fills the screen, sits at the bottom with no margins and has a
            // transparent background, which matches the slide-out-bottom exit animation in finish.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.horizontalMargin = 0f;  // 不设置水平边距
            layoutParams.verticalMargin = 0f;    // 不设置垂直边距
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }



        // Rows are built from the same devList that the slot indices point into, so a row position
        // maps directly to a list element.
        devlistAdapater = new BaseAdapter<GetDeviceListRes.CameraModel, ItemDevlistFourChooseBinding>(devList) {
            @Override
            protected void onBindingData(@NonNull BaseHolder<ItemDevlistFourChooseBinding> holder, GetDeviceListRes.CameraModel model, int position) {
                act_four_devices_edit.this.bindData(holder, model, position);
            }

            @Override
            protected ItemDevlistFourChooseBinding onBindingView(@NonNull ViewGroup parent) {
                return ItemDevlistFourChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }
        };

        // 设置 RecyclerView
        viewBinding.rvDevice.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvDevice.setAdapter(devlistAdapater);
        // Back goes through the overridden finish, so the result and the exit animation apply here
        // as well.
        viewBinding.imgBack.setOnClickListener(v -> finish());



        //区域选择逻辑
        selectionBoxes.add(viewBinding.viewSelectPic1);
        selectionBoxes.add(viewBinding.viewSelectPic2);
        selectionBoxes.add(viewBinding.viewSelectPic3);
        selectionBoxes.add(viewBinding.viewSelectPic4);
        // Tapping a slot container selects its box unless it is already the current one.
        // selectionBoxes holds the four boxes in slot order for selectWitchOneDeviceAdd.
        viewBinding.vContainerMainPic1.setOnClickListener(
                view->{
                    if(currentSelectionBox != viewBinding.viewSelectPic1){
                        selectWitchOneDeviceAdd(viewBinding.viewSelectPic1);
                    }
                }
        );
        viewBinding.vContainerMainPic2.setOnClickListener(
                view->{
                    if(currentSelectionBox != viewBinding.viewSelectPic2){
                        selectWitchOneDeviceAdd(viewBinding.viewSelectPic2);
                    }
                }
        );
        viewBinding.vContainerMainPic3.setOnClickListener(
                view->{
                    if(currentSelectionBox != viewBinding.viewSelectPic3){
                        selectWitchOneDeviceAdd(viewBinding.viewSelectPic3);
                    }
                }
        );
        viewBinding.vContainerMainPic4.setOnClickListener(
                view->{
                    if(currentSelectionBox !=viewBinding.viewSelectPic4){
                        selectWitchOneDeviceAdd(viewBinding.viewSelectPic4);
                    }
                }
        );

        //单独播放区域的移除按钮
        viewBinding.ivRemovePlayMainPic1.setOnClickListener(
                view->{
                    // Each remove button clears its slot and then keeps the slot's key in
                    // showPlayerMainMap with a null value. removeExitPlayMainPic triggers these
                    // same listeners through performClick, so a moved or replaced camera also sets
                    // hasEdit.
                    hasEdit=true;
                    removeLastCameraModel(viewBinding.playerMainPic1);
                    showPlayerMainMap.put(viewBinding.playerMainPic1,null);
                }
        );
        viewBinding.ivRemovePlayMainPic2.setOnClickListener(
                view->{
                    hasEdit=true;
                    removeLastCameraModel(viewBinding.playerMainPic2);
                    showPlayerMainMap.put(viewBinding.playerMainPic2,null);
                }
        );
        viewBinding.ivRemovePlayMainPic3.setOnClickListener(
                view->{
                    hasEdit=true;
                    removeLastCameraModel(viewBinding.playerMainPic3);
                    showPlayerMainMap.put(viewBinding.playerMainPic3,null);
                }
        );
        viewBinding.ivRemovePlayMainPic4.setOnClickListener(
                view->{
                    hasEdit=true;
                    removeLastCameraModel(viewBinding.playerMainPic4);
                    showPlayerMainMap.put(viewBinding.playerMainPic4,null);
                }
        );
    }


    //处理离线设备的封面图片操作
    private void offlineDevicePic(GetDeviceListRes.CameraModel cameraModel, AppCompatTextView imageView1,View imageView2) {
        // For ddnsStatus 1 the label and mask are shown only when CameraModelCheck reports
        // dormancy; the label text is set to sleeping either way.
        if(cameraModel.ddnsStatus==1){ //在线时仅在休眠状态下显示提示
            imageView1.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE:View.GONE);
            imageView2.setVisibility(CameraModelCheck.isDeviceDormancy(cameraModel) ? View.VISIBLE:View.GONE);
            SysUtils.setTextCompoundDrawable(this, imageView1,
                    R.mipmap.icon_sleeping,
                    getString(R.string.device_sleeping),
                    0, 0, 1);
        }else {
            // Any other status shows both views. Status 0 gives the offline icon with a time taken
            // from ddnsStatusTime, and every other value gives the sleeping icon and text.
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            SysUtils.setTextCompoundDrawable(this, imageView1,
                    cameraModel.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping,
                    cameraModel.ddnsStatus == 0
                            ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(cameraModel.ddnsStatusTime, 8)
                            : getString(R.string.device_sleeping),
                    0, 0, 1);
        }
    }

    //针对选择区域的页面逻辑
    private void selectWitchOneDeviceAdd(View selectBox){

        // Only the chosen box stays visible and the rest are hidden, so at most one slot looks
        // selected.
        for(var box : selectionBoxes){
            box.setVisibility(box == selectBox?View.VISIBLE : View.GONE);
        }
        // returnCurrentPlayMainView reads this field to find the target slot.
        currentSelectionBox = selectBox;
    }
    //移除播放区域中的摄像头
    private void removeLastCameraModel(View playerView){
        // Resets one slot to its empty look: the field becomes null, the name, cover, remove
        // button, offline label and mask are hidden, and the add-device view is shown. It does not
        // touch showPlayerMainMap; the remove listeners update the map after calling this.
        if(playerView==viewBinding.playerMainPic1){
            cameraModel1=null;
            viewBinding.ivRemovePlayMainPic1.setVisibility(View.GONE);
            viewBinding.tvDeviceName1.setVisibility(View.GONE);
            viewBinding.playerMainPic1.setVisibility(View.GONE);
            viewBinding.addDevicePic1.setVisibility(View.VISIBLE);
            viewBinding.tvListOfflinePic1.setVisibility(View.GONE);
            viewBinding.offlineMaskLayerPic1.setVisibility(View.GONE);

        }else if(playerView==viewBinding.playerMainPic2){
            cameraModel2=null;
            viewBinding.ivRemovePlayMainPic2.setVisibility(View.GONE);
            viewBinding.tvDeviceName2.setVisibility(View.GONE);
            viewBinding.playerMainPic2.setVisibility(View.GONE);
            viewBinding.addDevicePic2.setVisibility(View.VISIBLE);
            viewBinding.tvListOfflinePic2.setVisibility(View.GONE);
            viewBinding.offlineMaskLayerPic2.setVisibility(View.GONE);
        }else if(playerView==viewBinding.playerMainPic3){
            cameraModel3=null;
            viewBinding.ivRemovePlayMainPic3.setVisibility(View.GONE);
            viewBinding.tvDeviceName3.setVisibility(View.GONE);
            viewBinding.playerMainPic3.setVisibility(View.GONE);
            viewBinding.addDevicePic3.setVisibility(View.VISIBLE);
            viewBinding.tvListOfflinePic3.setVisibility(View.GONE);
            viewBinding.offlineMaskLayerPic3.setVisibility(View.GONE);
        }else if(playerView==viewBinding.playerMainPic4){
            cameraModel4=null;
            viewBinding.ivRemovePlayMainPic4.setVisibility(View.GONE);
            viewBinding.tvDeviceName4.setVisibility(View.GONE);
            viewBinding.playerMainPic4.setVisibility(View.GONE);
            viewBinding.addDevicePic4.setVisibility(View.VISIBLE);
            viewBinding.tvListOfflinePic4.setVisibility(View.GONE);
            viewBinding.offlineMaskLayerPic4.setVisibility(View.GONE);
        }
    }

    /**
     * Lifecycle hooks required by BaseActivity; neither one does anything here.
     */
    @Override
    protected void DestroyEvent() {

    }

    @Override
    protected void ResumeEvent() {

    }



    /**
     * 考虑多种情况区分返回结果
     */
    @Override
    public void finish() {
        // 1. 先处理数据回传
        if (hasEdit) {
            // Only an edited session carries a result; without an edit, no result is set here.
            Intent intent = new Intent();

            // 传递编辑状态
            intent.putExtra("hasEdit", hasEdit);

            // 构建设备ID数组（固定长度为4，有则传id，无则传空字符串）
            String[] deviceIdList = new String[4];
            // Index i holds the device id of slot i+1, or an empty string for an empty slot, so
            // the array always has four entries. Example: if slot 1 is emptied and slot 2 is given
            // camera A, the result is ["", A's id, then the ids or empty strings of slots 3 and
            // 4].
            deviceIdList[0] = (cameraModel1 == null) ? "" : cameraModel1.getDeviceId();
            deviceIdList[1] = (cameraModel2 == null) ? "" : cameraModel2.getDeviceId();
            deviceIdList[2] = (cameraModel3 == null) ? "" : cameraModel3.getDeviceId();
            deviceIdList[3] = (cameraModel4 == null) ? "" : cameraModel4.getDeviceId();

            // 传递设备ID数组
            intent.putExtra("four_device_edit_result_id_list", deviceIdList);

            // The result has to be set before super.finish for the caller to receive it.
            // overridePendingTransition runs right after finish to replace the default exit
            // animation.
            setResult(RESULT_OK, intent); // 用RESULT_OK表示有数据返回
        }

        // 2. 调用父类finish()完成返回
        super.finish();

        // 3. 执行返回动画
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_bottom);
    }



    //绑定数据
    private void bindData(BaseHolder<ItemDevlistFourChooseBinding> holder, GetDeviceListRes.CameraModel model, int position) {
        // Binds one list row: the name, the status label and mask, the cached cover image, and the
        // click that places this camera into the selected slot.
        ItemDevlistFourChooseBinding binding = holder.getViewBinding();

        // Covers are read from a folder per device, named after its uid, under Constant.APP_PATH.
        String coverPath = Constant.APP_PATH + model.getUid() + File.separator + "cover.jpg";

        binding.tvDeviceName.setText(model.name);
        if(model.ddnsStatus==1){ //在线时仅在休眠状态下显示提示
            binding.tvListOffline.setVisibility(CameraModelCheck.isDeviceDormancy(model)?View.VISIBLE:View.GONE);
            binding.offlineMaskLayer.setVisibility(CameraModelCheck.isDeviceDormancy(model)?View.VISIBLE:View.GONE);
            SysUtils.setTextCompoundDrawable(this, binding.tvListOffline,
                    R.mipmap.icon_sleeping,
                    getString(R.string.device_sleeping),
                    0, 0, 1);
        }else {
            binding.tvListOffline.setVisibility(View.VISIBLE);
            binding.offlineMaskLayer.setVisibility(View.VISIBLE);
            SysUtils.setTextCompoundDrawable(this, binding.tvListOffline,
                    model.ddnsStatus == 0 ? R.mipmap.icon_offline : R.mipmap.icon_sleeping,
                    model.ddnsStatus == 0
                            ? getString(R.string.device_offline) + "\n" + SysUtils.timestampToYMDHM(model.ddnsStatusTime, 8)
                            : getString(R.string.device_sleeping),
                    0, 0, 1);
        }

        // The signature uses the cover file's last-modified time, so Glide loads the image again
        // when the file is rewritten instead of reusing the cached copy.
        Glide.with(this)
                .load(coverPath)
                .placeholder(R.mipmap.bg_defalut_preview)
                .dontAnimate()
                .centerCrop()
                .signature(new MediaStoreSignature("", new File(coverPath).lastModified(), 0))
                .into(binding.ivListPreview);

        binding.itemDevlistChoose.setOnClickListener(
                v->{
                    // This local cameraModel1 shadows the slot-1 field. It is the tapped row's
                    // camera, looked up by the position captured at bind time.
                    GetDeviceListRes.CameraModel cameraModel1=devList.get(position);
                    if(currentSelectionBox!=null){
                        // Any tap made while a slot is selected counts as an edit, even when that
                        // slot already shows this camera.
                        hasEdit=true;
                        View existView =returnCurrentPlayMainView();
                        if(existView!=null){
                            // Nothing changes if the target slot already shows this camera; the
                            // comparison is by reference.
                            if(showPlayerMainMap.get(existView)!=cameraModel1){
                                // A camera is shown in only one slot at a time, so each other slot
                                // holding it is cleared through its remove button. Those remove
                                // taps only overwrite the values of existing keys, which is not a
                                // structural change to the HashMap, so the iteration continues;
                                // the loop after it repeats the null writes.
                                if(showPlayerMainMap.containsValue(cameraModel1)){//说明要播放的摄像头已经在某个区域存在过了
                                    List<View> ExistList=new ArrayList<>();
                                    for (Map.Entry<View,GetDeviceListRes.CameraModel> entry:showPlayerMainMap.entrySet()){
                                        View v1=entry.getKey();
                                        GetDeviceListRes.CameraModel cameraModel2=entry.getValue();
                                        if(cameraModel2==cameraModel1){
                                            removeExitPlayMainPic(cameraModel2);
                                            ExistList.add(v1);
                                        }
                                    }
                                    for(View existItemView : ExistList){
                                        showPlayerMainMap.put(existItemView,null);
                                    }
                                }
                                // If the target slot holds a camera, that camera is cleared first
                                // and then the tapped camera is added. Example: slot 1 shows A,
                                // slot 2 shows B, slot 2 is selected and row A is tapped. Slot 1
                                // is cleared, B is removed from slot 2, and A is placed in slot 2.
                                if(showPlayerMainMap.containsKey(existView)){
                                    GetDeviceListRes.CameraModel existCameraModel=showPlayerMainMap.get(existView);
                                    if(existCameraModel!=null) {
                                        removeExitPlayMainPic(existCameraModel);
                                        addNewPlayMainPic(existView,cameraModel1);
                                    }else {
                                        addNewPlayMainPic(existView,cameraModel1);
                                    }
                                }else {
                                    addNewPlayMainPic(existView,cameraModel1);
                                }
                            }
                        }
                    }
                }
        );
    }
    //向选择的播放区域添加摄像头画面
    private void addNewPlayMainPic(View view,GetDeviceListRes.CameraModel model){
        // Fills one slot with a camera, showing its name, cover and status, and records it both in
        // the slot field and in showPlayerMainMap. A view that is not one of the four
        // playerMainPic views changes nothing.
        if(model==null)
            return;
        if (view==viewBinding.playerMainPic1){
            cameraModel1=model;
            viewBinding.ivRemovePlayMainPic1.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName1.setVisibility(View.VISIBLE);
            viewBinding.addDevicePic1.setVisibility(View.GONE);
            viewBinding.playerMainPic1.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName1.setText(cameraModel1.getName());
            // Uses the same cover path and cache signature as the list rows, so a slot and its row
            // show the same image.
            String coverPath = Constant.APP_PATH + cameraModel1.getUid() + File.separator + "cover.jpg";
            Glide.with(this)
                    .load(coverPath)
                    .placeholder(R.mipmap.bg_defalut_preview)
                    .dontAnimate()
                    .centerCrop()
                    .signature(new MediaStoreSignature("", new File(coverPath).lastModified(), 0))
                    .into(viewBinding.playerMainPic1);
            // Recording the slot here lets the row click logic later see this camera as already
            // placed.
            showPlayerMainMap.put(viewBinding.playerMainPic1,cameraModel1);
            //处理离线状态下的封面图片操作
            offlineDevicePic(cameraModel1,viewBinding.tvListOfflinePic1,viewBinding.offlineMaskLayerPic1);
        }else if (view==viewBinding.playerMainPic2){
            cameraModel2=model;
            viewBinding.ivRemovePlayMainPic2.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName2.setVisibility(View.VISIBLE);
            viewBinding.addDevicePic2.setVisibility(View.GONE);
            viewBinding.playerMainPic2.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName2.setText(cameraModel2.getName());
            String coverPath = Constant.APP_PATH + cameraModel2.getUid() + File.separator + "cover.jpg";
            Glide.with(this)
                    .load(coverPath)
                    .placeholder(R.mipmap.bg_defalut_preview)
                    .dontAnimate()
                    .centerCrop()
                    .signature(new MediaStoreSignature("", new File(coverPath).lastModified(), 0))
                    .into(viewBinding.playerMainPic2);
            showPlayerMainMap.put(viewBinding.playerMainPic2,cameraModel2);
            //处理离线状态下的封面图片操作
            offlineDevicePic(cameraModel2,viewBinding.tvListOfflinePic2,viewBinding.offlineMaskLayerPic2);
        }else if (view==viewBinding.playerMainPic3){
            cameraModel3=model;
            viewBinding.ivRemovePlayMainPic3.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName3.setVisibility(View.VISIBLE);
            viewBinding.addDevicePic3.setVisibility(View.GONE);
            viewBinding.playerMainPic3.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName3.setText(cameraModel3.getName());
            String coverPath = Constant.APP_PATH + cameraModel3.getUid() + File.separator + "cover.jpg";
            Glide.with(this)
                    .load(coverPath)
                    .placeholder(R.mipmap.bg_defalut_preview)
                    .dontAnimate()
                    .centerCrop()
                    .signature(new MediaStoreSignature("", new File(coverPath).lastModified(), 0))
                    .into(viewBinding.playerMainPic3);
            showPlayerMainMap.put(viewBinding.playerMainPic3,cameraModel3);
            //处理离线状态下的封面图片操作
            offlineDevicePic(cameraModel3,viewBinding.tvListOfflinePic3,viewBinding.offlineMaskLayerPic3);
        }else if (view==viewBinding.playerMainPic4){
            cameraModel4=model;
            viewBinding.ivRemovePlayMainPic4.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName4.setVisibility(View.VISIBLE);
            viewBinding.addDevicePic4.setVisibility(View.GONE);
            viewBinding.playerMainPic4.setVisibility(View.VISIBLE);
            viewBinding.tvDeviceName4.setText(cameraModel4.getName());
            String coverPath = Constant.APP_PATH + cameraModel4.getUid() + File.separator + "cover.jpg";
            Glide.with(this)
                    .load(coverPath)
                    .placeholder(R.mipmap.bg_defalut_preview)
                    .dontAnimate()
                    .centerCrop()
                    .signature(new MediaStoreSignature("", new File(coverPath).lastModified(), 0))
                    .into(viewBinding.playerMainPic4);
            showPlayerMainMap.put(viewBinding.playerMainPic4,cameraModel4);
            //处理离线状态下的封面图片操作
            offlineDevicePic(cameraModel4,viewBinding.tvListOfflinePic4,viewBinding.offlineMaskLayerPic4);
        }
    }
    //处理已经存在的摄像头的播放画面
    private void removeExitPlayMainPic(GetDeviceListRes.CameraModel model){
        // Finds the first slot field holding this camera by reference, checking slots 1 to 4 in
        // order, and clears it by clicking that slot's remove button. This way the field, the
        // views, hasEdit and showPlayerMainMap all update together. A camera that is in no slot
        // changes nothing.
        if(model==cameraModel1){
            viewBinding.ivRemovePlayMainPic1.performClick();
        }else if(model==cameraModel2){
            viewBinding.ivRemovePlayMainPic2.performClick();
        }else if(model==cameraModel3){
            viewBinding.ivRemovePlayMainPic3.performClick();
        }else if(model==cameraModel4){
            viewBinding.ivRemovePlayMainPic4.performClick();
        }
    }
    //返回目前所选择区域对应的PlayMainPic
    private View returnCurrentPlayMainView(){
        // Maps the selected box to its slot's playerMainPic view; returns null when no box is
        // selected.
        if(currentSelectionBox==viewBinding.viewSelectPic1){
            return viewBinding.playerMainPic1;
        }else if(currentSelectionBox==viewBinding.viewSelectPic2){
            return viewBinding.playerMainPic2;
        }else if(currentSelectionBox==viewBinding.viewSelectPic3){
            return viewBinding.playerMainPic3;
        }else if(currentSelectionBox==viewBinding.viewSelectPic4){
            return viewBinding.playerMainPic4;
        }
        return null;
    }
}
