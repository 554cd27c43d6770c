/*
 * Shows a bottom-sheet comment editor with a soft keyboard, an emoji grid and a send button, and
 * routes the typed text either to a caller callback or to CommentPublishViewModel. Each text
 * change is mirrored into viewModel.content, and the send handler reads it from there. initView
 * builds the emoji grid and keyboard listener, and initData subscribes to emoji events and
 * view-model streams. All subscriptions go into compositeDisposable, and the keyboard listener is
 * removed in onDestroyView.
 */
package app.comment.dialog

import android.graphics.Color
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.viewmodel.CommentPublishViewModel
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.CommentLandscapeDialogFragmentBinding
import emoji.EmojiSpanner as EmojiManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import ui.bean.PublishProgressDialog
import utils.WindowUtils
import utils.dp
import java.util.concurrent.TimeUnit

class CommentLandscapeDialog : BaseBottomSheetDialogFragment<CommentLandscapeDialogFragmentBinding>() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Scoped to this fragment, so content and submission state last only as long as the dialog.
     */
    val viewModel: CommentPublishViewModel by viewModels()

    /**
     * When true, send hands the text to onCommentSubmit and closes; when false, it calls
     * viewModel.submit() and waits for resultEvent.
     */
    var isSubmitMode: Boolean = false

    /** Set by the keyboard-height callback (app.dispatch2.CallbackDispatcher) while the soft keyboard is up. */
    var isKeyboardShowing = false

    var onCommentSubmit: ((String) -> Unit)? = null

    var showChangeInput = true

    var hint = "写评论"

    var dialogHeight = 400f.dp

    var isEmojiShown = true

    /**
     * Hands dialogHeight to the base sheet.
     */
    override fun getState() = dialogHeight

    var dialogHelper: PublishProgressDialog? = null

    override fun initListener() {

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model holds the only copy of the text that send reads, so this must run
                // on every edit.
                viewModel.content = s.toString()
                Log.i("sdfasdfa", "initBindView: $s")
            }
        })

        binding.changeInputImageView.setOnClickListener {
            Tracker.onClick(it)
            // lastClickTime is shared app-wide, so a tap on any of these debounced buttons blocks
            // the others too: a tap at 1000 ms makes a tap at 1250 ms (250 ≤ 300) return early,
            // while one at 1301 ms passes. Checkable views skip the check.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.changeInputImageView !is Checkable) {
                return@setOnClickListener
            }
            AppApplication.lastClickTime = currentTimeMillis
            isEmojiShown = !isEmojiShown
            // When isEmojiShown turns false, the emoji panel is made visible and the selected icon
            // is shown; turning it true only resets the icon.
            if (isEmojiShown) {
                binding.changeInputImageView.setImageResource(R.drawable.unsel_ic_emoji)
            } else {
                binding.changeInputImageView.setImageResource(R.drawable.sel_ic_emoji)
                binding.emojiConstraintLayout.visibility = View.VISIBLE
            }
            // Runs after the panel change, and the keyboard listener from initView then sets the
            // panel's visibility again from the keyboard height.
            WindowUtils.toggleKeyboard()
        }

        binding.sendTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.sendTextView !is Checkable) {
                return@setOnClickListener
            }
            AppApplication.lastClickTime = currentTimeMillis
            if(isSubmitMode){
                val text = viewModel.content
                // Blank or null text shows a toast and keeps the dialog open, so the callback
                // never gets empty input.
                if (text.isNullOrBlank()) {
                    ToastUtils.showShort("内容不能空")
                    return@setOnClickListener
                }
                // The keyboard is hidden before dismiss() so it does not stay up after the sheet
                // closes.
                onCommentSubmit?.invoke(viewModel.content ?: "")
                activity?.let { activity -> WindowUtils.hideKeyboard(activity.window) }
                dismiss()
            }else {
                viewModel.submit()
            }
        }

        // Touching the field hides the emoji panel before typing.
        binding.editText.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                binding.emojiConstraintLayout.visibility = View.GONE
                binding.changeInputImageView.setImageResource(R.drawable.unsel_ic_emoji)
            }
            // Returning false lets the EditText still handle the touch for focus and cursor
            // placement.
            return@setOnTouchListener false
        }

        binding.deleteFrameLayout.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime <= 300L && binding.deleteFrameLayout !is Checkable) {
                return@setOnClickListener
            }
            AppApplication.lastClickTime = currentTimeMillis
            // Sends a synthetic backspace through the same key handling as the keyboard, so it
            // deletes at the cursor.
            binding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }

    }

    override fun initView() {
        if (showChangeInput) {
            binding.changeInputImageView.visibility = View.VISIBLE
        } else {
            binding.changeInputImageView.visibility = View.INVISIBLE
        }
        ViewStyler.setCornersBackground(
            binding.root, Color.parseColor("#ffffff"), 16f.dp, 0f.dp, 16f.dp, 0f.dp
        )
        ViewStyler.setRoundBackground(
            binding.editConstraintLayout, Color.parseColor("#F5F6FA"), 16f.dp
        )
        ViewStyler.setRoundBackground(
            binding.deleteFrameLayout, Color.parseColor("#FFFFFF"), 10f.dp
        )
        // Fourteen columns; EmojiItemDecoration divides by the same 14 to find the row.
        binding.emojiRecyclerView.layoutManager = GridLayoutManager(context, 14)
        binding.emojiRecyclerView.addItemDecoration(EmojiItemDecoration())
        binding.emojiRecyclerView.adapter = EmojiAdapter()
        activity?.let { activity ->
            WindowUtils.registerKeyboardListener(activity.window) {
                binding.emojiConstraintLayout.isVisible = it > 0
            }
        }
        binding.editText.requestFocus()

        // Every parameter is null here, so this dialog publishes without reply target data.
        viewModel.setParams(null, null, null, null, null, null, null)
    }

    override fun onDestroyView() {
        // Pairs with the registration in initView so the callback does not touch binding after the
        // view is gone.
        activity?.let { activity -> WindowUtils.unregisterKeyboardListener(activity.window) }
        super.onDestroyView()
    }

    override fun initData() {
        val s1 = EmojiManager.emojiSelectedSubject.subscribe {

            // The emoji always goes at the end, whatever the cursor position, and the cursor is
            // then moved after it.
            binding.editText.append(EmojiManager.buildEmojiText(it.content))
            binding.editText.setSelection(binding.editText.length())
        }

        compositeDisposable.add(s1)

        val s = EmojiManager.emojiDeleteSubject.subscribe {
            binding.editText.onKeyDown(KeyEvent.KEYCODE_DEL, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }

        compositeDisposable.add(s)

        // Waits 250 ms, then opens the keyboard on the main thread instead of during setup.
        val s2 = Observable.timer(250, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            com.blankj.utilcode.util.KeyboardUtils.showSoftInput(binding.editText)
        }

        compositeDisposable.add(s2)

        val s3 = viewModel.isShowLoading.subscribe {
            if (it) {
                // The progress dialog is created on the first loading event and reused after that.
                if (dialogHelper == null) {
                    dialogHelper = PublishProgressDialog(requireContext())
                }
                dialogHelper?.show()
            } else {
                dialogHelper?.dismiss()
            }
        }
        compositeDisposable.add(s3)

        val s4 = viewModel.resultEvent.subscribe {
            ToastUtils.showShort("评论成功")
            dismiss()
        }
        compositeDisposable.add(s4)
        // Each value replaces the hint with a reply-to form that uses the emitted name.
        val s5 = viewModel.contentText.subscribe {
            binding.editText.hint = "回复：@$it"
        }
        compositeDisposable.add(s5)
    }

    inner class EmojiAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return EmojiManager.emojiList.size
        }

        /**
         * Cells get 1-based indices: position 0 binds 1, and the last binds emojiList.size.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as EmojiCellView).setData(position + 1)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(EmojiCellView(parent.context))
        }
    }

    inner class EmojiItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Row is position / 14: positions 0–13 keep 10 dp on top, while position 14 gives 14 /
            // 14 = 1 and gets 30 dp.
            outRect.top = 10f.dp
            if (parent.getChildLayoutPosition(view) / 14 != ZERO) {
                outRect.top = 30f.dp
            }

            when (parent.getChildLayoutPosition(view)) {
                // Only the final emoji gets 100 dp below it, which adds scroll room after the last
                // row.
                EmojiManager.emojiList.size - 1 -> {
                    outRect.bottom = 100f.dp
                }
            }
        }
    }

}
