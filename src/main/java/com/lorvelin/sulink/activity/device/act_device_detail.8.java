package com.lorvelin.sulink.activity.device;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.aidriving.library_core.ZtAppSdk;
import com.aidriving.library_core.callback.IResultCallback;
import com.aidriving.library_core.logger.ZtLog;
import com.aidriving.library_core.manager.deviceControl.view.ScaleTextureView;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.aidriving.library_core.platform.bean.response.GetPresetPointListRes;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.activity.my.act_webcloud;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.customView.Dialog_PresetLoc;
import com.lorvelin.sulink.customView.Dialog_cardstatu;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.entity.cardstatusBean;
import com.lorvelin.sulink.entity.drawerfuncEntity;
import com.lorvelin.sulink.retrofit.ApiCallback;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.ErrorCodeUtils;
import com.lorvelin.sulink.utils.ReflectMethodUtil;
import com.lorvelin.sulink.utils.SysUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {
    private static final String TAG = act_device_detail.class.getSimpleName();
	private boolean isPortrait = true;				// 是否竖屏
	// =========================  账号设备相关 ====================================//

	private GetDeviceListRes.CameraModel cameraModel;						// 当前设备
	private Dialog_PresetLoc dialogPreset;
	private Handler handler;
	private Handler handlerPlayTime;
	PopupWindow popDrawerWindow;										// 弹出侧窗
	List<drawerfuncEntity> popfuncList;
	ArrayList<GetPresetPointListRes.CollectionModel> presetList;	// 预置点列表用
	
	PopupWindow popFuncTipWindow;				// 功能介绍

	private void presetUpdateOrAdd(Dialog_PresetLoc dialog, boolean bUpdate, GetPresetPointListRes.CollectionModel model, int position){
		// 修改或者添加
		Dialog_AlterSheet her = new Dialog_AlterSheet(act_device_detail.this);
		her.setTitle(getString(bUpdate ? R.string.device_presetloc_update : R.string.device_presetloc_add))
				.setEtMessage(model.getName())
				.setEtHint(getString(R.string.device_presetloc_hint), ContextCompat.getColor(act_device_detail.this,R.color.graybgcolor))
				.setCancelable(false)
				.setCanceledOnTouchOutside(false)
				.setEtMaxLen(6)
				.setEtTextType(1)
				.setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						allBtnClicklimit(false);
						// allBtnClicklimit(false) has already run by this point, even when empty
						// input is rejected here.
						if (her.getEtText().isEmpty()){
							SysUtils.showToast(act_device_detail.this, getString(R.string.notEmpty),1);
							return;
						}
						if (bUpdate){
							// 修改
							if (!her.getEtText().equals(model.getName())){
								updatePresetName(dialog, her.getEtText(), model, position);
							}
						}else{
							// 添加
							addPresetLoc(dialog, her.getEtText(), position);
						}
						
					}
				}).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
					@Override
					public void onClick(View v) {}
				});
        her.show();
    }

    private void presetDelete(Dialog_PresetLoc dialog, GetPresetPointListRes.CollectionModel model,int index){
        // 删除预置点
        Dialog_AlterSheet her = new Dialog_AlterSheet(act_device_detail.this);
        her.setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setTitleVisiable(View.GONE)
                .setMessage(getString(R.string.device_presetloc_delete))
                .setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allBtnClicklimit(false);
                        deletePresetLoc(dialog, model.getPresetIndex());
                    }
                }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {}
                });
        her.show();
    }

	/**
	 * presetIndex is the slot passed on to saveDevicePreset. The still frame is taken before the
	 * save call, which names the cover file it should use.
	 */
	private void addPresetLoc(Dialog_PresetLoc dialog,String presetname, int presetIndex){
		// 首先静帧图存本地
		takeCover();
		
		// The cover path is one fixed file under the device's uid folder. For example, uid "abc"
		// gives APP_PATH + "abc/cover.jpg".
		String covername = Constant.APP_PATH + cameraModel.getUid() + File.separator+ "cover.jpg";//封面文件

		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).saveDevicePreset(viewBinding.playerMain, presetIndex, presetname, covername, new IResultCallback() {

			@Override
			public void onError(int i, String s) {
				runOnUiThread(()->{
					// On a token error the toast is shown first and logout follows 1500 ms later.
					// An empty message for any other error means no toast at all.
					if (ErrorCodeUtils.isTokenError(i)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i, s);
						SysUtils.showToast(act_device_detail.this, theStr, 1);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
					}
				});
			}

			@Override
			public void onSuccess() {
				//重新拉取预置点
				getPresetList(dialog);
			}
		});
	}

	private void updatePresetName(Dialog_PresetLoc dialog,String name, GetPresetPointListRes.CollectionModel model, int position){
		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).updateDevicePresetName(model.getPresetIndex(), name, new IResultCallback() {

			@Override
			public void onError(int i, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i, s);
						SysUtils.showToast(act_device_detail.this, theStr, 1);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
					}
				});
			}

			@Override
			public void onSuccess() {
				// position counts from 1, so the list index is position - 1, and a position of 0
				// would throw IndexOutOfBoundsException. Only that one row is renamed and
				// refreshed; the list is not fetched again.
				presetList.get(position -1).setName(name);
				dialog.getApt().notifyItemChanged(position - 1);
			}
		});
	}

	/**
	 * Despite its name, position here is the preset's device index from getPresetIndex(), not a
	 * row in the list.
	 */
	private void deletePresetLoc(Dialog_PresetLoc dialog, int position){
		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).deleteDevicePreset(position, new IResultCallback() {

			@Override
			public void onError(int i, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i, s);
						SysUtils.showToast(act_device_detail.this, theStr, 1);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
						ZtLog.getInstance().e(TAG, "deleteItem position=" + position + "删除失败; code=" +i+"error="+s);
					}
				});
			}

			@Override
			public void onSuccess() {
				ZtLog.getInstance().e(TAG, "deleteItem position=" + position + "删除成功");
				// After a delete the whole list is fetched again, because the local presetList
				// does not change on its own.
				getPresetList(dialog);
			}
		});
	}

	public void ptzToPreset(int index){
		// A preset move is only sent while the player is selected, which onPause clears once
		// stopRealPlay succeeds. It is refused while video talk is on.
		if (!viewBinding.playerMain.isSelected())return;
		if (viewBinding.tvVedioCall.isSelected()) {
			SysUtils.showToast(act_device_detail.this, getString(R.string.please_close_audio),1);
			return;
		}

		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).preGo(index, new IResultCallback() {
			@Override
			public void onSuccess() {
				// On success the preset dialog is closed if it is still showing.
				if (dialogPreset != null && dialogPreset.isShowing()) {
					dialogPreset.dismiss();
				}
				ZtLog.getInstance().e(TAG, "ptzToCollection position=" + index + "成功");
			}

			@Override
			public void onError(int i1, String s) {
				runOnUiThread(()->{
					if (ErrorCodeUtils.isTokenError(i1)) {
						//string解析
						String theStr = ErrorCodeUtils.getTokenErrorCodeStr(act_device_detail.this, i1, s);
						SysUtils.showToast(act_device_detail.this, theStr, 1);
						viewBinding.devicedetailTop.tvTitle.postDelayed(() -> receviceLogout(), 1500);
						return;
					}else{
						String theStr = ErrorCodeUtils.getErrorCodeStr(act_device_detail.this, i1,s);
						if (TextUtils.isEmpty(theStr)) {
							return;
						}
						SysUtils.showToast(act_device_detail.this, theStr, 1 );
					}
				});
			}
		});
	}

	private int newResize;

	private void getNewResize(){
		HashMap<String,Object> map = new HashMap<>();
		map.put("uid", cameraModel.getUid());
		apiStores().net_appResizeTo300(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
					@Override
					public void onSuccess(String s, String s1) {

						System.out.println("------>>>resize返回"+s);
						JSONObject jsonObject = JSONObject.parseObject(s);
						// newResize changes only when the reply has "interpolation". Otherwise it
						// keeps its earlier value, which starts at 0.
						if (jsonObject.containsKey("interpolation")){
							newResize = jsonObject.getIntValue("interpolation");
						}
					}

					@Override
					public void onError(int i, String s) {
						System.out.println("------>>>resize返回失败");
					}

					@Override
					public void onFinish() {

					}
				});
	}

	private void getCardStatu(){
		// The card status is only checked for camera type 1.
		if (cameraModel.getCameraType() == 1) {
			HashMap<String,Object> map = new HashMap<>();
			map.put("iccid", cameraModel.getIccid());
			map.put("language", SysUtils.getLocalStr(act_device_detail.this));
			apiStores().net_cardstatus(ZtAppSdk.getInstance().getUserManager().getLocalUserInfo().getToken(), map).subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread()).subscribeWith(new ApiCallback() {
						@Override
						public void onSuccess(String s, String s1) {
							cardstatusBean cardstatusBean = JSONObject.parseObject(s, com.lorvelin.sulink.entity.cardstatusBean.class);
							// The tip is hidden only when the card status is 1 and more than 7
							// days remain. With status 1 and 30 days it is hidden. With status 0
							// and 30 days it shows the "stop" text. With 5 days it shows the
							// "unenough" text, whatever the status.
							viewBinding.tv4gStatusTip.setVisibility(cardstatusBean.getCardStatus() == 1 && cardstatusBean.getRemainingDays() > 7 ? View.GONE: View.VISIBLE);
                            viewBinding.tv4gStatusTip.setText(getString(cardstatusBean.getRemainingDays() <= 7 ? R.string.str_service_unenough : R.string.str_service_stop));
							// Only 7 or fewer remaining days also opens the dialog.
							if (cardstatusBean.getRemainingDays() <= 7) {
								new Dialog_cardstatu(act_device_detail.this)
										.setCancelable(true)
										.setCanceledOnTouchOutside(true)
										.setOperationAndListener(cameraModel.getName(), cardstatusBean.getMessage(), v -> {
											// 前往充值服务界面
											Bundle bundle = new Bundle();
											bundle.putInt("type", 3);
											// The web page gets type 3 and the investment path for
											// this model followed by the iccid.
											bundle.putString("curdeviceuid", CameraModelCheck.getInvestPath(cameraModel)+cameraModel.getIccid());
											SysUtils.toActivity(act_device_detail.this, act_webcloud.class, bundle);
										}).show();
							}
						}

						@Override
						public void onError(int i, String s) {

						}

						@Override
						public void onFinish() {

						}
					});
		}
	}
	/**
	 * 切换主显示屏和播放视图的显示
	 */
	private void exchangeMainDisplayWithPlayer(ScaleTextureView scaleTextureView) {
		// The swap works only in landscape. It does nothing if the view is already in the main
		// container or the main container has no ScaleTextureView.
		if (isPortrait) return;
		if (null == scaleTextureView) return;
		if (scaleTextureView.getParent() == viewBinding.vContainerMain) return;
		// 播放中画面
		ScaleTextureView scaleTextureView1 = null;
        for (int i = 0; i < viewBinding.vContainerMain.getChildCount(); i++) {
            View child = viewBinding.vContainerMain.getChildAt(i);
            if (child instanceof ScaleTextureView) {
                scaleTextureView1 = (ScaleTextureView) child; break;
            }
        }

        if (null == scaleTextureView1) return;
        // 当前需要进行切换显示的小视图
        final ViewGroup vgPlayerParent = (ViewGroup) scaleTextureView.getParent();
        if (null == vgPlayerParent) return;
        // 原显示上图所在的控件
        final ViewGroup vgMainParent = viewBinding.vContainerMain;
        // Both views are detached before either is reattached, because a view cannot be attached
        // to a second parent while it still has one.
        ReflectMethodUtil.detachViewFromParent(vgMainParent, scaleTextureView1);
        ReflectMethodUtil.detachViewFromParent(vgPlayerParent, scaleTextureView);
        // -1 is MATCH_PARENT, so each view fills its new container. Index 0 places it beneath the
        // container's other children.
        ConstraintLayout.LayoutParams lpMain = new ConstraintLayout.LayoutParams(-1, -1);
        ConstraintLayout.LayoutParams lpPlayer = new ConstraintLayout.LayoutParams(-1, -1);
        ReflectMethodUtil.attachViewToParent(vgMainParent,scaleTextureView, 0, lpMain);
        ReflectMethodUtil.attachViewToParent(vgPlayerParent, scaleTextureView1, 0, lpPlayer);

		// 布局重绘
		vgMainParent.requestLayout();
		vgMainParent.invalidate();
		vgPlayerParent.requestLayout();
		vgPlayerParent.invalidate();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ZtLog.getInstance().e(TAG, "onPause");
		// Talk and recording are stopped before live play is stopped. A popfuncList entry 1 value
		// above 0 marks recording in progress.
		if (viewBinding.tvVedioCall.isSelected()) {
            videoTalk(true);
        }
		if (popfuncList.get(1).getValue() > 0) {// 视频录制中
            stopRecord();
        }
		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
			@Override
			public void onError(int i, String s) {
				ZtLog.getInstance().e(TAG,"stopRealPlay onError code = " + i + ", error = " + s);
			}

			@Override
			public void onSuccess() {
				viewBinding.playerMain.setSelected(false);
				ZtLog.getInstance().e(TAG,"stopRealPlay onSuccess");
			}
		});
		// The screen may turn off again once the page is paused.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	@Override
	protected void DestroyEvent() {
		// Popups are dismissed here so none stays attached to a window that is being destroyed.
		if (null != popDrawerWindow && popDrawerWindow.isShowing()) popDrawerWindow.dismiss();
		if (null != popFuncTipWindow && popFuncTipWindow.isShowing()) popFuncTipWindow.dismiss();

		if (viewBinding.tvVedioCall.isSelected()) {// 取消对讲
            videoTalk(true);
        }
		if (popfuncList.get(1).getValue() > 0) {// 正在录制视频
            stopRecord();
        }

		ZtAppSdk.getInstance().getDeviceControlManager(cameraModel).stopRealPlay(new IResultCallback() {
			@Override
			public void onError(int i, String s) {
			}

			@Override
			public void onSuccess() {
			}
		});

		EventBus.getDefault().unregister(this);
		// Pending messages are dropped so no queued work runs after destroy.
		handler.removeCallbacksAndMessages(null);
		handlerPlayTime.removeCallbacksAndMessages(null);
	}

}
