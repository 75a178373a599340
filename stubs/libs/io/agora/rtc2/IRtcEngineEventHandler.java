// Stand-in for the Agora RTC SDK 4.x (not served): engine events. The stand-in engine sends
// onJoinChannelSuccess after joinChannel and onLeaveChannel after leaveChannel, on the main thread.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public static class RtcStats {
    }
}
