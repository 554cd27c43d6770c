/*
 * Renders one comment row: avatar, name, time, hot badge, text, an image strip, up to two replies
 * with a count row, and a like button. vm is lateinit, so initSetup, which creates it, must run
 * before initBindVM and initBindView use it. initBindVM pushes each view-model stream into its
 * view, and initBindView wires the taps. The two nested adapters read the view model's current
 * values directly, so the list subscribers call notifyDataSetChanged to make them re-read. Every
 * subscription goes into compositeDisposable, which the view model also receives.
 */
package app.comment

import com.jakewharton.rxbinding4.view.clicks
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.CommentCellBinding
import com.pelneto.yasibro.modules.comment.models.SubCommentBean
import app.comment.viewmodel.CommentItemViewModel
import app.navigation.CommentDetailNavigator
import account.UserSession
import compat.ColorCompat
import res.DrawableUtils
import emoji.EmojiSpanner
import pic.PicCellView
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseCell
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter
import utils.DensityUtils2
import utils.SpanTextBuilder

class CommentCellView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<CommentCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: CommentItemViewModel

    override fun initBindVM() {
        vm.bindComment()

        // Each subscription below is added to compositeDisposable, so all of them sit in one
        // container with the view model's own work.
        vm.userInfo.subscribe {
            binding.userAvatarView.setData(it)
        }.let { compositeDisposable.add(it) }
        vm.nickInfo.subscribe {
            binding.userNameView.setData(it)
        }.let { compositeDisposable.add(it) }

        vm.timeText.subscribe {
            binding.timeTextView.text = it
        }.let { compositeDisposable.add(it) }
        vm.hotFlag.subscribe {
            if (it) {
                binding.hotCommentImageView.visibility = View.VISIBLE
            } else {
                binding.hotCommentImageView.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
        // Tag 1 selects CommentEventHandler's text branch, which sets the content text and hides
        // the view when the text is blank.
        vm.contentText.subscribe(CommentEventHandler(this, 1)).let { compositeDisposable.add(it) }

        // PicAdapter reads vm.imageUrls.value rather than this emission, so the refresh must
        // follow each new list; an empty list hides the strip.
        vm.imageUrls.subscribe {
            binding.picRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.picRecyclerView.visibility = View.GONE
            } else {
                binding.picRecyclerView.visibility = View.VISIBLE
            }
        }.let { compositeDisposable.add(it) }

        // SubCommentAdapter likewise reads vm.subComments.value and vm.commentCount.value; an
        // empty reply list hides the whole reply box, count row included.
        vm.subComments.subscribe {
            binding.subCommentRecyclerView.adapter?.notifyDataSetChanged()
            if (it.isEmpty()) {
                binding.subCommentRecyclerView.visibility = View.GONE
            } else {
                binding.subCommentRecyclerView.visibility = View.VISIBLE
            }
        }.let { compositeDisposable.add(it) }
        // isSelected follows isZan; the CommentTextBinder subscriber below reacts to the same
        // emissions.
        vm.zanVM.data.subscribe {
            binding.zanTextView.run {
                isSelected = it.isZan
                text = it.count.toString()
            }
        }.let { compositeDisposable.add(it) }
        // CommentTextBinder 1 then writes the count as 点赞 at zero and sets the like icon.
        vm.zanVM.data.subscribe(CommentTextBinder(this, 1)).let { compositeDisposable.add(it) }
        // replyVisible shows or hides the like button; false removes it from layout with GONE.
        vm.replyVisible.subscribe {
            if (it) {
                binding.zanTextView.visibility = View.VISIBLE
            } else {
                binding.zanTextView.visibility = View.GONE
            }
        }.let { compositeDisposable.add(it) }
    }

    override fun initBindView() {
        // A long press goes to CommentLongClickListener with tag 0; a plain tap goes to
        // CommentEventHandler with tag 0, which opens the reply dialog.
        binding.root.setOnLongClickListener(CommentLongClickListener(this, 0))
        binding.root.clicks().subscribe(CommentEventHandler(this, 0)).let { compositeDisposable.add(it) }

        val zanTextView: View = binding.zanTextView
        zanTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Tracker is called before the debounce check, so it also sees taps that are then
                // ignored.
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 300 ms; checkable views always pass
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.zanVM.toggleZan()
                }
            }
        })

        // Swallows touches on the replies so that a tap opens the comment detail
        binding.subCommentRecyclerView.addOnItemTouchListener(
        object :RecyclerView.OnItemTouchListener{
        // Returning true for every event means the reply cells never receive touches; all of them
        // arrive in onTouchEvent below.
        override fun onInterceptTouchEvent(rv: RecyclerView,e: MotionEvent): Boolean {
            return true
        }
        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            e?.let {
                if (it.action == MotionEvent.ACTION_UP) {
                    vm.comment?.let {
                        // Only a finger lift acts, and only when all three ids are non-null;
                        // otherwise the tap does nothing. The navigator goes through
                        // UserSession.requireLogin instead of running directly.
                        if (it.commentType != null && it.subjectId != null && it.firstCommentId != null)
                        {
                            UserSession.requireLogin(
                                CommentDetailNavigator(
                                    it.commentType!!,
                                    it.subjectId!!,
                                    it.firstCommentId!!,
                                    vm.zanType,
                                    false
                                )
                            )
                        }
                    }
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }
    } )
    }

    override fun initSetup() {
        // The view model gets this cell's compositeDisposable, so its subscriptions and the cell's
        // share one container.
        vm = CommentItemViewModel(compositeDisposable)

        binding.picRecyclerView.run {
            // Images scroll horizontally; PicItemDecoration adds a 4 dp gap after each one.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PicItemDecoration())
            adapter = PicAdapter()
        }

        binding.subCommentRecyclerView.run {
            layoutManager = LinearLayoutManager(context)

            addItemDecoration(SubCommentItemDecoration())

            adapter = SubCommentAdapter()

            // ViewStyler gets a light blue background color and 16 dp converted to pixels.
            ViewStyler.applyStyle(this, Color.parseColor("#F0F9FF"), DensityUtils2.dp2px(16.0f))
        }

        DrawableUtils.setDrawableSize(binding.zanTextView, 20)
    }

    /**
     * Copied into the reply dialog's showChangeInputButton on each tap of the cell.
     */
    var canChangeInputType: Boolean = true

    /**
     * Copied into the reply dialog's showPicList on each tap of the cell.
     */
    var canInputPic: Boolean = true

    // Shows at most two replies, followed by a "more" row when there are more than two
    inner class SubCommentAdapter : BaseAdapter() {
        /**
         * Example: commentCount 5 gives 3 rows, two replies then the count row; commentCount 2
         * with two loaded replies gives just those 2 rows.
         */
        override fun getItemCount(): Int = if (vm.commentCount.value > 2) 3 else vm.subComments.value.size

        override fun getItemViewType(position: Int): Int {
            // Rows 0 and 1 are reply cells; every row from index 2 on uses the count-row type.
            return if (position < 2) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == 0) {
                SubCommentCell(parent.context).run {
                    ViewHolder(this)
                }
            } else {
                SubMoreCell(parent.context).run {
                    ViewHolder(this)
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (getItemViewType(position) == 0) {
                (holder.itemView as SubCommentCell).vm.let {
                    val item = vm.subComments.value[position]
                    // The reply is looked up by position in the view model's current list; a null
                    // VIP flag counts as not VIP.
                    it.userInfo.onNext(UserAvatarViewBean(item.fromUserHead, item.userVipFlag == true, item.fromUserId))
                    it.nickInfo.onNext(UserNameViewBean(item.fromUserName, null, null, item.fromUserId))
                    it.timeText.onNext(DateFormatter.formatRelative(item.createDate, DateFormatter.ISO_FORMAT))

                    val spanBuilder = SpanTextBuilder()
                    // The reply-to prefix appears only when both flags are explicitly false; a
                    // null flag compares unequal to false and skips it.
                    if (item.firstCommentReplyFlag == false && item.commentFlag == false) {
                        spanBuilder.apply {
                            reset()
                            start = 0
                            text = "回复"
                            color = Color.parseColor("#8E95A3")
                        }

                        (item.toUserName ?: "").let {
                            spanBuilder.apply {
                                reset()
                                start = 0
                                text = it
                                color = ColorCompat.getColor(AppApplication.instance!!, R.color.txt_primary)
                            }
                        }

                        spanBuilder.apply {
                            reset()
                            start = 0
                            text = "："
                        }
                    }

                    EmojiSpanner.buildEmojiText(item.content).let {
                        spanBuilder.apply {
                            reset()
                            start = 0
                            text = it
                        }
                    }

                    // A reply with an image gets a marker text instead of a thumbnail; null and
                    // empty URLs add nothing.
                    if (!item.imgUrl.isNullOrEmpty()) {
                        spanBuilder.apply {
                            reset()
                            start = 0
                            text = "[图片]"
                            color = ColorCompat.getColor(AppApplication.instance!!, R.color.txt_primary)
                        }
                    }

                    // build() is called once, after every block above has set its text, and its
                    // result goes to the reply cell's contentText.
                    it.contentText.onNext(spanBuilder.build())
                }
            } else {
                val itemView = holder.itemView as SubMoreCell
                vm.comment?.let {
                    // The count row shows the parent comment's total, 0 when that count is null;
                    // with no comment bound the row keeps its previous text.
                    itemView.vm.titleText.onNext("${it.commenCount ?: 0}条回复")
                }
            }
        }
    }

    inner class PicAdapter : BaseAdapter() {
        override fun getItemCount(): Int = vm.imageUrls.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return PicCellView(parent.context).run {
                ViewHolder(this)
            }
        }

        /**
         * Each element is cast to String and handed to PicCellView as its URL.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as PicCellView).setData(vm.imageUrls.value[position] as String)
        }
    }

    inner class PicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the right edge gets space, so the last image also has a trailing 4 dp gap.
            outRect.right = DensityUtils2.dp2px(4.0f)
        }
    }

    inner class SubCommentItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first row gets 8 dp above and every row 8 dp below, so rows sit 8 dp apart with
            // equal space at both ends of the box.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(8.0f)
            }

            outRect.bottom = DensityUtils2.dp2px(8.0f)
        }
    }

    var commentSuccessCallback: (() -> Unit)? = null
}
