/*
 * Handles two emissions for a LessonLiveViewModel, picked by the mode given at construction. Mode
 * 0 takes a recent-viewers response and publishes its user list to recentUsers, substituting an
 * empty list when the body or its list is null. Any other mode takes an OrderStatusBean and
 * reports a type-1 live operation to submitLiveOperate, carrying the current teacher, the lesson
 * and the order's item code. The call's disposable is kept in the view model's
 * compositeDisposable.
 */
package app.content;

import app.dispatch7.ActionConsumer;
import app.net.ApiService;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.net.SchedulersUnPackTransform;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveRecentSeeUserInfoBean;
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import java.util.ArrayList;

public final class LiveRecentUsersConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 selects the recent-viewers handler, and every other value selects the order-status
     * handler.
     */
    public final int mode;

    public final LessonLiveViewModel viewModel;

    public LiveRecentUsersConsumer(LessonLiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                LessonLiveViewModel model = this.viewModel;
                AppApiContentBean response = (AppApiContentBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                LessonLiveRecentSeeUserInfoBean recentInfo = (LessonLiveRecentSeeUserInfoBean) response.getData();
                ArrayList arrayList = null;
                if (recentInfo != null) {
                    arrayList = recentInfo.getList();
                }
                // Subscribers always receive a list rather than null; an empty body publishes an
                // empty list.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                model.recentUsers.onNext(arrayList);
                return;
            }
            default: {
                LessonLiveViewModel model = this.viewModel;
                OrderStatusBean orderStatusBean = (OrderStatusBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "this$0");
                LessonLiveTeacherInfoBean teacherInfo = model.teacherInfo;
                // Without loaded teacher info, or with a null teacher id, nothing is sent and the
                // order status is dropped.
                if (teacherInfo != null) {
                    Number teacherId = teacherInfo.getTeacherId();
                    if (teacherId != null) {
                        // The id is narrowed with intValue because getTeacherId is read here as a
                        // Number.
                        int intValue = teacherId.intValue();
                        int lessonId = model.getLessonId();
                        int lessonType = model.getLessonType();
                        // itemCode is passed into the request map as it is, even when it is null.
                        String itemCode = orderStatusBean.getItemCode();
                        Integer teacherIdValue = Integer.valueOf(intValue);
                        RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                        ApiService apiService = RetrofitClient.api;
                        io.reactivex.rxjava3.core.Observable observable = apiService.submitLiveOperate(kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair<>("teacherId", teacherIdValue), new kotlin.Pair<>("lessonId", Integer.valueOf(lessonId)), new kotlin.Pair<>("lessonType", Integer.valueOf(lessonType)), new kotlin.Pair<>("type", 1), new kotlin.Pair<>("itemCode", itemCode)})).compose(new SchedulersUnPackTransform<>());
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observable, "RetrofitClient.api.submi\u2026edulersUnPackTransform())");
                        io.reactivex.rxjava3.disposables.Disposable subscribe = observable.subscribe(ActionConsumer.onNoOpResultC, new ExceptionConsumer(false));
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscribe, "AppApiWork.submitLiveOpe\u2026ExceptionConsumer(false))");
                        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = model.compositeDisposable;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
                        // compositeDisposable must already exist, because checkNotNull throws
                        // otherwise; the in-flight request is kept there with the view model's
                        // other subscriptions.
                        compositeDisposable.add(subscribe);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
