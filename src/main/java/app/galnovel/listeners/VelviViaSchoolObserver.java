/*
 * Handles two streams for VelviViaFragment, and the kind picks which. Kind 0 takes a pair of
 * source and ExamSchoolBean from the exam-location chooser, saves the location through the
 * fragment's view model and refreshes. Any other kind shows or removes the publish hint image
 * according to a Boolean. Both read the fragment's binding field, which must be non-null when they
 * run.
 */
package app.galnovel.listeners;

import com.pelneto.yasibro.databinding.FragmentVelviViaBinding;
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom;
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class VelviViaSchoolObserver implements Consumer {

    // Selects which of the two callbacks this instance runs.
    public final int kind;
    public final VelviViaFragment owner;

    public VelviViaSchoolObserver(VelviViaFragment velviViaFragment, int kind) {
        this.kind = kind;
        this.owner = velviViaFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentVelviViaBinding fragmentVelviViaBinding;
                VelviViaFragment this$0 = this.owner;
                Pair pair = (Pair) obj;
                int i = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only selections from the velviViaList source are handled. Pairs from any other
                // source return with nothing saved or refreshed.
                if (pair.getFirst() == ChooseWelneRaFrom.velviViaList) {
                    // The second element must be a non-null ExamSchoolBean. One that reports
                    // isNull() is passed to saveLocation as null rather than as the empty bean.
                    if (!((ExamSchoolBean) pair.getSecond()).isNull()) {
                        this$0.getVm().saveLocation((ExamSchoolBean) pair.getSecond());
                    } else {
                        this$0.getVm().saveLocation((ExamSchoolBean) null);
                    }
                    fragmentVelviViaBinding = this$0.binding;
                    Intrinsics.checkNotNull(fragmentVelviViaBinding);
                    // The refresh starts only after the location has been handed to the view
                    // model.
                    fragmentVelviViaBinding.smartRefreshLayout.autoRefresh();
                    return;
                }
                return;

            default:
                FragmentVelviViaBinding fragmentVelviViaBinding2;
                VelviViaFragment owner = this.owner;
                Boolean bool = (Boolean) obj;
                int i2 = VelviViaFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the hint as VISIBLE (0). False sets it to GONE (8), so it also gives
                // up its layout space.
                if (bool.booleanValue()) {
                    fragmentVelviViaBinding2 = owner.binding;
                    Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                    fragmentVelviViaBinding2.publishHintImageView.setVisibility(0);
                    return;
                }
                fragmentVelviViaBinding2 = owner.binding;
                Intrinsics.checkNotNull(fragmentVelviViaBinding2);
                fragmentVelviViaBinding2.publishHintImageView.setVisibility(8);
        }
    }
}
