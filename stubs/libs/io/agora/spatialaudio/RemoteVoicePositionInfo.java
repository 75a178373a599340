// Stand-in for the Agora SDK (not served): a remote player's position and facing.
package io.agora.spatialaudio;

public class RemoteVoicePositionInfo {
    public float[] position;
    public float[] forward;
}
