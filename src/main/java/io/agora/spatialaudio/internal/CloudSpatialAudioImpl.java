/*
 * Drives a native cloud spatial audio object held through mNativeHandle. initialize creates that
 * object from the config and the RtcEngine's native handle. Most settings are then sent as JSON
 * strings under rtc.cloud_spatial_audio through nativeSetParameters, while room, position, token
 * and handler calls go to their own natives. Apart from initialize, release and
 * updateSelfPositionEx, the public methods return -7 while the handle is 0, so initialize must
 * succeed first; getTeammates makes this check only after its own null check. release destroys the
 * native object and zeroes the handle, and bad arguments return -2.
 */
package io.agora.spatialaudio.internal;

import android.util.Log;

import io.agora.rtc2.RtcConnection;
import io.agora.rtc2.RtcEngine;
import io.agora.spatialaudio.CloudSpatialAudioConfig;
import io.agora.spatialaudio.ICloudSpatialAudioEngine;
import io.agora.spatialaudio.ICloudSpatialAudioEventHandler;
import io.agora.spatialaudio.RemoteVoicePositionInfo;

import java.util.ArrayList;
import java.util.Locale;

public class CloudSpatialAudioImpl extends ICloudSpatialAudioEngine {
    private static final String STR_FALSE = "false";
    private static final String STR_TRUE = "true";
    private static final String TAG = CloudSpatialAudioImpl.class.getSimpleName();

    @Override
    public int initialize(CloudSpatialAudioConfig config) {
        // The argument check comes first, so an empty app id returns -2 before the extension is
        // loaded or the native object is created; a null config or a null mAppId throws instead.
        if (config.mRtcEngine == null || config.mAppId.equals("")) {
            return -2;
        }

        // A failed extension load is only logged, and initialization continues, leaving
        // nativeObjectInit to report any failure.
        boolean loadSuccess = RtcEngine.loadExtension("agora_rtm_loader");
        if (!loadSuccess) {
            Log.e(TAG, "Rtm extension is not loaded");
        }
        // A zero handle means the native object was not created, which later calls treat as not
        // initialized (-7).
        mNativeHandle = nativeObjectInit(config, config.mRtcEngine.getNativeHandle());
        if (mNativeHandle == 0) {
            return -7;
        }

        // The handler registration result becomes the return value of initialize.
        if (config.mEventHandler != null) {
            return addEventHandler(config.mEventHandler);
        } else {
            return 0;
        }
    }

    @Override
    public int setAudioRangeMode(int audioRangeMode) {
        if (mNativeHandle == 0) {
            return -7;
        }

        // Locale.US keeps the number in ASCII digits, so mode 1 yields
        // {"rtc.cloud_spatial_audio.range_audio_mode":1}.
        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.range_audio_mode\":%d}",
                audioRangeMode);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int setMaxAudioRecvCount(int maxCount) {
        if (mNativeHandle == 0) {
            return -7;
        }

        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.max_hear_count\":%d}",
                maxCount);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int setAudioRecvRange(float range) {
        if (mNativeHandle == 0) {
            return -7;
        }

        // %f under Locale.US uses a dot and six decimals, so a range of 2.5 is sent as 2.500000
        // and the JSON stays valid in locales that use a decimal comma.
        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.hear_range\":%f}",
                range);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int setDistanceUnit(float unit) {
        if (mNativeHandle == 0) {
            return -7;
        }

        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.distance_unit\":%f}",
                unit);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int setTeamId(int teamID) {
        if (mNativeHandle == 0) {
            return -7;
        }

        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.game_team_id\":%d}",
                teamID);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int enableSpatializer(boolean enable, boolean applyToTeam) {
        if (mNativeHandle == 0) {
            return -7;
        }

        // Both flags go into one JSON object as bare true or false literals, so enable=true with
        // applyToTeam=false sets enable_audio3d to true and enable_team_audio3d to false in a
        // single native call.
        String parameter = String.format(Locale.US,
                "{\"rtc.cloud_spatial_audio.enable_audio3d\":%s,\"rtc.cloud_spatial_audio.enable_team_audio3d\":%s}",
                enable ? STR_TRUE : STR_FALSE,
                applyToTeam ? STR_TRUE : STR_FALSE);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int muteLocalAudioStream(boolean mute) {
        if (mNativeHandle == 0) {
            return -7;
        }

        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.mute_local_stream\":%s}",
                mute ? STR_TRUE : STR_FALSE);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean mute) {
        if (mNativeHandle == 0) {
            return -7;
        }

        String parameter = String.format(Locale.US, "{\"rtc.cloud_spatial_audio.mute_all_remote_audio_streams\":%s}",
                mute ? STR_TRUE : STR_FALSE);
        return nativeSetParameters(mNativeHandle, parameter);
    }

    @Override
    public int enterRoom(String token, String roomName, int uid) {
        if (mNativeHandle == 0) {
            return -7;
        }

        return nativeEnterRoom(mNativeHandle, token, roomName, uid);
    }

