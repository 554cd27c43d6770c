/*
 * Drives the recording screen's view model from two kinds of emission, chosen by the case number.
 * Case 0 receives player play-state updates and mirrors them into the model's subjects only when
 * they refer to the model's own audio. The other case is a per-tick counter that increments the
 * recorded seconds, shows them as mm:ss and stops the recorder when the model's maximum is
 * reached. Both paths share the model's elapsedSeconds: the tick writes it, and the state path
 * reads it to show the recorded length.
 */
package app.elrania;

import android.util.Log;

import app.zenraro.ZenraRoPlayerManagerPlayState;

import com.zlw.main.recorderlib.recorder.RecordHelper;

import com.zlw.main.recorderlib.RecordManager;

import java.util.Arrays;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;

public final class ElraNiaConsumer
implements Consumer {
    public final int caseId;
    public final AiRecordViewModel viewModel;

    public ElraNiaConsumer(AiRecordViewModel aiRecordViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = aiRecordViewModel;
    }

    @Override
    public final void accept(Object object) {
        switch (this.caseId) {
            case 0: {
                AiRecordViewModel model = this.viewModel;
                ZenraRoPlayerManagerPlayState state = (ZenraRoPlayerManagerPlayState) object;
                // only react to the state of the audio this screen is playing
                if (Objects.equals(state.getUrl(), model.playerState.getValue().getUrl())
                        && Objects.equals(state.getSourceUnique(), model.playerState.getValue().getSourceUnique())) {
                    model.playing.onNext(state.isPlaying());
                    model.elapsedTime.onNext(state.getDuration());
                    model.recordTime.onNext(state.getProgress());
                    Log.i("ElraNiaFragmentVM", "initSetup: it.duration=" + state.getDuration() + " ,it.progress = " + state.getProgress());
                    model.getEnabled().onNext(state.isFinish());
                    // A finished playback shows the recorded length again; for example, 125
                    // recorded seconds display as 02:05.
                    if (state.isFinish()) {
                        int seconds = model.elapsedSeconds;
                        int remainder = seconds % 60;
                        String text = String.format("%02d:%02d",
                                Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(remainder)}, 2));
                        model.timerText.onNext(text);
                    } else {
                        long duration = state.getDuration();
                        if (duration > 0L) {
                            long progress = state.getProgress();
                            if (progress > 0L) {
                                // Shows the remaining time, truncated to whole units of 1000; for
                                // example, duration 90000 and progress 15000 give 75 and display
                                // 01:15. If duration or progress is not positive, the timer text
                                // is left unchanged.
                                long remainingSeconds = (duration - progress) / 1000;
                                long secondsPerMinute = 60;
                                long remainder = remainingSeconds % secondsPerMinute;
                                String text = String.format("%02d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(remainingSeconds / secondsPerMinute), Long.valueOf(remainder)}, 2));
                                model.timerText.onNext(text);
                            }
                        }
                    }
                } else {
                    // Another source's state resets this screen to idle: not playing, zero times,
                    // enabled, and the recorded length shown.
                    model.playing.onNext(Boolean.FALSE);
                    model.elapsedTime.onNext(0L);
                    model.recordTime.onNext(0L);
                    model.getEnabled().onNext(Boolean.TRUE);
                    int seconds = model.elapsedSeconds;
                    int remainder = seconds % 60;
                    String text = String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(remainder)}, 2));
                    model.timerText.onNext(text);
                }
                return;
            }
            default: {
                AiRecordViewModel model = this.viewModel;
                // For example, going from 59 to 60 seconds shows 01:00.
                int seconds = model.elapsedSeconds + 1;
                model.elapsedSeconds = seconds;
                int remainder = seconds % 60;
                String text = String.format("%02d:%02d",
                        Arrays.copyOf(new Object[]{Integer.valueOf(seconds / 60), Integer.valueOf(remainder)}, 2));
                model.timerText.onNext(text);
                // stop recording once the time limit is reached
                if (model.elapsedSeconds >= model.maxRecordSeconds) {
                    // stop is called only while recording, so later ticks past the limit do not
                    // stop again; any exception from the recorder is discarded and the tick still
                    // completes.
                    try {
                        if (RecordManager.getInstance().getState() == RecordHelper.RecordState.RECORDING) {
                            RecordManager.getInstance().stop();
                        }
                    } catch (Exception exception) {}
                }
                return;
            }
        }
    }
}
