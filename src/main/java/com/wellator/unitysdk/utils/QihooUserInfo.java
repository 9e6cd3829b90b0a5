/*
 * Builds a user record from a JSON object. parseUserInfo reads each key with optString, so a
 * missing key becomes an empty string instead of throwing, and isValid then reports false whenever
 * that leaves the id empty.
 */
package com.wellator.unitysdk.utils;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 360用户信息：{"id":"...","name":"...","avatar":"..."}
 */
public class QihooUserInfo {

    private String id;
    private String name;
    private String avatar;

    public static QihooUserInfo parseUserInfo(JSONObject joUser) {
        QihooUserInfo info = new QihooUserInfo();
        info.id = joUser.optString("id");
        info.name = joUser.optString("name");
        info.avatar = joUser.optString("avatar");
        return info;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
