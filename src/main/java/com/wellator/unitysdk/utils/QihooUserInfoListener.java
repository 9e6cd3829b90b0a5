package com.wellator.unitysdk.utils;

/**
 * 从应用服务器获取用户信息的回调
 */
public interface QihooUserInfoListener {

    /**
     * @param userInfo 用户信息，请求或解析失败时为 null
     */
    void onGotUserInfo(QihooUserInfo userInfo);
}
