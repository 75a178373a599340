/*
 * Keeps one lazily created CloudSpatialAudioImpl per process. create and destroy are both
 * synchronized on the class, so concurrent callers share the same instance. destroy releases the
 * native side before clearing the reference, so a later create returns a fresh engine that must be
 * initialized again.
 */
package io.agora.spatialaudio;

import io.agora.spatialaudio.internal.CloudSpatialAudioImpl;

import java.util.ArrayList;

public abstract class ICloudSpatialAudioEngine extends IBaseSpatialAudioEngine {
    private static ICloudSpatialAudioEngine mInstance = null;

    /**
     * Values passed to setAudioRangeMode, which writes them unchanged into the range_audio_mode
     * parameter.
     */
    public static class AudioRangeMode {
        public static final int AUDIO_RANGE_MODE_WORLD = 0;
        public static final int AUDIO_RANGE_MODE_TEAM = 1;

        private AudioRangeMode() {}
    }

    public static synchronized ICloudSpatialAudioEngine create() {
        if (mInstance == null) {
            mInstance = new CloudSpatialAudioImpl();
        }
        return mInstance;
    }

    public static synchronized void destroy() {
        if (mInstance == null) {
            return;
        }
        mInstance.release();
        mInstance = null;
    }

    public abstract int initialize(CloudSpatialAudioConfig config);

    public abstract int setAudioRangeMode(int audioRangeMode);

    public abstract int setTeamId(int teamID);

    public abstract int enableSpatializer(boolean enable, boolean applyToTeam);

    public abstract int enterRoom(String token, String roomName, int uid);

    public abstract int exitRoom();

    public abstract int getTeammates(ArrayList<Integer> uids);

    public abstract int renewToken(String token);

    public abstract int addEventHandler(ICloudSpatialAudioEventHandler eventHandler);

    public abstract int removeEventHandler(ICloudSpatialAudioEventHandler eventHandler);

    /**
     * Protected, so callers outside the package and its subclasses reach it only through destroy,
     * which also drops the singleton.
     */
    protected abstract int release();
}
