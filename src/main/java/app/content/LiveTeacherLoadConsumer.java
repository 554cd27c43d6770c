/*
 * Handles two emissions for a LessonLiveChatViewModel, picked by the mode given at construction.
 * Mode 0 is a timer tick that adds one to playSeconds. Any other mode takes the teacher-info
 * response. It stores the response, publishes name, avatar and follow state with empty or false
 * defaults, and requests the live message list since lastMsgTime, passing the result to
 * LiveUserStatsConsumer in mode 1. It then syncs the teacher relation in the relation view model
 * and subscribes to its data. Every subscription made here is added to the view model's
 * compositeDisposable.
 */
package app.content;

import app.handler.ActionConsumer;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.net.SchedulersUnPackTransform;
import app.relation.RelationViewModel;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.relation.RelationType;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

public final class LiveTeacherLoadConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the tick counter, and every other value selects the teacher-info handler.
     */
    public final int mode;

    public final LessonLiveChatViewModel viewModel;

    public LiveTeacherLoadConsumer(LessonLiveChatViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                LessonLiveChatViewModel model = this.viewModel;
                Long tick = (Long) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                // Each tick adds exactly 1, so the total equals the number of ticks received; for
                // example, 90 ticks give 90.
                model.setPlaySeconds(model.getPlaySeconds() + 1);
                return;
            }
            default: {
                LessonLiveChatViewModel model = this.viewModel;
                AppApiContentBean response = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                // A null body clears any earlier teacher info.
                model.teacherInfo = (LessonLiveTeacherInfoBean) response.getData();
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> teacherNameSubject = model.getTeacherName();
                LessonLiveTeacherInfoBean nameInfo = (LessonLiveTeacherInfoBean) response.getData();
                String imageUrl = "";
                String teacherName;
                if (nameInfo == null || (teacherName = nameInfo.getTeacherName()) == null) {
                    teacherName = "";
                }
                // An empty string is published when the name is missing, so subscribers always
                // receive a String.
                teacherNameSubject.onNext(teacherName);
                io.reactivex.rxjava3.subjects.BehaviorSubject<String> teacherImageSubject = model.getTeacherAvatar();
                LessonLiveTeacherInfoBean imageInfo = (LessonLiveTeacherInfoBean) response.getData();
                String url;
                if (!(imageInfo == null || (url = imageInfo.getImageUrl()) == null)) {
                    imageUrl = url;
                }
                teacherImageSubject.onNext(imageUrl);
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> followSubject = model.followSubject;
                LessonLiveTeacherInfoBean followInfo = (LessonLiveTeacherInfoBean) response.getData();
                Boolean follow;
                // Publishes false when the body or its follow flag is missing.
                followSubject.onNext(Boolean.valueOf((followInfo == null || (follow = followInfo.getFollow()) == null) ? false : follow.booleanValue()));
                LessonLiveTeacherInfoBean idInfo = (LessonLiveTeacherInfoBean) response.getData();
                Integer teacherId;
                // Teacher id 0 is sent when the body or the id is missing.
                int intValue = (idInfo == null || (teacherId = idInfo.getTeacherId()) == null) ? 0 : teacherId.intValue();
                int lessonId = model.getLessonId();
                int lessonType = model.getLessonType();
                // LiveUserStatsConsumer in mode 1 sets lastMsgTime to the current time on each
                // reply, so later requests carry the time of the previous reply; the first load
                // sends the view model's initial value.
                long lastMsgTime = model.lastMsgTime;
                Integer teacherIdValue = Integer.valueOf(intValue);
                RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                io.reactivex.rxjava3.core.Observable observable = RetrofitClient.api.getLiveMessageList(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("teacherId", teacherIdValue), new kotlin.Pair<>("lessonId", Integer.valueOf(lessonId)), new kotlin.Pair<>("lessonType", Integer.valueOf(lessonType)), new kotlin.Pair<>("lastMsgTime", Long.valueOf(lastMsgTime))})).compose(new SchedulersUnPackTransform<>());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "RetrofitClient.api.getLi\u2026edulersUnPackTransform())");
                // Success goes to LiveUserStatsConsumer in mode 1, which publishes the viewer
                // count and the teacher's lucky quantity; errors go to ExceptionConsumer.
                io.reactivex.rxjava3.disposables.Disposable subscribe = observable.subscribe(new LiveUserStatsConsumer(model, 1), new ExceptionConsumer(false, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "AppApiWork.getLiveOperat\u2026  }, ExceptionConsumer())");
                io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = model.compositeDisposable;
                kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                // compositeDisposable must already exist, because checkNotNull throws otherwise.
                compositeDisposable.add(subscribe);
                LessonLiveTeacherInfoBean relationInfo = (LessonLiveTeacherInfoBean) response.getData();
                // A follow flag of true maps to onlyAttention, while false, null or a missing body
                // maps to nothing.
                RelationResultType relationResultType = (relationInfo != null ? kotlin.jvm.internal.Intrinsics.areEqual(relationInfo.getFollow(), Boolean.TRUE) : false) ? RelationResultType.onlyAttention : RelationResultType.nothing;
                RelationViewModel relationViewModel = model.getRelationVM();
                RelationType relationType = RelationType.tearcher;
                LessonLiveTeacherInfoBean relationIdInfo = (LessonLiveTeacherInfoBean) response.getData();
                // String.valueOf turns a missing id into the text "null".
                relationViewModel.updateRelation(relationType, String.valueOf(relationIdInfo != null ? relationIdInfo.getTeacherId() : null), relationResultType);
                // Each load adds a new subscription to the relation data, handled by
                // ActionConsumer.HANDLER_4, and keeps it in compositeDisposable.
                io.reactivex.rxjava3.disposables.Disposable relationSubscribe = model.getRelationVM().getData().subscribe(ActionConsumer.HANDLER_4);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relationSubscribe, "relationVM.data.subscrib\u2026         }\n\n            }");
                io.reactivex.rxjava3.disposables.CompositeDisposable relationDisposables = model.compositeDisposable;
                kotlin.jvm.internal.Intrinsics.checkNotNull(relationDisposables, "compositeDisposable");
                relationDisposables.add(relationSubscribe);
                return;
            }
        }
    }
}
