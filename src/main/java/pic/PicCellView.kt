/*
 * Displays one image from a URL, cropped to fill its view with rounded corners, and opens a
 * full-screen preview when tapped. setData stores the URL and starts the Glide load. The click
 * handler set up in initBindView reads that stored URL. The click is debounced through the
 * app-wide 300 ms timestamp shared with the dialogs.
 */
package pic

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.PicCellBinding
import app.preview.ImagePreviewManager
import ui.base.BaseCell
import util.DensityUtils

/**
 * 单个图片的cell
 */
class PicCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseCell<PicCellBinding>(context, attrs, defStyleAttr) {

    /**
     * This holds the last URL passed to setData and stays empty until setData is called. A tap
     * before then previews an empty string.
     */
    private var pic = ""

    override fun initSetup() {
    }

    override fun initBindVM() {
    }

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            // 防止快速重复点击，Checkable的控件除外
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || binding.root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // The preview gets a single-item list with the current URL and the top activity as
                // its context.
                ImagePreviewManager.instance.run {
                    setContext(ActivityUtils.getTopActivity())
                    setData(arrayOf(pic).asList())
                    start()
                }
            }
        }
    }

    /**
     * 设置图片
     */
    fun setData(pic: String) {
        this.pic = pic

        binding.picImageView.apply {
            try {
                // The crop runs before the rounding, so the 16dp corners are cut from the already
                // cropped bitmap. Any exception while starting the load is caught and ignored, and
                // the image view keeps its previous content.
                Glide.with(context)
                    .asBitmap()
                    .load(pic)
                    .apply(
                        RequestOptions().transforms(
                            CenterCrop(),
                            RoundedCorners(DensityUtils.dp2px(16f)),

                            )
                    )
                    .into(this)
            } catch (e: Exception) {
            }
        }
    }
}
