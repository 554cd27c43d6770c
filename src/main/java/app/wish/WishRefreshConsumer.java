/*
 * Handles two events of a wish request for a WishFulfilViewModel, with the selector given at
 * construction choosing the branch. Selector 0 runs when a subscription starts and emits true on
 * refreshEvents. Any other selector runs on a response and calls the model's reset.
 */
package app.wish;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class WishRefreshConsumer implements Consumer {
    public final int $r8$classId;
    public final WishFulfilViewModel f$0;

    public WishRefreshConsumer(WishFulfilViewModel wishFulfilViewModel, int i) {
        this.$r8$classId = i;
        this.f$0 = wishFulfilViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                WishFulfilViewModel wishFulfilViewModel = this.f$0;
                // The Disposable is received but not kept, so this consumer cannot cancel the
                // request.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(wishFulfilViewModel, "this$0");
                wishFulfilViewModel.refreshEvents.onNext(Boolean.TRUE);
                return;
            default:
                WishFulfilViewModel wishFulfilViewModel2 = this.f$0;
                AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
                Intrinsics.checkNotNullParameter(wishFulfilViewModel2, "this$0");
                // Only receipt of a response matters here; its content is not read before reset is
                // called.
                wishFulfilViewModel2.reset();
                return;
        }
    }
}
