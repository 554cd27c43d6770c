/*
 * Shows a single picture in a rounded, center-cropped image view and opens it in a preview when
 * tapped. setData stores the URL and starts the Glide load. The tap handler reads that stored URL,
 * fills the shared ImagePreviewManager with one entry and shows it. Taps are debounced through the
 * app-wide lastClickTime, which other cells also use.
 */
package app.dispatch3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import app.model.StringPair
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.MemoryPicCellBinding
import com.bumptech.glide.request.RequestOptions
import app.preview.ImagePreviewManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ui.base.BaseView
import utils.DensityUtils2

class MemoryPicCell @JvmOverloads constructor(context: Context, attr:AttributeSet? = null, defAttrStyle:Int = 0):BaseView<MemoryPicCellBinding>(context, attr, defAttrStyle) {

    /**
     * Null until setData runs; a tap while it is null still updates lastClickTime but opens
     * nothing.
     */
    var picUrl:String? = null

    override fun initBindView() {
        super.initBindView()

        binding.apply {
            root.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within 300 ms, except on checkable views
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    picUrl?.let {
                        // The preview manager is one shared instance, so its image list is cleared
                        // before adding; otherwise images from earlier taps would stay in the
                        // preview.
                        ImagePreviewManager.Holder.instance.apply {
                            setup(this@MemoryPicCell.context)
                            images.clear()
                            // The URL goes into both title and description of the StringPair, so
                            // the preview holds exactly one image.
                            images.add(StringPair().apply {
                                title = it
                                description = it
                            })
                            show()
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun setData(pic:String){
        picUrl = pic

        binding.apply {
            // Failures while starting the load are caught and ignored; picUrl is already set, so a
            // tap still previews the new URL.
            try {
                Glide.with(picImageView.context)
                    .asBitmap()
                    .load(pic)
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtils2.dpToPx(16F))
                            )
                    )
                    .into(picImageView)
            } catch (e: Exception) {

            }
        }
    }
}
