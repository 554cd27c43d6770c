/*
 * Turns a share-info API response into a share dialog for the detail view model's current
 * practice. The dialog gets a fixed title and image, the given content and the returned url.
 */
package app.oral

import androidx.fragment.app.FragmentActivity
import app.dispatch2.OralShareDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.pri.models.ShareInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer

class ShareOralConsumer(
    private val viewModel: OralPracticeDetailViewModel,
    extra1: String,
    private val content: String,
    extra2: String
) : Consumer<Any> {
    override fun accept(t: Any) {
        val data = t as AppApiContentBean<*>
        // A response without data ends here, and no dialog is shown.
        val shareBean = data.data as ShareInfoBean? ?: return

        val dialog = OralShareDialogFragment().apply {
            this.oralPracticeBean = viewModel.oralPractice
            this.shareTitle = "【练口语用口语帮】来听听我的口语录音吧！"
            this.shareText = content
            this.shareUrl = shareBean.url
            this.shareImageUrl = "https://static.oral-share.example/uploads/pic/share1.png"
        }

        // The top activity must be a FragmentActivity, or the cast throws.
        dialog.show(
            (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
            ""
        )
    }
}
