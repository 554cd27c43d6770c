/*
 * Shows one level-gift list cell for a gift already received. setData keeps the bean and fills the
 * icon, title, description and level label. A tap on the cell reports a click event and preloads
 * that level through LevelRequests.
 */
package app.usergrade2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import androidx.annotation.NonNull
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import account.UmengAnalytics
import app.reward.LevelRequests
import com.pelneto.yasibro.databinding.UserGradeGiftGotCellBinding
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import ui.base.BaseCell
import utils.dp
import style.ViewStyler
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class GiftGotCellView @JvmOverloads  constructor(@NonNull context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    BaseCell<UserGradeGiftGotCellBinding>(context,null, defStyleAttr) {

    /**
     * Set by setData and read by the click handler, so a tap before any setData only reaches
     * Tracker.onClick.
     */
    var levelInfo: LevelInfoBean? = null

    override fun initBindView() {
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            val currentTime = System.currentTimeMillis()
            // 防止 300ms 内重复点击
            if (currentTime - AppApplication.lastClickTime > 300 || it is Checkable) {
                AppApplication.lastClickTime = currentTime

                levelInfo?.level?.toInt()?.let { level ->
                    if(level == 1){
                        UmengAnalytics.reportClickMainFunction("等级页列表新手礼包已领取")
                    }else{
                        UmengAnalytics.reportClickMainFunction("等级页列表${level}级礼包已领取")
                    }
                    LevelRequests.preloadLevel(level)
                }
            }
        }
    }

    override fun initSetup() {
        ViewStyler.setBackgroundStyle(binding.contentConstraintLayout, Color.parseColor("#FFF4E9"),
            16f.dp)
    }

    fun setData(bean: LevelInfoBean) {
        levelInfo = bean

        val reward = bean.rewardInfo
        val url = reward?.icon
        binding.picImageView.let { imageView->
            try {
                Glide.with(imageView.context)
                    .asDrawable()
                    .load(url)
                    .apply(RequestOptions().transform(CenterCrop()))
                    .into(imageView)
            } catch (e: Exception) {
                // 图片加载异常时忽略
            }
        }

        // A null reward or name leaves only the leading spaces.
        binding.titleTextView.text = "       ${reward?.name ?: ""}"

        binding.descTextView.text = reward?.description

        // For example, level 3 gives "Lv.3".
        binding.levelTextView.text = "Lv."+bean.level
    }
}
