/*
 * Builds the system settings screen. It shows the current language, the cache size and the
 * eye-protection interval, and opens the language screen, the app's system permission page and
 * locale-specific legal pages. The cache feature covers the internal cache, the external cache and
 * the directory at Constant.APP_PATH: it sums their sizes for display and deletes them on request.
 * ResumeEvent refreshes the language label and cache size, so a change made on the language screen
 * shows on return. It reads str_language and appfile, which initData sets.
 */
package com.lorvelin.sulink.activity.my;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.Toast;

import com.lorvelin.sulink.R;
import com.lorvelin.sulink.base.BaseActivity;
import com.lorvelin.sulink.customView.Dialog_AlterSheet;
import com.lorvelin.sulink.databinding.ActSyssettingBinding;
import com.lorvelin.sulink.utils.Constant;
import com.lorvelin.sulink.utils.SpUtils;
import com.lorvelin.sulink.utils.SysUtils;

import java.io.File;
import java.text.DecimalFormat;

public class act_syssetting extends BaseActivity<ActSyssettingBinding> {
    /**
     * Directory at Constant.APP_PATH; it counts toward the cache size and is deleted on clear when
     * it exists.
     */
    File appfile;
    /**
     * Each entry holds fields separated by "%"; ResumeEvent uses the first two fields to match the
     * locale and the third as the label.
     */
    String[] str_language;
    /**
     * Saved in seconds-like steps of 300 and 600; 300 is used when nothing is stored.
     */
    int protectEyeTime;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void DestroyEvent() {

    }

