/*
 * Lays out one co-host participant. setData picks a display label and loads the avatar with Glide.
 * It then moves the participant's video view into this cell's camera frame. Finally it shows
 * either the camera or the avatar, depending on isVideoOpen.
 */
package app.live.consumers

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.pelneto.yasibro.databinding.LiveRtcUserCellBinding
import com.pelneto.yasibro.modules.lesson.live.models.UserLianMaiBean
import ui.base.BaseCell

/**
 * 连麦用户的音视频布局
 */
class RtcUserCell
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LiveRtcUserCellBinding>(context, attrs, defStyleAttr) {

    fun setData(bean: UserLianMaiBean) {
        val teacherEntity = bean.rtcUserEntity
        // Order matters: isMe is checked first, so the current user shows "我" even if the role is
        // spadmin or admin. Both of those roles show "老师", and everyone else shows the nickname,
        // which is null when rtcUserEntity is null.
        when {
            teacherEntity?.isMe == true -> {
                //显示为“我”
                binding.usernameTextView.text = "我"
            }
            bean.rtcUserEntity?.role == "spadmin" -> {
                //老师
                binding.usernameTextView.text = "老师"
            }

            bean.rtcUserEntity?.role == "admin" -> {
                //老师
                binding.usernameTextView.text = "老师"
            }

            else -> {
                binding.usernameTextView.text = bean.rtcUserEntity?.nickname
            }

        }
        Log.i("sdfasfa", "bean.rtcUserEntity?.avatar: " + teacherEntity?.avatar)
        val avatar = bean.rtcUserEntity?.avatar
        val avatarImageView = binding.avatarImageView
        // An exception thrown while the Glide request is built is swallowed, so the rest of
        // setData still runs. A null avatar is passed to load as is.
        try {
            com.bumptech.glide.Glide.with(avatarImageView.context).asDrawable().load(avatar)
                .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(avatarImageView)
        } catch (e: Exception) {
            //头像加载失败时忽略
        }
        // A view can have only one parent, so the video view is detached from its current parent
        // before it is added here. The cast assumes that parent is a FrameLayout, and
        // removeAllViews also removes any siblings in it.
        bean.view?.let {
            val mycomView = it.parent
            if (mycomView != null) {
                val parent1 = mycomView as FrameLayout
                parent1.removeAllViews()
            }
        }

        // Clearing the frame first drops the view from a previous bean when the cell is rebound.
        binding.cameraFrameLayout.removeAllViews()
        bean.view?.let {
            it.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            binding.cameraFrameLayout.addView(it)
        }
        // INVISIBLE rather than GONE keeps the hidden view's space in the layout. A null entity
        // counts as video closed and shows the avatar.
        if (teacherEntity?.isVideoOpen == true) {
            binding.avatarImageView.visibility = View.INVISIBLE
            binding.cameraFrameLayout.visibility = View.VISIBLE
        } else {
            binding.avatarImageView.visibility = View.VISIBLE
            binding.cameraFrameLayout.visibility = View.INVISIBLE
        }
    }

}
