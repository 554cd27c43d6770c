/*
 * Reacts to PublicLessonViewModel events by kind. Kind 0 starts the recommended public lesson
 * request, but only on first load. Every other kind reselects the current lesson when its position
 * still lies inside the recent lesson list.
 */
package app.lesson;

import app.dispatch8.ResultDispatcher;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

public final class RecentPublishConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PublicLessonViewModel host;

    public RecentPublishConsumer(PublicLessonViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void accept(Object localObject) {
        switch (this.kind)
        {
            // Placed before case 0, so the return keeps it from falling into the request code.
            default:
                {
                    PublicLessonViewModel this$0 = this.host;

                    // Guards the index: with position 3 and a list of 3 lessons, nothing is
                    // selected.
                    if (this$0.getCurrentPosition() < this$0.recentPublicLesson.getValue().size())
                        this$0.selectLesson(this$0.getCurrentPosition());
                    return;
                }

            case 0:
                {
                    PublicLessonViewModel this$0 = this.host;

                    if (this$0.isFirstLoad()) {
                        io.reactivex.rxjava3.core.Observable listObservable = RetrofitClient.api.getRecommendPublicLessons().compose(new AppApiTransformer<>());
                        // Results go to ResultDispatcher kind 3; adding the disposable to the view
                        // model's composite means disposing that composite cancels the request.
                        io.reactivex.rxjava3.disposables.Disposable subscribe = listObservable.subscribe(new ResultDispatcher(this$0, 3), new ExceptionConsumer(false));
                        io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable;
                        compositeDisposable = this$0.compositeDisposable;
                        compositeDisposable.add(subscribe);
                    }
                }
        }
    }


}
