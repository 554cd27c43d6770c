/*
 * Turns an API response into a share sheet by casting it to AppApiContentBean holding a
 * ShareInfoBean. When data and its url are non-null, it shows ShareDialogFragment with the given
 * title, text and images on the top activity. A null data or url ends it silently.
 */
package share2

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.pri.models.ShareInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer

class ShareInfoConsumer(
    val title: String,
    val text: String?,
    val imageUrl: String?,
    val imagePath: String?
) : Consumer<Any> {
    override fun accept(t: Any) {
        val value = t as AppApiContentBean<*>
        val shareInfo= (value.data as ShareInfoBean?) ?: return
        val url=shareInfo.url?:return
        val sh=ShareDialogFragment()
        sh.title=title
        sh.text=text
        sh.url=url
        sh.imageUrl=imageUrl
        sh.imagePath=imagePath
        sh.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
    }
}
