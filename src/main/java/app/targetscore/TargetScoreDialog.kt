/*
 * Shows a bottom sheet with four wheel pickers over the same scores, 4.5 to 9.0 in half steps, and
 * a title showing their combined score. The companion's show sets the start scores, title, fish
 * image visibility and callback on a new instance, and initView styles the views, fills the wheels
 * and preselects those scores. Every wheel selection recomputes the title, and scroll-state
 * listeners keep one settled flag per wheel. Confirm passes the combined score and four picks to
 * onConfirm only when all four are settled; cancel just dismisses, and both taps are debounced on
 * an app-wide click time.
 */
package app.targetscore

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import compat.ColorCompat
import utils.DensityUtils2
import style.ViewStyler
import com.aigestudio.wheelpicker.WheelPicker
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentTargetScorePickerDialogBinding
import ui.base.BaseBottomSheetDialogFragment

class TargetScoreDialog : BaseBottomSheetDialogFragment<FragmentTargetScorePickerDialogBinding>() {
    /**
     * Shared by all four wheels as their data and used to map a wheel position back to a score, so
     * every entry must parse with toFloat and be written the way Float.toString prints it, e.g.
     * "6.0" rather than "6".
     */
    private var scoreItems = arrayListOf(
        "4.5", "5.0", "5.5", "6.0", "6.5", "7.0", "7.5", "8.0", "8.5", "9.0"
    )
    var title = ""
    /**
     * Start scores set by show before the dialog appears; initView reads them to preselect each
     * wheel.
     */
    private var score1 = 0f
    private var score2 = 0f
    private var score3 = 0f
    private var score4 = 0f
    private var showFish = true
    var onConfirm:
            ((
            score: Float,
            score1: Float,
            score2: Float,
            score3: Float,
            score4: Float
        ) -> Unit)? = null
    /**
     * One flag per wheel, true while that wheel is at rest; confirm is ignored while any flag is
     * false, so a value taken mid-scroll is never reported.
     */
    private var settled1 = true
    private var settled2 = true
    private var settled3 = true
    private var settled4 = true

