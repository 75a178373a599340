// Stand-in for ZlwAudioRecorder (not served): receives the recorded file.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);
}
