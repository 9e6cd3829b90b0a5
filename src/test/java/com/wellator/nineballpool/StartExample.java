/*
 * Plays one whole session against the game activity. It starts the local app server and sets the
 * account Matrix signs in with, then signs in, buys, records an analytics payment and signs out.
 * It prints what the activity reports after the sign-in and after the buy. waitForAppServer
 * follows each of those two steps so that callbacks posted from background threads run before
 * printing.
 */
package com.wellator.nineballpool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.matrix.Matrix;
import com.wellator.appserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Robolectric hosts the game's activity and this class plays Unity's part, calling
 * UnitySDKActivity as the game's C# does. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.wellator.nineballpool");
        UnitySDKActivity game = Robolectric.buildActivity(UnitySDKActivity.class, launcher).setup().get();
        AppServer server = AppServer.start(game, Matrix.getAppKey(game));
        // Must come before doUnityLogin, because Matrix signs in with whatever account is set when
        // the sign-in call reaches it.
        Matrix.setAccount("360001", "poolplayer", "http://localhost/avatar.png");

        game.doUnityLogin();
        waitForAppServer();
        System.out.println("doGetUserName -> " + game.doGetUserName());

        game.doUnityBuy("6", "60coins", "C60");
        waitForAppServer();
        System.out.println("doGetGameBuyState -> " + game.doGetGameBuyState());

        game.doUmengbugCoin("6", "60", "alipay");
        game.doUnityLogout();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("signed out");
        server.stop();
    }

    private static void waitForAppServer() throws InterruptedException {
        Dialog progress = ShadowDialog.getLatestDialog();
        // At most 250 rounds of 20 ms, about five seconds; when no dialog is showing it falls
        // straight through to the last idle.
        for (int i = 0; i < 250 && progress != null && progress.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
