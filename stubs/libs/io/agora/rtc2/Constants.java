// Stand-in for the Agora RTC SDK 4.x (not served): the client roles of RtcEngine.setClientRole.
package io.agora.rtc2;

public class Constants {
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
