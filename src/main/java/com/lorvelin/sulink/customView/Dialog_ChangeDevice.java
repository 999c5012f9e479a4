/*
 * Shows a bottom sheet with a horizontal list of cameras, each with a cover image and a name, and
 * a flag on the camera whose uid matches the given one. setDataClick builds the adapter from the
 * caller's list and wraps the caller's click so the dialog closes after each pick. The nested
 * adapter reads each cover image from a file path built from the app path and the camera uid. It
 * passes the tapped CameraModel and its bind-time position back through itemClick.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aidriving.library_core.platform.bean.response.GetDeviceListRes.CameraModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.utils.Constant;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;

public class Dialog_ChangeDevice {
    private Context context;
    private Dialog dialog;
    private AppCompatTextView tvTitle;
    private RecyclerView rvDevice;
    private Display display;
    public Dialog_ChangeDevice(Context context){
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init();
    }

    private Dialog_ChangeDevice init() {
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_change_device, null);
        // The full display width as minimum width, combined with the bottom-left gravity below,
        // makes the window span the screen as a bottom sheet.
        inflate.setMinimumWidth(display.getWidth());
        rvDevice = inflate.findViewById(R.id.rv_device);
        tvTitle = inflate.findViewById(R.id.tv_title);
        this.dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        this.dialog.setContentView(inflate);
        //自定义Dialog位置
        Window window = this.dialog.getWindow();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.x = 0;
        attributes.y =0;
        window.setAttributes(attributes);
        if(window!=null){
            // 去除适应
            WindowCompat.setDecorFitsSystemWindows(window, false);
            // 导航栏设置透明
            window.setNavigationBarColor(Color.TRANSPARENT);
            // 状态栏设置透明
            window.setStatusBarColor(Color.TRANSPARENT);
            // 设置监听
            ViewCompat.setOnApplyWindowInsetsListener(inflate, (v, insets) -> {
                // With decor fitting turned off, the bottom padding is set to the system-bar inset
                // so the list stays above the navigation bar.
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // 底部留出系统栏的高度
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBarInsets.bottom);
                return insets;
            });
            ViewCompat.requestApplyInsets(inflate);
        }
        return this;
    }

    public static class adapter extends RecyclerView.Adapter<adapter.ViewHolder>{
        private Context context;
        /**
         * Identifies the camera to flag; every bind calls equals on it, so it must not be null.
         */
        private String uid;
        /**
         * Held by reference, not copied.
         */
        private ArrayList<CameraModel> list;
        private itemClick click;
        public adapter(Context context, String uid, ArrayList<CameraModel> list, itemClick click) {
            this.context = context;
            this.uid = uid;
            this.list = list;
            this.click = click;
        }

        public interface itemClick{
            void select(CameraModel cameraModel,int index);
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device,parent,false);
            return new ViewHolder(inflater);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            CameraModel cameraModel = list.get(position);
            // The cover path is APP_PATH + uid + separator + "cover.jpg"; uid abc with a '/'
            // separator gives APP_PATH + "abc/cover.jpg".
            String url = Constant.APP_PATH + cameraModel.getUid() + File.separator + "cover.jpg";
            // Glide's memory and disk caches are both skipped, so a cover file rewritten at the
            // same path is read fresh on each bind instead of showing the earlier image; the
            // placeholder shows while loading or when the file is missing.
            Glide.with(context)
                    .load(url)
                    .placeholder(R.mipmap.bg_defalut_preview)
                    .dontAnimate()
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(holder.ivPreview);
            holder.tvDevicename.setText(cameraModel.getName());
            // Only the row whose uid equals the given uid shows the flag; every other row is set
            // to GONE, so recycled rows don't keep it.
            holder.tvFlag.setVisibility(uid.equals(cameraModel.getUid())? View.VISIBLE:View.GONE);
            holder.llDevice.setOnClickListener(v -> {
                if (click!=null){
                    // Passes the position from this bind, not the holder's current adapter
                    // position.
                    click.select(cameraModel, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llDevice;
            RoundedImageView ivPreview;
            AppCompatTextView tvDevicename;
            AppCompatTextView tvFlag;

            public ViewHolder(@NonNull View v) {
                super(v);
                llDevice = v.findViewById(R.id.ll_device);
                ivPreview = v.findViewById(R.id.iv_preview);
                tvDevicename = v.findViewById(R.id.tv_devname);
                tvFlag = v.findViewById(R.id.tv_flag);
            }
        }
    }

    public Dialog_ChangeDevice setDataClick(String uid,ArrayList<CameraModel> list,adapter.itemClick click){
        // The wrapper runs the caller's callback when there is one and then dismisses, so a tap
        // closes the dialog even when click is null.
        adapter apt = new adapter(context, uid, list, (cameraModel, index) -> {
            if (click!=null){
                click.select(cameraModel, index);
            }
            dialog.dismiss();
        });
        // Rows are laid out left to right in a horizontal linear list.
        rvDevice.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // Each call installs a new adapter, replacing any earlier list and callback.
        rvDevice.setAdapter(apt);
        return this;
    }

    /**
     * 显示Dialog
     */
    public void show(){
        this.dialog.show();
    }
    public boolean isShowing(){
        return this.dialog.isShowing();
    }
    public void dismiss(){
        this.dialog.dismiss();
    }

    public Dialog_ChangeDevice setCancelable(boolean cancel){
        this.dialog.setCancelable(cancel);
        return this;
    }
    public Dialog_ChangeDevice setCanceledOnTouchOutside(boolean cancel){
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
}
