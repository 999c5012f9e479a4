/*
 * Shows the app's language list and lets the user switch the app locale. initData reads the
 * current locale string, loads the language array resource and binds each entry into a
 * RecyclerView row. Before any tap, the row matching the current locale is highlighted; after a
 * tap, only the tapped row is. Choosing a different language opens a confirmation sheet. On
 * confirm, restartApp stores the locale, relaunches the launcher activity and sends an "exit"
 * broadcast.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.base.BaseAdapter;
import com.lorvelin.sulink.base.BaseHolder;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActLanguageBinding;
import com.lorvelin.sulink.databinding.ItemCountryBinding;
import com.lorvelin.sulink.utils.LanguageUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.util.Arrays;
import java.util.List;

public class act_language extends BaseActivity<ActLanguageBinding> {

    private BaseAdapter<String, ItemCountryBinding> adapater;
    /**
     * Index of the row the user tapped, or -1 while nothing has been tapped; while it is -1, rows
     * are highlighted by matching the current locale instead.
     */
    private int curposition = -1;
    /**
     * Starts as "en" but is replaced in initData by SysUtils.getLocalStr, before any row is bound.
     */
    String localstr = "en";
    List<String> list_lang;
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    @Override
    protected void DestroyEvent() {

    }
    @Override
    protected void ResumeEvent() {

    }
    @Override
    public void initData() {

        viewBinding.languageTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.languageTop.tvTitle.setText(getString(R.string.language));
        viewBinding.languageTop.imgBack.setOnClickListener(view -> finish());

        localstr = SysUtils.getLocalStr(this);

        // Arrays.asList gives a fixed-size list backed by the resource array; the adapter only
        // reads it.
        list_lang = Arrays.asList(getResources().getStringArray(R.array.language));

        adapater = new BaseAdapter<String,ItemCountryBinding>(list_lang) {

            @Override
            protected void onBindingData(BaseHolder<ItemCountryBinding> holder, String datatring, int position) {

                // Each entry must hold at least three "%"-separated parts: two code parts and the
                // display label in part 2.
                String[] datearr = datatring.split("%");
                // The code compared to the locale depends on the current locale. For an entry
                // "ab%CD%Label", it is "ab_cd" when localstr starts with "zh" and plain "ab"
                // otherwise.
                String localcode = (localstr.startsWith("zh")?datearr[0]+"_"+datearr[1]:datearr[0]).toLowerCase();
                holder.getViewBinding().tvCountry.setText(datearr[2]);

                // The size check keeps a stale curposition from marking a row that is past the end
                // of the list.
                if(curposition == position && curposition<=list_lang.size()-1){
                    holder.getViewBinding().tvCountry.setTextColor(ContextCompat.getColor(act_language.this,R.color.maincolor));
                    holder.getViewBinding().imgOk.setVisibility(View.VISIBLE);
                } else{
                    // With no tap yet, a row is highlighted when localstr starts with its code, so
                    // the prefix "ab" also matches a longer locale string such as "ab_xx".
                    holder.getViewBinding().tvCountry.setTextColor(ContextCompat.getColor(act_language.this,curposition==-1&&localstr.startsWith(localcode)?R.color.maincolor:R.color.titletxcolor));
                    holder.getViewBinding().imgOk.setVisibility(curposition==-1&&localstr.startsWith(localcode)?View.VISIBLE:View.INVISIBLE);
                }

                // notifyDataSetChanged rebinds every row, so the old mark is cleared and only the
                // tapped row is marked. Tapping the language already in use just moves the mark
                // and skips the restart dialog.
                holder.getViewBinding().llCountry.setOnClickListener(view -> {
                    curposition = position;
                    notifyDataSetChanged();
                    if (localstr.startsWith(localcode)){
                        return;
                    }
                    restartApp(datearr[0],datearr[1]);
                });
            }

            @Override
            protected ItemCountryBinding onBindingView(ViewGroup viewGroup) {
                return ItemCountryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            }
        };

        viewBinding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvLanguage.setAdapter(adapater);

    }

    /**
     * loc and lang are the first two "%" parts of the chosen entry. Nothing changes unless the
     * user presses OK; the sheet cannot be dismissed by tapping outside or going back.
     */
    private void restartApp(String loc,String lang){

        Dialog_AlterSheet dialogAlterSheet = new Dialog_AlterSheet(this);
        dialogAlterSheet.setTitleVisiable(View.GONE)
                .setCancelable(false)
                .setMessage(getString(R.string.surerestart))
                .setPositiveButton(getString(R.string.ok), view1 -> {
                    // The locale is stored before the relaunch starts, so the relaunched screens
                    // come up in the chosen language.
                    LanguageUtils.setLocale(act_language.this, loc, lang);
                    //重启应用
                    Intent restartIntent = getPackageManager()
                            .getLaunchIntentForPackage(getPackageName());
                    restartIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(restartIntent);
                    //退出自身
                    Intent it = new Intent("exit");
                    // setPackage limits delivery of the "exit" broadcast to receivers in this app.
                    it.setPackage(getPackageName());
                    sendBroadcast(it);
                })
                .setNegativeButton(getString(R.string.cancel), view1 -> {
                }).show();
    }
}
