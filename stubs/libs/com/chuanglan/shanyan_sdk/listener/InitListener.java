// Stand-in for the Shanyan one-key login SDK (not served): see OneKeyLoginManager for the codes.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
