/*
 * Maps a response carrying a list into the Observable of a makeWish request, so it can be chained
 * with flatMap-style operators. It captures the view model, two shared references and an int at
 * construction. The references are read only when apply runs, so values assigned to them after
 * this object is built but before the response arrives are the ones sent.
 */
package app.wish;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.api.ApiRequests;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class WishSubmitFunction implements Function<Object, io.reactivex.rxjava3.core.Observable> {
    public final WishFulfilViewModel f$0;
    /**
     * Holder for the related wish id. Its element is read at apply time and cast to String, so it
     * must hold a String or null by then.
     */
    public final Ref.ObjectRef f$1;
    public final Ref.ObjectRef f$2;
    /**
     * Passed through unchanged as the last argument of makeWish.
     */
    public final int f$3;

    public WishSubmitFunction(WishFulfilViewModel wishFulfilViewModel, Ref.ObjectRef relationWishIdRef, Ref.ObjectRef tagRef, int i) {
        this.f$0 = wishFulfilViewModel;
        this.f$1 = relationWishIdRef;
        this.f$2 = tagRef;
        this.f$3 = i;
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable apply(Object obj) {
        WishFulfilViewModel wishFulfilViewModel = this.f$0;
        Ref.ObjectRef relationWishIdRef = this.f$1;
        Ref.ObjectRef tagRef = this.f$2;
        int i = this.f$3;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        Intrinsics.checkNotNullParameter(wishFulfilViewModel, "this$0");
        Intrinsics.checkNotNullParameter(relationWishIdRef, "$relationWishId");
        Intrinsics.checkNotNullParameter(tagRef, "$tag");
        ArrayList arrayList = (ArrayList) appApiContentBean.getData();
        // A response without data becomes an empty list, so makeWish always receives a list.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        ArrayList arrayList2 = arrayList;
        ApiRequests apiRequests = ApiRequests.INSTANCE;
        // editContent must hold a non-null value when the response arrives; the check on the next
        // line throws otherwise, and no request is built.
        Object c = wishFulfilViewModel.getEditContent().getValue();
        Intrinsics.checkNotNullExpressionValue(c, "editContent.value");
        return apiRequests.makeWish((String) c, arrayList2, (String) relationWishIdRef.element, (String) tagRef.element, i);
    }
}
