/*
 * Works as an Rx function or as an observable event, and callers pick the role by which interface
 * they call. apply turns an API content response into a lesson error feedback request. invoke
 * forwards the stored payload and index to a list page view or a chat service. The payload must
 * fit the role: apply casts it to a String, while invoke casts it to an ItemHolder or a
 * ChatService.Callback2 according to mode, which only invoke reads.
 */
package app.content;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.api.ApiRequests;
import app.lesson.live.LessonLiveManager;
import chat.ChatRequest;
import chat.ItemHolder;
import chatservice.ChatService;
import collections.CollectionUtils;
import observable.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;

public final class ContentRequestAction implements Function, ObservableSource.Event {
    public final int mode;
    public final Object payload;
    public final int index;

    public ContentRequestAction(Object payload, int index, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public Object apply(Object obj) {
        // Only a String payload works here; any other type throws ClassCastException.
        String content = (String) this.payload;
        int index = this.index;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        ArrayList arrayList = (ArrayList) appApiContentBean.getData();
        // A null data list is treated as empty, so the join receives an empty list instead of
        // null.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        LessonLiveManager value = LessonLiveManager.INSTANCE;
        String key = String.valueOf(LessonLiveManager.INSTANCE.getLessonId());
        String key2 = String.valueOf(LessonLiveManager.INSTANCE.getLessonType());
        // comma-separated list of the returned entries
        String joined = CollectionUtils.joinToString(arrayList, ",", null, null, 0, null, null, 62);

        // Lesson id and type are read from the shared LessonLiveManager at the moment apply runs,
        // and the fixed value 2 is passed with them.
        return apiRequests.feedbackLessonError(key, key2, 2, joined, content, index);
    }

    @Override
    public void invoke(Object obj) {
        // mode 1 notifies a list page view, every other mode a chat service
        switch (this.mode) {
            case 1:
                ItemHolder itemHolder = (ItemHolder) this.payload;
                int itemIndex = this.index;
                ((ChatRequest.ListPageView) obj).onItemsChanged(itemHolder.items, itemIndex);
                return;
            default:
                ChatService.Callback2 callback2 = (ChatService.Callback2) this.payload;
                int callbackIndex = this.index;
                ((ChatService) obj).notifyCallback(callback2, callbackIndex);
                return;
        }
    }
}
