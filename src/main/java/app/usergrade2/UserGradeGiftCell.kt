/*
 * Gift card for one level. setData stores the LevelInfoBean and fills the icon, level, name and
 * description. Tapping the get button reports an analytics click, then calls
 * LevelRequests.loadLevel for that level and invokes receiveRewardCallback from its completion
 * lambda. A tap before setData, or with a null level, does nothing beyond the throttle
 * bookkeeping.
 */
package app.usergrade2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.UserGradeGiftCellBinding
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import account.UmengAnalytics
import app.reward.LevelRequests
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import style.setBg1
import utils.DensityUtils2
import ui.base.BaseCell

/**
 * 等级页礼包卡片
 */
class UserGradeGiftCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCell<UserGradeGiftCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Set only by setData and read by the click handler, so it stays null until the first bind.
     */
    private var levelInfo: LevelInfoBean? = null
    /**
     * Invoked from inside loadLevel's lambda, not directly on tap.
     */
    var receiveRewardCallback: (() -> Unit)? = null
    override fun initSetup() {
        binding.contentConstraintLayout.setBg1(Color.parseColor("#FFF4E9"), DensityUtils2.dpToPx(16f))
        binding.getTextView.setBg1(Color.parseColor("#FF5138"), DensityUtils2.dpToPx(13f))
    }

    override fun initBindView() {
        val getTextView = binding.getTextView
        getTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300ms 内的重复点击忽略
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || getTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                levelInfo?.run {
                    level?.let { levelInt ->
                        when (levelInt) {
                            // Level 1 reports its own event name. Other levels put the number in
                            // the name, so level 3 gives "等级页列表3级礼包领取".
                            1 -> UmengAnalytics.reportClickMainFunction("等级页列表新手礼包领取")
                            else -> UmengAnalytics.reportClickMainFunction("等级页列表${levelInt}级礼包领取")
                        }
                        LevelRequests.loadLevel(levelInt) {
                            receiveRewardCallback?.invoke()
                        }
                    }
                }
            }
        }
    }

    fun setData(bean: LevelInfoBean) {
        levelInfo = bean
        val rewardInfo = bean.rewardInfo
        val picImageView = binding.picImageView
        // Exceptions thrown while starting the Glide request are swallowed, so the text fields
        // below are still filled.
        try {
            Glide.with(picImageView.context).asDrawable().load(rewardInfo?.icon).apply(RequestOptions().transform(CenterCrop()))
                .into(picImageView)
        } catch (e: Exception) {
            // 图片加载失败时忽略
        }
        binding.levelTextView.text = "Lv.${bean.level}"
        // A null reward name leaves only the leading spaces.
        binding.titleTextView.text = "       ${rewardInfo?.name ?: ""}"
        binding.descTextView.text = rewardInfo?.description
    }
}
