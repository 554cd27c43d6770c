/*
 * Rx consumer for ElriNoReportCell that handles two streams, picked by the selector. Zero loads an
 * avatar string into avatarImageView through Glide. Any other value turns a MyReportStatus into
 * the set of visible status views. The status path always hides all six status views before
 * showing the set for the mapped case.
 */
package app.allera;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ElriNoReportCellBinding;
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus;

import io.reactivex.rxjava3.functions.Consumer;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import utils.DensityUtils2;

public final class ElriNoStatusConsumer implements Consumer {
    public final int selector;
    public final ElriNoReportCell owner;

    public ElriNoStatusConsumer(ElriNoReportCell elriNoReportCell, int selector) {
        this.selector = selector;
        this.owner = elriNoReportCell;
    }

    @Override
    public final void accept(Object obj) {
        if (this.selector != 0) {
            MyReportStatus status = (MyReportStatus) obj;
            ElriNoReportCellBinding binding = this.owner.getBinding();
            // Every view here uses INVISIBLE rather than GONE, so the cell keeps the same layout
            // size whatever status is shown.
            binding.inProgressTextView.setVisibility(View.INVISIBLE);
            binding.errorTextView.setVisibility(View.INVISIBLE);
            binding.scoreTextView.setVisibility(View.INVISIBLE);
            binding.timeTextView.setVisibility(View.INVISIBLE);
            binding.cancelTextView.setVisibility(View.INVISIBLE);
            binding.reChooseOralTextView.setVisibility(View.INVISIBLE);
            int mapped;
            // A null status maps to -1, which matches no case, so a missing status is shown like
            // the default in-progress state, with the time.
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
                // Case 4 pairs the error text with reChooseOralTextView instead of cancelTextView.
                case 4:
                    binding.errorTextView.setVisibility(View.VISIBLE);
                    binding.reChooseOralTextView.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.inProgressTextView.setVisibility(View.VISIBLE);
                    binding.timeTextView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            String avatarUrl = (String) obj;
            ImageView avatarImageView = this.owner.getBinding().avatarImageView;
            try {
                // The image is center-cropped and then given 13dp rounded corners, converted to
                // pixels by DensityUtils2.dp2px. The transforms run in the order given, so
                // cropping happens before rounding.
                Glide.with(avatarImageView.getContext()).asBitmap().load(avatarUrl)
                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dp2px(13.0F))))
                        .into(avatarImageView);
            } catch (Exception e) {
                // image loading failures are ignored
            }
        }
    }
}
