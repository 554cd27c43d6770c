package liveviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.pelneto.yasibro.databinding.BjyActiveUserCellBinding
import com.pelneto.yasibro.modules.lesson.live.models.ActiveUserBean
import ui.base.BaseCell

/**
 * One link-mic user in the live room: a label and either the user's camera view or the avatar.
 */
class ActiveUserItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<BjyActiveUserCellBinding>(context, attrs, defStyleAttr) {

    fun setData(bean: ActiveUserBean) {
        val isMe = bean.isMe == true
        // The current user is labelled "我"; the others' streams carry no name here.
        binding.usernameTextView.text = if (isMe) "我" else ""
        // A View can have only one parent, so the camera view leaves its old container first.
        bean.view?.let {
            (it.parent as? FrameLayout)?.removeAllViews()
        }
        binding.cameraFrameLayout.removeAllViews()
        bean.view?.let {
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.cameraFrameLayout.addView(it)
        }
        // My own video follows meIsVideoOn; another user's shows whenever a camera view is bound.
        val videoOn = if (isMe) bean.meIsVideoOn == true else bean.view != null
        if (videoOn) {
            binding.avatarImageView.visibility = View.INVISIBLE
            binding.cameraFrameLayout.visibility = View.VISIBLE
        } else {
            binding.avatarImageView.visibility = View.VISIBLE
            binding.cameraFrameLayout.visibility = View.INVISIBLE
        }
    }
}
