/*
 * Rx consumer for DallaRexReportCell that handles two streams, picked by the selector. Selector
 * zero sets part23TextView's text. Any other selector turns a MyReportStatus into a set of visible
 * status views. The status path hides every status view first and then reveals only the views for
 * the mapped case, so each emission replaces the previous layout instead of adding to it.
 */
package app.allera;

import android.view.View;

import com.pelneto.yasibro.databinding.DallaRexReportCellBinding;
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus;

import io.reactivex.rxjava3.functions.Consumer;

public final class DallaRexStatusConsumer implements Consumer {
    public final int selector;
    public final DallaRexReportCell owner;

    public DallaRexStatusConsumer(DallaRexReportCell dallaRexReportCell, int selector) {
        this.selector = selector;
        this.owner = dallaRexReportCell;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            MyReportStatus status = (MyReportStatus) obj;
            DallaRexReportCellBinding binding = this.owner.getBinding();
            // Reset all status views before showing any; without this step, views shown for an
            // earlier status would stay visible. The two action views use GONE so they give up
            // their space, while the rest use INVISIBLE and keep theirs.
            binding.inProgressTextView.setVisibility(View.INVISIBLE);
            binding.errorTextView.setVisibility(View.INVISIBLE);
            binding.scoreTextView.setVisibility(View.INVISIBLE);
            binding.timeTextView.setVisibility(View.INVISIBLE);
            binding.cancelTextView.setVisibility(View.INVISIBLE);
            binding.resubmitTextView.setVisibility(View.GONE);
            binding.repulseTextView.setVisibility(View.GONE);
            int mapped;
            // A null status maps to -1, which matches no case, so it ends up in the default
            // in-progress branch.
            if (status == null) {
                mapped = -1;
            } else {
                mapped = ElriNoReportCell.WhenMappings.$SwitchMap$com$pelneto$yasibro$modules$me$my_report$models$MyReportStatus[status.ordinal()];
            }
            switch (mapped) {
                case 1:
                case 2:
                    binding.scoreTextView.setVisibility(View.VISIBLE);
                    binding.timeTextView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.errorTextView.setVisibility(View.VISIBLE);
                    binding.cancelTextView.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.errorTextView.setVisibility(View.VISIBLE);
                    binding.resubmitTextView.setVisibility(View.VISIBLE);
                    binding.repulseTextView.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.inProgressTextView.setVisibility(View.VISIBLE);
                    binding.timeTextView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            this.owner.getBinding().part23TextView.setText((String) obj);
        }
    }
}
