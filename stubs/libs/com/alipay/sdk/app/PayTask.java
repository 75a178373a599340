// Stand-in for the Alipay SDK's PayTask. com.alipay.sdk:alipaysdk-android is served, but its payV2 reaches Alipay's
// servers (mobilegw.alipay.com) and needs the Alipay app or its web cashier, neither of which exists here. A billing
// service: payV2 answers a payment that did not go through (resultStatus "6001", cancelled, as when the cashier is
// left without paying), never "9000". It keeps the order strings it was handed (orderInfos), newest last.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayTask {
    private static final List<String> orderInfos = Collections.synchronizedList(new ArrayList<>());

    /**
     * The activity is ignored here; no cashier or loading view is ever shown.
     */
    public PayTask(Activity activity) {
    }

    /** Blocks while the payment runs (call it off the main thread); the map holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        orderInfos.add(orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** The order strings payV2 was called with. */
    public static List<String> orderInfos() {
        return orderInfos;
    }
}
