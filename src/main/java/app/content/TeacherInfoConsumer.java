/*
 * Applies server responses about the live teacher to a LiveLessonViewModel. Mode 0 sets the
 * polling period from a numeric string. The default mode stores the teacher info, pushes name,
 * image and follow state to the view model's subjects, restarts the operate-log poll and rebinds
 * the follow relation. Mode 0 must run before the teacher info arrives for its period to apply,
 * because the interval reads maxAttempts only when it is started.
 */
package app.content;

import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.relation.RelationType;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.concurrent.TimeUnit;

import app.handler.ActionConsumer;
import app.relation.RelationViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TeacherInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int mode;
    public final LiveLessonViewModel viewModel;

    public TeacherInfoConsumer(LiveLessonViewModel liveLessonViewModel, int mode) {
        this.mode = mode;
        this.viewModel = liveLessonViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        Long maxDelay = null;
        switch (mode) {
            case 0:
                LiveLessonViewModel liveLessonViewModel = this.viewModel;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // The body is a string; toLongOrNull gives null for text that is not a whole
                // number.
                String data = (String) appApiContentBean.getData();
                if (data != null) {
                    maxDelay = StringsKt.toLongOrNull(data);
                }
                // Falls back to 3 when the body is null or not numeric, so "10" gives 10 and "abc"
                // gives 3.
                liveLessonViewModel.maxAttempts = maxDelay != null ? maxDelay.longValue() : 3L;
                return;
            default:
                LiveLessonViewModel liveLessonViewModel2 = this.viewModel;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                // Stored for later use by LiveActionConsumer and LiveOperateLogConsumer, which
                // read the teacher id and WeChat fields from here.
                liveLessonViewModel2.teacherInfo = (LessonLiveTeacherInfoBean) appApiContentBean2.getData();
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject = liveLessonViewModel2.commentText;
                String imageText = "";
                String teacherName = ((LessonLiveTeacherInfoBean) appApiContentBean2.getData()) == null ? null : ((LessonLiveTeacherInfoBean) appApiContentBean2.getData()).getTeacherName();
                if (teacherName == null) {
                    teacherName = "";
                }
                // commentText gets the teacher name, or an empty string when it is missing.
                behaviorSubject.onNext(teacherName);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> behaviorSubject2 = liveLessonViewModel2.noticeText;
                if (((LessonLiveTeacherInfoBean) appApiContentBean2.getData()) != null) {
                    String imageUrl = ((LessonLiveTeacherInfoBean) appApiContentBean2.getData()).getImageUrl();
                    if (imageUrl != null) {
                        imageText = imageUrl;
                    }
                }
                // noticeText gets the image URL, or an empty string when it is missing.
                behaviorSubject2.onNext(imageText);
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> behaviorSubject3 = liveLessonViewModel2.loadingState;
                Boolean follow2 = ((LessonLiveTeacherInfoBean) appApiContentBean2.getData()) != null ? ((LessonLiveTeacherInfoBean) appApiContentBean2.getData()).getFollow() : null;
                // Only a follow flag that is present and true gives TRUE; null or false gives
                // FALSE.
                behaviorSubject3.onNext(follow2 != null ? follow2.booleanValue() : false ? Boolean.TRUE : Boolean.FALSE);
                LessonLiveTeacherInfoBean lessonLiveTeacherInfoBean = (LessonLiveTeacherInfoBean) appApiContentBean2.getData();
                Integer teacherId = lessonLiveTeacherInfoBean == null ? null : lessonLiveTeacherInfoBean.getTeacherId();
                int intValue = teacherId != null ? teacherId.intValue() : 0;
                // Stopping the previous poll first keeps repeated teacher-info responses from
                // stacking several pollers.
                io.reactivex.rxjava3.disposables.Disposable disposable = liveLessonViewModel2.operateDisposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                // First tick after 3 seconds, then one every maxAttempts seconds, handled on the
                // main thread. With the default 3, polls fire at 3, 6, 9 seconds and so on, each
                // running LiveOperateLogFetcher with the teacher id, or 0 when absent.
                liveLessonViewModel2.operateDisposable = io.reactivex.rxjava3.core.Observable.interval(3L, liveLessonViewModel2.maxAttempts, TimeUnit.SECONDS).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LiveOperateLogFetcher(intValue, liveLessonViewModel2));
                io.reactivex.rxjava3.disposables.Disposable disposable2 = liveLessonViewModel2.operateDisposable;
                if (disposable2 != null) {
                    liveLessonViewModel2.compositeDisposable.add(disposable2);
                }
                LessonLiveTeacherInfoBean lessonLiveTeacherInfoBean2 = (LessonLiveTeacherInfoBean) appApiContentBean2.getData();
                // Only a follow flag equal to TRUE counts as following; null and false both give
                // nothing.
                RelationResultType relationResultType = (lessonLiveTeacherInfoBean2 == null ? false : Intrinsics.areEqual(lessonLiveTeacherInfoBean2.getFollow(), Boolean.TRUE)) ? RelationResultType.onlyAttention : RelationResultType.nothing;
                RelationViewModel relationViewModel = liveLessonViewModel2.commentAdapter;
                RelationType relationType = RelationType.tearcher;
                LessonLiveTeacherInfoBean lessonLiveTeacherInfoBean3 = (LessonLiveTeacherInfoBean) appApiContentBean2.getData();
                // String.valueOf on a missing teacher id yields the text "null" as the relation
                // key.
                relationViewModel.updateRelation(relationType, String.valueOf(lessonLiveTeacherInfoBean3 != null ? lessonLiveTeacherInfoBean3.getTeacherId() : null), relationResultType);
                // CompositeDisposable.remove also disposes the old subscription, so only one
                // relation listener stays active.
                if (liveLessonViewModel2.relationDisposable != null) {
                    liveLessonViewModel2.compositeDisposable.remove(liveLessonViewModel2.relationDisposable);
                }
                // The new subscription is both kept in relationDisposable for the next rebind and
                // added to the composite for teardown.
                io.reactivex.rxjava3.disposables.Disposable subscribe = liveLessonViewModel2.commentAdapter.relationState.subscribe(ActionConsumer.HANDLER_2);
                liveLessonViewModel2.relationDisposable = subscribe;
                liveLessonViewModel2.compositeDisposable.add(subscribe);
                // Each response replaces the relation callback rather than adding a second one.
                liveLessonViewModel2.commentAdapter.onChanged = new SubmitOperateAction(liveLessonViewModel2);
                return;
        }
    }
}
