/*
 * Shows one related user with an avatar, a name, a fan count and a follow button. initSetup
 * creates the UserRelationViewModel, and initBindView attaches one listener to the whole cell and
 * another to the follow button frame. initBindVM triggers refreshRelation and binds the view
 * model's streams to the views. The follow button is hidden when the user is the current user, and
 * its label follows relationVM.data.
 */
package app.cell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.user.viewmodel.UserRelationViewModel
import com.pelneto.yasibro.databinding.UserRelationCellBinding
import ui.base.BaseCell

class RelationCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : BaseCell<UserRelationCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: UserRelationViewModel

    override fun initSetup() {
        vm = UserRelationViewModel(compositeDisposable)
    }

    override fun initBindView() {
        binding.root.setOnClickListener(
            RelationCellClickListener(
                interval = 300,
                root = binding.root,
                cell = this
            )
        )
        // The frame has its own listener, so taps on it are handled there instead of by the root
        // listener. Both listeners share AppApplication.lastClickTime, so a cell tap within 300 ms
        // of a button tap is dropped.
        binding.relationFrameLayout.setOnClickListener(
            RelationFrameClickListener(
                interval = 300,
                root = binding.relationFrameLayout,
                cell = this
            )
        )
    }

    override fun initBindVM() {
        vm.refreshRelation()
        compositeDisposable.add(vm.userAvatar.subscribe { binding.userAvatarView.setData(it) })
        compositeDisposable.add(vm.username.subscribe { binding.userNameView.setData(it) })
        compositeDisposable.add(vm.fansCount.subscribe { binding.fansCountTextView.text = it })
        compositeDisposable.add(vm.relationVM.isMe.subscribe {
            if (it) {
                binding.relationFrameLayout.visibility = View.GONE
            } else {
                binding.relationFrameLayout.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(vm.relationVM.data.subscribe {
            binding.relationTextView.text = when (it.resultType) {
                // The labels of the other relation buttons (app.me.relation.RelationStyleConsumer)
                com.pelneto.yasibro.modules.component.relation.RelationResultType.onlyAttention -> "已关注"
                com.pelneto.yasibro.modules.component.relation.RelationResultType.attentionEachOther -> "互相关注"
                else -> "关注"
            }
        })
    }

    companion object {
        const val DEFAULT_VALUE = 0x0
    }
}
