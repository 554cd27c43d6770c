package app.callbacks;

import android.util.TypedValue;

import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity;

import app.callback4.PaperMemoryDetailViewModel;
import app.handler.WrittenCommentViewModel;
import app.lesson.AllPublicLessonViewModel;
import kotlin.Unit;
import ui.base.BaseViewModel;
import valdatra.GarsaNoListViewModel;

/**
 * Action run when a request or an animation ends; {@code kind} selects the target's type. The view
 * model kinds end the refresh/load-more state through loadFinishedEvent.
 */
public final class SpeedStateConsumer implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object target;

    public SpeedStateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 12: {
                BaseViewModel viewModel = (PaperMemoryDetailViewModel) this.target;
                viewModel.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            }
            case 14: {
                BaseViewModel viewModel = (WrittenCommentViewModel) this.target;
                viewModel.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            }
            case 24: {
                BaseViewModel viewModel = (GarsaNoListViewModel) this.target;
                viewModel.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            }
            case 25: {
                // End of the lucky-count pulse: the count goes back to its 18sp size.
                ((LessonLiveRoomActivity) this.target).getBinding().sendLuckyMessageCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                return;
            }
            default: {
                BaseViewModel viewModel = (AllPublicLessonViewModel) this.target;
                viewModel.loadFinishedEvent.onNext(Unit.INSTANCE);
                return;
            }
        }
    }
}
