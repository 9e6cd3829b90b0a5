/*
 * Stores strings by key in the private SharedPreferences file named by SP_NAME. setSP writes with
 * commit, which blocks the caller until the value is saved.
 */
package com.wellator.unitysdk.utils;

import android.content.Context;

/**
 * 本地存储：保存在应用的 SharedPreferences 中的字符串
 */
public class NStorage {

    private static final String SP_NAME = "NStorage";

    /**
     * 读取保存的值，没有保存时返回 null
     */
    public static String getSP(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void setSP(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
}
