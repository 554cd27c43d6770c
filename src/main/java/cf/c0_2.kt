package cf

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.BarUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.me.my_vip.controllers.MyVipOldActivity

/**
 * The other-version member page's scroll (MyVipOldActivity), as MyVipActivity's: past offsetPx the
 * navigation bar turns white with the page title, back above it transparent again. [kind] names
 * the handler and changes nothing.
 */
class c0_2(private val activity: MyVipOldActivity, private val kind: Int) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val bar = activity.binding.baseNavigationView
        // needsRefresh tells which style is on, so the bar is restyled once per crossing.
        if (scrollY >= activity.offsetPx) {
            if (!activity.needsRefresh) {
                activity.needsRefresh = true
                bar.setDefaultBackground()
                bar.setDefaultReturnImage()
                bar.setTitle("我的会员")
                BarUtils.setStatusBarColor(activity, Color.parseColor("#ffffff"))
            }
        } else if (activity.needsRefresh) {
            activity.needsRefresh = false
            bar.setReturnImage(R.drawable.nav_return_black_icon)
            bar.setBackgroundColor(0)
            bar.setTitle("")
            BarUtils.setStatusBarColor(activity, 0)
        }
    }
}
