/*
 * Renders one membership level card. setGrade picks the progress drawable, background, icon and
 * labels for the level. setData then decides whether the login-day progress row is shown at all.
 * For any level other than 7, it sets the seek bar to login days against the next level's required
 * days and shows a "progress/max" counter. It also posts GradeCellProgressRunnable with those two
 * values and sets a remaining-days label. A null level is drawn with level 1 artwork but still
 * goes through the progress branch.
 */
package app.usergrade2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.UserGradeCellBinding
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import practice.grade.PracticeSupportViewModel
import res.DrawableUtils
import utils.DensityUtils2
import style.setBg1
import ui.base.BaseCell
import java.util.Objects

/**
 * 等级信息item
 */
class UserGradeCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseCell<UserGradeCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Created in initSetup with the cell's compositeDisposable. initBindVM reads it, and reading a
     * lateinit that is not yet set throws, so initSetup has to run first.
     */
    lateinit var vm: PracticeSupportViewModel

    override fun initSetup() {
        vm = PracticeSupportViewModel(compositeDisposable)
        binding.progressTextView.setBg1(Color.parseColor("#ffffff"), DensityUtils2.dpToPx(5f))
    }

    override fun initBindView() {
        // Returning true consumes every touch, so the bar shows progress but cannot be dragged.
        binding.seekBar.setOnTouchListener { _, _ -> true }
    }

    override fun initBindVM() {
        Objects.requireNonNull(vm)
    }

    fun setData(bean: LevelInfoBean) {
        // A null level falls back to level 1 artwork. The level 7 check below uses the raw value,
        // so null takes the progress branch.
        setGrade(bean.level ?: 1)
        // Level 7 has no next level, so the progress row is hidden. INVISIBLE keeps the views'
        // space, so the card keeps its height.
        if (bean.level == 7) {
            binding.seekBar.visibility = View.INVISIBLE
            binding.needDaysTextView.visibility = View.INVISIBLE
            binding.progressTextView.visibility = View.INVISIBLE
        } else {
            binding.seekBar.visibility = View.VISIBLE
            binding.needDaysTextView.visibility = View.VISIBLE
            binding.progressTextView.visibility = View.VISIBLE
            val next = bean.customNextLevelInfo
            // needDays is null when there is no next-level info. Otherwise it is the next level's
            // days minus that object's own customLoginDays, with missing values counted as 0. For
            // example, 30 and 12 give 18.
            val needDays = next?.run { (days ?: 0) - (customLoginDays ?: 0) }
            // Progress comes from the bean's customLoginDays, while needDays uses the next-level
            // object's field. The two are read separately.
            val progress = bean.customLoginDays ?: 0
            // With no next-level info, max is 0, so any progress of 0 or more takes the branch
            // that hides the texts. With progress 12 and max 30, the counter reads "12/30".
            val max = next?.days ?: 0
            binding.seekBar.max = max
            binding.seekBar.progress = progress
            binding.progressTextView.text = "$progress/$max"
            // Once the target is reached, both texts are hidden but the seek bar stays visible.
            if (progress >= max) {
                binding.needDaysTextView.visibility = View.INVISIBLE
                binding.progressTextView.visibility = View.INVISIBLE
            } else {
                binding.needDaysTextView.visibility = View.VISIBLE
                binding.progressTextView.visibility = View.VISIBLE
            }
            // Queued on the view's message queue to run later, with the max and progress computed
            // above.
            post(GradeCellProgressRunnable(this, max, progress))
            binding.needDaysTextView.run {
                // This replaces the visibility just set for the days label: it shows only while a
                // positive number of days remains.
                if (needDays != null && needDays > 0) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.INVISIBLE
                }
            }
            binding.needDaysTextView.text =
                "距升级到 LV.${next?.level} 还需登录${needDays}天"
        }
    }

    private fun setGrade(level: Int) {
        // Each level from 1 to 7 swaps in its own progress drawable, card background, icon and
        // title. Level 7 blanks the next-level label.
        when (level) {
            1 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_1)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_1)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_1)
                binding.levelTextView.text = "红锦鲤 Lv.1"
                binding.nextLevelTextView.text = "Lv.2"
            }
            2 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_2)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_2)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_2)
                binding.levelTextView.text = "橙锦鲤 Lv.2"
                binding.nextLevelTextView.text = "Lv.3"
            }
            3 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_3)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_3)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_3)
                binding.levelTextView.text = "黄锦鲤 Lv.3"
                binding.nextLevelTextView.text = "Lv.4"
            }
            4 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_4)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_4)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_4)
                binding.levelTextView.text = "绿锦鲤 Lv.4"
                binding.nextLevelTextView.text = "Lv.5"
            }
            5 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_5)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_5)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_5)
                binding.levelTextView.text = "青锦鲤 Lv.5"
                binding.nextLevelTextView.text = "Lv.6"
            }
            6 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_6)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_6)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_6)
                binding.levelTextView.text = "蓝锦鲤 Lv.6"
                binding.nextLevelTextView.text = "Lv.7"
            }
            7 -> {
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_7)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_7)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_7)
                binding.levelTextView.text = "紫锦鲤 Lv.7"
                binding.nextLevelTextView.text = ""
            }
            else -> {
                // Any level outside 1 to 7 is given level 1's look and labels.
                binding.seekBar.progressDrawable = DrawableUtils.getDrawable(R.drawable.progressbar_1)
                binding.contentConstraintLayout.background = DrawableUtils.getDrawable(R.drawable.grade_card_bg_1)
                binding.fishImageView.setImageResource(R.drawable.grade_fish_icon_1)
                binding.levelTextView.text = "红锦鲤 Lv.1"
                binding.nextLevelTextView.text = "Lv.2"
            }
        }
    }
}
