// Stand-in for ZlwAudioRecorder (not served): a recorder with no microphone. start() begins a
// recording; stop() writes what was "heard" since start (SystemClock.elapsedRealtime, at least one
// frame) as a valid MP3 of silence (MPEG-1 Layer III frames, 128 kbit/s, 44.1 kHz, mono) named
// record_<time><ext> in the cache dir of the Application given to init, and hands it to the result
// listener on the main thread. isRecording() tells a test whether it is recording.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    /** One frame: 1152 samples at 44.1 kHz; 417 bytes at 128 kbit/s (header, then zero side info and data). */
    private static final int FRAME_BYTES = 417;
    private static final double FRAME_MS = 1152 * 1000.0 / 44100;
    private static final byte[] FRAME_HEADER = {(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC0};

    private Application application;
    private RecordConfig.RecordFormat format = RecordConfig.RecordFormat.MP3;
    private RecordResultListener resultListener;
    private boolean recording;
    private long startedAt;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored in this stub; the real library uses it to turn its own logging on or off.
     */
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
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        File file = new File(application.getCacheDir(), "record_" + System.currentTimeMillis() + format.getExtension());
        int frames = Math.max(1, (int) Math.round((SystemClock.elapsedRealtime() - startedAt) / FRAME_MS));
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] frame = new byte[FRAME_BYTES];
            System.arraycopy(FRAME_HEADER, 0, frame, 0, FRAME_HEADER.length);
            for (int i = 0; i < frames; i++) out.write(frame);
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
