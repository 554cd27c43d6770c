/*
 * Handles RxJava responses for a WrittenCommentViewModel, with the type passed to the constructor
 * picking the branch. Type 0 takes a response holding a string key and stores it in examKey before
 * calling loadWrittenComments. Any other type takes a list response, resets the owner's page to 1,
 * and then emits the total count and the list on the owner's two subjects.
 */
package app.handler;

import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.pri.net.AppApiListBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ContentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final WrittenCommentViewModel owner;

    public ContentConsumer(WrittenCommentViewModel owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                WrittenCommentViewModel keyOwner = this.owner;
                AppApiContentBean keyResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(keyOwner, "this$0");
                String data = (String) keyResponse.getData();
                // A null key becomes an empty string, so this path never leaves examKey null.
                if (data == null) {
                    data = "";
                }
                keyOwner.examKey = data;
                keyOwner.loadWrittenComments();
                return;
            default:
                WrittenCommentViewModel listOwner = this.owner;
                AppApiContentBean listResponse = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(listOwner, "this$0");
                // The page is reset to 1 on every list response, whichever page the request asked
                // for.
                listOwner.setCurPage(1);
                AppApiListBean listBean = (AppApiListBean) listResponse.getData();
                ArrayList list = listBean == null ? null : listBean.getList();
                // A missing data bean and a missing list both turn into an empty list, so
                // subscribers still get an emission.
                if (list == null) {
                    list = new ArrayList<>();
                }
                io.reactivex.rxjava3.subjects.BehaviorSubject<Integer> countSubject = listOwner.getCommentCount();
                AppApiListBean listBean2 = (AppApiListBean) listResponse.getData();
                // The total falls back to 0 when either the data or its total is null. For
                // example, a bean holding a list but a null total emits 0.
                Integer total = 0;
                if (listBean2 != null) {
                    total = listBean2.getTotal();
                    if (total == null) {
                        total = 0;
                    }
                }
                // The count subject gets its new value before the list is pushed, so code reacting
                // to the list already sees the matching count.
                countSubject.onNext(total);
                listOwner.getComments().onNext(list);
                return;
        }
    }
}