    override fun initListener() {
        binding.picker1.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {
            }

            override fun onWheelScrollStateChanged(state: Int) {
                // Only state 0 counts as settled; any other scroll state marks the wheel as moving
                // until it reports 0 again.
                settled1 = (state == 0)
            }

            override fun onWheelSelected(position: Int) {
                // The title is recomputed from all four wheels, not only from the one that
                // changed.
                updateTitleScore()
            }
        })
        binding.picker2.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {

            }

            override fun onWheelScrollStateChanged(state: Int) {
                settled2 = (state == 0)
            }

            override fun onWheelSelected(position: Int) {
                updateTitleScore()
            }
        })
        binding.picker3.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {
            }

            override fun onWheelScrollStateChanged(state: Int) {
                settled3 = (state == 0)
            }

            override fun onWheelSelected(position: Int) {
                updateTitleScore()
            }
        })
        binding.picker4.setOnWheelChangeListener(object : WheelPicker.OnWheelChangeListener {
            override fun onWheelScrolled(offset: Int) {}

            override fun onWheelScrollStateChanged(state: Int) {
                settled4 = (state == 0)
            }

            override fun onWheelSelected(position: Int) {
                updateTitleScore()
            }
        })
        // Cancel uses the same 300 ms debounce as confirm and shares AppApplication.lastClickTime
        // with it and with any other code using that field.
        binding.cancelTextView.apply {
            setOnClickListener(
                DialogDismissDebounceClickListener(
                    intervalMillis = 300,
                    view = this,
                    dialog = this@TargetScoreDialog
                )
            )
        }
        binding.confirmTextView.apply {
            setOnClickListener(
                DialogDebounceClickListener(
                    intervalMillis = 300,
                    view = this,
                    dialog = this@TargetScoreDialog
                )
            )
        }
    }

    /**
     * Dismisses the dialog unless another accepted click was recorded in
     * AppApplication.lastClickTime within intervalMillis; a Checkable view always passes.
     */
    class DialogDismissDebounceClickListener(
        private val intervalMillis: Long,
        private val view: View,
        private val dialog: TargetScoreDialog,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Tracking runs before the debounce check, so suppressed taps are tracked too.
            Tracker.onClick(v)
            // 判断时间是否满足条件
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > intervalMillis || view is Checkable) {
                // Only accepted taps update the shared time, so the window is measured from the
                // last accepted tap.
                AppApplication.lastClickTime = currentTime
                dialog.dismiss()
            }
        }
    }

    /**
     * Confirms under the same debounce rule, but only while all four wheels are settled.
     */
    class DialogDebounceClickListener(
        private val intervalMillis: Long,
        private val view: View,
        private val dialog: TargetScoreDialog,
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            Tracker.onClick(v)
            // 判断时间是否满足条件
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > intervalMillis || view is Checkable) {
                // The time is recorded even while a wheel is still moving, so a tap during
                // scrolling uses up the window and leaves the dialog open.
                AppApplication.lastClickTime = currentTime
                if (dialog.settled1 && dialog.settled2 && dialog.settled3 && dialog.settled4) {
                    val v1 = dialog.scoreItems[dialog.binding.picker1.currentItemPosition].toFloat()
                    val v2 = dialog.scoreItems[dialog.binding.picker2.currentItemPosition].toFloat()
                    val v3 = dialog.scoreItems[dialog.binding.picker3.currentItemPosition].toFloat()
                    val v4 = dialog.scoreItems[dialog.binding.picker4.currentItemPosition].toFloat()
                    // Same computation as updateTitleScore, so the confirmed score equals the one
                    // shown in the title.
                    val v = ((v1 + v2 + v3 + v4) / 4.0f).toInt()
                    val score =
                        if ((v4 + v3 + v2 + v1) % 4 == 1.0f || (v4 + v3 + v2 + v1) % 4 == 1.5f || (v4 + v3 + v2 + v1) % 4 == 2.0f  || (v4 + v3 + v2 + v1) % 4 == 2.5f) {
                            v + 0.5f
                        } else if ((v4 + v3 + v2 + v1) % 4 == 3.0f || (v4 + v3 + v2 + v1) % 4 == 3.5f) {
                            v + 1.0f
                        } else {
                            v.toFloat()
                        }
                    // The callback receives the combined score first, then the four picks in wheel
                    // order; dismiss runs even when onConfirm is null.
                    dialog.onConfirm?.invoke(score, v1, v2, v3, v4)
                    dialog.dismiss()
                }
            }
        }
    }

    override fun initView() {
        // INVISIBLE rather than GONE keeps the fish image's space in the layout while it is
        // hidden.
        if (showFish) {
            binding.fishImageView.visibility = View.VISIBLE
        } else {
            binding.fishImageView.visibility = View.INVISIBLE
        }
        ViewStyler.applyCornerBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#ffffff"),
            DensityUtils2.dpToPx(16f).toFloat(),
            DensityUtils2.dpToPx(0f).toFloat(),
            DensityUtils2.dpToPx(16f).toFloat(),
            DensityUtils2.dpToPx(0f).toFloat()
        )
        binding.cancelTextView.apply {
            ViewStyler.applyStrokeBackground(
                this,
                fillColor = Color.parseColor("#ffffff"),
                cornerRadius = DensityUtils2.dpToPx(16f).toFloat(),
                strokeWidth = DensityUtils2.dpToPx(1f),
                strokeColor = ColorCompat.getColor(
                    AppApplication.instance!!,
                    R.color.main_color
                )
            )
        }
        binding.confirmTextView.apply {
            ViewStyler.applySolidBackground(
                this,
                backgroundColor = ColorCompat.getColor(
                    AppApplication.instance!!,
                    R.color.main_color
                ),
                cornerRadius = DensityUtils2.dpToPx(16f).toFloat()
            )
        }
        // All four wheels get the same styling, and unselected rows use the selected text colour
        // with an alpha prefix.
        binding.picker1.apply {
            setVisibleItemCount(5)
            setItemTextColor(Color.parseColor("#80333643"))
            setSelectedItemTextColor(Color.parseColor("#333643"))
            setItemSpace(DensityUtils2.dpToPx(24f))
            setItemTextSize(
                DensityUtils2.spToPx(16f)
            )
        }
        binding.picker2.apply {
            setVisibleItemCount(5)
            setItemTextColor(Color.parseColor("#80333643"))
            setSelectedItemTextColor(Color.parseColor("#333643"))
            setItemSpace(DensityUtils2.dpToPx(24f))
            setItemTextSize(
                DensityUtils2.spToPx(16f)
            )
        }
        binding.picker3.apply {
            setVisibleItemCount(5)
            setItemTextColor(Color.parseColor("#80333643"))
            setSelectedItemTextColor(Color.parseColor("#333643"))
            setItemSpace(DensityUtils2.dpToPx(24f))
            setItemTextSize(
                DensityUtils2.spToPx(16f)
            )
        }
        binding.picker4.apply {
            setVisibleItemCount(5)
            setItemTextColor(Color.parseColor("#80333643"))
            setSelectedItemTextColor(Color.parseColor("#333643"))
            setItemSpace(DensityUtils2.dpToPx(24f))
            setItemTextSize(
                DensityUtils2.spToPx(16f)
            )
        }
        binding.picker1.data = scoreItems
        binding.picker2.data = scoreItems
        binding.picker3.data = scoreItems
        binding.picker4.data = scoreItems
        // indexOf compares against Float.toString, e.g. 6.5f gives "6.5" and index 4; a value not
        // in the list, such as the 0f used for a null start score, gives -1.
        binding.picker1.setSelectedItemPosition(
            scoreItems.indexOf(score1.toString()),
            false
        )
        binding.picker2.setSelectedItemPosition(
            scoreItems.indexOf(score2.toString()),
            false
        )
        binding.picker3.setSelectedItemPosition(
            scoreItems.indexOf(score3.toString()),
            false
        )
        binding.picker4.setSelectedItemPosition(
            scoreItems.indexOf(score4.toString()),
            false
        )
        // Called once here so the title shows the preselected scores before any wheel moves.
        updateTitleScore()
    }

    /** True once the dialog has been dismissed (removed or on its way out). */
    private val isDismissed get() = !isAdded || isRemoving

    private fun updateTitleScore() {
        // Wheel selections that arrive when the fragment is no longer added, or is being removed,
        // leave the title untouched.
        if (isDismissed) return
        val v1 = scoreItems[binding.picker1.currentItemPosition].toFloat()
        val v2 = scoreItems[binding.picker2.currentItemPosition].toFloat()
        val v3 = scoreItems[binding.picker3.currentItemPosition].toFloat()
        val v4 = scoreItems[binding.picker4.currentItemPosition].toFloat()
        // v is the integer part of the average of the four picks, and the remainder of their sum
        // modulo 4 chooses the rounding.
        val v = ((v1 + v2 + v3 + v4) / 4.0f).toInt()
        // Remainders 1.0 to 2.5 give v + 0.5, remainders 3.0 and 3.5 give v + 1, and 0 or 0.5 keep
        // v. For example, 6.0 + 6.5 + 6.5 + 7.0 = 26.0 gives v = 6, remainder 2.0 and score 6.5,
        // while 6.0 + 6.0 + 6.0 + 6.5 = 24.5 gives remainder 0.5 and score 6.0. Exact float
        // equality holds here because every sum is a multiple of 0.5.
        val score =
            if ((v4 + v3 + v2 + v1) % 4 == 1.0f || (v4 + v3 + v2 + v1) % 4 == 1.5f || (v4 + v3 + v2 + v1) % 4 == 2.0f || (v4 + v3 + v2 + v1) % 4 == 2.5f) {
                v + 0.5f
            } else if ((v4 + v3 + v2 + v1) % 4 == 3.0f || (v4 + v3 + v2 + v1) % 4 == 3.5f) {
                v + 1.0f
            } else {
                v.toFloat()
            }
        // With the default title this reads "目标总分：6.5"; score is a Float, so whole values print
        // with ".0".
        binding.titleTextView.text = "$title：$score"
    }

    companion object DialogLauncher {

        /** The same launcher, under the name some screens call it by. */
        val launcher get() = this

        /**
         * Null start scores become 0f, and the top activity must be a FragmentActivity or the cast
         * below throws.
         */
        fun show(
            score1: Float?,
            score2: Float?,
            score3: Float?,
            score4: Float?,
            title: String = "目标总分",
            showFish: Boolean = true,
            callback: ((
                        score: Float,
                        score1: Float,
                        score2: Float,
                        score3: Float,
                        score4: Float
                    ) -> Unit)? = null
        ) {
            // The fields are set before show because initView reads the title, scores and showFish
            // from them.
            val dialog = TargetScoreDialog()
            dialog.title = title
            dialog.onConfirm = callback
            dialog.score1 = score1 ?: 0f
            dialog.score2 = score2 ?: 0f
            dialog.score3 = score3 ?: 0f
            dialog.score4 = score4 ?: 0f
            dialog.showFish = showFish
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
        }
    }
}
