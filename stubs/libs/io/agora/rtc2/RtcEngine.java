// Stand-in for the Agora RTC SDK 4.x (not served): a voice engine with no audio device. It only
// records what it is told, so that a test can read it back (getters below), and answers
// joinChannel / leaveChannel through the event handler on the main thread. Methods return 0
// (success), as the real engine does.
package io.agora.rtc2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class RtcEngine {
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private String channelId;
    private int uid;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private String audioMixingFile;
    private boolean destroyed;

    private static RtcEngine current;

    RtcEngine(String appId, IRtcEngineEventHandler handler) {
        this.appId = appId;
        this.handler = handler;
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        current = new RtcEngine(appId, handler) {
        };
        return current;
    }

    /** Destroys the engine made by the last create(). */
    public static synchronized void destroy() {
        if (current != null) current.destroyed = true;
        current = null;
    }

    /** No native extension can be loaded here. */
    public static boolean loadExtension(String name) {
        return false;
    }

    /**
     * Always 0 in this stub, as no native engine exists; the real engine returns its native
     * handle.
     */
    public long getNativeHandle() {
        return 0;
    }

    /**
     * Always 0 in this stub, whatever the token or channel id; the real engine returns a negative
     * error code for invalid arguments.
     */
    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        this.channelId = channelId;
        this.uid = uid;
        post(() -> { if (handler != null) handler.onJoinChannelSuccess(channelId, uid, 0); });
        return 0;
    }

    public int leaveChannel() {
        channelId = null;
        audioMixingFile = null;
        post(() -> { if (handler != null) handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()); });
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int startAudioMixing(String filePath, boolean loopback, int cycle) {
        audioMixingFile = filePath;
        return 0;
    }

    public int stopAudioMixing() {
        audioMixingFile = null;
        return 0;
    }

    // ---- for tests ----

    /** The engine made by the last create(), or null after destroy(). */
    public static synchronized RtcEngine getCurrent() {
        return current;
    }

    public String getAppId() {
        return appId;
    }

    /** The joined channel, or null. */
    public String getChannelId() {
        return channelId;
    }

    public int getUid() {
        return uid;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isRemoteAudioMuted() {
        return remoteAudioMuted;
    }

    /** The file being mixed in, or null. */
    public String getAudioMixingFile() {
        return audioMixingFile;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
