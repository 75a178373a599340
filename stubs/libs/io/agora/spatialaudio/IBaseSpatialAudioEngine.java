// Stand-in for the Agora SDK (not served): base of the project's spatial audio engine
// (ICloudSpatialAudioEngine / internal.CloudSpatialAudioImpl), which keeps its native handle here.
package io.agora.spatialaudio;

import io.agora.rtc2.RtcConnection;

public abstract class IBaseSpatialAudioEngine {
    protected long mNativeHandle = 0;

    public abstract int setMaxAudioRecvCount(int maxCount);

    public abstract int setAudioRecvRange(float range);

    public abstract int setDistanceUnit(float unit);

    public abstract int updateSelfPosition(float[] position, float[] axisForward, float[] axisRight, float[] axisUp);

    public abstract int updateSelfPositionEx(float[] position, float[] axisForward, float[] axisRight, float[] axisUp,
                                             RtcConnection connection);

    public abstract int updatePlayerPositionInfo(int playerId, RemoteVoicePositionInfo positionInfo);

    public abstract int muteLocalAudioStream(boolean mute);

    public abstract int muteAllRemoteAudioStreams(boolean mute);
}
