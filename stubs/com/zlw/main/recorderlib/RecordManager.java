// Stand-in for the zlw recorder library (com.zlw.main.recorderlib.RecordManager), which is not served.
// It records with the platform's MediaRecorder from the microphone into the record folder. The platform has
// no MP3 encoder, so a recording asked for as MP3 is AAC in an MPEG-4 file (.m4a). States and errors go to the
// state listener and the finished file to the result listener, on the main thread.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RecordConfig config = new RecordConfig();
    private Application context;
    private RecordStateListener recordStateListener;
    private RecordResultListener recordResultListener;
    private RecordHelper.RecordState state = RecordHelper.RecordState.IDLE;
    private MediaRecorder recorder;
    private File recordFile;

    private RecordManager() {
    }

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * This stub ignores showLog, whereas the zlw library uses it to switch its logging on or off.
     */
    public void init(Application application, boolean showLog) {
        this.context = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public void changeRecordDir(String recordDir) {
        config.setRecordDir(recordDir);
    }

    public void setRecordStateListener(RecordStateListener listener) {
        this.recordStateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.recordResultListener = listener;
    }

    public RecordHelper.RecordState getState() {
        return state;
    }

    public void start() {
        if (state == RecordHelper.RecordState.RECORDING) {
            return;
        }
        String dir = config.getRecordDir();
        if (dir == null && context != null) {
            // With no folder set, this stub records into the app's files directory under Record,
            // whereas the zlw library's settings default to a Record folder on external storage.
            dir = context.getFilesDir().getAbsolutePath() + "/Record";
        }
        if (dir == null) {
            notifyError("No record folder set");
            return;
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            notifyError("Cannot create the record folder " + dir);
            return;
        }
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date()) + ".m4a";
        File file = new File(folder, name);
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            mediaRecorder.release();
            notifyError(String.valueOf(e.getMessage()));
            return;
        }
        recorder = mediaRecorder;
        recordFile = file;
        setState(RecordHelper.RecordState.RECORDING);
    }

    public void stop() {
        if (state != RecordHelper.RecordState.RECORDING || recorder == null) {
            return;
        }
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        boolean written = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            written = false;
            notifyError(String.valueOf(e.getMessage()));
        } finally {
            mediaRecorder.release();
        }
        setState(RecordHelper.RecordState.STOP);
        final File file = recordFile;
        recordFile = null;
        if (written) {
            setState(RecordHelper.RecordState.FINISH);
            mainHandler.post(() -> {
                if (recordResultListener != null) {
                    recordResultListener.onResult(file);
                }
            });
        }
        state = RecordHelper.RecordState.IDLE;
    }

    private void setState(RecordHelper.RecordState newState) {
        state = newState;
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onStateChange(newState);
            }
        });
    }

    private void notifyError(String error) {
        mainHandler.post(() -> {
            if (recordStateListener != null) {
                recordStateListener.onError(error);
            }
        });
    }
}
