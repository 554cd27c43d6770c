/*
 * Pushes values from reactive streams into the views of one PaperMemoryUserCell. Each instance
 * holds the cell and a selector that is fixed when it is built. accept casts its argument to the
 * type that selector expects and writes it into one view: selector 0 takes an image URL, 1 the
 * school text, 2 a ShareBean whose count fills the share label, and any other value takes a time
 * string. A value of the wrong type for the selector fails at the cast with a ClassCastException.
 */
package app.dispatch3;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import util.DensityUtils;

import app.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class PaperCellInfoBinder implements Consumer {
    /**
     * Set once in the constructor; it picks the branch of accept that runs for every value this
     * instance receives, so one cell can own several differently wired consumers.
     */
    public final int $r8$classId;
    public final PaperMemoryUserCell f$0;

    public PaperCellInfoBinder(PaperMemoryUserCell paperMemoryUserCell, int i) {
        this.$r8$classId = i;
        this.f$0 = paperMemoryUserCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                PaperMemoryUserCell paperMemoryUserCell = this.f$0;
                String imageUrl = (String) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                ImageView imageView = paperMemoryUserCell.getBinding().task1ImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.task1ImageView");
                // load the image with a center crop and 16dp rounded corners
                try {
                    // Glide is asked to load even when the URL is blank or null. Any exception
                    // thrown while building or starting the request is caught and ignored, so the
                    // visibility update below still runs.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl)
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(16.0f)))).into(imageView);
                } catch (Exception unused) {
                }
                // This check runs only after the load attempt, so a null URL first reaches Glide
                // inside the try and only then throws here, before visibility is touched.
                Intrinsics.checkNotNullExpressionValue(imageUrl, "it");
                // A URL that StringUtils.isBlank accepts removes the image from layout (GONE, 8);
                // any other URL makes it VISIBLE (0).
                if (StringUtils.isBlank(imageUrl)) {
                    paperMemoryUserCell.getBinding().task1ImageView.setVisibility(8);
                } else {
                    paperMemoryUserCell.getBinding().task1ImageView.setVisibility(0);
                }
                return;
            case 1:
                PaperMemoryUserCell paperMemoryUserCell2 = this.f$0;
                String schoolText = (String) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell2, "this$0");
                paperMemoryUserCell2.getBinding().schoolTextView.setText(schoolText);
                return;
            case 2:
                PaperMemoryUserCell paperMemoryUserCell3 = this.f$0;
                ShareBean shareBean = (ShareBean) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell3, "this$0");
                // The share label shows whatever commonCount returns. The bean is dereferenced
                // without a check, so a null bean throws here.
                paperMemoryUserCell3.getBinding().shareTextView.setText(shareBean.commonCount());
                return;
            default:
                PaperMemoryUserCell paperMemoryUserCell4 = this.f$0;
                String time = (String) obj;
                Intrinsics.checkNotNullParameter(paperMemoryUserCell4, "this$0");
                // Selectors 3 and above all land here; the string is shown as is, with no blank
                // handling, unlike the image branch.
                paperMemoryUserCell4.getBinding().timeTextView.setText(time);
                return;
        }
    }
}
