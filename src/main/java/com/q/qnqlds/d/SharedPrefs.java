/*
 * Keeps app settings in one private SharedPreferences file named by PREFS_NAME, through static
 * helpers that read, write, remove and clear typed values, so every caller uses the same store.
 * get and put choose the typed getter or setter from the runtime type of the value passed in, so a
 * key must be read back with a default of the same type it was written with. Each write is
 * finished by ApplyCompat. It looks up Editor.apply by reflection once and falls back to the
 * blocking commit when that lookup or the call fails.
 */
package com.q.qnqlds.d;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 共享参数工具类
 */
public class SharedPrefs {
    public static final String LAUNCHER = "LAUNCHER";                   //启动的界面
    public static final String JUNK_ONE_KEY = "JUNK_ONE_KEY";           //一键清理
    public static final String VIDEO_CLEAN = "VIDEO_CLEAN";             //视频清理
    public static final String JUNK_CLEAR = "JUNK_CLEAR";               //垃圾清理
    public static final String SPEED_CLEAR = "SPEED_CLEAR";             //手机加速
    public static final String SCAN_VIRUS = "SCAN_VIRUS";               //病毒扫描
    public static final String TEMPERATURE = "TEMPERATURE";             //手机降温
    public static final String BATTERY = "BATTERY";                     //电池
    public static final String WX = "WX";                               //微信扫描
    public static final String WIFI = "WIFI";                           //WIFI安全


    /**
     * Every method opens the store under this name, so changing it points all helpers at a
     * different, empty file; existing values are not carried over.
     */
    public static final String PREFS_NAME = "share_data";


    /**
     * 清空所有数据
     * @param context context
     */
    public static void clearAll(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Nothing is removed until applyEditor runs; clear only marks the edit.
        editor.clear();
        ApplyCompat.applyEditor(editor);
    }

    /**
     * 是否包含
     * @param context context
     * @param key     key
     * @return 是否包含
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.contains(key);
    }

    /**
     * 取出值
     * @param context      context
     * @param key          key
     * @param defaultValue 默认值
     * @return value
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        // The branch is picked from the class of defaultValue, not from what is stored. For
        // example, get(ctx, "LAUNCHER", 0) calls getInt. If that key actually holds a String,
        // SharedPreferences throws ClassCastException.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }

        // A null default, or one of another type such as Double, matches no branch, so the result
        // is null even when the key exists.
        return null;
    }

    /**
     * 取所有数据
     * @param context context
     * @return 所有数据
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Values come back boxed as they were written; anything stored through put's toString
        // fallback appears here as a String.
        return preferences.getAll();
    }

    /**
     * 放入值
     * @param context context
     * @param key     key
     * @param val     value
     */
    public static void put(Context context, String key, Object val) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // Mirrors the type switch in get. Any other non-null object is stored as its toString
        // text, so it must later be read with a String default. A null val matches no branch, and
        // val.toString() then throws NullPointerException.
        if (val instanceof String) {
            editor.putString(key, (String) val);
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        } else {
            editor.putString(key, val.toString());
        }

        ApplyCompat.applyEditor(editor);
    }

    /**
     * 移除某个key
     * @param context context
     * @param key     key
     */
    public static void remove(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        ApplyCompat.applyEditor(editor);
    }

    /**
     * Finishes every edit in this class, preferring asynchronous apply and using synchronous
     * commit otherwise.
     */
    private static class ApplyCompat {
        /**
         * Resolved once when the nested class is initialised; null means every write goes through
         * commit.
         */
        private static final Method APPLY_METHOD = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                /* ignore */
            }

            return null;
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                if (APPLY_METHOD != null) {
                    // apply writes to memory at once and to disk in the background. Returning here
                    // keeps the edit from also being committed.
                    APPLY_METHOD.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }

            // Reached when APPLY_METHOD is null or invoking it threw. commit writes synchronously,
            // and its success flag is dropped.
            editor.commit();
        }
    }
}
