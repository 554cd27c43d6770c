/*
 * Renders one comment as a card: avatar, name, time, hot badge, text, a horizontal row of
 * pictures, a like control and a link to the commented subject. initSetup creates the
 * CommentSimpleViewModel, styles the card and wires the picture list. initBindVM then subscribes
 * each view to a view-model stream and adds every subscription to compositeDisposable.
 * initBindView attaches the long-press, like and subject-link handlers. The picture adapter keeps
 * no list of its own and reads the view model's current image URLs on each call.
 */
package app.comment

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.CommentDetailCellBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import account.UserSession
import app.comment.dialog.ActionDispatcher
import app.comment.viewmodel.CommentSimpleViewModel
import app.navigation.ZalbeLioCommentNavigator
import app.navigation.VelviViaDetailRoute
import app.navigation.SynoLorDetailRoute
import style.ViewStyler
import utils.DensityUtils2
import pic.PicCellView
import ui.base.BaseAdapter
import ui.base.BaseCell
import unnamed.RouteLauncher
import app.callbacks.ItemOffsetCalculator

class CommentDetailCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<CommentDetailCellBinding>(context, attrs, defStyle) {

    /**
     * Created in initSetup; initBindVM, the click handlers, PicsAdapter and ReportLambda all read
     * it, so any access before initSetup runs throws UninitializedPropertyAccessException.
     */
    lateinit var vm: CommentSimpleViewModel

    override fun initBindVM() {
        vm.bindComment()
        // A false value uses GONE rather than INVISIBLE, so the subject link takes no space in the
        // layout.
        compositeDisposable.add(vm.visibleState.subscribe {
            binding.goSubjectTextView.visibility = if (it) View.VISIBLE else View.GONE
        })
        compositeDisposable.add(vm.userInfo.subscribe { binding.userAvatarView.setData(it) })
        compositeDisposable.add(vm.nickInfo.subscribe { binding.userNameView.setData(it) })
        compositeDisposable.add(vm.timeText.subscribe { binding.timeTextView.text = it })
        compositeDisposable.add(vm.hotFlag.subscribe {
            binding.hotCommentImageView.visibility = if (it) View.VISIBLE else View.GONE
            binding.hotCommentImageView.visibility = if (it) View.VISIBLE else View.GONE
        })
        compositeDisposable.add(vm.contentText.subscribe {
            binding.contentTextView.text = it
            // An empty string collapses the text view so it leaves no blank gap in the card.
            binding.contentTextView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        })
        compositeDisposable.add(vm.imageUrls.subscribe {
            if (it.isEmpty()) {
                binding.picRecyclerView.visibility = View.GONE
            } else {
                binding.picRecyclerView.visibility = View.VISIBLE
                // PicsAdapter reads vm.imageUrls.value on every call, so a notify is enough to show
                // the new list.
                binding.picRecyclerView.adapter?.notifyDataSetChanged()
            }
        })
        compositeDisposable.add(vm.zanVM.data.subscribe(CommentDetailNameBinder(this, 1)))
        compositeDisposable.add(vm.replyVisible.subscribe {
            binding.zanTextView.visibility = if (it) View.VISIBLE else View.GONE
        })
    }

    override fun initBindView() {
        // Returning true consumes the long press, so Android does not also deliver a click after
        // it.
        binding.root.setOnLongClickListener {
            DetailLongClickListener(this@CommentDetailCell, 0).onLongClick(it)
            true
        }
        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore clicks within 300 ms of the last one
            val currentTimeMillis = System.currentTimeMillis()
            // The 300 ms window is measured against AppApplication.lastClickTime, which any other
            // handler using that field also updates. For example, a last click at 1000 ms and a
            // tap at 1250 ms give 250, which is not above 300, so the tap is dropped. The window
            // is skipped when the view implements Checkable.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                // The timestamp moves only for accepted clicks, so dropped taps do not extend the
                // window.
                AppApplication.lastClickTime = currentTimeMillis
                vm.zanVM.toggleZan()
            }
        }
        val goSubjectTextView = binding.goSubjectTextView
        goSubjectTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore clicks within 300 ms of the last one
            val currentTimeMillis = System.currentTimeMillis()
            // Same 300 ms window and shared timestamp as the like handler above.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || goSubjectTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Nothing happens when there is no comment, when commentType matches none of the
                // five branches, or when subjectId is null or not a whole number; toLongOrNull
                // turns a value such as "12a" into null.
                vm.comment?.let { commentBean ->
                    when (commentBean.commentType) {
                        // Three subject types pass a route object to UserSession.requireLogin;
                        // paperMemory and computerMemory instead call RouteLauncher.openDetail
                        // with the same parsed id.
                        CommentType.zalbeLio.value -> {
                            commentBean.subjectId?.toLongOrNull()?.also { id ->
                                UserSession.requireLogin(ZalbeLioCommentNavigator(id))
                            }
                        }
                        CommentType.velviVia.value -> {
                            commentBean.subjectId?.toLongOrNull()?.also { id ->
                                UserSession.requireLogin(VelviViaDetailRoute(id))
                            }
                        }
                        CommentType.synoLor.value -> {
                            commentBean.subjectId?.toLongOrNull()?.also { id ->
                                UserSession.requireLogin(SynoLorDetailRoute(id, false))
                            }
                        }
                        CommentType.paperMemory.value -> {
                            commentBean.subjectId?.toLongOrNull()?.also { id ->
                                RouteLauncher.openDetail(id, false, UserSession)
                            }
                        }
                        CommentType.computerMemory.value -> {
                            commentBean.subjectId?.toLongOrNull()?.also { id ->
                                RouteLauncher.openDetail(id, false, UserSession)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initSetup() {
        // This must run before initBindVM and before the adapter set below is queried, since both
        // read vm.
        vm = CommentSimpleViewModel(compositeDisposable)

        // White card background; two of the four corner arguments are 16 and two are 0, each
        // passed through DensityUtils2.dp2px.
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),
            DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f)
        )

        // Pictures scroll in one horizontal row in list order, because reverseLayout is false.
        binding.picRecyclerView.layoutManager = LinearLayoutManager(binding.picRecyclerView.context, RecyclerView.HORIZONTAL, false)
        binding.picRecyclerView.addItemDecoration(SpacingDecoration())
        // The adapter is set once here; later image lists reach it only through the
        // notifyDataSetChanged call in initBindVM.
        binding.picRecyclerView.adapter = PicsAdapter()
    }

    /**
     * The class is inner so it can read the enclosing cell's vm. The item count and each bound URL
     * come from vm.imageUrls.value at call time, so a position indexes whatever list is current
     * when RecyclerView asks.
     */
    inner class PicsAdapter: BaseAdapter() {

        override fun getItemCount(): Int {
            return vm.imageUrls.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            // Each picture view is built in code with the parent's context, without inflating a
            // layout.
            return BaseAdapter.ViewHolder(PicCellView(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as PicCellView).setData(vm.imageUrls.value[position])
        }
    }

    /**
     * The class is nested, not inner, so it holds no reference to the cell. It sets only the right
     * offset, from ItemOffsetCalculator called with 4f; left, top and bottom stay as outRect
     * already holds them.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = ItemOffsetCalculator.offsetOf(outRect, "outRect", view, "view", parent, "parent", state, "state", 4f)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
