// Stand-in for the Agora RTC SDK 4.x (not served): a channel connection (opaque here).
package io.agora.rtc2;

public class RtcConnection {
}
