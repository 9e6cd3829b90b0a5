/*
 * Fetches the signed-in user from the app server off the main thread and hands it to a listener on
 * the main thread. doRequest reads the server address from manifest meta-data, runs request on a
 * new thread and posts the result through a main-looper Handler. request sends a GET with the
 * token and app key, and returns null on any exception or non-zero error_code. doCancel sets the
 * shared flag and disconnects the open connection.
 */
package com.wellator.unitysdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * 用 AccessToken 向应用服务器请求用户信息，地址为 AndroidManifest 中的 APP_SERVER_URL
 */
public class QihooUserInfoTask {

    private static final String TAG = "QihooUserInfoTask";

    /**
     * Written by doCancel and read in the posted runnable, so a cancel that lands after the result
     * was posted but before it runs still keeps the listener from being called.
     */
    private volatile boolean mIsCancelled;
    /**
     * Set on the worker thread in request and read by doCancel on another thread, so disconnect
     * can cut a blocked connect or read short.
     */
    private volatile HttpURLConnection mConnection;

    public static QihooUserInfoTask newInstance() {
        return new QihooUserInfoTask();
    }

    public void doRequest(Context context, final String accessToken, final String appKey,
            final QihooUserInfoListener listener) {
        final String serverUrl = getServerUrl(context);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final QihooUserInfo userInfo = request(serverUrl, accessToken, appKey);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!mIsCancelled) {
                            listener.onGotUserInfo(userInfo);
                        }
                    }
                });
            }
        }).start();
    }

    public void doCancel() {
        mIsCancelled = true;
        HttpURLConnection connection = mConnection;
        if (connection != null) {
            connection.disconnect();
        }
    }

    private static String getServerUrl(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // If the manifest has no meta-data at all, metaData is null and the resulting
            // exception is caught like any other, giving null.
            return appInfo.metaData.getString("APP_SERVER_URL");
        } catch (Exception e) {
            Log.e(TAG, "no APP_SERVER_URL in the manifest", e);
            return null;
        }
    }

    private QihooUserInfo request(String serverUrl, String accessToken, String appKey) {
        try {
            URL url = new URL(serverUrl + "?access_token=" + URLEncoder.encode(accessToken, "UTF-8")
                    + "&app_key=" + URLEncoder.encode(appKey, "UTF-8"));
            mConnection = (HttpURLConnection) url.openConnection();
            mConnection.setConnectTimeout(10000);
            mConnection.setReadTimeout(10000);
            InputStream in = mConnection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
            JSONObject joRes = new JSONObject(body.toString("UTF-8"));
            // A reply without error_code counts as refused, because the default of -1 is not 0.
            if (joRes.optInt("error_code", -1) != 0) {
                Log.w(TAG, "app server refused: " + joRes);
                return null;
            }
            return QihooUserInfo.parseUserInfo(joRes.getJSONObject("data"));
        } catch (Exception e) {
            Log.w(TAG, "request failed: " + e);
            return null;
        } finally {
            if (mConnection != null) {
                mConnection.disconnect();
            }
        }
    }
}
