/*
 * Collects a comment's text, emoji and up to three pictures in a bottom sheet, then either
 * publishes it through CommentPublishViewModel or, in send mode, hands the text to onSubmit and
 * closes. Callers set the configuration fields and comment params before the view exists. initView
 * applies the display flags and hint, builds the emoji grid, registers the soft-input listener and
 * passes the stored params to the view model. initData subscribes to the view model's subjects and
 * to the shared emoji subject. onDestroyView unregisters the listener and dismisses the progress
 * helper.
 */
package app.comment.dialog

import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.viewmodel.CommentPublishViewModel
import app.dispatch2.CallbackDispatcher
import app.dispatch9.DispatchConsumer
import com.blankj.utilcode.util.KeyboardUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.CommentDialogFragmentBinding
import com.pelneto.yasibro.modules.comment.models.CommentType
import emoji.EmojiSpanner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import ui.bean.PublishProgressDialog
import utils.dp
import java.util.concurrent.TimeUnit

/**
 * The comment input sheet: text with emoji, up to three pictures and an optional add-to-memory
 * switch. Callers show it and then call setCommentParams; the values are kept in fields and
 * reach the view model once the view exists.
 */
class CommentDialogFragment : BaseBottomSheetDialogFragment<CommentDialogFragmentBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * setCommentParams with the arguments whose bit is set in mask left at their defaults
         * (bit 6 is examKey).
         */
        @JvmStatic
        fun setCommentParamsWithDefaults(
            dialog: CommentDialogFragment,
            commentType: CommentType?,
            subjectId: String?,
            parentId: String?,
            targetId: String?,
            toUserId: String?,
            toUserName: String?,
            examKey: String?,
            mask: Int
        ) {
            // Only bit 6 (value 64) is tested. For example, mask 64 passes a null examKey, while
            // mask 63 passes every argument through unchanged.
            dialog.setCommentParams(
                commentType, subjectId, parentId, targetId, toUserId, toUserName,
                if (mask and 64 != 0) null else examKey
            )
        }
    }

    /**
     * The view model is created lazily on first access and is scoped to this fragment.
     * PicturesResultCallback also reads its choosePics through this property.
     */
    val viewModel: CommentPublishViewModel by viewModels()

    /**
     * These params are only held here until initView copies them into the view model. Values set
     * after initView do not reach it.
     */
    var commentType: CommentType? = null
    var subjectId: String? = null
    var parentId: String? = null
    var targetId: String? = null
    var toUserId: String? = null
    var toUserName: String? = null
    var examKey: String? = null

    /**
     * Like the display flags below, this is read only in initView, so it must be set before the
     * view is created.
     */
    @JvmField var hintText = "写评论"

    var showChangeInputButton = true

    var showPicList = true

    var showAddToMemory = false

    /**
     * This is the switch's starting state. Each tap on addToMemoryTextView flips it and the view's
     * selected state together.
     */
    @JvmField var addToMemoryChecked = false

    /**
     * Receives the typed text when the comment is sent with add-to-memory checked.
     */
    @JvmField var onInputChanged: ((String) -> Unit)? = null

    /**
     * The switch-input button reads this to choose between opening the emoji panel and bringing
     * the keyboard back.
     */
    var isKeyboardShowing = false

    /**
     * In send mode the typed text goes to onSubmit and the dialog closes, instead of being
     * published through the view model.
     */
    var isSendMode = false

    /**
     * This is called only in send mode. A null content is passed as an empty string.
     */
    var onSubmit: ((String) -> Unit)? = null

    /**
     * If a progress dialog is still showing, it is dismissed when the view is destroyed.
     */
    @JvmField var helper: PublishProgressDialog? = null

    /**
     * This is 400 dp converted by the dp extension. getState hands it to the base sheet.
     */
    var dialogHeight = 400f.dp

    override fun getState() = dialogHeight

    /**
     * This stores the arguments and nothing more. Call it before the view is created, because
     * initView forwards the fields once.
     */
    fun setCommentParams(
        commentType: CommentType?,
        subjectId: String?,
        parentId: String?,
        targetId: String?,
        toUserId: String?,
        toUserName: String?,
        examKey: String? = null
    ) {
        this.commentType = commentType
        this.subjectId = subjectId
        this.parentId = parentId
        this.targetId = targetId
        this.toUserId = toUserId
        this.toUserName = toUserName
        this.examKey = examKey
    }

    override fun initView() {
        binding.changeInputImageView.visibility = if (showChangeInputButton) View.VISIBLE else View.INVISIBLE
        binding.picFlexboxLayout.visibility = if (showPicList) View.VISIBLE else View.GONE
        binding.addToMemoryTextView.visibility = if (showAddToMemory) View.VISIBLE else View.GONE
        binding.addToMemoryTextView.isSelected = addToMemoryChecked
        binding.editText.hint = hintText
        ViewStyler.setCornersBackground(
            binding.contentConstraintLayout, Color.parseColor("#ffffff"), 16f.dp, 0f.dp, 16f.dp, 0f.dp
        )
        ViewStyler.setRoundBackground(
            binding.editConstraintLayout, Color.parseColor("#F5F6FA"), 16f.dp
        )
        ViewStyler.setRoundBackground(
            binding.deleteFrameLayout, Color.parseColor("#FFFFFF"), 10f.dp
        )
        // The emoji grid has seven columns.
        binding.emojiRecyclerView.layoutManager = GridLayoutManager(context, 7)
        binding.emojiRecyclerView.addItemDecoration(EmojiItemDecoration())
        binding.emojiRecyclerView.adapter = EmojiAdapter()
        // With no activity, no soft-input listener is registered. onDestroyView makes the same
        // check before unregistering.
        activity?.let { activity ->
            KeyboardUtils.registerSoftInputChangedListener(activity.window) {
                // A new dispatcher of kind 6 is built for each soft-input change.
                CallbackDispatcher(this, 6).onSoftInputChanged(it)
            }
        }
        binding.editText.requestFocus()

        // This must run after the fields are set. It is the only place they reach the view model.
        viewModel.setParams(commentType, subjectId, parentId, targetId, toUserId, toUserName, examKey)
    }

    override fun onDestroyView() {
        // The listener is removed before super.onDestroyView, while activity and its window are
        // still reachable.
        activity?.let { activity -> KeyboardUtils.unregisterSoftInputChangedListener(activity.window) }
        helper?.dismiss()
        super.onDestroyView()
    }

    override fun initData() {
        // Every subscription goes into compositeDisposable, so it lives as long as that container
        // does.
        compositeDisposable.add(viewModel.isShowLoading.subscribe(LoadingImagePickConsumer(this, 0)))
        compositeDisposable.add(viewModel.contentText.subscribe(ReplyHintConsumer(this, 1)))
        compositeDisposable.add(viewModel.choosePics.subscribe(DispatchConsumer(this, 1)))
        // emojiSelectedSubject belongs to EmojiSpanner, not to this dialog. It is shared state
        // that other screens can subscribe to as well.
        compositeDisposable.add(EmojiSpanner.emojiSelectedSubject.subscribe(CommentActionConsumer(this, 0)))
        compositeDisposable.add(viewModel.resultEvent.subscribe(CommentActionConsumer(this, 1)))
        // Focus and the keyboard wait until the sheet is laid out.
        compositeDisposable.add(
            Observable.timer(250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                KeyboardUtils.showSoftInput(binding.editText)
            }
        )
    }

    override fun initListener() {
        binding.editText.setOnTouchListener(MultiTouchListener(this, 0))

        binding.changeInputImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // The 300 ms window uses the app-wide lastClickTime, so taps on other debounced views
            // also count. For example, with lastClickTime 800 and a tap at 1000, the gap of 200 is
            // at most 300: the tap is dropped and lastClickTime stays 800.
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.changeInputImageView !is Checkable) {
                return@setOnClickListener
            }
            AppApplication.lastClickTime = currentTimeMillis
            // With the keyboard up the emoji panel replaces it; otherwise the keyboard comes back.
            if (isKeyboardShowing) {
                binding.emojiConstraintLayout.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(binding.editText)
            } else {
                KeyboardUtils.showSoftInput(binding.editText)
            }
        }

        binding.deleteFrameLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.deleteFrameLayout !is Checkable) {
                return@setOnClickListener
            }
            AppApplication.lastClickTime = currentTimeMillis
            // Delete runs ReplyHintConsumer kind 0 with Unit. The delete button uses the same
            // debounce as the send button.
            ReplyHintConsumer(this, 0).accept(Unit)
        }

        binding.addToMemoryTextView.setOnClickListener {
            Tracker.onClick(it)
            // This toggle has no debounce, so every tap flips the state.
            addToMemoryChecked = !addToMemoryChecked
            binding.addToMemoryTextView.isSelected = addToMemoryChecked
        }

        binding.sendTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.sendTextView !is Checkable) {
                return@setOnClickListener
            }
            AppApplication.lastClickTime = currentTimeMillis
            // submit reads content, so the text is copied in just before.
            viewModel.content = binding.editText.text.toString()
            if (isSendMode) {
                onSubmit?.invoke(viewModel.content ?: "")
                // In send mode submit is never called, so nothing is published through the view
                // model.
                dismiss()
                return@setOnClickListener
            }
            // The outcome arrives through resultEvent, which initData routes to
            // CommentActionConsumer kind 1.
            viewModel.submit()
        }
    }

    inner class EmojiAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // There is one cell per entry in EmojiSpanner's list.
            return EmojiSpanner.emojiList.size
        }

        /**
         * Cell data is 1-based: position 0 binds emoji 1.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as EmojiCellView).setData(position + 1)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(EmojiCellView(parent.context))
        }
    }

    inner class EmojiItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every emoji cell gets a 10 dp top gap. The dp result is used here as an Int offset.
            outRect.top = 10f.dp
            // Only the last position gets the extra bottom space. For example, a 70-emoji list
            // pads position 69 with 100 dp.
            if (parent.getChildLayoutPosition(view) == EmojiSpanner.emojiList.size - 1) {
                outRect.bottom = 100f.dp
            }
        }
    }
}
