/*
 * Stores and reads app values in one private SharedPreferences file. The stored type is chosen
 * from the runtime class of the value written or of the default passed when reading. Every write
 * is finished by SharedPreferencesCompat, which calls apply when it can be found through
 * reflection and falls back to commit otherwise. Country info is stored as a fastjson string under
 * the key countrybean and is read back for region checks.
 */
package com.lorvelin.sulink.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvelin.sulink.entity.countryBean;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences统一管理类
 **/
public class SpUtils{
    
    /**
     * Every method here reads and writes this one file.
     */
    public static final String FILE_NAME = "share_data";

    /**
     * Types not matched below are stored through toString; for example, a Double 1.5 is stored as
     * the String "1.5" and can only be read back with a String default.
     */
    public static void put(Context mContext,String key, Object object) {

        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // With apply the write reaches disk asynchronously; the in-memory value is visible at
        // once.
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * The default's class picks the getter, so get(ctx, "k", 0) reads an int; the stored value
     * must be of that same type, or SharedPreferences throws ClassCastException.
     */
    public static <T> T get(Context mContext,String key, T defaultObject) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return (T) sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return (T) (Integer) sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return (T) (Boolean) sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return (T) (Float) sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return (T) (Long) sp.getLong(key, (Long) defaultObject);
        }
        // A default of any other type, or null, returns null without reading the file.
        return null;
    }

    public static void remove(Context mContext,String key) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    public static void clear(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    public static boolean contains(Context mContext,String key) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll(Context mContext) {
        SharedPreferences sp = mContext.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        return sp.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // When apply was not found, execution falls through to commit.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or its invoke threw; commit writes to disk on the
            // calling thread.
            editor.commit();
        }
    }

    public static void saveCountry(Context mContext,countryBean bean){

        // A null bean is not saved, and any earlier value is kept.
        if (bean !=null){
            SpUtils.put(mContext,"countrybean", JSONObject.toJSONString(bean));
        }
    }

    /**
     * 获取国家地区信息
     */
    public static countryBean getCountry(Context mContext){

        // A missing key yields the "" default, which leads to a new countryBean with default
        // fields.
        String str = SpUtils.get(mContext,"countrybean","");
        if (!TextUtils.isEmpty(str)){
            countryBean bean = JSON.parseObject(str, countryBean.class);
            return bean;
        }
        return new countryBean();
    }

    /**
     * 是否中国地区
     */
    public static boolean isCountryCN(Context mContext){

        countryBean bean = getCountry(mContext);
        // Compared ignoring case, so "cn" also counts as China.
        if (bean.getCountryCode().equalsIgnoreCase("CN")){
            return true;
        }
        return false;
    }

    /**
     * 欧盟地区
     */
    public static boolean isEUList(Context context) {
        countryBean bean = getCountry(context);
        if (bean == null)
            return false;
        // The server value is compared ignoring case, so "eu" also matches.
        return bean.getServer().equalsIgnoreCase("EU");
    }


}
