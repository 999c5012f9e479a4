/*
 * Wraps an Android Dialog in a chainable builder that runs in one of two modes fixed at
 * construction: a centred alert with a title, a read-only or editable message and up to two
 * buttons, or a bottom sheet whose rows come from a list of SheetItem entries. The constructors
 * pick the mode and call init, which inflates the matching layout, looks up only that layout's
 * views and sets up an edge-to-edge window. The setters change those views and return this, so
 * calls can be chained. The alert setters rely on views assigned only in Alter mode, and the sheet
 * methods on views assigned only in Sheet mode. Nothing is finalised until show, which reveals the
 * button divider for an alert or builds the sheet rows from the stored list before displaying the
 * dialog.
 */
package com.lorvelin.sulink.customView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lorvelin.sulink.R;

import java.util.ArrayList;

public class Dialog_AlterSheet {
    private LinearLayout llDialogbd, llSheetContent;
    private AppCompatTextView tvTitle, tvQuery, tvCancel;
    private AppCompatTextView tvMessage;
    private AppCompatEditText etMessage;
    private ScrollView sclSheetContent;
    private View vhBaseline;
    private Dialog dialog;

    private Context context;
    private Display display;
    /**
     * Rows queued by addSheetItem and addSheetItems. The list is created on the first add and
     * stays null if nothing is added, in which case setSheetItems draws nothing.
     */
    private ArrayList<SheetItem> sheetItemList;
    /**
     * Chosen once in the constructor; it decides which layout, style, gravity and view fields init
     * sets up, and which branch show takes.
     */
    private DialogType dialogT;

    /**
     * Defaults to the alert mode.
     */
    public Dialog_AlterSheet(Context _context) {
        context = _context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        dialogT = DialogType.Alter;
        init();
    }

    public Dialog_AlterSheet(Context _context, DialogType _dialogT) {
        context = _context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        dialogT = _dialogT;
        init();
    }

    private Dialog_AlterSheet init() {
        // The layout is inflated with a null parent, so the root's own layout params are not
        // applied; the minimum width set next makes the content at least as wide as the default
        // display.
        View view = LayoutInflater.from(context).inflate(dialogT == DialogType.Alter ? R.layout.dialog_coustom_alert : R.layout.dialog_coustom_sheet,null);
        view.setMinimumWidth(display.getWidth());

        if (dialogT == DialogType.Alter){
            llDialogbd = view.findViewById(R.id.ll_dialogbd);
            tvTitle = view.findViewById(R.id.tv_dialog_title);
            etMessage = view.findViewById(R.id.et_dialog_message);
            tvMessage = view.findViewById(R.id.tv_dialog_message);
            // Lets a long plain message scroll inside its box; setMessage with a
            // SpannableStringBuilder replaces this with link handling.
            tvMessage.setMovementMethod(ScrollingMovementMethod.getInstance());//内容显示不全的时候滚动
            vhBaseline = view.findViewById(R.id.v_h_baseline);
            tvQuery = view.findViewById(R.id.tv_dialog_query);
            tvCancel = view.findViewById(R.id.tv_dialog_cancel);
            dialog = new Dialog(context, R.style.CoustomAlertDialogStyle);
        }else {
            llSheetContent = view.findViewById(R.id.ll_sheet_content);
            sclSheetContent = view.findViewById(R.id.scl_sheet_content);
            tvCancel = view.findViewById(R.id.tv_sheet_cancel);
            dialog = new Dialog(context, R.style.CoustomSheetDialogStyle);
        }

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Alerts sit in the centre and sheets are pinned to the bottom-left edge; x and y are
        // zeroed so no offset moves the window from that spot.
        dialogWindow.setGravity(dialogT == DialogType.Alter?Gravity.CENTER:Gravity.BOTTOM | Gravity.START);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        dialogWindow.setAttributes(lp);

        //进行沉浸式状态栏颜色设置
        if (dialogWindow != null) {
            // With decor fitting off, the window draws under the transparent status and navigation
            // bars, so any room for them must be padded by hand.
            WindowCompat.setDecorFitsSystemWindows(dialogWindow, false); // 告诉系统 App 自己要 Draw 了
            dialogWindow.setNavigationBarColor(Color.TRANSPARENT); // 透明导航栏
            dialogWindow.setStatusBarColor(Color.TRANSPARENT);
            if (dialogT == DialogType.Sheet){
                // Sheets only: each inset pass replaces the root's bottom padding with the
                // system-bar bottom inset, keeping the cancel row above the navigation bar while
                // the other three paddings stay as inflated. requestApplyInsets asks for a pass
                // right away.
                ViewCompat.setOnApplyWindowInsetsListener(view,(v, windowInsets) -> {
                    Insets systemBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBarsInsets.bottom);
                    return windowInsets;
                });
                ViewCompat.requestApplyInsets(view);
            }
        }

