/*
 * Carries the settings that CloudSpatialAudioImpl.initialize reads: it returns -2 when mRtcEngine
 * is null or mAppId is empty, and it adds mEventHandler only when that handler is non-null.
 */
package io.agora.spatialaudio;

import io.agora.rtc2.RtcEngine;

public class CloudSpatialAudioConfig {

    public RtcEngine mRtcEngine = null;
    public ICloudSpatialAudioEventHandler mEventHandler = null;
    public String mAppId = "";
    public int mDeployRegion = SaeDeployRegion.SAE_DEPLOY_REGION_CN;

    public String getAppId() {
        return mAppId;
    }

    public int getDeployRegion() {
        return mDeployRegion;
    }

    /**
     * Each region constant is a distinct bit, with 0 meaning none.
     */
    public static class SaeDeployRegion {
        private SaeDeployRegion() {}

        public static final int SAE_DEPLOY_REGION_NONE = 0;
        public static final int SAE_DEPLOY_REGION_CN = 1;
        public static final int SAE_DEPLOY_REGION_NA = 2;
        public static final int SAE_DEPLOY_REGION_EU = 4;
        public static final int SAE_DEPLOY_REGION_AS = 8;
    }
}
