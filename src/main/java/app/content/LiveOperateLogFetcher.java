/*
 * Runs on each tick of the teacher-info poll and requests live messages for the current lesson
 * since the last handled response, feeding the result into LiveOperateLogConsumer's default mode.
 */
package app.content;

import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import kotlin.Pair;
import unnamed.MessageBuilder;

public final class LiveOperateLogFetcher implements io.reactivex.rxjava3.functions.Consumer {
    public final int teacherId;
    public final LiveLessonViewModel viewModel;

    public LiveOperateLogFetcher(int teacherId, LiveLessonViewModel liveLessonViewModel) {
        this.teacherId = teacherId;
        this.viewModel = liveLessonViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int teacherId = this.teacherId;
        LiveLessonViewModel liveLessonViewModel = this.viewModel;
        int lessonId = liveLessonViewModel.getLessonId();
        int lessonType = liveLessonViewModel.getLessonType();
        // startTimeMillis is written by LiveOperateLogConsumer when a response is handled, so each
        // request picks up from the previous reply.
        long startTimeMillis = liveLessonViewModel.startTimeMillis;
        RetrofitClient retrofitClient = RetrofitClient.instance;
        // The tick value is ignored; only the stored teacher id and the view model's current
        // lesson fields shape the request.
        io.reactivex.rxjava3.disposables.Disposable subscribe = MessageBuilder.transform(RetrofitClient.appApi.getLiveMessageList(kotlin.collections.MapsKt.mapOf(new Pair("teacherId", Integer.valueOf(teacherId)), new Pair("lessonId", Integer.valueOf(lessonId)), new Pair("lessonType", Integer.valueOf(lessonType)), new Pair("lastMsgTime", Long.valueOf(startTimeMillis)))), "RetrofitClient.api.getLi…edulersUnPackTransform())")
                .subscribe(new LiveOperateLogConsumer(liveLessonViewModel, 2), new ExceptionConsumer(false));
        // Each poll adds another disposable to the view model's composite, cleared together with
        // it.
        liveLessonViewModel.compositeDisposable.add(subscribe);
    }
}