        return this;
    }

    /**
     * Accepts either a colour string for Color.parseColor, such as "#FF0000", or an Integer ARGB
     * value; anything else is cast to Integer. The title, message and edit-box colour setters
     * follow the same rule.
     */
    public Dialog_AlterSheet setLLBackground(Object bdcolor){
        if (bdcolor instanceof String){
            llDialogbd.setBackgroundColor(Color.parseColor((String) bdcolor));
        }else{
            llDialogbd.setBackgroundColor((Integer) bdcolor);
        }
        return this;
    }

    /**
     * An empty or null title still shows the title view, with a default prompt text in its place.
     */
    public Dialog_AlterSheet setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setText("提示");
        } else {
            tvTitle.setText(title);
        }

        return this;
    }

    public Dialog_AlterSheet setTitleColor(Object titlecolor){
        if (titlecolor instanceof String){
            tvTitle.setTextColor(Color.parseColor((String)titlecolor));
        }else{
            tvTitle.setTextColor((Integer)titlecolor);
        }
        return this;
    }

    public Dialog_AlterSheet setTitleVisiable(int visiable){
        tvTitle.setVisibility(visiable);
        return this;
    }

    /**
     * Shows the read-only message and hides the edit box, since the two share the message slot.
     * Empty or null text shows a placeholder. A message that contains a line break is aligned to
     * the start; without one, the gravity is left as it was.
     */
    public Dialog_AlterSheet setMessage(String msg) {
        tvMessage.setVisibility(View.VISIBLE);
        etMessage.setVisibility(View.GONE);
        if (TextUtils.isEmpty(msg)) {
            tvMessage.setText("提示为空");
        } else {
            tvMessage.setText(msg);
        }
        if (msg != null && msg.contains("\n")) {
            tvMessage.setGravity(Gravity.START);
        }

        return this;
    }

    public Dialog_AlterSheet setMessage(SpannableStringBuilder msg) {
        tvMessage.setVisibility(View.VISIBLE);
        etMessage.setVisibility(View.GONE);
        // LinkMovementMethod makes spans such as URLs tappable and replaces the scrolling method
        // set in init.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());//使内容中的链接可点击
        tvMessage.setText(msg);
        if (msg.toString().contains("\n")) {
            tvMessage.setGravity(Gravity.START);
        }

        return this;
    }

    public Dialog_AlterSheet setMessageGravity(int gravity){
        tvMessage.setGravity(gravity);
        return this;
    }

    public Dialog_AlterSheet setMessageColor(Object titlecolor){
        if (titlecolor instanceof String){
            tvMessage.setTextColor(Color.parseColor((String)titlecolor));
        }else{
            tvMessage.setTextColor((Integer)titlecolor);
        }
        return this;
    }
    public Dialog_AlterSheet setMessageVisiable(int visiable){
        tvMessage.setVisibility(visiable);
        return this;
    }

    /**
     * Switches the slot to the editable box and hides the read-only message.
     */
    public Dialog_AlterSheet setEtMessage(String msg){
        etMessage.setVisibility(View.VISIBLE);
        tvMessage.setVisibility(View.GONE);
        etMessage.setText(msg);
        return this;
    }

    public Dialog_AlterSheet setEtMessageColor(Object titlecolor){
        if (titlecolor instanceof String){
            etMessage.setTextColor(Color.parseColor((String)titlecolor));
        }else{
            etMessage.setTextColor((Integer)titlecolor);
        }
        return this;
    }

    public Dialog_AlterSheet setEtMessageVisiable(int visiable){
        etMessage.setVisibility(visiable);
        return this;
    }

    /**
     * Also makes the edit box visible, but unlike setEtMessage it leaves the read-only message's
     * visibility alone. An empty hint falls back to a default prompt.
     */
    public Dialog_AlterSheet setEtHint(String hint,Object hintcolor){
        if (hintcolor instanceof String){
            etMessage.setHintTextColor(Color.parseColor((String)hintcolor));
        }else{
            etMessage.setHintTextColor((Integer)hintcolor);
        }
        etMessage.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(hint)) {
            etMessage.setHint("请输入内容");
        } else {
            etMessage.setHint(hint);
        }
        return this;
    }

    public Dialog_AlterSheet setEtMaxLen(int maxlen){
        //创建筛选条件
        InputFilter filter = (source,start,end,dest,dstart,dend) -> {
            if (source.equals(" ")){
                return "";
            }
            return null;
        };

        // setFilters replaces any filters already on the box. The length cap then limits the text,
        // so with maxlen 10 an eleventh character is cut.
        etMessage.setFilters(new InputFilter[]{filter,new InputFilter.LengthFilter(maxlen)});
        return this;
    }

    public Dialog_AlterSheet setEtTextType(int typestr){
        etMessage.setVisibility(View.VISIBLE);
        etMessage.setInputType(typestr);
        return this;
    }
    /**
     * Reads the current edit-box text even when the box is hidden.
     */
    public String getEtText(){
        return etMessage.getText().toString();
    }

    public Dialog_AlterSheet setCancelable(boolean issel){
        dialog.setCancelable(issel);
        return this;
    }

    public Dialog_AlterSheet setCanceledOnTouchOutside(boolean isClick){
        dialog.setCanceledOnTouchOutside(isClick);
        return this;
    }

    /**
     * 确定按钮
     */
    public Dialog_AlterSheet setPositiveButton(String text, View.OnClickListener listener) {
        tvQuery.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(text)) {
            tvQuery.setText("确定");
        } else {
            tvQuery.setText(text);
        }

        // The caller's listener runs first and the dialog is dismissed after it in every case, so
        // a null listener gives a plain close button.
        tvQuery.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }

            dialog.dismiss();
        });

        return this;
    }

    /**
     * 取消按钮
     */
    public Dialog_AlterSheet setNegativeButton(String text, View.OnClickListener listener) {
        tvCancel.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(text)) {
            tvCancel.setText("取消");
        } else {
            tvCancel.setText(text);
        }

        // In Sheet mode this listener is overwritten when show builds rows from a non-empty list.
        tvCancel.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
            dialog.dismiss();
        });

        return this;
    }

    public Dialog_AlterSheet setPositiveButtonColor(Object color) {
        if (color instanceof String){
            tvQuery.setTextColor(Color.parseColor((String)color));
        }else if (color instanceof Integer){
            tvQuery.setTextColor((Integer)color);
        }
        return this;
    }

    public Dialog_AlterSheet setNegativeButtonColor(Object color) {
        if (color instanceof String){
            tvCancel.setTextColor(Color.parseColor((String)color));
        }else if (color instanceof Integer){
            tvCancel.setTextColor((Integer)color);
        }
        return this;
    }

    //设置Sheet
    public Dialog_AlterSheet addSheetItem(boolean isTitle, String strItem, Object color, int drawableleft, boolean _isOldSelect, OnSheetItemClickListener listener) {
        // Items keep insertion order and become views only at show. A drawableleft of 0 means no
        // icon, and a title item is drawn bold and larger and gets no click handler.
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }

        sheetItemList.add(new SheetItem(isTitle, strItem, color, drawableleft, _isOldSelect, listener));
        return this;
    }
    /**
     * Adds one row per string, in order, all sharing the title flag and the listener and none with
     * an icon. Each string equal to oldStrItem gets oldcolor and the old-selection flag; every
     * other row gets color. With {"Low","High"} and oldStrItem "High", only the second row is
     * flagged.
     */
    public Dialog_AlterSheet addSheetItems(boolean isTitle, String[] strItem, String oldStrItem, Object oldcolor, Object color, OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<SheetItem>();
        }
        for (int i=0;i<strItem.length;i++){
            if (oldStrItem.equals(strItem[i])){
                sheetItemList.add(new SheetItem(isTitle, strItem[i], oldcolor, 0,true, listener));
            }else {
                sheetItemList.add(new SheetItem(isTitle, strItem[i], color, 0, false,  listener));
            }
        }

        return this;
    }

    /**
     * Rebuilds the sheet rows from sheetItemList at each show; an empty or null list leaves the
     * layout and the cancel listener untouched.
     */
    private void setSheetItems() {
        if (sheetItemList == null || sheetItemList.size() <= 0) {
            return;
        }

        // 添加子菜单字体
        int size = sheetItemList.size();
        //7个及以上时高度限制为屏幕一半，内容可滚动
        if (size >= 7) {
            // With seven or more rows, the scroll container is capped at half the display height
            // and the rest scrolls; with fewer, it keeps its layout height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sclSheetContent.getLayoutParams();
            params.height = display.getHeight() / 2;
            sclSheetContent.setLayoutParams(params);
        }

        // Clearing first keeps a second show from appending the rows again.
        llSheetContent.removeAllViews();
        // The loop counts from 1, so the index passed to the listener is 1-based: the first row
        // reports 1.
        for (int i = 1; i <= size; i++) {
            final int index = i;
            SheetItem si = sheetItemList.get(i-1);
            boolean sititle = si.isTitle;
            String sitems = si.itemname;
            Object sicolor = si.itemcolor;
            int sidrawable = si.drawableleft;
            boolean siold = si.isOldSelect;
            OnSheetItemClickListener itemli = si.itemClickListener;

            TextView textView = new TextView(context);
            textView.setText(sitems);
            // Title rows use 18sp bold text and other rows 15sp.
            textView.setTextSize(sititle?18:15);
            if (sititle){
                textView.setTypeface(null, Typeface.BOLD);
            }
            textView.setGravity(Gravity.CENTER);
            // Follows the same String-or-Integer colour rule as the setters.
            if (sicolor instanceof String){
                textView.setTextColor(Color.parseColor((String)sicolor));
            }else{
                textView.setTextColor((Integer)sicolor);
            }
            if (sidrawable!=0) {
                Drawable drawable = ContextCompat.getDrawable(context, sidrawable);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                textView.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp15));
            }

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            float density   = dm.density;
            // Rows with an icon wrap their content so the icon and text stay together while
            // centred; rows without one fill the width. The height is 50dp rounded to pixels: at
            // density 3.0 it is 50*3+0.5, cast to 150.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sidrawable !=0?ViewGroup.LayoutParams.WRAP_CONTENT:ViewGroup.LayoutParams.MATCH_PARENT
                    , (int) (50 * density + 0.5));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);//加了这句代码textView就在相对布局的中间了
            textView.setLayoutParams(layoutParams);

            // Title rows get no listener, so tapping them neither calls back nor closes the sheet.
            // Other rows report their text, their position and the old-selection flag, then
            // dismiss.
            if (!sititle) {
                textView.setOnClickListener(view -> {
                    itemli.onClick(sitems,index,siold);
                    dialog.dismiss();
                });
            }

            llSheetContent.addView(textView);

            // A divider goes between rows but not after the last one. At density 3.0 it is
            // (int)(0.5*3+0.5) = 2 pixels tall, with 45-pixel side margins.
            if (i < size) {
                View line = new View(context);
                line.setBackgroundColor(context.getColor(R.color.basebgcolor));
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , (int) (0.5 * density + 0.5));
                lineParams.leftMargin = lineParams.rightMargin = (int) (15 * density);
                line.setLayoutParams(lineParams);
                llSheetContent.addView(line);
            }
        }

        // Overwrites any listener from setNegativeButton, so in Sheet mode with rows, the cancel
        // text only closes the dialog.
        tvCancel.setOnClickListener(view -> dialog.dismiss());
    }
    public Dialog_AlterSheet setTvCancelColor(Object color) {
        if (color instanceof String){
            tvCancel.setTextColor(Color.parseColor((String)color));
        }else if (color instanceof Integer){
            tvCancel.setTextColor((Integer)color);
        }
        return this;
    }

    public void show() {
        if (dialogT == DialogType.Alter){
            // The divider between the buttons is shown only when both are visible. This code never
            // hides it, so otherwise it keeps the layout's visibility.
            if (tvQuery.getVisibility()==View.VISIBLE && tvCancel.getVisibility()==View.VISIBLE){
                vhBaseline.setVisibility(View.VISIBLE);
            }
        }else{
            setSheetItems();
        }

        dialog.show();
    }

    //判断dialog是否打开
    public boolean isShowing(){
        return dialog.isShowing();
    }

    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * Receives the row text, its 1-based position and whether the row was marked as the old
     * selection.
     */
    public interface OnSheetItemClickListener {
        void onClick(String _itemname,int index,boolean isOldSelect);
    }
    //DialogType
    public enum DialogType {
        Sheet,
        Alter
    }
    /**
     * Holds one row's settings until show turns it into a TextView. As an inner class, each
     * instance keeps a reference to the enclosing dialog object.
     */
    public class SheetItem {
        boolean isTitle;
        String itemname;
        Object itemcolor;
        int drawableleft;
        boolean isOldSelect;
        OnSheetItemClickListener itemClickListener;
        public SheetItem(boolean _isTitle, String itemString, Object color, int drawableleft, boolean _isOldSelect, OnSheetItemClickListener _listener) {
            this.isTitle = _isTitle;
            this.itemname = itemString;
            this.itemcolor = color;
            this.drawableleft = drawableleft;
            this.isOldSelect = _isOldSelect;
            this.itemClickListener = _listener;
        }
    }
}
