/*
 * Once Glide delivers an advert image, shows the advert dialog for that tab at most once per
 * HomeTipsViewModel. It shows only if the tab is still selected and adverts are enabled. Before
 * showing, it writes the SystemPrefs show count plus one under a key built from today's date and
 * the tab position. The bitmap itself is not used; the dialog gets the advert bean.
 */
package advert

import androidx.fragment.app.FragmentActivity
import app.clicks.AdvertDialog
import app.config.SystemPrefs
import com.pelneto.yasibro.pri.models.AdvertBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import collections.CollectionUtils

class AdvertImageTarget(
    val owner: HomeTipsViewModel,
    val position: Int,
    val advert: AdvertBean) : com.bumptech.glide.request.target.SimpleTarget<android.graphics.Bitmap>() {

    override fun onResourceReady(resource: android.graphics.Bitmap, transition: com.bumptech.glide.request.transition.Transition<in android.graphics.Bitmap>?) {
        // 是否显示过
        if(owner.shownTabs.contains(position)) {
            return
        }
        // 切换了
        if(owner.tabIndex != position) {
            return
        }
        if(!owner.advertEnabled) {
            return
        }
        // Recorded before the dialog is shown, so later images for this tab are ignored even if no
        // activity is found below.
        owner.shownTabs += position
        // 这次显示
        val showCount = SystemPrefs.getTabAdvertShowCount(position) + 1
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val dateStr = dateFormat.format(date)
        SystemPrefs.systemPrefsEditor.apply {
            putInt("getTabAdvertShowCount${dateStr}_$position", showCount)
            apply()
        }
        // 显示
        val dialog = AdvertDialog()
        dialog.advertBean = advert
        dialog.clickState = position
        // The dialog appears in whatever activity findActivity picks from the live list; if it
        // finds none, nothing is shown, though the count was already written.
        CollectionUtils.findActivity(com.blankj.utilcode.util.ActivityUtils.getActivityList())?.run {
            dialog.show((this as FragmentActivity).supportFragmentManager, "")
        }
    }

}
