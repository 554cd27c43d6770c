package app.oral;

import on.a_2;
import app.player.event.i_2;
import ui.base.BaseViewModel;
import w.o_2;

public final class NotifyRunnable implements a_2 {

    public final int variant;

    public final OralFrequentTopicViewModel viewModel;

    public NotifyRunnable(OralFrequentTopicViewModel oralFrequentTopicViewModel, int i) {
        this.variant = i;
        this.viewModel = oralFrequentTopicViewModel;
    }

    @Override
    public final void run() {
        // Both variants do the same thing: each pushes one value into the view model's errorEvents
        // stream, so the variant number does not change the outcome.
        switch (this.variant) {
            case 0:
                BaseViewModel baseViewModel = (BaseViewModel) this.viewModel;
                o_2.j(baseViewModel, "this$0");
                baseViewModel.errorEvents.onNext(i_2.a);
                return;
            default:
                BaseViewModel baseViewModel2 = (BaseViewModel) this.viewModel;
                o_2.j(baseViewModel2, "this$0");
                baseViewModel2.errorEvents.onNext(i_2.a);
                return;
        }
    }
}
