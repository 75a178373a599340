// Stand-in for the WeChat OpenSDK (see BaseReq). A billing service: the WeChat client (package com.tencent.mm) is
// what pays, and it is looked up in the package manager as the real SDK does; without it isWXAppInstalled() is
// false and sendReq sends nothing. With it, sendReq hands the request over (kept in sent()) and nothing is paid:
// the answer would come back through the app's WXPayEntryActivity, which the app does not have.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WXAPIFactory {
    private static final List<BaseReq> sent = Collections.synchronizedList(new ArrayList<>());

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            private String registered = appId;

            @Override
            public boolean registerApp(String id) {
                registered = id;
                return isWXAppInstalled();
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (registered == null || !isWXAppInstalled() || !req.checkArgs()) return false;
                sent.add(req);
                return true;
            }
        };
    }

    /** The requests handed to the WeChat client. */
    public static List<BaseReq> sent() {
        return sent;
    }
}
