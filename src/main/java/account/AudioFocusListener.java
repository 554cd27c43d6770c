package account;

import android.media.AudioManager;

import com.blankj.utilcode.util.o_2;

import app.callbacks.SignalTask;
import threading.AppHandler;

/**
 * Every focus change except a gain posts onFocusLoss to the handler, unless o_2.g() returns true.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioFocusManager audioFocusManager = AudioFocusManager.INSTANCE;
        // 1 is AudioManager.AUDIOFOCUS_GAIN
        if (focusChange == 1 || o_2.g()) {
            return;
        }
        AppHandler.post(SignalTask.onFocusLoss);
    }
}