    @Override
    public void initData() {
        //------设置导航栏透明------
        viewBinding.syssettingTop.topArea.getLayoutParams().height = SysUtils.getStatusBarHeight(this);
        viewBinding.syssettingTop.tvTitle.setText(getString(R.string.my_system_setting));
        viewBinding.syssettingTop.imgBack.setOnClickListener(v -> finish());
        //------------------------------------------------------------------------------
        //清理缓存的
        appfile = new File(Constant.APP_PATH);

        //切换语言的===================================================
        str_language = getResources().getStringArray(R.array.language);
        viewBinding.llLanguage.setOnClickListener(v -> SysUtils.toActivity(this, act_language.class, null));
        //-------------------------------------------------------
        viewBinding.llPermission.setOnClickListener(v -> {
            Intent intent2 = new Intent();
            intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent2.setData(uri);
            startActivity(intent2);
        });
        // Clearing starts 1500 ms after the tap, on the UI thread via postDelayed. The size label
        // is then recomputed from disk.
        viewBinding.llCache.setOnClickListener(v -> viewBinding.syssettingTop.tvTitle.postDelayed(() -> {
            clearAppCache();
            viewBinding.tvCacheValue.setText(getCacheDirSize());
            SysUtils.showToast(this, getString(R.string.success), Toast.LENGTH_LONG);
        }, 1500));

        //显示护眼时间
        protectEyeTime = SpUtils.get(this, "ProtectEyeTime", 300).intValue();
        // Exactly 300 shows the 5-minute label and 600 the 10-minute label; any other stored value
        // shows the 15-minute label.
        viewBinding.tvProtecteyeValue.setText(getString(protectEyeTime == 300 ? R.string.set_device_min5 : protectEyeTime == 600 ? R.string.set_device_min10 : R.string.set_device_min15));
        viewBinding.llProtecteye.setOnClickListener(v -> showProtectEyeDialog());
        viewBinding.llUser.setOnClickListener(v -> {
            Bundle data = new Bundle();
            // The URL is the "PrivacyURL" meta value plus a page name ending in "cn" for locales
            // starting with "zh" and "en" otherwise, plus ".html", e.g. protocolcn.html for
            // Chinese. The three handlers below build their URLs the same way.
            data.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") +(SysUtils.getLocalStr(this).startsWith("zh") ? "protocolcn" : "protocolen" )+".html");
            SysUtils.toActivity(this, act_webview.class, data);
        });
        viewBinding.llPrivacy.setOnClickListener(v -> {
            //获取隐私协议的网址
            Bundle data = new Bundle();
            data.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "privacycn" : "privacyen")+".html");
            SysUtils.toActivity(this, act_webview.class, data);
        });
        viewBinding.llCollectinfo.setOnClickListener(v -> {
            //获取隐私协议的网址
            Bundle data = new Bundle();
            data.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "collectinfocn" : "collectinfoen")+".html");
            SysUtils.toActivity(this, act_webview.class, data);
        });
        viewBinding.llThird.setOnClickListener(v -> {
            //获取隐私协议的网址
            Bundle data = new Bundle();
            data.putString("url_content", SysUtils.getMetaValue(this, "PrivacyURL") + (SysUtils.getLocalStr(this).startsWith("zh") ? "thirdsdkcn" : "thirdsdken")+".html");
            SysUtils.toActivity(this, act_webview.class, data);
        });
    }


    @Override
    protected void ResumeEvent() {
        //获取当前语言的
        String curlanguage = SysUtils.getLocalStr(this);
        String sl = "";
        // For a locale starting with "zh" the key is field0_field1, otherwise field0, lowercased
        // and tested as a prefix of the locale. Example: entry "zh%CN%X" gives key "zh_cn", which
        // matches a locale string beginning "zh_cn" and shows X. The first match wins; with no
        // match the label is empty.
        for (int i = 0; i < str_language.length; i++) {
            String[] sarray = str_language[i].split("%");
            String ssarr1 = curlanguage.startsWith("zh") ? sarray[0] + "_" + sarray[1] : sarray[0];
            String ssarr = ssarr1.toLowerCase();
            if (curlanguage.startsWith(ssarr)) {
                sl = sarray[2];
                break;
            }
        }
        viewBinding.tvLanguageValue.setText(sl);

        viewBinding.tvCacheValue.setText(getCacheDirSize());
    }

    /**
     * The first sheet item is the title; the current choice is drawn in the main color and marked
     * checked. Tapping the checked option does nothing, and tapping the other saves its value and
     * updates the label.
     */
    private void showProtectEyeDialog() {
        new Dialog_AlterSheet(this, Dialog_AlterSheet.DialogType.Sheet).setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(true, getString(R.string.str_protect_eyeset), getColor(R.color.titletxcolor), 0, false, null)
                .addSheetItem(false, getString(R.string.set_device_min5), getColor(protectEyeTime == 300 ? R.color.maincolor : R.color.titletxcolor), 0, protectEyeTime == 300, (item,  index, checked) -> {
                    if (checked)
                        return;
                    protectEyeTime = 300;
                    SpUtils.put(this, "ProtectEyeTime", 300);
                    viewBinding.tvProtecteyeValue.setText(getString(R.string.set_device_min5));
                })
                .addSheetItem(false, getString(R.string.set_device_min10), getColor(protectEyeTime == 600 ? R.color.maincolor : R.color.titletxcolor), 0, protectEyeTime == 600, (item,  index, checked) -> {
                    if (checked)
                        return;
                    protectEyeTime = 600;
                    SpUtils.put(this, "ProtectEyeTime", 600);
                    viewBinding.tvProtecteyeValue.setText(getString(R.string.set_device_min10));
                })
                .show();
    }

    /**
     * Deletes each cache location in turn and then clears the WebView cache, including disk files.
     * Any exception is printed and the remaining steps are skipped.
     */
    private void clearAppCache() {
        //清理缓存
        try {
            //清除应用的缓存目录
            deleteDir(getCacheDir());

            //清除外部存储上的缓存目录
            if (getExternalCacheDir() != null) {
                deleteDir(getExternalCacheDir());
            }

            //清除应用自己的数据目录
            if (appfile.exists()) {
                deleteDir(appfile);
            }

            WebView webView = new WebView(this);
            webView.clearCache(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth first and stops at the first child that fails, leaving the rest in place.
     * Returns false for null or for a path that is neither a directory nor a file.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    // 获取缓存大小
    private String getCacheDirSize() {
        // Sums the same three locations that clearAppCache deletes.
        long size = getDirSize(getCacheDir());
        if (getExternalCacheDir() != null) {
            size += getDirSize(getExternalCacheDir());
        }
        if (appfile.exists()) {
            size += getDirSize(appfile);
        }

        String fileSizeString;
        DecimalFormat df = new DecimalFormat("0.00");
        // Uses 1024-based units with two decimals, e.g. 1536 bytes gives "1.50KB".
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    //获取目录的大小
    private long getDirSize(File dir) {
        if (dir == null)
            return 0;

        // A path that is not a directory contributes File.length(), which is 0 for a missing path.
        if (!dir.isDirectory())
            return dir.length();

        long dirSize = 0;
        File[] files = dir.listFiles();
        // listFiles returns null when the directory can't be read, and that directory then counts
        // as 0.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    dirSize += getDirSize(file);
                } else {
                    dirSize += file.length();
                }
            }
        }
        return dirSize;
    }


}
