/*
 * A static toolkit that Android screens call for small jobs: phone-number and EditText input
 * rules, screen and system-bar sizes, package metadata and version lookups, locale-based country
 * names, timestamp formatting and parsing, rounded drawables and compound icons, a long-press
 * touch listener, URL origin extraction, activity launching, a custom toast, recursive folder size
 * and deletion, soft-keyboard control, copy-paste blocking and permission-state checks. No fields
 * exist, so calls share no state and need no set-up order. A few methods build on others here:
 * getCountryLocalStr on getLocalStr, getTodayTime on timestampToYMDHM, getRoundRectDrawable on
 * getRoundArcDrawable, toActivity on isActivityOnTop and disableCopyPaste on setInsertionDisabled.
 * The timestamp methods share one nine-entry pattern table, so an index from 0 to 8 means the same
 * pattern in each of them.
 */
package com.lorvelin.sulink.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.entity.countryBean;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Only static methods and no instance state, so callers use it without creating an object and
 * calls do not affect each other.
 */
public class SysUtils {

    /**
     * 判断-输入是不是手机号
     * @param mobile
     * @return
     */
    public static boolean isMobile(String mobile) {
        // Null and "" return false here, before the regex runs, so Pattern.matches never receives
        // a null input.
        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else {
            // Matches exactly 11 digits, where the first is 1 and the second is 3 through 9. For
            // example, "13812345678" passes, "12812345678" fails on its second digit, and
            // "+8613812345678" fails because ^ and $ allow no prefix or extra length.
            String regex = "^1[3-9]\\d{9}$";
            return Pattern.matches(regex, mobile);
        }
    }

