package com.lorvelin.sulink.activity.device;

import android.view.View;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.aidriving.library_core.platform.bean.response.GetDeviceListRes;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.databinding.ActDeviceDetailBinding;
import com.lorvelin.sulink.utils.CameraModelCheck;
import com.lorvelin.sulink.utils.SpUtils;

/**
 * Camera detail screen that switches between a portrait layout and a landscape fullscreen by
 * rewriting the constraint params of the video containers, joystick and overlays in code. In both
 * modes screenWidth is treated as the short side: it is the width in portrait and the height in
 * landscape.
 */
public class act_device_detail extends BaseActivity<ActDeviceDetailBinding> {
    private GetDeviceListRes.CameraModel cameraModel;
    private int screenWidth;
    private int screenHeight;
    /**
     * Height-to-width ratio of every video container. 9f forces float division, since 9 / 16 in
     * int arithmetic would be 0.
     */
    private float splitRate = 9f / 16;

    //横屏全屏
    private void landscapeScreen() {
        viewBinding.devicedetailTop.rootView.setVisibility(View.GONE);
        viewBinding.llBottom.setVisibility(View.GONE);

        viewBinding.tvChangeDevice.setVisibility(View.GONE);
        viewBinding.llScaleMain.setVisibility(View.GONE);
        viewBinding.llScaleSub1.setVisibility(View.GONE);
        viewBinding.llScaleSub2.setVisibility(View.GONE);
        viewBinding.vJoystick.setVisibility(View.GONE);
        viewBinding.llJoystick.setVisibility(View.GONE);
        viewBinding.llPtz.setVisibility(View.GONE);
        viewBinding.tvDrawerscreen.setVisibility(View.GONE);
        viewBinding.llPreviewTop.setVisibility(View.GONE);
        viewBinding.llHangup.setVisibility(View.GONE);
        viewBinding.llSingle.setVisibility(View.GONE);

        viewBinding.llFullscreenLeft.setVisibility(View.VISIBLE);
        viewBinding.llApayview.rootView.setVisibility(View.GONE);

        viewBinding.llFullscreenRight.setVisibility(View.VISIBLE);
        viewBinding.vFullscreenBattery.setMainBackColor(getColor(R.color.white40));
        viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
        viewBinding.ivShowFullscreenJoystick.setSelected(false);

        viewBinding.llDeviceStatus.setVisibility(View.GONE);

        // This depends on vContainerSub1's visibility as set per camera model by verticalScreen.
        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            viewBinding.tvDrawerFullscreen.setVisibility(View.VISIBLE);
        }

