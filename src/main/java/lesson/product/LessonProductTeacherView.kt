/*
 * Shows one teacher's avatar and name for the lesson product's horizontal list. setData fills the
 * cell from one LessonProductTeacherBean each time the adapter binds it.
 */
package lesson.product

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.pelneto.yasibro.databinding.LessonProductTeacherCellBinding
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductTeacherBean
import ui.base.BaseCell
import utils.DensityUtils2

class LessonProductTeacherView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LessonProductTeacherCellBinding>(context, attrs, defStyleAttr) {

    fun setData(bean: LessonProductTeacherBean) {
        val url = bean.avatar
        val imageView = binding.picImageView

        // 加载失败时忽略
        try {
            // Uses the same centre crop and 13 dp rounded corner transform as the product image.
            // Exceptions are swallowed, so the name below is still set.
            Glide.with(imageView.context)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dpToPx(13.0f))))
                .into(imageView)
        } catch (e: Exception) {

        }

        // A null name becomes empty text, so a recycled cell does not keep the previous teacher's
        // name.
        binding.nameTextView.text = bean.name ?: ""
    }
}
