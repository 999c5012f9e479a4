/*
 * Shows a bottom sheet that lists BLE devices one per row, lets the user pick one, and reports the
 * pick when the next button is tapped. The constructor builds the dialog and its window. initEvent
 * must run before addData, updateData or uidInDevlist, since it creates the list and adapter that
 * those methods use. The dialog and the nested adapter share one ArrayList by reference, so
 * entries added or replaced here reach the adapter after its notify call. The adapter holds the
 * selected row index, which starts at 0, and the next button reads it back through getSelectindex
 * and getSelectBean.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvelin.sulink.R;
import com.lorvelin.sulink.entity.MyBleDeviceBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class Dialog_BleDevice {
    private Context context;
    private Dialog dialog;
    private RecyclerView rvDevlist;
    private AppCompatImageView ivClose;
    private AppCompatTextView tvNext;
    private Display display;
    private adapter apt;
    /**
     * Null until initEvent runs; it is the same list object the adapter reads.
     */
    private ArrayList<MyBleDeviceBean> devlist;

    public Dialog_BleDevice(Context context){
        super();
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init();
    }
    @SuppressLint("SetTextI18n")
    private Dialog_BleDevice init(){
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_bledevice, null);
        // The minimum width is the full display width, so the sheet spans the screen even when the
        // layout's content is narrower.
        inflate.setMinimumWidth(display.getWidth());
        rvDevlist = inflate.findViewById(R.id.rv_devlist);
        ivClose = inflate.findViewById(R.id.iv_close);
        tvNext = inflate.findViewById(R.id.tv_next);
        this.dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        this.dialog.setContentView(inflate);
        //自定义Dialog位置
        Window window = this.dialog.getWindow();
        // Left-bottom gravity with zero x and y offsets puts the window flush in the bottom-left
        // corner; with the full-width minimum it forms a bottom sheet.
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
                // The decor no longer fits system windows, so content would draw under the
                // navigation bar. The bottom system-bar inset, for example 48 px, becomes the
                // bottom padding, and the other three paddings keep their inflated values.
                Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // 底部留出系统栏的高度
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBarInsets.bottom);
                // The insets are returned unconsumed, so the sheet's children still receive them.
                return insets;
            });
            ViewCompat.requestApplyInsets(inflate);
        }
        return this;
    }

    public interface nextClick{
        void click(MyBleDeviceBean bean,int index);
    }
    public Dialog_BleDevice initEvent(nextClick nextClick){
        // Each call starts a fresh empty list and adapter, so rows added before the call are
        // dropped.
        devlist = new ArrayList<>();
        apt = new adapter(context,devlist);
        // After every layout, each row not yet MATCH_PARENT wide is set to it, overriding the width
        // from the item layout. Setting it again on a row that has it asks for a new layout, so with
        // two rows or more the list laid itself out again on every frame.
        rvDevlist.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != null && child.getLayoutParams().width != ViewGroup.LayoutParams.MATCH_PARENT) {
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        child.setLayoutParams(layoutParams);
                    }
                }
            }
        });
        tvNext.setOnClickListener(v->{
            // With no devices nothing is reported, and getSelectBean is reached only when
            // selectindex is a valid position in the list.
            if (!devlist.isEmpty()&&apt.getSelectindex()<devlist.size()){
                if (nextClick!=null){
                    nextClick.click(apt.getSelectBean(), apt.getSelectindex());
                }
            }
        });
        rvDevlist.setAdapter(apt);
        // Without an item animator, the two notifyItemChanged calls made on selection move the
        // selected state without a change animation.
        rvDevlist.setItemAnimator(null);
        ivClose.setOnClickListener(v->{
            dialog.dismiss();
        });
        return this;
    }

    public void addData(MyBleDeviceBean mydevice){
        devlist.add(mydevice);
        // Rebinds every row, not just the new one, and leaves the selection index as it is, so row
        // 0 is selected when the first device arrives.
        apt.notifyDataSetChanged();
    }

    public void updateData(MyBleDeviceBean mydevice){
        for (int i = 0; i < devlist.size(); i++) {
            // Matches on devid and replaces only the first match; a device that is not in the list
            // is ignored, not added.
            if (devlist.get(i).getDevid().equals(mydevice.getDevid())) {
                devlist.set(i,mydevice);
                apt.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Returns the first bean whose devid equals the argument, or null when none does.
     */
    public MyBleDeviceBean uidInDevlist(String devid){
        for (MyBleDeviceBean bean : devlist) {
            if (bean.getDevid().equals(devid)){
                return bean;
            }
        }
        return null;
    }

    public void show(){
        this.dialog.show();
    }
    public boolean isShowing(){
        return this.dialog.isShowing();
    }
    public void dismiss(){
        this.dialog.dismiss();
    }
    public Dialog_BleDevice setCancelable(boolean cancel){
        this.dialog.setCancelable(cancel);
        return this;
    }
    public Dialog_BleDevice setCanceledOnTouchOutside(boolean cancel){
        this.dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public static class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {
        /**
         * Starts at 0, so the first row is selected before any tap.
         */
        private int selectindex;
        private Context context;
        private ArrayList<MyBleDeviceBean> devlist;
        public adapter(Context context,ArrayList<MyBleDeviceBean> devlist){
            this.context = context;
            this.devlist = devlist;
        }
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blelist,parent,false);
            return new ViewHolder(inflater);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            MyBleDeviceBean mydevice = devlist.get(position);
            holder.tvUid.setText(mydevice.getDevid());
            // Every bind sets the selected state, so a recycled row never keeps a check from the
            // row it showed before.
            holder.imgSelect.setSelected(this.selectindex==position);
            Glide.with(context)
                    .load(mydevice.getLogoPath())
                    .fitCenter()
                    .into(holder.ivDevLogo);
            holder.llItem.setOnClickListener(v -> {
                // The click lambda outlives this bind, so it reads the holder's current position;
                // NO_POSITION, which means a pending update or removal, is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                int oldindex = selectindex;
                selectindex = pos;
                // Both the old and the new row are rebound so the check moves: tapping row 2 while
                // row 0 is selected rebinds rows 0 and 2.
                notifyItemChanged(oldindex);
                notifyItemChanged(selectindex);
            });
        }
        @Override
        public int getItemCount() {
            return devlist.size();
        }

        private int getSelectindex(){
            return selectindex;
        }
        /**
         * There is no bounds check here, so callers must first compare selectindex with the list
         * size, as the next button does.
         */
        private MyBleDeviceBean getSelectBean(){
            return devlist.get(selectindex);
        }
        class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout llItem;
            RoundedImageView ivDevLogo;
            AppCompatTextView tvUid;
            AppCompatImageView imgSelect;

            public ViewHolder(@NonNull View v) {
                super(v);
                llItem = v.findViewById(R.id.ll_item);
                ivDevLogo = v.findViewById(R.id.iv_devlogo);
                tvUid = v.findViewById(R.id.tv_uid);
                imgSelect = v.findViewById(R.id.img_select);
            }
        }
    }
}
