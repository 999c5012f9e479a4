/*
 * Builds a bottom-anchored single-choice picker dialog with a title, a subtitle, a list of
 * selectValueBean rows and an OK button. The constructor reads the default display and calls init,
 * which inflates the layout, looks up the views, creates the Dialog and makes its window draw edge
 * to edge. setDataClick must then be called to fill the list: it builds the nested adapter, which
 * alone tracks the chosen row, and wires OK to report that row to the callback before dismissing.
 * The show, dismiss and cancel methods pass straight through to the one Dialog, and the setters
 * return this so calls can be chained.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.entity.selectValueBean;

import java.util.List;

//select框
public class Dialog_SelectListValue {

    private Context context;
    private Dialog dialog;
    private RecyclerView rvValue;
    private AppCompatTextView tvtitle;
    private AppCompatTextView tvsubtitle;
    private AppCompatTextView tvOk;
    /**
     * Used only so init can make the content at least as wide as the screen.
     */
    private Display display;

    public Dialog_SelectListValue(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        // init builds every view, so every other method relies on the constructor having run it.
        init();
    }

    @SuppressLint("SetTextI18n")
    private Dialog_SelectListValue init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selectlistvalue, null);
        // Display.getWidth gives the width in pixels, so the sheet spans the full screen width.
        view.setMinimumWidth(display.getWidth());

        rvValue = view.findViewById(R.id.rv_value);
        tvtitle = view.findViewById(R.id.tv_title);
        tvsubtitle = view.findViewById(R.id.tv_subtitle);
        tvOk = view.findViewById(R.id.tv_ok);
        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y offsets places the sheet flush against the bottom
        // edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        if (dialogWindow != null) {
            // With the decor no longer fitting system windows, content could sit under the
            // navigation bar; the inset listener below pads the bottom to make room.
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false);
            // 0 is a fully transparent colour, so the bars show the content drawn behind them.
            dialogWindow.setNavigationBarColor(0);
            dialogWindow.setStatusBarColor(0);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Only the bottom padding changes, to the system bars' bottom inset; e.g. a 48 px
                // navigation bar gives 48 px of bottom padding, while left, top and right keep
                // their layout values.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
                return windowInsets;
            });
            // Asks for insets now so the padding is set before the first layout, not only on a
            // later inset change.
            ViewCompat.requestApplyInsets(view);
        }


        return this;
    }

    /**
     * index is the row shown as chosen at first; each call builds a new adapter that replaces any
     * earlier one, so the selection starts over.
     */
    public Dialog_SelectListValue setDataClick(String title, String subtitle, List<selectValueBean> list, int index, Dialog_SelectListValue.okClick cilk) {

        tvtitle.setText(title);
        tvsubtitle.setText(subtitle);

        Dialog_SelectListValue.adapter adapter = new Dialog_SelectListValue.adapter(context, index, list);
        // Forces each laid-out row to MATCH_PARENT (-1) width so rows fill the list even if the
        // item layout asks for less.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    RecyclerView.LayoutParams lp = view == null ? null : (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Set once: setting the params asks for another layout, which would run this again.
                    if (lp != null && lp.width != -1) {
                        lp.width = -1;
                        view.setLayoutParams(lp);
                    }
                }
            }
        };
        rvValue.setLayoutManager(layoutManager);

        rvValue.setAdapter(adapter);
        // With no animator, the two notifyItemChanged calls on a tap redraw the rows at once
        // without a cross-fade.
        rvValue.setItemAnimator(null);

        tvOk.setOnClickListener(v -> {
            if (cilk != null)
                cilk.click(adapter.getSelectValueBean(), adapter.getSelectindex());
            // Dismisses whether or not a callback was given.
            dialog.dismiss();
        });

        ViewGroup.LayoutParams params = rvValue.getLayoutParams();
        // Sets the width on the existing params object to MATCH_PARENT.
        params.width = -1;

        return this;
    }

    public interface okClick {
        void click(selectValueBean bean, int index);
    }

    public static class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {
        private Context context;
        private List<selectValueBean> list;
        /**
         * Position of the highlighted row; it starts at the index passed in and changes on each
         * tap.
         */
        private int selectindex;

        public adapter(Context context, int selectindex, List<selectValueBean> list) {
            this.context = context;
            this.selectindex = selectindex;
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
            Dialog_SelectListValue.adapter.ViewHolder viewHolder = new Dialog_SelectListValue.adapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // This picker shows no flag icon, so the icon from the shared item layout is hidden.
            holder.ivConuntry.setVisibility(View.GONE);
            holder.tvCountry.setText(list.get(position).getName());
            // An empty or null tip hides the subtitle view; the else branch must make it visible
            // again because a recycled holder may come back with it hidden.
            if (TextUtils.isEmpty(list.get(position).getName_tip1())) {
                holder.tvSubtitle.setVisibility(View.GONE);
            } else {
                holder.tvSubtitle.setVisibility(View.VISIBLE);
                holder.tvSubtitle.setText(list.get(position).getName_tip1());
            }
            // The selected row gets maincolor text and the checked image; every other row gets
            // titletxcolor and the unchecked image.
            holder.tvCountry.setTextColor(ContextCompat.getColor(context, selectindex == position ? R.color.maincolor : R.color.titletxcolor));
            holder.imgOk.setImageResource(selectindex == position ? R.mipmap.cb_privacy_gray_p : R.mipmap.cb_privacy_gray);

            holder.llCountry.setOnClickListener(v -> {
                // Keeps the old position so both the old and the new row are redrawn; e.g. with
                // row 2 selected, a tap on row 5 refreshes row 2 as unchecked and row 5 as
                // checked.
                int tempposition = selectindex;
                // getAdapterPosition gives the holder's current position rather than the one
                // captured when it was bound.
                selectindex = holder.getAdapterPosition();
                notifyItemChanged(tempposition);
                notifyItemChanged(selectindex);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        private int getSelectindex() {
            return selectindex;
        }

        private selectValueBean getSelectValueBean() {
            return list.get(selectindex);
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout llCountry;
            AppCompatImageView imgOk;
            AppCompatTextView tvCountry;
            AppCompatImageView ivConuntry;
            AppCompatTextView tvSubtitle;

            public ViewHolder(View view) {
                super(view);
                llCountry = view.findViewById(R.id.ll_country);
                imgOk = view.findViewById(R.id.img_ok);
                tvCountry = view.findViewById(R.id.tv_country);
                ivConuntry = view.findViewById(R.id.iv_country);
                tvSubtitle = view.findViewById(R.id.tv_subtitle);
            }
        }
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }


    public Dialog_SelectListValue setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_SelectListValue setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

}
