// Stand-in for the 360 game SDK's screen container: 360's screens are not rebuilt; a plain Activity.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
