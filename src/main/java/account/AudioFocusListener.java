package account;

import android.media.AudioManager;

import com.blankj.utilcode.util.AppUtils;

import app.callbacks.SignalTask;
import utils.AppHandler;

/**
 * Every focus change except a gain posts onFocusLoss to the handler, unless AppUtils.isAppForeground() returns true.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public static final AudioFocusListener INSTANCE = new AudioFocusListener();

    @Override
    public void onAudioFocusChange(int focusChange) {
        AudioFocusManager audioFocusManager = AudioFocusManager.INSTANCE;
        // 1 is AudioManager.AUDIOFOCUS_GAIN
        if (focusChange == 1 || AppUtils.isAppForeground()) {
            return;
        }
        AppHandler.post(SignalTask.SIGNAL);
    }
}
