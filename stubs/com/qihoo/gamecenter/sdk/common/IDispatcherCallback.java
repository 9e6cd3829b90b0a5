// Stand-in for the 360 game SDK's callback: the SDK answers each call with a JSON string.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
    void onFinished(String data);
}
