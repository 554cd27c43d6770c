/*
 * Binds one DradeZoBean into a cell with an optional count line and a rounded, center-cropped
 * picture. setData sets the count line's visibility, builds its text with SpanTextBuilder and
 * starts a Glide load into picImageView. The three BaseCell hooks are left empty.
 */
package app.galnovel.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.DradeZoCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.bumptech.glide.request.RequestOptions
import ui.base.BaseCell
import unnamed.resolveCountColor
import utils.DensityUtils2
import utils.SpanTextBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class DradeZoCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<DradeZoCellBinding>(context, null, defStyleAttr) {
    override fun initBindView() {

    }

    override fun initBindVM() {

    }

    override fun initSetup() {

    }

    /**
     * Binds one DradeZoBean; it is called again each time the cell is reused for another item.
     */
    fun setData(bean: DradeZoBean) {
        // Both visibility branches are written out because a reused cell keeps whatever the
        // previous item set.
        if (bean.isShowNumber) {
            binding.numberTextView.visibility = View.VISIBLE
        } else {
            binding.numberTextView.visibility = View.GONE
        }
        // The text is built even when the line is hidden. A null peopleNums counts as 0, and
        // resolveCountColor gets the builder and the fallback color resource before prepare() and
        // the fixed suffix are added.
        binding.numberTextView.text = SpanTextBuilder().also {
            it.color = (bean.peopleNums ?: 0).resolveCountColor(it, R.color.color_FF4456_FF5667)
            it.prepare()
            it.type = 0
            it.text = "名用户选择该机经"
        }.build()
        val picUrl = bean.picUrl
        val picImageView = binding.picImageView
        try {
            // The image gets CenterCrop first and then 14 dp RoundedCorners, so the corners are
            // cut from the cropped image.
            Glide.with(picImageView.context).asDrawable().load(picUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp(14f)))).into(picImageView)
        } catch (e: Exception) {
            // a failed image load leaves the view as it is
        }
    }
}
