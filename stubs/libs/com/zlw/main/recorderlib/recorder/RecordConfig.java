// Stand-in for ZlwAudioRecorder (not served): only the output format is configurable.
package com.zlw.main.recorderlib.recorder;

public class RecordConfig {
    /**
     * Only MP3 exists in this stub; the real enum also has WAV and PCM.
     */
    public enum RecordFormat {
        MP3(".mp3");

        private final String extension;

        RecordFormat(String extension) {
            this.extension = extension;
        }

        public String getExtension() {
            return extension;
        }
    }
}
