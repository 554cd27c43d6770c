/*
 * Handles three unrelated follow-up actions, chosen by mode, each tied to a different view model
 * held as a plain Object target. Mode 0 fetches the live message list for a lesson and hands the
 * result to another consumer. Mode 1 resets a word list's selection state after words are marked,
 * reloads it and shows a toast. Any other mode opens a detail page behind a login check, using the
 * stored value as the item id. The int value means a teacher id, a mark type or an item id
 * depending on mode.
 */
package app.content;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType;
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import app.navigation.BrariRelDetailNavigator;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.practice.word.WordListViewModel;
import app.ui.obretix.BrariRelQueryViewModel;
import kotlin.Pair;
import ui.base.BaseViewModel;

/**
 * The target type depends on mode: 0 is LessonLiveViewModel, 1 is WordListViewModel, and any other
 * is BrariRelQueryViewModel. A mismatched target throws ClassCastException in accept.
 */
public final class LiveLessonActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which callback body accept() runs
    public final int mode;
    public final int value;
    public final Object target;

    /**
     * The caller must pass a mode that matches the view model's real type; nothing here checks it.
     */
    public LiveLessonActionConsumer(int value, BaseViewModel baseViewModel, int mode) {
        this.mode = mode;
        this.value = value;
        this.target = baseViewModel;
    }

    /**
     * Always builds a mode-1 consumer, so it suits only the word-marking result.
     */
    public LiveLessonActionConsumer(WordListViewModel wordListViewModel, int value) {
        this.mode = 1;
        this.target = wordListViewModel;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // obj is ignored in this mode; the request parameters come from the stored teacher
                // id and the view model's current lesson fields.
                int teacherId = this.value;
                LessonLiveViewModel lessonLiveViewModel = (LessonLiveViewModel) this.target;
                int lessonId = lessonLiveViewModel.getLessonId();
                int lessonType = lessonLiveViewModel.getLessonType();
                // lastMsgTime is read when accept runs, not when the consumer is built.
                long lastMsgTime = lessonLiveViewModel.lastMsgTime;
                RetrofitClient retrofitClient = RetrofitClient.instance;
                io.reactivex.rxjava3.core.Observable compose = RetrofitClient.appApi.getLiveMessageList(kotlin.collections.MapsKt.mapOf(new Pair("teacherId", Integer.valueOf(teacherId)), new Pair("lessonId", Integer.valueOf(lessonId)), new Pair("lessonType", Integer.valueOf(lessonType)), new Pair("lastMsgTime", Long.valueOf(lastMsgTime)))).compose(new AppApiTransformer());
                // The response is passed to LiveOperateLogConsumer2 in its mode 1, with errors
                // going to ExceptionConsumer(false).
                io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new LiveOperateLogConsumer2(lessonLiveViewModel, 1), new ExceptionConsumer(false));
                lessonLiveViewModel.compositeDisposable.add(subscribe);
                return;
            case 1:
                WordListViewModel wordListViewModel = (WordListViewModel) this.target;
                int markType = this.value;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                // The response body is not read; reaching this point after marking is enough to
                // reset the UI.
                io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> behaviorSubject = wordListViewModel.isAllChecked;
                Boolean bool = Boolean.FALSE;
                behaviorSubject.onNext(bool);
                wordListViewModel.isEditState.onNext(bool);
                // Both flags are cleared before the reload, so the list comes back out of edit
                // mode with nothing checked.
                wordListViewModel.loadWords();
                // Mark type 0 gives one toast text; any other value gives the second.
                if (markType == 0) {
                    ToastUtils.showShort("已标记为已掌握");
                    return;
                } else {
                    ToastUtils.showShort("已标记为生词");
                    return;
                }
            default:
                int itemId = this.value;
                BrariRelQueryViewModel brariRelQueryViewModel = (BrariRelQueryViewModel) this.target;
                AppApiContentBean appApiContentBean2 = (AppApiContentBean) obj;
                // Lesson type and sort type are taken from the view model at the moment of the
                // click, not from the response.
                BrariRelType brariRelType = brariRelQueryViewModel.getLessonType();
                Object sortValue = brariRelQueryViewModel.sortType.getValue();
                BrariRelSortType brariRelSortType = (BrariRelSortType) sortValue;
                // The navigator runs only after requireLogin confirms or obtains a login.
                UserSession.INSTANCE.requireLogin(new BrariRelDetailNavigator(itemId, brariRelType, brariRelSortType));
                return;
        }
    }
}
