/*
 * Forwards player and UI events into ListenDetailViewModel subjects. Branch 0 copies a
 * PlayState2's isPlaying flag into showEnglish, and any other branch passes a Boolean straight to
 * showBar.
 */
package app.practice.listen;

import app.audioplayer.PlayState2;

import io.reactivex.rxjava3.functions.Consumer;

public final class ToggleStateConsumer implements Consumer {
    public final int branch;
    public final ListenDetailViewModel owner;

    public ToggleStateConsumer(ListenDetailViewModel listenDetailViewModel, int branch) {
        this.branch = branch;
        this.owner = listenDetailViewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                ListenDetailViewModel viewModel = this.owner;
                PlayState2 playState = (PlayState2) value;
                // Playing emits true and any other state emits false. An emission happens for
                // every play-state event, even when the flag has not changed.
                if (playState.isPlaying) {
                    viewModel.showEnglish.onNext(true);
                } else {
                    viewModel.showEnglish.onNext(false);
                }
                break;
            }
            default: {
                ListenDetailViewModel viewModel = this.owner;
                // The value must be a Boolean; any other type throws ClassCastException.
                viewModel.showBar.onNext((Boolean) value);
                break;
            }
        }

    }
}
