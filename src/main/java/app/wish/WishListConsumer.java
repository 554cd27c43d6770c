/*
 * Consumes events for a WishFulfilViewModel, with the branch fixed by the selector given at
 * construction. Selector 0 turns a response whose data is a comma-separated string into a list and
 * publishes it on the model's relatedWishes stream. Any other selector reacts to a subscription
 * starting, receiving its Disposable, by emitting true on refreshEvents.
 */
package app.wish;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import kotlin.text.StringsKt;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WishListConsumer implements Consumer {
    public final int $r8$classId;
    /**
     * View model whose subjects both branches push into.
     */
    public final WishFulfilViewModel f$0;

    public WishListConsumer(WishFulfilViewModel wishFulfilViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = wishFulfilViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                WishFulfilViewModel wishFulfilViewModel = this.f$0;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(wishFulfilViewModel, "this$0");
                // The data is cast to String, so a response carrying any other non-null type fails
                // here with a ClassCastException.
                String data = (String) appApiContentBean.getData();
                ArrayList arrayList = null;
                if (data != null) {
                    // No regex and no limit, so every empty piece is kept: "a,,b," splits into
                    // "a", "", "b", "".
                    Iterable parts = StringsKt.split(data, new String[]{","}, false, 0);
                    Collection arrayList2 = new ArrayList();
                    // skip leading empty entries, keep everything after the first non-empty one
                    boolean z = false;
                    // Works like drop-while-empty. For ",,a,,b" the pieces are "", "", "a", "",
                    // "b" and the result is "a", "", "b"; empty entries after the first real one
                    // and at the end are kept.
                    for (Object next : parts) {
                        if (z) {
                            arrayList2.add(next);
                        } else {
                            if (((String) next).length() == 0) {
                            } else {
                                arrayList2.add(next);
                                z = true;
                            }
                        }
                    }
                    arrayList = new ArrayList(arrayList2);
                }
                // Null data yields an empty list, so subscribers always receive a list and never
                // null.
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                wishFulfilViewModel.relatedWishes.onNext(arrayList);
                return;
            default:
                WishFulfilViewModel wishFulfilViewModel2 = this.f$0;
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(wishFulfilViewModel2, "this$0");
                // Only the fact that a subscription started is used; the Disposable itself is
                // ignored.
                wishFulfilViewModel2.refreshEvents.onNext(Boolean.TRUE);
                return;
        }
    }
}