    @Override
    public int exitRoom() {
        if (mNativeHandle == 0) {
            return -7;
        }

        return nativeExitRoom(mNativeHandle);
    }

    @Override
    public int getTeammates(ArrayList<Integer> uids) {
        // The null check comes before the handle check, so a null list yields -2 even before
        // initialization.
        if (uids == null) {
            return -2;
        }

        if (mNativeHandle == 0) {
            Log.e(TAG, "Cloud spatial audio engine is not initialized");
            return -7;
        }

        // The list is cleared before the native query, so on a native error the caller gets an
        // empty list rather than stale entries.
        uids.clear();
        // The native side returns a GetTeammatesResult typed as Object, and a non-zero retVal is
        // logged and passed back unchanged.
        GetTeammatesResult result = (GetTeammatesResult) nativeGetTeammates(mNativeHandle);
        if (result.retVal != 0) {
            Log.e(TAG, "Cloud spatial audio engine get teammates failed, error: " + result.retVal);
            return result.retVal;
        }
        // Each int uid is boxed into the list in the order of the native array.
        final int newEntryNum = result.uids.length;
        for (int i = 0; i < newEntryNum; ++i) {
            uids.add(result.uids[i]);
        }

        return 0;
    }

    @Override
    public int updatePlayerPositionInfo(int playerId, RemoteVoicePositionInfo positionInfo) {
        if (mNativeHandle == 0) {
            return -7;
        }

        // position is required and must hold exactly three floats; forward may be null, but if
        // present it must also hold three.
        if (positionInfo == null || positionInfo.position == null || positionInfo.position.length != 3
                || (positionInfo.forward != null && positionInfo.forward.length != 3)) {
            return -2;
        }

        return nativeUpdatePlayerPositionInfo(mNativeHandle, playerId, positionInfo);
    }

    @Override
    public int updateSelfPosition(float[] position, float[] axisForward, float[] axisRight, float[] axisUp) {
        if (mNativeHandle == 0) {
            return -7;
        }

        // The arrays are length-checked but not null-checked, so a null argument throws instead of
        // returning -2.
        if (position.length != 3 || axisForward.length != 3
                || axisRight.length != 3 || axisUp.length != 3) {
            return -2;
        }

        return nativeUpdateSelfPosition(mNativeHandle, position, axisForward, axisRight, axisUp);
    }

    @Override
    public int renewToken(String token) {
        if (mNativeHandle == 0) {
            return -7;
        }

        return nativeRenewToken(mNativeHandle, token);
    }

    @Override
    public int addEventHandler(ICloudSpatialAudioEventHandler eventHandler) {
        if (mNativeHandle == 0) {
            return -7;
        }

        if (eventHandler == null) {
            return -2;
        }

        return nativeAddEventHandler(mNativeHandle, eventHandler);
    }

    @Override
    public int removeEventHandler(ICloudSpatialAudioEventHandler eventHandler) {
        if (mNativeHandle == 0) {
            return -7;
        }

        if (eventHandler == null) {
            return -2;
        }

        return nativeRemoveEventHandler(mNativeHandle, eventHandler);
    }

    @Override
    protected int release() {
        // Because of this guard, a second release does nothing and still returns 0.
        if (mNativeHandle != 0) {
            nativeDestroy(mNativeHandle);
            mNativeHandle = 0;
        }

        return 0;
    }

    /**
     * Holder for the two outputs of nativeGetTeammates, a status code and the uid array, which
     * getTeammates reads field by field.
     */
    private static class GetTeammatesResult {
        private int retVal;
        private int[] uids;

        public GetTeammatesResult(int retVal, int[] uids) {
            this.retVal = retVal;
            this.uids = uids;
        }
    }

    @Override
    public int updateSelfPositionEx(float[] position, float[] axisForward, float[] axisRight, float[] axisUp,
                                    RtcConnection connection) {
        // Returns -4 every time, without checking the handle or the arguments.
        return -4;
    }


    private native long nativeObjectInit(CloudSpatialAudioConfig config, long nativeHandle);

    /**
     * Static, unlike the other natives, and takes only the handle to free.
     */
    private static native int nativeDestroy(long nativeHandle);

    private native int nativeSetParameters(long nativeHandle, String parameter);

    private native int nativeAddEventHandler(long nativeHandle, Object eventHandler);

    private native int nativeRemoveEventHandler(long nativeHandle, Object eventHandler);

    private native int nativeUpdateSelfPosition(long nativeHandle, float[] position, float[] axisForward,
                                                float[] axisRight, float[] axisUp);

    private native int nativeUpdatePlayerPositionInfo(long nativeHandle, int playerId,
                                                     RemoteVoicePositionInfo positionInfo);

    private native int nativeRenewToken(long nativeHandle, String token);

    private native int nativeEnterRoom(long nativeHandle, String token, String roomName, int uid);

    private native int nativeExitRoom(long nativeHandle);

    private native Object nativeGetTeammates(long nativeHandle);

    /**
     * 0 means there is no native object: before initialize, after a failed nativeObjectInit, or
     * after release.
     */
    private long mNativeHandle = 0;
}
