/*
 * Handles two emissions for a LessonLiveViewModel, picked by the mode given at construction. Mode
 * 0 takes the teacher-info response. It stores the response, publishes name, avatar and follow
 * state with empty or false defaults, and restarts the periodic operate-log poll; it then syncs
 * the teacher relation in relationVM and resubscribes to its data. Any other mode is a timer tick
 * that counts idle ticks. On the tick that brings the count to 1, it stops the join timer and
 * sends the accumulated lucky value to the teacher. Because the tick path reads teacherInfo, it
 * sends teacher id 0 if it fires before mode 0 has stored a response.
 */
package app.content;

import app.actions.SendLuckyFinallyAction;
import app.callback6.ActionDispatcher;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.net.SchedulersUnPackTransform;
import app.relation.RelationViewModel;
import app.subscribers.EventDispatchConsumer;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.relation.RelationType;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import java.util.concurrent.TimeUnit;

public final class LiveTeacherInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the teacher-info handler, and every other value selects the tick handler.
     */
    public final int mode;

    public final LessonLiveViewModel viewModel;

    public LiveTeacherInfoConsumer(LessonLiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int currentMode = this.mode;
        boolean followDefault = false;
        if (currentMode == 0) {
            LessonLiveViewModel model = this.viewModel;
            AppApiContentBean response = (AppApiContentBean) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
            // Stored first, because other handlers on this view model read model.teacherInfo later
            // for the teacher id and WeChat details; a null body clears it.
            model.teacherInfo = (LessonLiveTeacherInfoBean) response.getData();
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> teacherNameSubject = model.teacherNameSubject;
            LessonLiveTeacherInfoBean nameInfo = (LessonLiveTeacherInfoBean) response.getData();
            String imageUrl = "";
            String teacherName;
            if (nameInfo == null || (teacherName = nameInfo.getTeacherName()) == null) {
                teacherName = "";
            }
            teacherNameSubject.onNext(teacherName);
            io.reactivex.rxjava3.subjects.BehaviorSubject<String> teacherImageSubject = model.teacherImageSubject;
            LessonLiveTeacherInfoBean imageInfo = (LessonLiveTeacherInfoBean) response.getData();
            String url;
            if (!(imageInfo == null || (url = imageInfo.getImageUrl()) == null)) {
                imageUrl = url;
            }
            teacherImageSubject.onNext(imageUrl);
            io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> followSubject = model.followSubject;
            LessonLiveTeacherInfoBean followInfo = (LessonLiveTeacherInfoBean) response.getData();
            Boolean follow;
            // A missing body or follow flag publishes false.
            followSubject.onNext(Boolean.valueOf((followInfo == null || (follow = followInfo.getFollow()) == null) ? false : follow.booleanValue()));
            LessonLiveTeacherInfoBean idInfo = (LessonLiveTeacherInfoBean) response.getData();
            Integer teacherId;
            // The teacher id given to the poll consumer defaults to 0 when the body or the id is
            // null.
            int intValue = (idInfo == null || (teacherId = idInfo.getTeacherId()) == null) ? 0 : teacherId.intValue();
            io.reactivex.rxjava3.disposables.Disposable disposable = model.operateLogDisposable;
            // Disposing the previous poll first keeps only one poll running when teacher info
            // loads more than once.
            if (disposable != null) {
                disposable.dispose();
            }
            // The first emission comes after 3 seconds, then one every getCardLimit() seconds; for
            // example, a card limit of 5 gives ticks at 3, 8 and 13 seconds. Ticks are observed on
            // the Android main thread and passed to LiveLessonActionConsumer with the teacher id,
            // the view model and mode 0.
            io.reactivex.rxjava3.disposables.Disposable subscribe = io.reactivex.rxjava3.core.Observable.interval(3L, model.getCardLimit(), TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LiveLessonActionConsumer(intValue, model, 0));
            model.operateLogDisposable = subscribe;
            if (subscribe != null) {
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = model.compositeDisposable;
                kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                compositeDisposable.add(subscribe);
            }
            LessonLiveTeacherInfoBean relationInfo = (LessonLiveTeacherInfoBean) response.getData();
            // A follow flag of true gives onlyAttention, while false, null or a missing body gives
            // nothing.
            RelationResultType relationResultType = (relationInfo != null ? kotlin.jvm.internal.Intrinsics.areEqual(relationInfo.getFollow(), Boolean.TRUE) : followDefault) ? RelationResultType.onlyAttention : RelationResultType.nothing;
            RelationViewModel relationViewModel = model.relationVM;
            RelationType relationType = RelationType.tearcher;
            LessonLiveTeacherInfoBean relationIdInfo = (LessonLiveTeacherInfoBean) response.getData();
            // String.valueOf turns a missing body or id into the text "null".
            relationViewModel.updateRelation(relationType, String.valueOf(relationIdInfo != null ? relationIdInfo.getTeacherId() : null), relationResultType);
            // Each load replaces the previous load's subscription to relationVM.data in
            // compositeDisposable.
            if (model.relationDisposable != null) {
                model.compositeDisposable.remove(model.relationDisposable);
            }
            io.reactivex.rxjava3.disposables.Disposable relationSubscribe = model.relationVM.getData().subscribe(EventDispatchConsumer.relationNullCheck);
            model.relationDisposable = relationSubscribe;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relationSubscribe, "relationVM.data.subscrib\u2026         }\n\n            }");
            io.reactivex.rxjava3.disposables.CompositeDisposable relationDisposables = model.compositeDisposable;
            kotlin.jvm.internal.Intrinsics.checkNotNull(relationDisposables, "compositeDisposable");
            relationDisposables.add(relationSubscribe);
            // onChanged is replaced on each load, so only the latest SubmitOperateLogTask is kept.
            model.relationVM.onChanged = new SubmitOperateLogTask(model);
            return;
        }
        LessonLiveViewModel model = this.viewModel;
        Long tick = (Long) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
        // Only the tick that brings the counter to exactly 1 sends; for example, starting from 0,
        // tick one sends, and ticks two and three only increment.
        int tickCount = model.getIdleTicks() + 1;
        model.setIdleTicks(tickCount);
        if (tickCount == 1) {
            io.reactivex.rxjava3.disposables.Disposable sendDisposable = model.getJoinTimerDisposable();
            if (sendDisposable != null) {
                sendDisposable.dispose();
            }
            LessonLiveTeacherInfoBean teacherInfo = model.teacherInfo;
            long teacherIdValue = 0L;
            Integer teacherId;
            if (!(teacherInfo == null || (teacherId = teacherInfo.getTeacherId()) == null)) {
                // The teacher id falls back to 0 when the info or the id is missing, and it is
                // widened to long for sendLuckyValue.
                teacherIdValue = teacherId.intValue();
            }
            // The count is captured before the reset below, so the request carries everything
            // accumulated up to this tick.
            int luckyValue = model.getLastCount();
            // Taps taken while this request runs count towards the next send.
            model.setLastCount(0);
            long lessonId = model.getLessonId();
            int lessonType = model.getLessonType();
            RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
            io.reactivex.rxjava3.core.Observable observable = RetrofitClient.api.sendLuckyValue(teacherIdValue, luckyValue, lessonId, lessonType).compose(new SchedulersUnPackTransform<>());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "RetrofitClient.api.sendL\u2026edulersUnPackTransform())");
            // doFinally runs SendLuckyFinallyAction with the sent amount after success, error or
            // disposal; success goes to ActionDispatcher.ACTION_2 and errors go to
            // ExceptionConsumer.
            io.reactivex.rxjava3.disposables.Disposable sendSubscribe = observable.doFinally(new SendLuckyFinallyAction(luckyValue, model)).subscribe(ActionDispatcher.ACTION_2, new ExceptionConsumer(false, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sendSubscribe, "AppApiWork.sendLuckyToTe\u2026  }, ExceptionConsumer())");
            io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = model.compositeDisposable;
            kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
            // compositeDisposable must already exist here.
            compositeDisposable.add(sendSubscribe);
        }
    }
}
