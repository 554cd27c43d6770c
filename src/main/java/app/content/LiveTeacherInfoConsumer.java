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

/**
 * Mode 0 handles the teacher-info response. Any other mode is a timer tick whose first occurrence
 * sends the lucky value.
 */
public final class LiveTeacherInfoConsumer implements on.f {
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
            w.o_2.j(model, "this$0");
            // The response is stored first, because the WeChat button, the order report and the
            // lucky-value send all read model.teacherInfo.
            model.teacherInfo = (LessonLiveTeacherInfoBean) response.getData();
            jo.a_2<String> teacherNameSubject = model.teacherNameSubject;
            LessonLiveTeacherInfoBean nameInfo = (LessonLiveTeacherInfoBean) response.getData();
            String imageUrl = "";
            String teacherName;
            // Name and image fall back to empty strings and follow falls back to false, so these
            // subjects never receive null.
            if (nameInfo == null || (teacherName = nameInfo.getTeacherName()) == null) {
                teacherName = "";
            }
            teacherNameSubject.onNext(teacherName);
            jo.a_2<String> teacherImageSubject = model.teacherImageSubject;
            LessonLiveTeacherInfoBean imageInfo = (LessonLiveTeacherInfoBean) response.getData();
            String url;
            if (!(imageInfo == null || (url = imageInfo.getImageUrl()) == null)) {
                imageUrl = url;
            }
            teacherImageSubject.onNext(imageUrl);
            jo.a_2<Boolean> followSubject = model.followSubject;
            LessonLiveTeacherInfoBean followInfo = (LessonLiveTeacherInfoBean) response.getData();
            Boolean follow;
            followSubject.onNext(Boolean.valueOf((followInfo == null || (follow = followInfo.getFollow()) == null) ? false : follow.booleanValue()));
            LessonLiveTeacherInfoBean idInfo = (LessonLiveTeacherInfoBean) response.getData();
            Integer teacherId;
            // A missing teacher ID becomes 0 for the operate-log poll.
            int intValue = (idInfo == null || (teacherId = idInfo.getTeacherId()) == null) ? 0 : teacherId.intValue();
            // Any earlier poll is disposed first, so reloading teacher info does not leave two
            // polls running.
            mn.b_2 disposable = model.operateLogDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            // pollIntervalSeconds is read only at this point; the first argument, 3, does not
            // depend on it. A later change to the field needs another teacher-info load to take
            // effect.
            mn.b_2 subscribe = ln.n_2.interval(3L, model.pollIntervalSeconds, TimeUnit.SECONDS).observeOn(kn.b_2.a()).subscribe(new LiveLessonActionConsumer(intValue, model, 0));
            model.operateLogDisposable = subscribe;
            if (subscribe != null) {
                mn.a_2 compositeDisposable = model.compositeDisposable;
                w.o_2.k(compositeDisposable, "compositeDisposable");
                compositeDisposable.b(subscribe);
            }
            LessonLiveTeacherInfoBean relationInfo = (LessonLiveTeacherInfoBean) response.getData();
            // The result is onlyAttention only when follow is exactly TRUE. A null follow or
            // missing data gives nothing.
            RelationResultType relationResultType = (relationInfo != null ? w.o_2.f(relationInfo.getFollow(), Boolean.TRUE) : followDefault) ? RelationResultType.onlyAttention : RelationResultType.nothing;
            RelationViewModel relationViewModel = model.relationVM;
            RelationType relationType = RelationType.tearcher;
            LessonLiveTeacherInfoBean relationIdInfo = (LessonLiveTeacherInfoBean) response.getData();
            // With no data, String.valueOf receives a null Integer, so the id passed is the string
            // "null".
            relationViewModel.updateRelation(relationType, String.valueOf(relationIdInfo != null ? relationIdInfo.getTeacherId() : null), relationResultType);
            // Every load adds a new subscription to relationVM.data and keeps it in
            // compositeDisposable.
            mn.b_2 relationSubscribe = model.relationVM.data.subscribe(EventDispatchConsumer.relationNullCheck);
            w.o_2.i(relationSubscribe, "relationVM.data.subscrib\u2026         }\n\n            }");
            mn.a_2 relationDisposables = model.compositeDisposable;
            w.o_2.k(relationDisposables, "compositeDisposable");
            relationDisposables.b(relationSubscribe);
            model.relationVM.onChanged = new SubmitOperateLogTask(model);
            return;
        }
        LessonLiveViewModel model = this.viewModel;
        Long tick = (Long) obj;
        w.o_2.j(model, "this$0");
        // Only the first tick sends: it disposes sendLuckyDisposable and posts the lucky value.
        // Later ticks only increment the counter.
        int tickCount = model.luckyTickCount + 1;
        model.luckyTickCount = tickCount;
        if (tickCount == 1) {
            mn.b_2 sendDisposable = model.sendLuckyDisposable;
            if (sendDisposable != null) {
                sendDisposable.dispose();
            }
            LessonLiveTeacherInfoBean teacherInfo = model.teacherInfo;
            long teacherIdValue = 0L;
            Integer teacherId;
            // The teacher ID defaults to 0 when unknown, and lessonId is widened to long for the
            // call.
            if (!(teacherInfo == null || (teacherId = teacherInfo.getTeacherId()) == null)) {
                teacherIdValue = teacherId.intValue();
            }
            int luckyValue = model.luckyValue;
            long lessonId = model.lessonId;
            int lessonType = model.lessonType;
            RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
            ln.n_2 observable = RetrofitClient.api.sendLuckyValue(teacherIdValue, luckyValue, lessonId, lessonType).compose(new SchedulersUnPackTransform<>());
            w.o_2.i(observable, "RetrofitClient.api.sendL\u2026edulersUnPackTransform())");
            // SendLuckyFinallyAction receives the same luckyValue that was sent, read before the
            // request.
            mn.b_2 sendSubscribe = observable.doFinally(new SendLuckyFinallyAction(luckyValue, model)).subscribe(ActionDispatcher.ACTION_2, new ExceptionConsumer(false, 1));
            w.o_2.i(sendSubscribe, "AppApiWork.sendLuckyToTe\u2026  }, ExceptionConsumer())");
            mn.a_2 compositeDisposable = model.compositeDisposable;
            w.o_2.k(compositeDisposable, "compositeDisposable");
            compositeDisposable.b(sendSubscribe);
        }
    }
}
