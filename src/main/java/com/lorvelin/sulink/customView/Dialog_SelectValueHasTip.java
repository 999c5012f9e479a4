/*
 * Builds a bottom-anchored single-choice picker whose rows can carry up to two extra tip lines,
 * with a title, Cancel and OK. The constructor runs init, which inflates the layout, finds the
 * views and makes the dialog window edge to edge with the content padded above the system bars.
 * setTitle and setDataClick fill in the content before show; setDataClick hands the list to the
 * nested adapter, sizes the list, and wires OK to report the adapter's bean and index to the
 * callback. The adapter keeps the selected position and bean as its own state, and the dialog
 * reads them only when OK is tapped.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.entity.selectValueBean;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.List;

//select框
public class Dialog_SelectValueHasTip {

    private Context context;
    private Dialog dialog;
    private RecyclerView rvValue;
    private AppCompatTextView tvTitle;
    private AppCompatTextView tvCancel;
    private AppCompatTextView tvOk;
    /**
     * Read only in init to give the content a minimum width of the full screen.
     */
    private Display display;

    public Dialog_SelectValueHasTip(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        this.display = display;
        init();
    }

    @SuppressLint("SetTextI18n")
    private Dialog_SelectValueHasTip init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selectvaluehastip, null);
        view.setMinimumWidth(display.getWidth());

        rvValue = view.findViewById(R.id.rv_selectvalue);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvOk = view.findViewById(R.id.tv_ok);
        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with zero x and y places the sheet flush with the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        if (dialogWindow != null) {
            // From here on, content is drawn under the system bars; the inset listener below gives
            // it room at the bottom.
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false);
            dialogWindow.setNavigationBarColor(0);
            dialogWindow.setStatusBarColor(0);
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Bottom padding becomes the system bars' bottom inset, e.g. 48 px for a 48 px
                // navigation bar; the other three sides keep their layout padding.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets.bottom);
                return windowInsets;
            });
            // Requests insets now so the padding is applied before the first layout.
            ViewCompat.requestApplyInsets(view);
        }


        return this;
    }

    public Dialog_SelectValueHasTip setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * index marks the row chosen at first; the callback may be null, in which case OK only
     * dismisses.
     */
    public Dialog_SelectValueHasTip setDataClick(int index, List<selectValueBean> list, Dialog_SelectValueHasTip.okClick cilk) {

        Dialog_SelectValueHasTip.adapter adapter = new Dialog_SelectValueHasTip.adapter(context, index, list);
        // Widens each laid-out row to MATCH_PARENT (-1) so rows fill the list width.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                for (int i = 0; i < getChildCount(); i++) {
                    View view = getChildAt(i);
                    // Set once: setting the params asks for another layout, which would run this again.
                    if (view != null && view.getLayoutParams().width != -1) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                        lp.width = -1;
                        view.setLayoutParams(lp);
                    }
                }
            }
        };
        rvValue.setLayoutManager(layoutManager);

        rvValue.setAdapter(adapter);
        // Without an animator, the old and new row redraw at once on a tap.
        rvValue.setItemAnimator(null);

        tvOk.setOnClickListener(v -> {
            if (cilk != null)
                cilk.click(adapter.getBean(), adapter.getIndex());
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(v -> {
            // Cancel closes without calling the callback.
            dialog.dismiss();
        });

        ViewGroup.LayoutParams params = rvValue.getLayoutParams();
        params.width = -1;
        // Fixes the list at half the value SysUtils.getScreen returns for false; longer lists
        // scroll inside that height.
        params.height = SysUtils.getScreen(context, false) / 2;

        return this;
    }

    public interface okClick {
        void click(selectValueBean bean, int index);
    }

    /**
     * Keeps the selected position and the preselected or last tapped bean separately.
     */
    public static class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {
        private Context context;
        private List<selectValueBean> list;
        /**
         * Position of the highlighted row, starting at the index passed in.
         */
        private int index;
        /**
         * Bean passed to OK; set at construction and replaced on each tap.
         */
        private selectValueBean bean;

        public adapter(Context context, int index, List<selectValueBean> list) {
            this.context = context;
            this.index = index;
            this.list = list;
            // Only an index inside the list picks a starting bean; e.g. index -1, or index 3 with
            // three items, leaves bean null.
            this.bean = index >= 0 && index < list.size() ? list.get(index) : null;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectvalue_hastip, parent, false);
            Dialog_SelectValueHasTip.adapter.ViewHolder viewHolder = new Dialog_SelectValueHasTip.adapter.ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Reads the item by the holder's current adapter position rather than by the position
            // argument.
            selectValueBean bean1 = list.get(holder.getAdapterPosition());

            holder.tvName.setText(bean1.getName());
            // The chosen row uses maincolor text and every other row titletxcolor.
            holder.tvName.setTextColor(ContextCompat.getColor(context, index == holder.getAdapterPosition() ? R.color.maincolor : R.color.titletxcolor));

            // Each tip view is hidden when its text is empty or null and shown again otherwise,
            // since a recycled holder may keep the state of an earlier row.
            if (!TextUtils.isEmpty(bean1.getName_tip1())) {
                holder.tvNameTip1.setVisibility(View.VISIBLE);
                holder.tvNameTip1.setText(bean1.getName_tip1());
            } else {
                holder.tvNameTip1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean1.getName_tip2())) {
                holder.llNameTip2.setVisibility(View.VISIBLE);
                holder.tvNameTip2.setText(bean1.getName_tip2());
            } else {
                holder.llNameTip2.setVisibility(View.GONE);
            }

            // INVISIBLE rather than GONE keeps the check mark's space whether or not the row is
            // chosen.
            holder.imgOk.setVisibility(index == holder.getAdapterPosition() ? View.VISIBLE : View.INVISIBLE);

            holder.llValueHastip.setOnClickListener(v -> {
                // bean1 was captured when this holder was bound, so the tapped row's bean is
                // stored before the position changes.
                bean = bean1;
                // Saves the old position so both rows are refreshed; with row 1 chosen, tapping
                // row 4 redraws row 1 unchecked and row 4 checked.
                int tempposition = index;
                index = holder.getAdapterPosition();
                notifyItemChanged(tempposition);
                notifyItemChanged(index);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public selectValueBean getBean() {
            return bean;
        }

        public int getIndex() {
            return index;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ConstraintLayout llValueHastip;
            AppCompatTextView tvName;
            AppCompatTextView tvNameTip1;
            ConstraintLayout llNameTip2;
            AppCompatTextView tvNameTip2;
            AppCompatImageView imgOk;

            public ViewHolder(View view) {
                super(view);
                llValueHastip = view.findViewById(R.id.ll_value_hastip);
                tvName = view.findViewById(R.id.tv_name);
                tvNameTip1 = view.findViewById(R.id.tv_nametip1);
                llNameTip2 = view.findViewById(R.id.ll_name_tip2);
                tvNameTip2 = view.findViewById(R.id.tv_nametip2);
                imgOk = view.findViewById(R.id.img_ok);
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


    public Dialog_SelectValueHasTip setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public Dialog_SelectValueHasTip setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

}
