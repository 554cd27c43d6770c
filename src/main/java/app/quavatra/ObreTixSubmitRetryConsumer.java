/*
 * Passes a submit response's payload, cast to the submit result type, to the main writing view
 * model's handleSubmitResult together with the flag captured at construction. The view model is
 * checked first, so a null one throws before any result is handled.
 */
package app.quavatra;

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

public final class ObreTixSubmitRetryConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final ObreTixViewModel viewModel;
    public final boolean flag;

    public ObreTixSubmitRetryConsumer(ObreTixViewModel obreTixViewModel, boolean flag) {
        this.viewModel = obreTixViewModel;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        ObreTixViewModel obreTixViewModel = this.viewModel;
        boolean flag = this.flag;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obreTixViewModel, "this$0");
        obreTixViewModel.handleSubmitResult((ObreTixSubmitBean) appApiContentBean.getData(), flag);
    }
}
