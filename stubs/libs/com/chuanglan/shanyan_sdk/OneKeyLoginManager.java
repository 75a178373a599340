// Stand-in for the Shanyan one-key login SDK (not served). It signs in with the phone number set
// by setDevicePhone (a test or the start program calls it; the real SDK reads the SIM).
//
// TOKEN FORMAT: the token handed to OneKeyLoginListener is TOKEN_PREFIX + phone, e.g.
// "onekey:13800000000", inside the result JSON {"token":"onekey:13800000000"}. The API server
// stand-in exchanges it for the phone number by stripping the prefix.
//
// Codes: init -> 1022 (ok). getPhoneInfo -> 1022 with a phone set, else 1023. openLoginAuth ->
// with init done and a phone set, OpenLoginAuthListener 1000 then OneKeyLoginListener 1000 with
// the token; otherwise OpenLoginAuthListener 1023 only. Callbacks run on the main thread.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {
    public static final String TOKEN_PREFIX = "onekey:";
    private static final int INIT_OK = 1022;
    private static final int AUTH_OK = 1000;
    private static final int FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static volatile String devicePhone;

    private boolean initialized;
    private ShanYanUIConfig uiConfig;
    private boolean checkBoxValue;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The phone number the "device" signs in with; null means no usable SIM (failures). */
    public static void setDevicePhone(String phone) {
        devicePhone = phone;
    }

    /**
     * The context and app id are ignored and init always reports 1022; the real SDK contacts its
     * service and can fail here.
     */
    public void init(Context context, String appId, InitListener listener) {
        initialized = true;
        post(() -> listener.getInitStatus(INIT_OK, "{\"code\":1022,\"message\":\"init ok\"}"));
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        uiConfig = config;
    }

    public void setCheckBoxValue(boolean value) {
        checkBoxValue = value;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        boolean ok = initialized && devicePhone != null;
        post(() -> listener.getPhoneInfoStatus(ok ? INIT_OK : FAILED, ok ? "prefetch ok" : "no phone number"));
    }

    /**
     * isFinish is ignored and no page is shown, so both callbacks come at once; the real SDK waits
     * on its auth page for the user.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        String phone = devicePhone;
        if (!initialized || phone == null) {
            post(() -> openListener.getOpenLoginAuthStatus(FAILED, "no phone number"));
            return;
        }
        String result;
        try {
            result = new JSONObject().put("token", TOKEN_PREFIX + phone).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        post(() -> {
            openListener.getOpenLoginAuthStatus(AUTH_OK, "auth page opened");
            loginListener.getOneKeyLoginStatus(AUTH_OK, result);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
