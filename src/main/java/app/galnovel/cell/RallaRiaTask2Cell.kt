/*
 * A list cell that edits one MemoryItem's text and lets the user attach or clear a linked
 * question, which is held in the item's bean field. Typed text is written straight into content.
 * setData stores the item, and refreshView switches between a normal layout and a selected layout
 * depending on whether bean is set. The search button and the question text both hand a
 * destination to UserSession.requireLogin. The search button builds it from the item's two types,
 * and the question text opens a detail route for the attached bean.
 */
package app.galnovel.cell

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.event.handlers.MemoryItem
import app.handler.CompositeDisposableViewModel
import app.navigation.CheckAnswerWriteNavigator
import app.navigation.DradeZoWriteDetailRoute
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.SydeNoMemoryTask2ItemCellBinding
import utils.DensityUtils2
import style.styler
import account.UserSession
import ui.base.BaseCell
import java.util.Locale

class RallaRiaTask2Cell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<SydeNoMemoryTask2ItemCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Assigned in initSetup, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: CompositeDisposableViewModel
    /**
     * Null until setData is called, so any click before that does nothing.
     */
    private var data: MemoryItem? = null

    override fun initBindView() {
        // Every edit is written into the shared item at once. The setText call in refreshView also
        // triggers this listener and writes the same text back.
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                data?.content = s.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        val clearQuestionImageView = binding.clearQuestionImageView
        clearQuestionImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Clicks within 300 ms of the previous one are ignored, except on checkable views
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clearQuestionImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Clearing bean switches refreshView back to the normal layout and leaves the
                // typed content as it is.
                data?.bean = null
                refreshView()
            }
        }
        val searchImageView = binding.searchImageView
        searchImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || searchImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                data?.let {
                    // The double-bang operators require memoryType and partType to be set whenever
                    // data exists. If either is null, a NullPointerException is thrown here.
                    val memoryType = it.memoryType!!
                    val partType = it.partType!!
                    UserSession.requireLogin(CheckAnswerWriteNavigator(memoryType, partType))
                }
            }
        }
        val questionTextView = binding.questionTextView
        questionTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || questionTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Acts only when a question is attached, and passes that bean with the fixed flag
                // true to the detail route.
                data?.bean?.let {
                    UserSession.requireLogin(DradeZoWriteDetailRoute(it, true))
                }
            }
        }
    }

    override fun initSetup() {
        vm = CompositeDisposableViewModel(compositeDisposable)

        binding.editText.styler(
            backgroundColor = Color.parseColor("#F4F5F6"),
            radius = DensityUtils2.dp2px(16.0f)
        )

        // Uses the same fill and 16 dp radius as editText, so the question box matches the input
        // box.
        binding.questionTextView.styler(
            backgroundColor = Color.parseColor("#F4F5F6"),
            radius = DensityUtils2.dp2px(16.0f)
        )

    }

    override fun initBindVM() {
    }

    private fun refreshView() {

        data?.let {
            binding.titleTextView.text = it.partType?.value?.replaceFirstChar { first ->
                if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()
            }
            binding.editText.setText(it.content)
            // Exactly one of the two layouts is VISIBLE at a time and the other is GONE, chosen by
            // whether bean is null.
            if (it.bean == null) {
                binding.normalConstraintLayout.visibility = View.VISIBLE
                binding.selectedConstraintLayout.visibility = View.GONE
            } else {
                // bean is read again with a safe call because a mutable property of another object
                // cannot be smart-cast after the null check.
                binding.questionTextView.text = it.bean?.content
                binding.normalConstraintLayout.visibility = View.GONE
                binding.selectedConstraintLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stores the caller's object itself, so text edits and cleared questions change that same
     * MemoryItem.
     */
    fun setData(bean: MemoryItem) {
        this.data = bean
        refreshView()
    }

}
