// Stand-in for the Shanyan one-key login SDK (not served): the auth page's look; the stand-in
// shows no page, so it only keeps the values.
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    private final boolean privacyState;

    private ShanYanUIConfig(Builder b) {
        privacyState = b.privacyState;
    }

    public static class Builder {
        private boolean privacyState;

        public Builder setPrivacyState(boolean state) {
            privacyState = state;
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
