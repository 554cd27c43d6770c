/*
 * Shows one user action in the live room. It sets the user name, shows the VIP icon only for
 * members, and picks a fixed message from the action type.
 */
package app.live.consumers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.LiveUserOperateCellBinding
import com.pelneto.yasibro.modules.lesson.live.models.LiveOperateBean
import ui.base.BaseCell

/**
 * 直播间内的用户操作提示
 */
class LiveUserOperateCell
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LiveUserOperateCellBinding>(context, attrs, defStyleAttr) {

    fun setData(bean: LiveOperateBean) {

        binding.usernameTextView.text = bean.userName

        // Comparing with true means a null ifMember counts as not a member and hides the icon.
        if (bean.ifMember == true) {
            //显示为vip图标
            binding.vipImageView.visibility = View.VISIBLE
        } else {
            binding.vipImageView.visibility = View.GONE
        }

        // Types 1, 2 and 3 give the purchase, follow and WeChat messages. Any other type sets
        // empty text, so a message set earlier on the same cell does not stay.
        when (bean.type) {
            1 -> {
                //购买老师的课程
                binding.contentTextView.text = "购买了老师的课程"
            }
            2 -> {
                //关注了老师
                binding.contentTextView.text = "关注了老师"
            }
            3 -> {
                //添加了微信
                binding.contentTextView.text = "添加了老师的微信"
            }
            else -> {
                binding.contentTextView.text = ""
            }
        }
    }

}
