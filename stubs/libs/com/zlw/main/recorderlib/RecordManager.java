// Stand-in for ZlwAudioRecorder (not served): a recorder with no microphone. start() begins a
// "recording"; stop() writes a small placeholder file (a few bytes, not real audio) named
// record_<time><ext> in the cache dir of the Application given to init, and hands it to the
// result listener on the main thread. isRecording() tells a test whether it is recording.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    /** What a stopped recording contains: an ID3 tag header with no frames. */
    private static final byte[] PLACEHOLDER = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};

    private Application application;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private RecordResultListener resultListener;
    private boolean recording;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        this.format = format;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        if (application == null) throw new IllegalStateException("RecordManager.init was not called");
        recording = true;
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        File file = new File(application.getCacheDir(), "record_" + System.currentTimeMillis() + format.getExtension());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PLACEHOLDER);
        } catch (IOException e) {
            Log.e("RecordManager", "cannot write " + file, e);
            return;
        }
        RecordResultListener listener = resultListener;
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onResult(file));
    }

    public boolean isRecording() {
        return recording;
    }
}
