/*
 * Shows a bottom sheet listing countries with a search field, a check mark on the current choice
 * and Cancel and OK buttons. The adapter copies the given list, moves the user's country to the
 * top and keeps a filtered copy that the search field rebuilds on every keystroke. Whenever a row
 * is bound as checked or a row is tapped, the adapter calls an observer. The observer stores the
 * country and turns the OK text to the main color. OK acts only after that has happened, and then
 * reports the adapter's chosen country and whether the choice differs from the starting one.
 */
package com.lorvelin.sulink.customView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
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
import com.lorvelin.sulink.entity.countryBean;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class Dialog_SelectCountry {
    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Set only by the adapter's observer. While it is null, the OK button ignores taps.
     */
    private countryBean selectCountryBean;
    private RecyclerView rvCountry;
    private AppCompatEditText etSearch;
    private AppCompatTextView tvCancel, tvOk;

    public Dialog_SelectCountry(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        init();
    }

    @SuppressLint("ResourceType")
    private Dialog_SelectCountry init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selectcountry, null);
        view.setMinimumWidth(display.getWidth());

        rvCountry = view.findViewById(R.id.rv_country);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvOk = view.findViewById(R.id.tv_ok);
        etSearch = view.findViewById(R.id.et_search);
        SysUtils.setEditTextInhibitSpace(etSearch, 30);
        SysUtils.disableCopyPaste(etSearch);

        dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Same sheet placement as the other bottom dialogs: full width, pinned to the lower edge,
        // with zero offsets.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);

            ViewCompat.setOnApplyWindowInsetsListener(view, (v, compat) -> {
                Insets navBarInsets = compat.getInsets(WindowInsetsCompat.Type.systemBars());
                // Keeps the content above the navigation bar by padding the bottom with the
                // system-bar inset.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), navBarInsets.bottom);
                return compat;
            });
            ViewCompat.requestApplyInsets(view);
        }
        return this;
    }

    public Dialog_SelectCountry setDataClick(countryBean myCountry, List<countryBean> list, okClick click) {
        // The observer fires both while binding the checked row and when a row is tapped. Opening
        // the dialog with a known country therefore enables OK as soon as that row is drawn.
        adapter apt = new adapter(context, myCountry, list, countryBean -> {
            selectCountryBean = countryBean;
            tvOk.setTextColor(ContextCompat.getColor(context, R.color.maincolor));
        });

        rvCountry.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                // After every layout pass, each child's width is forced to MATCH_PARENT so rows
                // fill the list width.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child != null) {
                        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        child.setLayoutParams(lp);
                    }
                }
            }
        });
        rvCountry.setAdapter(apt);
        // With no item animator, notifyItemChanged moves the check mark without a change
        // animation.
        rvCountry.setItemAnimator(null);
        // OK starts in the pressed color, which marks it inactive until a country is observed.
        tvOk.setTextColor(ContextCompat.getColor(context, R.color.mainpresscolor));

        tvOk.setOnClickListener(v -> {
            if (selectCountryBean != null) {
                if (click != null) {
                    // Reports the adapter's current country, not selectCountryBean. The two are
                    // set together on a tap.
                    click.click(apt.getBean(), apt.getSelectChange());
                }
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every change to the text, so the list always matches the current
                // search.
                apt.filter(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The list height is the screen size minus the status bar and three fixed dimensions. The
        // cast means the context must be an Activity.
        ViewGroup.LayoutParams lp = rvCountry.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = SysUtils.getScreen(context, false) - SysUtils.getStatusBarHeight((Activity) context) - context.getResources().getDimensionPixelOffset(R.dimen.dp50) - context.getResources().getDimensionPixelOffset(R.dimen.dp36) - context.getResources().getDimensionPixelOffset(R.dimen.dp48);
        return this;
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

    public Dialog_SelectCountry setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
        // A dialog that cannot be cancelled also hides its Cancel button.
        tvCancel.setVisibility(isCancel ? View.VISIBLE : View.GONE);
        return this;
    }

    public Dialog_SelectCountry setCanceledOnTouchOutside(boolean isCancel) {
        dialog.setCanceledOnTouchOutside(isCancel);
        return this;
    }

    public interface okClick {
        void click(countryBean countryBean, boolean isChange);
    }

    /**
     * bean holds the chosen country. index is that row's position in filtlist. isSelectChange
     * records whether the user picked a different country.
     */
    public static class adapter extends RecyclerView.Adapter<adapter.ViewHolder> {
        private Context context;
        private countryBean bean;
        private List<countryBean> list;
        private ArrayList<countryBean> filtlist;
        private int index;
        private boolean isSelectChange;
        private SelectCountryObserve countryObserve;

        public adapter(Context context, countryBean myCountry, List<countryBean> list, @Nullable SelectCountryObserve countryObserve) {
            this.context = context;
            bean = myCountry;
            this.countryObserve = countryObserve;
            // Copies the list so the caller's list is never reordered. The loop then moves the
            // first entry whose code equals myCountry's code to the front. Example: if a match
            // sits at position 5, it is removed and reinserted at 0. A match at 0, or no match at
            // all, leaves the order as it is.
            this.list = new ArrayList<>(list);
            for (int i = 0; i < this.list.size(); i++) {
                countryBean itemBean = this.list.get(i);
                if (itemBean.getCountryCode().equals(myCountry.getCountryCode())) {
                    if (i != 0) {
                        this.list.remove(i);
                        this.list.add(0, itemBean);
                    }
                    break;
                }
            }
            // The filtered list starts as the full reordered list.
            filtlist = new ArrayList<>(this.list);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            countryBean itemBean = filtlist.get(position);
            holder.tvCountry.setText(String.format("%s(+%s)", SysUtils.getCountryLocalStr(context, itemBean), itemBean.getPhoneCode()));

            // With an empty code, no row is checked and the observer is not called.
            if (TextUtils.isEmpty(bean.getCountryCode())) {
                holder.tvCountry.setTextColor(ContextCompat.getColor(context, R.color.titletxcolor));
                holder.imgOk.setVisibility(View.INVISIBLE);
            } else {
                // Checks whether the row's code contains the chosen code in upper case. Example: a
                // chosen code of "us" matches a row whose code is "US".
                boolean isChecked = itemBean.getCountryCode().contains(bean.getCountryCode().toUpperCase());
                holder.tvCountry.setTextColor(ContextCompat.getColor(context, isChecked ? R.color.maincolor : R.color.titletxcolor));
                holder.imgOk.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                if (isChecked && countryObserve != null) {
                    countryObserve.select(itemBean);
                }
            }
            // The flag image comes from assets at CountryICO/ plus the code in lower case plus
            // .png. For example, "US" gives CountryICO/us.png.
            holder.ivCountry.setImageBitmap(SysUtils.getImageFromAssets(context, "CountryICO/" + itemBean.getCountryCode().toLowerCase() + ".png"));

            // Records where the checked row is, so a later tap knows which old row to redraw.
            if (!TextUtils.isEmpty(bean.getCountryCode()) && itemBean.getCountryCode().contains(bean.getCountryCode().toUpperCase()))
                index = holder.getAdapterPosition();

            holder.llCountry.setOnClickListener(view -> {
                if (countryObserve != null) {
                    countryObserve.select(itemBean);
                }
                // Tapping the country that is already chosen only notifies the observer. A
                // different country sets the change flag, becomes the new bean and redraws both
                // the old row and the new row.
                if (!itemBean.getCountryCode().equals(bean.getCountryCode())) {
                    isSelectChange = true;
                    bean = itemBean;
                    int oldIndex = index;
                    index = holder.getAdapterPosition();
                    notifyItemChanged(oldIndex);
                    notifyItemChanged(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return filtlist.size();
        }

        /**
         * Once set, the flag stays true, even if the user taps back to the starting country.
         */
        private boolean getSelectChange() {
            return isSelectChange;
        }

        private countryBean getBean() {
            return bean;
        }

        @SuppressLint("NotifyDataSetChanged")
        public void filter(String strSearch) {
            filtlist.clear();
            if (TextUtils.isEmpty(strSearch)) {
                filtlist.addAll(list);
            } else {
                strSearch = strSearch.toLowerCase().trim();
                for (countryBean bean : list) {
                    if (SysUtils.getCountryLocalStr(context, bean).toLowerCase().contains(strSearch))
                        filtlist.add(bean);
                }
            }
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RelativeLayout llCountry;
            AppCompatImageView imgOk, ivCountry;
            AppCompatTextView tvCountry;

            public ViewHolder(View itemView) {
                super(itemView);

                llCountry = itemView.findViewById(R.id.ll_country);
                imgOk = itemView.findViewById(R.id.img_ok);
                tvCountry = itemView.findViewById(R.id.tv_country);
                ivCountry = itemView.findViewById(R.id.iv_country);
            }
        }
    }

    /**
     * Called with the country that is checked or tapped.
     */
    public interface SelectCountryObserve {
        void select(countryBean countryBean);
    }
}
