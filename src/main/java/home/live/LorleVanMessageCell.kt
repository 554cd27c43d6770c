/*
 * One row of the wish-pool list: initSetup gives it a rounded, thin-stroked background, and
 * setData loads the rounded avatar and writes a single span-built line of name, full-width colon
 * and wish text into contentTextView. Only the name segment gets the extra foreground colour.
 */
package home.live

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ui.base.BaseCell
import com.bumptech.glide.Glide
import com.pelneto.yasibro.databinding.HomeLorleVanMessageCellBinding
import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean
import style.setStrokeBackground
import utils.SpanTextBuilder
import utils.dpToPx

class LorleVanMessageCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<HomeLorleVanMessageCellBinding>(context, null, defStyleAttr) {

    override fun initSetup() {
        binding.root.setStrokeBackground(
            Color.parseColor("#ffffff"),
            12f.dpToPx, 0.5f.dpToPx, Color.parseColor("#DCE7FF")
        )
    }

    fun setData(bean: LorleVanBean) {
        val avatarUrl = bean.userInfoCommonVO?.avatar ?: ""
        val avatarImageView = binding.avatarImageView
        // An empty URL is requested when user info is missing, and any exception from starting the
        // load is swallowed.
        try {
            Glide.with(avatarImageView.context).asDrawable().load(avatarUrl)
                .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(12f.dpToPx))).into(avatarImageView)
        } catch (e: Exception) {
            // 头像加载失败时忽略
        }

        val name = bean.userInfoCommonVO?.username ?: ""

        // 每追加一段文字前，先提交上一段
        val contentBuilder = SpanTextBuilder()
        // Same pattern as the card's own line: for name A and content B the segments are A, ： and
        // B; a missing name or content becomes an empty segment.
        contentBuilder.applyPending()
        contentBuilder.type = 0
        contentBuilder.text = name
        contentBuilder.foregroundColor = Color.parseColor("#8E95A3")
        contentBuilder.applyPending()
        contentBuilder.type = 0
        contentBuilder.text = "："
        val contentText = bean.content ?: ""
        contentBuilder.applyPending()
        contentBuilder.type = 0
        contentBuilder.text = contentText

        binding.contentTextView.text = contentBuilder.build()
    }
}
