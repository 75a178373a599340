// Stand-in for the Agora SDK (not served): spatial audio events (none are sent).
package io.agora.spatialaudio;

public interface ICloudSpatialAudioEventHandler {
}
