/*
 * An RxJava consumer for the lucky-value area of the live room, whose mode picks one of three
 * roles. Mode 0 shows the received count, mode 1 reacts to a lucky-value log entry, and other
 * modes write one tick of a counter. For a non-empty entry, mode 1 starts a timed count-up on the
 * main thread and feeds each tick into a new instance in the counter mode. It also adds that
 * subscription to the activity's composite disposable.
 */
package lesson.live.callbacks;

import app.callback4.CallbackDispatcher2;

import com.pelneto.yasibro.databinding.ActivityLessonLifeLiveRoomBinding;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity;
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean;

import java.util.concurrent.TimeUnit;

public final class LessonLifeLuckyUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final LessonLifeLiveRoomActivity activity;

    public LessonLifeLuckyUpdater(LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity, int mode) {
        this.mode = mode;
        this.activity = lessonLifeLiveRoomActivity;
    }

    @Override
    public final void accept(Object it) {
        int mode = this.mode;
        LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity = this.activity;
        switch (mode) {
            case 0:
                lessonLifeLiveRoomActivity.getBinding2().receiveLuckyCountTextView.setText(String.valueOf((Integer) it));
                return;
            case 1:
                LuckyValueLogBean luckyValueLogBean = (LuckyValueLogBean) it;
                // An empty entry restores the received-lucky row and hides the message layout with
                // 4 (INVISIBLE), which keeps the layout's space.
                if (luckyValueLogBean.isNull()) {
                    lessonLifeLiveRoomActivity.getBinding2().receiveLuckyLinearLayout.setVisibility(0);
                    lessonLifeLiveRoomActivity.getBinding2().sendLuckyMessageConstraintLayout.setVisibility(4);
                    return;
                } else {
                    lessonLifeLiveRoomActivity.getBinding2().receiveLuckyLinearLayout.setVisibility(4);
                    lessonLifeLiveRoomActivity.getBinding2().sendLuckyMessageUserNameTextView.setText(luckyValueLogBean.getUserName());
                    // The counter shows 1 before the first tick of the count-up arrives.
                    lessonLifeLiveRoomActivity.getBinding2().sendLuckyMessageCountTextView.setText("1");
                    lessonLifeLiveRoomActivity.getBinding2().sendLuckyMessageConstraintLayout.setVisibility(0);
                    Integer quantity = luckyValueLogBean.getQuantity();
                    // A null quantity counts as zero.
                    long count = quantity == null ? 0L : quantity.longValue();
                    // The tick period is 50 ms below 10 and 30 ms otherwise, then shortened so the
                    // whole run stays within 800 ms. For 40, 40 × 30 = 1200 is over 800, so the
                    // period becomes 800 / 40 = 20 ms. For 5, 5 × 50 = 250 keeps 50 ms. For 0 the
                    // product is 0, so the division is never reached.
                    long period = count < 10 ? 50L : 30L;
                    // keep the whole count-up within about 800 ms
                    if (count * period > 800) {
                        period = 800 / count;
                    }
                    // intervalRange emits 1, 2, … up to count with no initial delay. With count 0
                    // it emits nothing and completes at once. Completion runs CallbackDispatcher2
                    // with code 28.
                    io.reactivex.rxjava3.disposables.Disposable disposable =
                            io.reactivex.rxjava3.core.Observable.intervalRange(1L, count, 0L, period, TimeUnit.MILLISECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                                    .doOnComplete(new CallbackDispatcher2(lessonLifeLiveRoomActivity, 28))
                                    .subscribe(new LessonLifeLuckyUpdater(lessonLifeLiveRoomActivity, 2));
                    lessonLifeLiveRoomActivity.compositeDisposable.add(disposable);
                    return;
                }
            default:
                // The ticks arrive from intervalRange as Long values.
                lessonLifeLiveRoomActivity.getBinding2().sendLuckyMessageCountTextView.setText(String.valueOf((Long) it));
                return;
        }
    }
}
