// Stand-in for the 360 game SDK's sign-in and payment (360's screens and servers are not rebuilt).
// The player's part on 360's sign-in screen is the account that setAccount gives; payments answer
// unpaid (-1) unless a test's own call to setPayAnswer gives another code.
package com.qihoo.gamecenter.sdk.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Matrix {

    private static final String TAG = "Matrix";

    private static final Map<String, JSONObject> sUsersByToken = new ConcurrentHashMap<>();
    private static JSONObject sAccount;
    private static String sToken;
    private static int sPayAnswer = -1;

    /** The account that the player signs in with on 360's screen; a null id closes the screen. */
    public static void setAccount(String id, String name, String avatar) {
        try {
            sAccount = id == null ? null
                    : new JSONObject().put("id", id).put("name", name).put("avatar", avatar);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The error_code of the next payments: -1 unpaid, 0 paid, 4010201 or 4009911. */
    public static void setPayAnswer(int errorCode) {
        sPayAnswer = errorCode;
    }

    /** The user signed in under this access token, or null: what 360 answers the app server. */
    public static JSONObject getUser(String accessToken) {
        return accessToken == null ? null : sUsersByToken.get(accessToken);
    }

    public static void init(Activity activity) {
        // Only logs the app key, whereas the 360 SDK's own init prepares the SDK for this
        // activity.
        Log.i(TAG, "init " + getAppKey(activity));
    }

    public static String getAppKey(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("QHOPENSDK_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void execute(Activity activity, Intent intent, IDispatcherCallback callback) {
        // The activity is ignored and the callback runs before execute returns, whereas the 360
        // SDK calls back only after its screen closes.
        dispatch(intent, callback);
    }

    public static void invokeActivity(Context context, Intent intent, IDispatcherCallback callback) {
        dispatch(intent, callback);
    }

    private static void dispatch(Intent intent, IDispatcherCallback callback) {
        Bundle extras = intent.getExtras();
        int functionCode = intent.getIntExtra("function_code", 0);
        try {
            switch (functionCode) {
                case 257:
                    callback.onFinished(signIn().toString());
                    break;
                case 265:
                    Log.i(TAG, "sign out token=" + sToken);
                    if (sToken != null) {
                        sUsersByToken.remove(sToken);
                        sToken = null;
                    }
                    callback.onFinished("{\"errno\":0}");
                    break;
                case 1025:
                    Log.i(TAG, "pay amount=" + extras.getString("amount")
                            + " product_name=" + extras.getString("product_name")
                            + " product_id=" + extras.getString("product_id")
                            + " qihoo_user_id=" + extras.getString("qihoo_user_id")
                            + " answer=" + sPayAnswer);
                    callback.onFinished(new JSONObject().put("error_code", sPayAnswer)
                            .put("error_msg", sPayAnswer == 0 ? "支付成功" : "支付失败").toString());
                    break;
                default:
                    Log.w(TAG, "unknown function_code " + functionCode);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject signIn() throws Exception {
        if (sAccount == null) {
            Log.i(TAG, "sign in: screen closed");
            return new JSONObject().put("errno", -1);
        }
        sToken = UUID.randomUUID().toString().replace("-", "");
        sUsersByToken.put(sToken, sAccount);
        Log.i(TAG, "sign in id=" + sAccount.getString("id") + " token=" + sToken);
        JSONObject accessInfo = new JSONObject().put("user_me", sAccount);
        JSONObject loginRes = new JSONObject().put("data", new JSONObject().put("accessinfo", accessInfo));
        return new JSONObject().put("errno", 0).put("data",
                new JSONObject().put("access_token", sToken).put("user_login_res", loginRes));
    }
}