    /**
     * EditText禁止输入空格
     * @param mEditText
     * @param maxLength
     */
    public static void setEditTextInhibitSpace(EditText mEditText,int maxLength) {
        // A filter that returns "" drops the inserted text, and one that returns null keeps it
        // unchanged. Only an insertion that is exactly one space is dropped. A multi-character
        // insertion such as a pasted "a b" does not equal " " and is kept whole.
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters already set on the view. The space filter runs first,
        // and then LengthFilter caps the total text at maxLength characters.
        mEditText.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(maxLength) });
    }


    /**
     * 获取屏幕宽度或高度
     * @param context
     * @return
     */
    public static int getScreen(Context context, boolean IsWidth){
        DisplayMetrics dm;
        // widthPixels and heightPixels come from the resources' current display metrics, so they
        // swap when the orientation changes.
        dm = context.getResources().getDisplayMetrics();
        float density = dm.density;
        int densityDpi = dm.densityDpi;
        float xdpi = dm.xdpi;
        float ydpi = dm.ydpi;
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // true selects the width in pixels and false selects the height. Of the values read above,
        // only these two are ever returned.
        if(IsWidth){
            return screenWidth;
        }else{
            return screenHeight;
        }
    }

    public static int getSmallestDp(Context context) {
        // smallestScreenWidthDp is the smaller of the screen's two sides in dp, so it stays the
        // same in portrait and landscape. The value is logged before it is returned.
        int dpi=context.getResources().getConfiguration().smallestScreenWidthDp;
        Log.d("当前设备最小使用的dp为","-------------当前设备最小使用的dp为: "+dpi);
        return dpi;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Activity mContext) {
        int result = 0;
        // The height is looked up by name as a platform ("android") dimen resource, and
        // getDimensionPixelSize converts it to pixels for the current density.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = mContext.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 获取导航栏高度
     * @param context 上下文
     * @return 导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        final int result;
        final int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no resource has that name. The method then returns 0
        // without calling getDimensionPixelSize.
        if (id > 0) {
                result = context.getResources().getDimensionPixelSize(id);
        } else {
            result = 0;
        }
        return result;
    }


    /**
     * 获取Meta值
     * @param ctx
     * @param key
     * @return
     */
    public static String getMetaValue(Context ctx, String key) {
        String value = "";
        try {
            // The GET_META_DATA flag is what makes ai.metaData get filled in. Without it the
            // bundle comes back null and every key would yield "".
            ApplicationInfo  ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (null == ai) {
                return "";
            }
            Bundle metaData = ai.metaData;
            if (null == metaData) {
                return "";
            }
            // Only String and Integer values are converted. A missing key, or a value of another
            // type such as Boolean or Float, leaves the result at "".
            Object object = metaData.get(key);
            if (object instanceof String) {
                value = (String) object;
            } else if (object instanceof Integer) {
                value = String.valueOf(object);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is logged, and the method falls through to return "".
            e.printStackTrace();
        }
        return value;
    }


    /**
     * 获取版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // "1" is what the caller gets when the package lookup fails.
        String version = "1";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return version;
        }
        // String.valueOf turns a null versionName into the text "null" rather than returning null.
        version = String.valueOf(packageInfo.versionName);
        return version;
    }

    /**
     * 获取Version版本
     * @param context
     * @return
     */
    public static int getVersion(Context context) {
        // 0 is returned when the package lookup fails. Otherwise the manifest's integer
        // versionCode is returned.
        int version = 0;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return version;
        }
        version = packageInfo.versionCode;
        return version;
    }

    /**
     * 应用包名图标
     * @param context
     * @return
     */
    public static int getPackageIcon(Context context) {
        int packageIcon = 0;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return packageIcon;
        }
        // This is the manifest icon's resource id, and it is 0 when no icon is declared or the
        // lookup failed.
        packageIcon = packageInfo.applicationInfo.icon;
        return packageIcon;
    }

    /**
     * 设备唯一标识
     * @param context
     * @return
     */
    public static String getAndroidID(Context context) {
        // Reads ANDROID_ID from the secure settings table through the content resolver. The value
        // is a per-device string that can be null.
        String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidID;
    }

    /**
     * 获取当前进程名称
     * @param context
     * @return
     */
    public static String getProcessName(Context context) {
        // A null context returns null early, before getSystemService is called.
        if(context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Walks the running processes and matches the entry whose pid equals this process's pid.
        // If none matches, the loop ends and null is returned.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * 检测该包名所对应的应用是否存在
     * @param context
     * @param packageName
     */
    public static boolean isInstall(Context context,String packageName){
        ApplicationInfo applicationInfo = null;
        try {
            // Flags 0 are enough, because only the existence of the package matters.
            // NameNotFoundException leaves applicationInfo null, which yields false.
            ApplicationInfo tmp = context.getPackageManager().getApplicationInfo(packageName, 0);
            applicationInfo = tmp;
        } catch (PackageManager.NameNotFoundException e) {}
        if (applicationInfo==null){
            return false;
        }else{
            return true;
        }
    }


    /**
     * 获取 dimen 资源文件 距离
     * @param context
     * @return
     */
    public static float getDimenDpValue(Context context, int datId) {
        TypedValue tv = new TypedValue();
        // resolveRefs true follows @ references to the final value. getFloat reads the raw data as
        // a float, so the result is meaningful for resources stored as float values.
        context.getResources().getValue(datId, tv, true);
        float length = tv.getFloat();
        return length;
    }


    /**
     * 根据手机的分辩率从 dp 的单位 转成为 px
     * 返回值类型和传入值类型一致
     * Int类型按 float 计算后取整
     */
    public static <T> T getDpToPx(T value) {
        // An Integer is converted through float, scaled by the system display density, and
        // truncated by the int cast. With density 2.75, 10 gives 27.5 and then 27, while 10f gives
        // 27.5f. Any other type is returned unchanged. The metrics come from
        // Resources.getSystem(), not from a Context.
        if (value instanceof Integer){
            float dp = Float.valueOf(String.valueOf(value)).floatValue();
            value = (T) Integer.valueOf((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,Resources.getSystem().getDisplayMetrics()));
        } else if (value instanceof Float){
            value = (T)Float.valueOf(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) value, Resources.getSystem().getDisplayMetrics()));
        }
        return value;
    }

    /**
     * 像素转换为DP
     * @param context  环境
     * @param pxValue
     * @return
     */
    public static int getPxToDp(Context context, float pxValue) {
        // Dividing by density and adding 0.5 before the int cast rounds positive values to the
        // nearest dp. With density 2.75, 57px gives 20.73 + 0.5 = 21.23, which becomes 21.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Null or blank input yields two empty strings. Otherwise each character is sorted: digits,
     * commas and dots go to the number, and other non-space characters go to the symbol, whatever
     * their position. So "US$ 1,299.00" gives {"US$", "1,299.00"}, and "12 kr" gives {"kr", "12"}.
     */
    public static String[] splitFormattedPrice(String formattedPrice) {
        if (formattedPrice == null || formattedPrice.trim().isEmpty()) {
            return new String[]{"", ""};
        }

        StringBuilder currencySymbol = new StringBuilder();
        StringBuilder priceNumber = new StringBuilder();

        // 遍历字符串中的每个字符
        for (char c : formattedPrice.toCharArray()) {
            if (Character.isDigit(c) || c == ',' || c == '.') {
                priceNumber.append(c); // 提取数字、千分位符和小数点
            } else if (!Character.isWhitespace(c)) {
                currencySymbol.append(c);  // 提取符号（忽略空格）
            }
        }

        return new String[]{currencySymbol.toString().trim(), priceNumber.toString().trim()};
    }

    /**
     * 获取机器的国家代码
     * @param mContext
     * @return 返回国家代码
     */
    public static String getLocalCountryCode(Context mContext) {
        // Uses the first locale in the resource configuration. The country code is "" when that
        // locale has no region.
        return mContext.getResources().getConfiguration().getLocales().get(0).getCountry();
    }

    /**
     * 获取机器的语言
     * @param context
     * @return 返回语言
     */
    public static String getLocalStr(Context context){
        Locale locale=context.getResources().getConfiguration().getLocales().get(0);
        // Chinese is split by region: a country starting with "cn" gives "zh_cn", and any other
        // region, including none, gives "zh_tw". Every other language returns only its lowercase
        // code, for example "de".
        if(locale.getLanguage().equals("zh")){
            return locale.getLanguage() + "_" + (locale.getCountry().toLowerCase().startsWith("cn") ? "cn" : "tw");
        }else{
            return locale.getLanguage().toLowerCase();
        }
    }



    /**
     * 遍历countryBean 根据本地语言输出国家
     * @param context
     * @param mCountryBean
     * @return
     */
    public static String getCountryLocalStr(Context context, countryBean mCountryBean){
        // The tests are substring checks on getLocalStr's result, and the first match in this
        // order wins. The two Chinese forms are checked before the two-letter codes.
        String localStr = getLocalStr(context);
        String getCountry = mCountryBean.getCountryName_en(); // 默认英语
        if (localStr.contains("zh_cn")){
            getCountry = mCountryBean.getCountryName_zh_cn();
        }else if (localStr.contains("zh_tw")){
            getCountry = mCountryBean.getCountryName_zh_tw();
        }else if (localStr.contains("en")){
            getCountry = mCountryBean.getCountryName_en();
        }else if (localStr.contains("ar")){
            getCountry = mCountryBean.getCountryName_ar();
        }else if (localStr.contains("de")){
            getCountry = mCountryBean.getCountryName_de();
        }else if (localStr.contains("es")){
            getCountry = mCountryBean.getCountryName_es();
        }else if (localStr.contains("cs")){
            getCountry = mCountryBean.getCountryName_cs();
        }else if (localStr.contains("da")){
            getCountry = mCountryBean.getCountryName_da();
        }else if (localStr.contains("hu")){
            getCountry = mCountryBean.getCountryName_hu();
        }else if (localStr.contains("el")){
            getCountry = mCountryBean.getCountryName_el();
        }else if (localStr.contains("fr")){
            getCountry = mCountryBean.getCountryName_fr();
        }else if (localStr.contains("it")){
            getCountry = mCountryBean.getCountryName_it();
        }else if (localStr.contains("ja")){
            getCountry = mCountryBean.getCountryName_ja();
        }else if (localStr.contains("ko")){
            getCountry = mCountryBean.getCountryName_ko();
        }else if (localStr.contains("nl")){
            getCountry = mCountryBean.getCountryName_nl();
        }else if (localStr.contains("pl")){
            getCountry = mCountryBean.getCountryName_pl();
        }else if (localStr.contains("pt")){
            getCountry = mCountryBean.getCountryName_pt();
        }else if (localStr.contains("ru")){
            getCountry = mCountryBean.getCountryName_ru();
        }else if (localStr.contains("sv")){
            getCountry = mCountryBean.getCountryName_sv();
        }else if (localStr.contains("th")){
            getCountry = mCountryBean.getCountryName_th();
        }else if (localStr.contains("tr")){
            getCountry = mCountryBean.getCountryName_tr();
        }
        // A language matched by none of the branches keeps the English name set as the default.
        return getCountry;
    }


    /**
     * 系统时区
     * @param
     * @return
     */
    public static String getCalenTimeZone() {
        // 获取当前时区
        Calendar calendar = Calendar.getInstance();
        // Returns the default time zone's ID, for example "Europe/Berlin", not an offset string.
        TimeZone timeZone  =calendar.getTimeZone();
        String timeZoneID = timeZone.getID();
        return timeZoneID;
    }

    //返回当前的时间 yyyy-MM-dd HH:mm:ss
    public static String getNowTimeWithYMDHMS() {
        try {
            // The pattern is formatted in the default locale and time zone. A new formatter is
            // built on each call, so no SimpleDateFormat is shared between threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date curDate = new Date();
            String timeStr = formatter.format(curDate);
            return timeStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //返回当前的日期 yyyyMMdd
    public static String getNowTimeWithYMD() {
        try {
            // Gives the current local date as eight digits with no separators, in the default time
            // zone.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date curDate = new Date();
            String timeStr = formatter.format(curDate);
            return timeStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * @param {times}  传入式秒数 单位秒（s）
     * @param {format} 根据传入格式返回时分秒
     * @returns {string} :00:00
     */
    public static String convertSecond(long times, String format) {
        StringBuffer sb = new StringBuffer();
        // "s" gives HH:mm:ss: 3725 becomes hour 1, minute 2 and second 5, so "01:02:05". "m" does
        // not wrap the minutes, so 3725 becomes "62:05". Any other format returns "". An hour of
        // 100 or more prints all its digits.
        if (format.equals("s")) {
            long hour = times / 3600;
            sb.append((hour < 10 ? "0" : "") + hour).append(":");
            long minute = times % 3600 / 60;
            sb.append((minute < 10 ? "0" : "") + minute).append(":");
            long second = times % 3600 % 60;
            sb.append((second < 10 ? "0" : "") + second);
        } else if (format.equals("m")) {
            long minute = times / 60;
            sb.append((minute < 10 ? "0" : "") + minute).append(":");
            long second = times % 60;
            sb.append((second < 10 ? "0" : "") + second);
        }
        return sb.toString();
    }


    /**
     * 获取日期
     *
     * @param stamp 日期的时间戳 精确到毫秒
     * @return 显示内容
     */
    public static String getTodayTime(Long stamp) {
        //日期信息
        Calendar dayC = Calendar.getInstance();
        // dayC holds "now" and is the reference for both the year test and the day difference.
        dayC.setTime(new Date(System.currentTimeMillis()));

        //日期款
        Calendar yearC = Calendar.getInstance();

        Date date = null;
        try {
            date = new Date(stamp);
        } catch (Exception e) {
            e.printStackTrace();
        }

        yearC.setTime(date);

        String dateStr = "";

        //1.判断是否今年
        if (yearC.get(Calendar.YEAR) == dayC.get(Calendar.YEAR)) {
            // The day offset comes from DAY_OF_YEAR within the same year. If today is day 100 and
            // the stamp is on day 99, then day is -1, which gives "昨天 HH:mm". Stamps in another
            // year skip this switch.
            int day = yearC.get(Calendar.DAY_OF_YEAR) - dayC.get(Calendar.DAY_OF_YEAR);

            // Index 1 is HH:mm, appended after the relative-day word.
            String time = timestampToYMDHM(stamp,1);

            switch (day) {
                case -2:
                    dateStr = "前天 " + time;
                    break;
                case -1:
                    dateStr = "昨天 " + time;
                    break;
                case 0:
                    dateStr = "今天 " + time;
                    break;
                case 1:
                    dateStr = "明天 " + time;
                    break;
                case 2:
                    dateStr = "后天 " + time;
                    break;
                default:
                    // Stamps more than two days away in the same year use index 5, MM-dd HH:mm.
                    dateStr = timestampToYMDHM(stamp,5);
            }

            return dateStr;
        } else {
            //返回 yyyy-MM-dd HH:mm:ss
            dateStr = timestampToYMDHM(stamp,8);
        }

        // Stamps outside the current year get the full index 8, yyyy-MM-dd HH:mm:ss.
        return dateStr;

    }


    /**
     * 时间戳转时间
     * @param stamp 时间戳 精确到秒或毫秒
     * @param strType  时间
     * 0 mm:ss
     * 1 HH:mm
     * 2 HH:mm:ss
     * 3 MM-dd
     * 4 yyyy-MM-dd
     * 5 MM-dd HH:mm
     * 6 MM-dd HH:mm:ss
     * 7 yyyy-MM-dd HH:mm
     * 8 yyyy-MM-dd HH:mm:ss
     * @return 时间
     */
    public static String timestampToYMDHM(long stamp, int strType) {
        String timeStr = "";

        // Index to pattern, the same table used by the parse methods. A strType outside 0..8
        // throws ArrayIndexOutOfBoundsException at the next line.
        String[] strArr = new String[]{"mm:ss", "HH:mm", "HH:mm:ss", "MM-dd", "yyyy-MM-dd",
                "MM-dd HH:mm", "MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};

        SimpleDateFormat sdf = new SimpleDateFormat(strArr[strType], Locale.getDefault());

        // A stamp below 10^10 is taken as seconds and scaled to milliseconds, so 1,000,000,000
        // becomes 1,000,000,000,000. Millisecond stamps below 10^10 are within the first four
        // months after the epoch, so they would be scaled as well.
        if (stamp < 10000000000L) {

            stamp *= 1000;

        }

        try {

            // Formatted in the default time zone, so the same stamp shows different clock times on
            // devices in different zones.
            timeStr = sdf.format(new Date(stamp));

        } catch (NumberFormatException e) {

            Log.e("TimeUtil", "stampToDate_record --> NumberFormatException");

        }
        return timeStr;

    }

    /**
     * 时间戳转格林威治时间（utc）时间 yyyy-MM-dd
     * @param stamp
     * @return
     */
    public static String timestampToYMDHMUTC(long stamp) {
        String timeStr = "";
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The formatter is fixed to UTC, so the calendar date does not depend on the device zone.
        // The seconds-to-milliseconds rule matches timestampToYMDHM.
        sdf2.setTimeZone(TimeZone.getTimeZone("UTC"));
        if (stamp < 10000000000L) {
            stamp *= 1000;
        }
        try {
            timeStr = sdf2.format(new Date(stamp));
        } catch (NumberFormatException e) {
            Log.e("TimeUtil", "stampToDate_record --> NumberFormatException");
        }
        return timeStr;

    }


    /**
     * 时间转时间戳
     * @param time 时间字符串
     * @param strType  时间
     * 0 mm:ss
     * 1 HH:mm
     * 2 HH:mm:ss
     * 3 MM-dd
     * 4 yyyy-MM-dd
     * 5 MM-dd HH:mm
     * 6 MM-dd HH:mm:ss
     * 7 yyyy-MM-dd HH:mm
     * 8 yyyy-MM-dd HH:mm:ss
     * @return 时间戳
     */
    public static long YMDHMTotimestamp(String time, int strType) {
        String[] strArr = new String[]{"mm:ss", "HH:mm", "HH:mm:ss", "MM-dd", "yyyy-MM-dd",
                "MM-dd HH:mm", "MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};
        // Parses in the default time zone. Patterns without a year or a date fall back to
        // 1970-01-01, so "08:30" with type 1 gives 8:30 local time on that day.
        SimpleDateFormat sf = new SimpleDateFormat(strArr[strType], Locale.getDefault());
        Date date = null;
        try {
            date = sf.parse(time);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // A parse failure returns 0, which cannot be told apart from the epoch itself.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 格林威治时间（utc）转时间戳
     * @param time 时间字符串
     * @param strType  时间
     * 0 mm:ss
     * 1 HH:mm
     * 2 HH:mm:ss
     * 3 MM-dd
     * 4 yyyy-MM-dd
     * 5 MM-dd HH:mm
     * 6 MM-dd HH:mm:ss
     * 7 yyyy-MM-dd HH:mm
     * 8 yyyy-MM-dd HH:mm:ss
     * @return 时间戳
     */
    public static long YMDHMTotimestampUTC(String time, int strType) {
        String[] strArr = new String[]{"mm:ss", "HH:mm", "HH:mm:ss", "MM-dd", "yyyy-MM-dd",
                "MM-dd HH:mm", "MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss"};
        SimpleDateFormat sf = new SimpleDateFormat(strArr[strType], Locale.getDefault());
        // With UTC, "08:30" and type 1 parse to exactly 8.5 × 3,600,000 = 30,600,000 ms.
        sf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sf.parse(time);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    /**
     * 返回指定年月向前推 num 个月的年月
     * 
     * @param arg 传入的年月，格式为yyyyMM
     * @param num 要推算的月份数
     * @return 返回包含n个月份的列表
     */
    public static List<String> getPreviousMonths(String arg, int num) {
        // The given month itself is excluded. For March of year Y and num 3, the list is February
        // Y, January Y and December Y-1, each as yyyyMM. A num of 0 or less gives an empty list,
        // and a parse error is printed and also gives an empty list.
        List<String> list = new ArrayList<>();

        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyyMM", Locale.getDefault());
            Date d = df.parse(arg);

            if (d == null) {
                return list;
            }

            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            for (int i = 1; i <= num; i++) {
                // Each month is cloned from the original so every offset counts from the input
                // month. Calendar.add carries the change across year boundaries.
                Calendar c = (Calendar) cal.clone();
                c.add(Calendar.MONTH, -i);
                list.add(df.format(c.getTime()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * TextView设置左右上下compound drawable 并且设置drawable fill颜色
     * 
     * @param resId 资源图片  例如：R.drawable.dialog_toast
     * @param color 颜色  例如：R.color.red   填 0 代表不指定颜色
     * @param location 方向 0-left 1-top 2-right 3-bottom
     * @param tvContent 文本
     */
    public static void setTextCompoundDrawable(Context mContext, TextView textView, int resId, String tvContent, int tvColor, int color, int location) {
        // setCompoundDrawables uses the drawable's own bounds, unlike the WithIntrinsicBounds
        // variant. Without these bounds the icon would have zero size and not show.
        Drawable drawable = mContext.getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // color is a color resource id, and 0 means no tint. SRC_IN keeps the icon's alpha shape
        // and fills it with that single color.
        if (color != 0) {
            //纯色填充
            drawable.setColorFilter(ContextCompat.getColor(mContext, color), PorterDuff.Mode.SRC_IN);
            //setColorFilter方法，可以对指定图片进行着色。着色分两类：
            //ColorFilter.PorterDuff模式、ColorFilter.lightingColor模式。
            // PorterDuff.Mode.SRC_IN:取两层绘制交集。显示下层。
        }

        // tvColor is also a resource id, and 0 leaves the current text color.
        if (tvColor != 0) {
            textView.setTextColor(ContextCompat.getColor(mContext, tvColor));
        }
        // An empty string keeps the text the view already has.
        if (!tvContent.isEmpty()) {
            textView.setText(tvContent);
        }
        // 0 is left, 1 top, 2 right and 3 bottom. Each case clears the other three sides, and any
        // other value changes no drawable.
        switch (location) {
            case 0:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 3:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
        }
    }


    /**
     * 实现圆角 矩形
     *
     * @param leftTop     左上圆角半径
     * @param rightTop    右上圆角半径
     * @param rightBottom 右下圆角半径
     * @param leftBottom  左下圆角半径
     * @param bgColor     背景颜色
     * @param storeWidth  边框宽度
     * @param strokeColor 边框颜色
     * @return
     */
    public static GradientDrawable getRoundArcDrawable(
            int leftTop, int rightTop, int rightBottom, int leftBottom, int bgColor, int storeWidth, int strokeColor) {
        //左上，右上，右下，左下圆角半径
        //Radii Lenght必须是8的数组，否则会异常
        // 因为角度对应的是两个参数
        float radii[] = new float[]{
                leftTop, leftTop,
                rightTop, rightTop,
                rightBottom, rightBottom,
                leftBottom, leftBottom};

        //背景形状
        GradientDrawable drawable = new GradientDrawable();
        // 设置圆角
        drawable.setCornerRadii(radii);
        // bgColor is a color int, not a resource id. 0 skips setColor, so the shape has no fill
        // and stays transparent.
        if (bgColor != 0) {
            drawable.setColor(bgColor);//背景色
        }

        // storeWidth is in pixels, and 0 skips the border. The corner radii are also pixels, two
        // per corner in the array above.
        if (storeWidth != 0) {
            // 设置边线
            drawable.setStroke(storeWidth, strokeColor);
        }

        return drawable;
    }


    /**
     * 实现圆角 矩形
     *
     * @param conner      圆角半径 可以为0
     * @param bgColor     背景颜色  0 不填充颜色 默认透明色
     * @param storeWidth  边框宽度  0 不加边线
     * @param strokeColor 边框颜色
     * @return
     */
    public static GradientDrawable getRoundRectDrawable(
            int conner, int bgColor, int storeWidth, int strokeColor) {
        // One radius is passed for all four corners, with the same fill and stroke rules as
        // getRoundArcDrawable.
        return getRoundArcDrawable(conner, conner, conner, conner, bgColor, storeWidth, strokeColor);
    }


    /**
     * 读取 asset data 的图片
     */
    public static Bitmap getImageFromAssets(Context context, String fileName) {
        Bitmap image = null;
        AssetManager am = context.getResources().getAssets();
        try {
            // The asset path is relative to the assets folder. A missing file is caught, and a
            // stream that cannot be decoded gives null, so the caller can get null either way.
            InputStream is = am.open(fileName);
            image = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }


    /**
     * View 长按事件 长按变短按
     *
     * @param onLongPress 长按事件回调
     * @param onRelease   松开事件回调
     */
    public static View.OnTouchListener createLongPressListener(Runnable onLongPress, Runnable onRelease) {
        // The state fields belong to this listener instance. Each call creates a new one, but one
        // instance set on several views would share its timing state.
        return new View.OnTouchListener() {
            // 长按触发的超时时间
            private static final long LONG_PRESS_TIMEOUT = 500; // 毫秒

            // 保存按压操作
            private Runnable longPressRunnable;

            // 用于记录按下的时间戳
            private long downTime = 0;

            // 标记是否已经触发长按事件
            private boolean hasTriggeredLongClick = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared raw, so these cases match the primary pointer's down, up,
                // cancel and move events. Other values, such as a second finger, fall to the final
                // return.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 用户按下按钮
                        downTime = SystemClock.uptimeMillis(); // 记录按下的时间
                        hasTriggeredLongClick = false; // 重置长按事件触发标志

                        // 定义长按触发的 Runnable
                        longPressRunnable = () -> {
                            // The flag stops onLongPress from running twice when the release
                            // branch below has already fired it.
                            if (!hasTriggeredLongClick) { // 检查是否已经触发了长按事件
                                hasTriggeredLongClick = true; // 标记长按事件已经触发
                                // 当检测到长按时执行的操作
                                if (onLongPress != null) {
                                    onLongPress.run();
                                }
                            }
                        };

                        // 延迟指定时间后执行，模拟长按操作
                        v.postDelayed(longPressRunnable, LONG_PRESS_TIMEOUT);
                        // Returning true on DOWN makes the view deliver the later MOVE, UP and
                        // CANCEL events to this listener.
                        return true; // 返回 true 表示事件已经被处理，不需要进行其他操作

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 用户松开或取消触摸
                        v.removeCallbacks(longPressRunnable); // 移除长按触发的操作

                        // 计算按下时间
                        long pressDuration = SystemClock.uptimeMillis() - downTime;

                        // 判断是否触发了长按事件
                        if (!hasTriggeredLongClick && pressDuration >= LONG_PRESS_TIMEOUT) {
                            // If 500 ms passed but the posted runnable has not run yet, for
                            // example lifting at 620 ms while the main thread is busy, onLongPress
                            // fires here. The runnable was already removed above, so it cannot
                            // fire a second time.
                            hasTriggeredLongClick = true; // 标记长按事件已经触发
                            // 按下时长已达长按时长，补发长按回调
                            if (onLongPress != null) {
                                onLongPress.run();
                            }
                        }

                        // 如果触发了长按事件，执行松开操作
                        if (hasTriggeredLongClick) {
                            // onRelease only follows a press that produced a long press, so it
                            // always comes after onLongPress in the same gesture.
                            if (onRelease != null) {
                                onRelease.run();
                            }
                        }

                        // 重置状态
                        hasTriggeredLongClick = false;
                        // The flag is cleared for the next gesture. Returning false passes UP and
                        // CANCEL on to the view's own handling.
                        return false; // 返回 false 不消费事件

                    case MotionEvent.ACTION_MOVE:
                        // Movement is consumed and does not cancel the pending long press, so a
                        // finger dragged while held still counts.
                        return true; // 返回 true 表示事件正在进行中，不需要进行其他操作
                }
                // Actions not listed above are not consumed.
                return false; // 返回 false 表示事件没有被处理
            }
        };
    }


    /**
     * 获取当前主机地址结尾不带/  例如：https://host.example  http://host.example:8084
     * @param urlString
     * @return
     */
    public static String getUrlHost(String urlString) {
        String result = null;
        try {
            URI uri = new URI(urlString);
            int port = uri.getPort(); // 获取端口号
            String scheme = uri.getScheme(); // 获取协议
            String host = uri.getHost(); // 获取主机名

            // A string without a scheme, such as "host.example/x", gives a null host and scheme,
            // so the method returns null.
            if (scheme != null && host != null) {
                StringBuilder resultBuilder = new StringBuilder();
                resultBuilder.append(scheme).append("://").append(host);
                if (port > 0 && !(scheme.equals("https") && port == 443) && !(scheme.equals("http") && port == 80)) {
                    resultBuilder.append(":").append(port);
                }
                result = resultBuilder.toString();
            } else {
                // 缺少协议或主机名
                result = null;
            }
        } catch (URISyntaxException e) {
            // 处理 URI 语法错误
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * 谷歌服务是否可用
     * @param context
     * @return
     */
    public static boolean isGooglePlayServices(Context context) {
        // Only SUCCESS counts. Any other code, such as missing, disabled or needing an update,
        // returns false.
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (result == ConnectionResult.SUCCESS) {
            return true;
        } else {
            // 这里，如果Google服务不可用，则谷歌服务不可用
            return false;
        }
    }


    /**
     * activity跳转 防重复跳转
     * @param targetActivity 要跳转的activity
     */
    public static void toActivity(Context mContext,Class<?> targetActivity, Bundle bundle) {
        Intent intent = new Intent(mContext, targetActivity);
        // 设置需要传递的参数
        if (bundle!=null){
            intent.putExtras(bundle);
        }
        // 判断目标Activity是否已经在栈顶
        if (!isActivityOnTop(mContext,targetActivity)) {
            mContext.startActivity(intent);
        }
    }


    /**
     * 判断Activity是否已经在栈顶
     */
    public static boolean isActivityOnTop(Context mContext,Class<?> activityClass) {
        ActivityManager am = (ActivityManager) mContext.getSystemService(Activity.ACTIVITY_SERVICE);
        // Only the first (top) task is requested. An empty list returns false, and toActivity then
        // starts the activity.
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (!taskInfo.isEmpty()){
            ComponentName topActivity = taskInfo.get(0).topActivity;
            // Matches the fully qualified class name of the top activity against the given class.
            return topActivity.getClassName().equals(activityClass.getName());
        }
        return false;
    }


    /**
     * 创建对话框 显示一段时间后自动消失
     * @param mContext   上下文
     * @param message    提示内容
     * @param duration   显示时长 单位秒
     */
    public static void showToast(Context mContext,String message,int duration){
        // 创建一个Handler并在主线程上运行
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper lets callers use this from any thread. The toast shows after
        // the method returns, not during it.
        handler.post(() -> {
            // 这里是在主线程上运行的代码
            Toast toast = new Toast(mContext);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // 查找并设置 TextView 文本
            View view  = inflater.inflate(R.layout.dialog_toast, null);
            TextView textView = view.findViewById(R.id.tv_toast);
            textView.setText(message);
            // Gravity CENTER with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            // 自定义持续时间（以毫秒为单位）
            int customDuration = duration*1000;
            toast.setDuration(customDuration);
            // 设置 Toast 的布局
            toast.setView(view);
            toast.show();
        });
    }


    /**
     * 取得目录大小
     * @param file
     * @return
     * @throws Exception
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        // Returns 0 for a null or nonexistent path, otherwise the summed length() of its files.
        if (null != file && file.exists()) {
            if (file.isDirectory()) {
                // listFiles returns null when the directory cannot be read, and that directory
                // then contributes 0.
                File[] children = file.listFiles();
                if (children != null) {
                    for (File child : children) {
                        // Sizes are summed recursively over file lengths only. For example, files
                        // of 100 and 250 bytes plus a subfolder holding 50 give 400, and directory
                        // entries themselves add nothing.
                        size += getFolderSize(child);
                    }
                }
            } else {
                size=file.length();
            }
        }
        return size;
    }

    /**
     * 删除指定目录下文件及目录
     * @param file    要删除的文件夹的所在位置
     * @param deleteThisPath  true=删除目录   false=不删除目录
     * @return
     */
    public static void deleteFolderFile(File file, boolean deleteThisPath) {
        if (null != file && file.exists()) {
            try {
                // With true, a directory's contents are removed first and then the given path is
                // passed to File.delete. With false, each
                // direct child is handled with true and the given directory is kept.
                if (deleteThisPath) {
                    if (file.isDirectory()) {
                        deleteFolderFile(file, false);
                    }
                    // The boolean returned by delete is ignored, so a file that could not be
                    // removed stays without any notice.
                    file.delete();
                } else {
                    if (file.isDirectory()) {
                        // Each child is deleted with true, so the files go and the subfolders are
                        // removed only after their own contents.
                        File files[] = file.listFiles();
                        for (int i = 0; i < files.length; i++) {
                            deleteFolderFile(files[i], true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏软件盘
     * @param context
     * @param editText
     */
    public static void hideSoftKeyboard(Context context, View... editText) {
        // A null varargs array returns at once. An empty call, with no views passed, loops zero
        // times.
        if (editText==null) return;
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(context.INPUT_METHOD_SERVICE);
        for (View view : editText) {
            // The keyboard is hidden through each view's window token. HIDE_NOT_ALWAYS leaves a
            // keyboard open that was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    /**
     * 显示软键盘
     * @param context
     * @param editText
     */
    public static void showSoftKeyboard(Context context, View... editText) {
        if (editText==null) return;
        // 显示键盘
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(context.INPUT_METHOD_SERVICE);

        for (View view : editText) {
            // The view must hold focus before showSoftInput for it to open. With several views,
            // each is focused in turn and the last one keeps focus.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

        }
    }


    /**
     * 禁止复制粘贴
     * @param editText
     */
    public static void disableCopyPaste(EditText editText) {
        if (editText==null) return;
        try {
            // 禁用长按菜单
            editText.setOnLongClickListener(view -> true); // 返回 true 表示消耗事件
            editText.setLongClickable(false);

            // 禁用文本选择
            editText.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setInsertionDisabled(editText);
                }
                return false; // 返回 false 表示事件未被消耗
            });

            // 禁用自定义选区操作  自定义选中区域操作回调
            editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false from onCreateActionMode stops the action mode from starting,
                    // so no cut, copy or paste bar appears for a selection.
                    return false; // 不创建自定义操作菜单
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false; // 不准备自定义操作菜单
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false; // 不处理菜单项点击
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // 菜单销毁时不做任何操作
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 禁用插入控制器 用于禁用文本选择时的插入控制器
    private static void setInsertionDisabled(EditText editText) {
        try {
            // Reaches TextView's private mEditor by reflection. When the platform blocks or
            // renames these internal fields, the exception is printed and the handles stay as they
            // were.
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);
            
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            // Turns off the insertion handle, the drag handle under the cursor that offers paste.
            mInsertionControllerEnabledField.set(editorObject, false);
            
            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            // Turns off the selection handles, so no text range can be dragged out for copying.
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 判断用户是否选择这不再接受权限请求
     * 返回true表示不再接受
     * 返回false表示拒绝，但没有不再接受
     * 首次安装后或者系统启动window的时候，shouldShowRequestPermissionRationale 总是返回false。
     * 当权限首次请求，但是用户拒绝了该权限，shouldShowRequestPermissionRationale 总是返回 true
     * 如果用户勾选了不再提示该权限，shouldShowRequestPermissionRationale 总是返回false
     * 然而当调用shouldShowRequestPermissionRationale 中返回false时候，也可以是因为用户授权了所要的权限权限，
     * 所以要判断shouldShowRequestPermissionRationale返回false的时候再看是不是用户选择的不再提示
     * @param activity 上下文
     * @param permission 要判断的权限
     * @return
     */
    public static boolean isPermissionDenied(Activity activity,String permission){
        // 判断用户是否第一次申请权限
        boolean isFirst = false;
        // 判断用户是否拒接权限
        boolean isPermissionDenied = ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
        // Granted returns false. Not granted with a true rationale returns false. Not granted with
        // a false rationale returns true, which covers both "don't ask again" and, per the notes
        // above, a permission never requested yet.
        if (isPermissionDenied){
            // 判断是否第一次申请权限返回false
            boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            if (!shouldShowRequestPermissionRationale){
                isFirst = !shouldShowRequestPermissionRationale;
            }
            return isPermissionDenied && isFirst;
        }
        return isFirst;
    }




}
