/*
 * Tests UnitySDKActivity's sign-in, payment, payment-state, sign-out, analytics and dialog paths
 * under Robolectric, against Matrix, UMGameAgent and AppServer classes that log each call. launch
 * gives every test a freshly set-up activity, with an account set and payments answering -1.
 * Outcomes are read from those log lines, the latest toast or dialog and the activity's getters,
 * while await pumps the main looper so callbacks from background threads can run.
 */
package com.wellator.nineballpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.wellator.appserver.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UnitySDKActivityTest {

    private ActivityController<UnitySDKActivity> controller;
    private UnitySDKActivity activity;
    private AppServer server;

    @Before
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.wellator.nineballpool");
        assertEquals(UnitySDKActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(UnitySDKActivity.class, launcher).setup();
        activity = controller.get();
        // Matrix keeps its account and pay answer in static fields that outlive a test, so both
        // are reset before each one.
        Matrix.setAccount("360001", "poolplayer", "http://localhost/avatar.png");
        Matrix.setPayAnswer(-1);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static String logs(String tag) {
        // Messages for one tag are joined with newlines in log order, so a whole call sequence can
        // be compared as one string.
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each round. On
        // timeout it returns quietly and leaves the following assertions to catch the failure.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs in through the activity and waits for the app server's answer. */
    private void signIn() throws Exception {
        if (server == null) {
            server = AppServer.start(activity, Matrix.getAppKey(activity));
        }
        activity.doUnityLogin();
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
    }

    private void buy(String amount, String name, String id) throws Exception {
        activity.doUnityBuy(amount, name, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startInitialisesSdkAndAnalytics() {
        // setup already ran the activity up to resume, and this pause adds the last entry of the
        // expected Umeng sequence.
        controller.pause();
        assertTrue(logs("Matrix").contains("init nineballpool_app_key"));
        assertEquals("setDebugMode true\ninit com.wellator.nineballpool\nsetPlayerLevel 1\nonResume\nonPause",
                logs("UMGameAgent"));
    }

    @Test
    public void signInGetsTheUserFromTheAppServer() throws Exception {
        signIn();
        assertEquals("poolplayer", activity.doGetUserName());
        String text = activity.getLoginResultText();
        assertTrue(text, text.startsWith("TokenInfo=" + activity.mAccessToken + "\n"));
        assertTrue(text, text.contains("\"id\":\"360001\""));
    }

    @Test
    public void signInFailures() throws Exception {
        // With no account, Matrix answers errno -1, and the activity must then hold no user name
        // and an empty result text.
        Matrix.setAccount(null, null, null);
        activity.onLogin(null);
        assertNull(activity.doGetUserName());
        assertEquals("", activity.getLoginResultText());

        Matrix.setAccount("360001", "poolplayer", "");
        // Matrix still signs the player in, but this server answers error_code 4010202 because the
        // app key differs, so the user request fails.
        server = AppServer.start(activity, "another_app_key");
        signIn();
        assertEquals("从应用服务器获取用户信息失败", ShadowToast.getTextOfLatestToast());
        assertNull(activity.mQihooUserInfo);
        assertNull(activity.doGetUserName());
    }

    @Test
    public void buySignedInKeepsThePaymentState() throws Exception {
        signIn();
        buy("6", "60金币", "C60");
        assertTrue(logs("Matrix").contains("pay amount=6 product_name=60金币 product_id=C60 qihoo_user_id=360001"));
        assertEquals("-1", activity.doGetGameBuyState());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        Matrix.setPayAnswer(0);
        activity.onBuy1(null);
        shadowOf(Looper.getMainLooper()).idle();
        // onBuy1 pays its own fixed order, amount 1000 for product A100, and the answer 0 gives
        // the state "0".
        assertTrue(logs("Matrix").contains("pay amount=1000 product_name=这是10的 product_id=A100"));
        assertEquals("0", activity.doGetGameBuyState());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());

        // Not idled, because Matrix logs each pay synchronously inside the call, so the lines are
        // already there.
        activity.onBuy(null);
        activity.onBuy2(null);
        assertTrue(logs("Matrix").contains("pay amount=100 product_name=没有商品 product_id=Unll00"));
        assertTrue(logs("Matrix").contains("pay amount=2000 product_name=这是20的 product_id=A1001"));
    }

    @Test
    public void buySignedOutSignsInThenPays() throws Exception {
        server = AppServer.start(activity, Matrix.getAppKey(activity));
        activity.doUnityBuy("6", "60金币", "C60");
        // While signed out, the buy only shows the loading toast; Matrix sees no payment until the
        // user info has come back.
        assertEquals("正在载入支付页面...", ShadowToast.getTextOfLatestToast());
        assertFalse(logs("Matrix").contains("pay amount"));
        Dialog progress = ShadowDialog.getLatestDialog();
        await(() -> !progress.isShowing());
        assertTrue(logs("Matrix").contains("pay amount=6 product_name=60金币 product_id=C60 qihoo_user_id=360001"));
        assertEquals("-1", activity.doGetGameBuyState());
    }

    @Test
    public void buyAfterInvalidTokenOrQt() throws Exception {
        signIn();
        Matrix.setPayAnswer(4010201);
        buy("6", "60金币", "C60");
        assertEquals("4010201", activity.doGetGameBuyState());
        // The Matrix log size before the second buy; an unchanged count afterwards proves that buy
        // never reached Matrix.
        int pays = ShadowLog.getLogsForTag("Matrix").size();
        buy("6", "60金币", "C60");
        assertEquals(activity.getString(R.string.access_token_invalid), ShadowToast.getTextOfLatestToast());
        assertEquals(pays, ShadowLog.getLogsForTag("Matrix").size());

        // The new answer is set before signing in again, and the buy state is expected to hold it
        // right after sign-in, before buy is called.
        Matrix.setPayAnswer(4009911);
        signIn();
        assertEquals("4009911", activity.doGetGameBuyState());
        buy("6", "60金币", "C60");
        assertEquals(activity.getString(R.string.qt_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyState() {
        assertEquals("-1000", activity.doGetGameBuyState());
        activity.SetGameBuyinfoS("0");
        assertEquals("0", activity.doGetGameBuyState());
        activity.onGetState(null);
        assertEquals("0", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        activity.SetGameBuyState();
        assertEquals("-1000", activity.doGetGameBuyState());
    }

    @Test
    public void signOutReachesSdkOnlyWhenSignedIn() throws Exception {
        // Matrix logs a sign-out even with no token, so an absent line shows the activity did not
        // call it while signed out.
        activity.doUnityLogout();
        assertFalse(logs("Matrix").contains("sign out"));

        signIn();
        String token = activity.mAccessToken;
        activity.onExit(null);
        assertTrue(logs("Matrix").contains("sign out token=" + token));
    }

    @Test
    public void analyticsPayEvents() {
        activity.doUmengbugCoin("6", "60", "alipay");
        activity.doUmengbugTJ("6", "60金币", "alipay");
        String events = logs("UMGameAgent");
        // The string arguments arrive as doubles: "6" and "60" are logged as 6.0 and 60.0.
        assertTrue(events, events.contains("pay money=6.0 coin=60.0 source=2"));
        assertTrue(events, events.contains("pay money=6.0 item=60金币 number=1 price=3000.0 source=2"));
    }

    @Test
    public void dialogsShowTheirMessage() {
        activity.showDia("请先登录");
        assertEquals("请先登录", shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        activity.getTestDia();
        assertEquals("jiu shi ce shi de  guo!!!!!!",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void cancelledUserInfoRequestCallsNoListener() throws Exception {
        server = AppServer.start(activity, Matrix.getAppKey(activity));
        activity.doUnityLogin();
        // Cancels the progress dialog while the request is in flight; the server still receives
        // it, as the await on its log line shows.
        ShadowDialog.getLatestDialog().cancel();
        await(() -> logs("AppServer").contains("user/me"));
        // Gives the worker time to post its result. After idling, the listener must not have run,
        // so there is no user and no payment.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.mQihooUserInfo);
        assertFalse(logs("Matrix").contains("pay amount"));
    }
}
