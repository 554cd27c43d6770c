/*
 * On each call, ignoring the emitted value, compares the current clock with the lesson's end,
 * start and begin times, pushes a living state to LessonCountdownViewModel and, before the start,
 * writes a status text into it. The state comes from endTime and startTime. The countdown and the
 * date text come from beginTime and from the begin-time string of the view model's lessonInfo.
 */
package app.lesson;

import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean;
import com.pelneto.yasibro.modules.lesson.main.models.LessonLivingState;
import utils.DateUtils;
import unnamed.MessageBuilder;
import util.time.DateFormatter;

public final class LivingStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final long endTime;
    public final int stateType;
    public final LessonCountdownViewModel presenter;
    public final long startTime;
    /**
     * Millisecond timestamp used for the countdown and the today check, kept apart from startTime,
     * which decides between unstart and living.
     */
    public final long beginTime;

    @Override
    public final void accept(Object data) {
        long currentTime = System.currentTimeMillis();

        // Comparisons are strict: at exactly endTime the start check decides, and at exactly
        // startTime the state is still unstart.
        if (currentTime > this.endTime) {
            // Past the end, only stateType 3 reports end; any other type stays living.
            if (this.stateType == 3)
                this.presenter.livingState.onNext(LessonLivingState.end);
            else
                this.presenter.livingState.onNext(LessonLivingState.living);
        } else if (currentTime > this.startTime) {
            this.presenter.livingState.onNext(LessonLivingState.living);
        } else {
            this.presenter.livingState.onNext(LessonLivingState.unstart);
            long distance = this.beginTime - currentTime;
            // less than half an hour left: show a countdown
            if (distance < 30 * 60 * 1000) {
                long m = distance / 1000;
                MessageBuilder.concatInto("距离直播还有 ", DateFormatter.INSTANCE.formatMinSec((int) m), this.presenter.statusText);
            } else if (DateUtils.isToday(this.beginTime)) {
                DateFormatter formatter;
                formatter = DateFormatter.INSTANCE;
                LessonInfoBean lessonInfo = this.presenter.lessonInfo;
                String lessonBeginTime;
                if (lessonInfo == null)
                    lessonBeginTime = null;
                else
                    lessonBeginTime = lessonInfo.getLessonBeginTime();
                // mask 2: the second argument takes its default
                MessageBuilder.concatInto("直播时间：今天 ", DateFormatter.formatDate$default(formatter, lessonBeginTime, null, "HH:mm", 2), this.presenter.statusText);
            } else {
                // Any other day gets the full date-and-time pattern.
                DateFormatter formatter;
                formatter = DateFormatter.INSTANCE;
                LessonInfoBean lessonInfo = this.presenter.lessonInfo;
                String lessonBeginTime;
                if (lessonInfo == null)
                    lessonBeginTime = null;
                else
                    lessonBeginTime = lessonInfo.getLessonBeginTime();
                MessageBuilder.concatInto("直播时间：", DateFormatter.formatDate$default(formatter, lessonBeginTime, null, "yyyy-MM-dd HH:mm", 2), this.presenter.statusText);
            }
        }
    }

    public LivingStateConsumer(long endTime, int stateType, LessonCountdownViewModel presenter, long startTime, long beginTime) {
        this.endTime = endTime;
        this.stateType = stateType;
        this.presenter = presenter;
        this.startTime = startTime;
        this.beginTime = beginTime;
    }


}