        //重置位置
        ConstraintLayout.LayoutParams joystickFullscreenLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vJoystickFullscreen.getLayoutParams();
        // All eight edge constraints are cleared first, so anchors from the portrait layout cannot
        // remain alongside the new bottom-left anchors.
        joystickFullscreenLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        // The landscape joystick is 140 dp at bottom-left. Portrait puts it at 100 dp
        // bottom-right.
        joystickFullscreenLayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp140);
        joystickFullscreenLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp140);
        joystickFullscreenLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp20);
        joystickFullscreenLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp20);
        viewBinding.vJoystickFullscreen.setLayoutParams(joystickFullscreenLayoutParams);

        //减去两侧边距
        int windowHeight = screenHeight - getResources().getDimensionPixelOffset(R.dimen.dp74) * 2;
        //按比例取能放下的最大尺寸
        if (windowHeight * splitRate > screenWidth) {
            // Example: screenWidth 1080, screenHeight 2400, dp74 at 222 px gives windowHeight
            // 1956. 1956 × 0.5625 ≈ 1100 exceeds 1080, so the height is capped at 1080 and the
            // width becomes 1080 / 0.5625 = 1920.
            viewBinding.vContainerMain.getLayoutParams().width = (int) (screenWidth / splitRate);
            viewBinding.vContainerMain.getLayoutParams().height = screenWidth;
        } else {
            viewBinding.vContainerMain.getLayoutParams().width = windowHeight;
            viewBinding.vContainerMain.getLayoutParams().height = (int) (windowHeight * splitRate);
        }

        if (viewBinding.vContainerSub1.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams containrerSub1LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
            containrerSub1LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            // The subtraction and halving are integer arithmetic before the float division. With
            // screenWidth 1080 and dp100 at 300 px, the height is 390 and the width is 390 /
            // 0.5625 ≈ 693. Two stacked subs then take 10 + 390 + 2 + 390 = 792 px.
            containrerSub1LayoutParams.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            containrerSub1LayoutParams.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            containrerSub1LayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            containrerSub1LayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub1.setLayoutParams(containrerSub1LayoutParams);
            viewBinding.vContainerSub1.setCanDraggle(true);
        }

        if (viewBinding.vContainerSub2.getVisibility() == View.VISIBLE) {
            ConstraintLayout.LayoutParams containrerSub2LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
            containrerSub2LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
            containrerSub2LayoutParams.width = (int) ((screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2 / splitRate);
            containrerSub2LayoutParams.height = (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp100)) / 2;
            // Sub2 is anchored to sub1's bottom with a dp2 gap, so its position depends on sub1
            // being visible and laid out.
            containrerSub2LayoutParams.topToBottom = viewBinding.vContainerSub1.getId();
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            containrerSub2LayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
            viewBinding.vContainerSub2.setLayoutParams(containrerSub2LayoutParams);
            viewBinding.vContainerSub2.setCanDraggle(true);
        }


        // In landscape llPreview takes the short screen side as its full height. verticalScreen
        // restores WRAP_CONTENT.
        viewBinding.llPreview.getLayoutParams().height = screenWidth;


        // FLAG_FULLSCREEN hides the status bar. verticalScreen clears it again, so the two methods
        // must stay paired.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //竖屏
    private void verticalScreen() {
        viewBinding.devicedetailTop.rootView.setVisibility(View.VISIBLE);
        viewBinding.llBottom.setVisibility(View.VISIBLE);

        viewBinding.tvChangeDevice.setVisibility(View.VISIBLE);
        // llHangup follows the selected state of tvVedioCall, so returning to portrait keeps an
        // active call's hang-up control.
        viewBinding.llHangup.setVisibility(viewBinding.tvVedioCall.isSelected() ? View.VISIBLE : View.GONE);
        // This dereferences cameraModel, so it must be set before the first portrait pass.
        // llSingle shows only when ddnsStatus is 1.
        viewBinding.llSingle.setVisibility(cameraModel.ddnsStatus == 1 ? View.VISIBLE : View.GONE);

        viewBinding.llFullscreenLeft.setVisibility(View.GONE);
        viewBinding.llFullscreenRight.setVisibility(View.GONE);

        //重置
        viewBinding.ivShowFullscreenJoystick.setSelected(false);
        viewBinding.tvDrawerFullscreen.setVisibility(View.GONE);
        viewBinding.tvDrawerscreen.setVisibility(CameraModelCheck.isThreeScreen(cameraModel) ? View.VISIBLE : View.GONE);

        viewBinding.llPreviewTop.setVisibility(View.VISIBLE);
        // The pay view shows only when the cloud validity check fails, isViewer is false and the
        // country check passes.
        viewBinding.llApayview.rootView.setVisibility(CameraModelCheck.isWithinTheValidityOfCloudWithStatus(cameraModel) ||
                SpUtils.get(this,"isViewer",true) || !SpUtils.isCountryCN(this) ? View.GONE : View.VISIBLE);
        viewBinding.llDeviceStatus.setVisibility(View.VISIBLE);

        ConstraintLayout.LayoutParams joystickFullscreenLayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vJoystickFullscreen.getLayoutParams();
        joystickFullscreenLayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        joystickFullscreenLayoutParams.width = getResources().getDimensionPixelOffset(R.dimen.dp100);
        joystickFullscreenLayoutParams.height = getResources().getDimensionPixelOffset(R.dimen.dp100);
        joystickFullscreenLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        joystickFullscreenLayoutParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
        joystickFullscreenLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.dp10);
        viewBinding.vJoystickFullscreen.setLayoutParams(joystickFullscreenLayoutParams);

        // Portrait main view example: a width of 1080 px gives 1080 × 0.5625 = 607.5, truncated to
        // 607.
        viewBinding.vContainerMain.getLayoutParams().width = screenWidth;
        viewBinding.vContainerMain.getLayoutParams().height = (int) (screenWidth * splitRate);

        // Three-screen is checked first. A model matching none of the three checks leaves the
        // joystick, containers and llPtz with whatever visibility they already had.
        if (CameraModelCheck.isThreeScreen(cameraModel)) {
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.VISIBLE);
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);


            drawerScreen();
        } else if (CameraModelCheck.isDoubleScreen(cameraModel)) {
            viewBinding.vJoystick.setVisibility(View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.VISIBLE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            viewBinding.llPtz.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            drawerScreen();
        } else if (CameraModelCheck.isSingleScreen(cameraModel)) {
            viewBinding.vJoystick.setVisibility(CameraModelCheck.isSupportPanTitle(cameraModel) ? View.VISIBLE : View.GONE);
            viewBinding.vJoystickFullscreen.setVisibility(View.GONE);
            viewBinding.vContainerSub1.setVisibility(View.GONE);
            viewBinding.vContainerSub2.setVisibility(View.GONE);
            viewBinding.llPtz.setVisibility(View.GONE);
        }

        viewBinding.llPreview.getLayoutParams().height = ConstraintLayout.LayoutParams.WRAP_CONTENT ;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void drawerScreen() {
        ConstraintLayout.LayoutParams containrerSub1LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub1.getLayoutParams();
        // Cleared because the two branches below use different horizontal anchors. A leftover
        // rightToLeft from side-by-side mode would otherwise constrain the full-width case.
        containrerSub1LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        // A double-screen model always gets full width here, since verticalScreen sets its
        // vContainerSub2 to GONE and nothing shares the row.
        if (!viewBinding.tvDrawerscreen.isSelected() && !CameraModelCheck.isDoubleScreen(cameraModel)) {
            // Side-by-side halves: with 1080 px and dp2 at 6 px, the width is 1074 / 2 = 537 and
            // the height is 0.5625 × 1074 / 2 ≈ 302. 537 + 6 + 537 fills the width exactly.
            containrerSub1LayoutParams.width = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2);
            containrerSub1LayoutParams.height = (int) (splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2.0F);
            containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.rightToLeft = viewBinding.vContainerSub2.getId();
            containrerSub1LayoutParams.topToBottom = viewBinding.vContainerMain.getId();
            containrerSub1LayoutParams.leftMargin = 0;
            containrerSub1LayoutParams.rightMargin = 0;
            containrerSub1LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
        } else {
            //全屏显示
            containrerSub1LayoutParams.width = screenWidth;
            containrerSub1LayoutParams.height = (int) (screenWidth * splitRate);
            containrerSub1LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub1LayoutParams.topToBottom = viewBinding.vContainerMain.getId();
            containrerSub1LayoutParams.leftMargin = 0;
            containrerSub1LayoutParams.rightMargin = 0;
            containrerSub1LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
        }

        viewBinding.vContainerSub1.setLayoutParams(containrerSub1LayoutParams);
        // Portrait containers are fixed in place. Only landscapeScreen turns dragging on.
        viewBinding.vContainerSub1.setCanDraggle(false);

        ConstraintLayout.LayoutParams containrerSub2LayoutParams = (ConstraintLayout.LayoutParams) viewBinding.vContainerSub2.getLayoutParams();
        containrerSub2LayoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.bottomToTop = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
        containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET;
        // Only the drawer toggle decides sub2's layout. For double-screen models this still runs
        // even though sub2 is GONE.
        if (viewBinding.tvDrawerscreen.isSelected()) {
            //全屏显示
            containrerSub2LayoutParams.width = screenWidth;
            containrerSub2LayoutParams.height = (int) (screenWidth * splitRate);
            containrerSub2LayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.topToBottom = viewBinding.vContainerSub1.getId();
            containrerSub2LayoutParams.leftMargin = 0;
            containrerSub2LayoutParams.rightMargin = 0;
            containrerSub2LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
        } else {
            containrerSub2LayoutParams.width = (int) ((float) (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2);
            containrerSub2LayoutParams.height = (int) (splitRate * (screenWidth - getResources().getDimensionPixelOffset(R.dimen.dp2)) / 2.0F);
            containrerSub2LayoutParams.leftToRight = viewBinding.vContainerSub1.getId();
            containrerSub2LayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            containrerSub2LayoutParams.topToBottom = viewBinding.vContainerMain.getId();
            containrerSub2LayoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            containrerSub2LayoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp2);
            containrerSub2LayoutParams.rightMargin = 0;
        }

        viewBinding.vContainerSub2.setLayoutParams(containrerSub2LayoutParams);
        viewBinding.vContainerSub2.setCanDraggle(false);

        // setX/setY pin each container to the position its constraints and margins describe,
        // replacing any earlier translation offset. This is posted, so the bounds of
        // vContainerMain and vContainerSub1 are read after this method returns rather than
        // mid-update.
        viewBinding.vContainerMain.post(() -> {
            int x = (int) containrerSub1LayoutParams.leftMargin;
            int y = (int) containrerSub1LayoutParams.topMargin;
            // drawerScreen always anchors sub1 below vContainerMain, so y becomes the main view's
            // bottom plus the dp2 margin. x stays at leftMargin, which both branches set to 0.
            if (containrerSub1LayoutParams.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                //获取上一个控件
                View beforView = viewBinding.vContainerMain;
                if (beforView != null)
                    y = (int) (beforView.getY() + beforView.getHeight() + y);
            }
            viewBinding.vContainerSub1.setX(x);
            viewBinding.vContainerSub1.setY(y);
            viewBinding.vContainerSub1.requestLayout();
            viewBinding.vContainerSub1.invalidate();

            int x1 = (int) containrerSub2LayoutParams.leftMargin;
            int y1 = (int) containrerSub2LayoutParams.topMargin;
            // Side by side, x1 becomes sub1's right edge plus the dp2 margin. For example, 0 + 537
            // + 6 = 543 with a 1080 px screen and dp2 at 6 px.
            if (containrerSub2LayoutParams.leftToRight != ConstraintLayout.LayoutParams.UNSET) {
                //获取上一个控件
                View beforView = viewBinding.vContainerSub1;
                if (beforView != null)
                    x1 = (int) (beforView.getX() + beforView.getWidth() + x1);
            }
            if (containrerSub2LayoutParams.topToBottom != ConstraintLayout.LayoutParams.UNSET) {
                // When x1 is still 0, sub2 has no left neighbour and spans the full width, so it
                // stacks under sub1. Otherwise it sits beside sub1, and its top follows
                // vContainerMain's bottom, as sub1's does.
                View beforView = x1 == 0 ? viewBinding.vContainerSub1 : viewBinding.vContainerMain;
                if (beforView != null)
                    y1 = (int) (beforView.getY() + beforView.getHeight() + y1);
            }
            viewBinding.vContainerSub2.setX(x1);
            viewBinding.vContainerSub2.setY(y1);
            viewBinding.vContainerSub2.requestLayout();
            viewBinding.vContainerSub2.invalidate();
        });
    }

}
