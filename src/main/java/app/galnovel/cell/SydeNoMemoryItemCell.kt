/*
 * Edits one MemoryItem. The title shows its partType, the edit box writes typed text back into
 * content, and the picture area reflects a confirmed DradeZoBean, a pending one or none. setData
 * stores the item and calls refreshContent, which redraws every view. The three click listeners
 * share a 300 ms debounce through AppApplication.lastClickTime. Clear drops both beans and
 * redraws, a picture tap routes to the shown bean's detail, and search opens CheckAnswerNavigator.
 */
package app.galnovel.cell

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import app.event.handlers.MemoryItem
import app.handler.CompositeDisposableViewModel
import app.common.AppUtils
import app.navigation.CheckAnswerNavigator
import app.navigation.DradeZoDetailRoute
import account.UserSession
import com.bumptech.glide.Glide
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.SydeNoMemoryItemCellBinding
import com.bumptech.glide.request.RequestOptions
import span.SpanFactory
import ui.base.BaseCell
import style.ViewStyler
import unnamed.resolveCountColor
import utils.DensityUtils2
import utils.SpanTextBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale

/**
 * Edits one MemoryItem. It shows one of three states: a confirmed DradeZoBean in bean, an
 * unconfirmed one in pendingBean, or neither.
 */
class SydeNoMemoryItemCell @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<SydeNoMemoryItemCellBinding>(context, attributeSet, defStyleAttr) {
    /**
     * It is set only through setData. While it is null, refreshContent and every listener do
     * nothing.
     */
    var bean: MemoryItem? = null
    /**
     * Created in initSetup from the cell's compositeDisposable, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: CompositeDisposableViewModel

    override fun initBindView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Writes every edit back to the current item, so refreshContent's own setText also
            // passes through here and stores the same content again.
            override fun afterTextChanged(s: Editable?) {
                bean?.content = s.toString()
            }
        })
        // Each listener holds this cell and reads cell.bean at click time, so it always acts on
        // the item from the latest setData.
        binding.clearPicImageView.setOnClickListener(ClearPicClickListener(binding.clearPicImageView, this))
        binding.picImageView.setOnClickListener(PicClickListener(binding.picImageView, this))
        binding.searchImageView.setOnClickListener(SearchClickListener(binding.searchImageView, this))
    }

    override fun initBindVM() {

    }

    override fun initSetup() {
        vm = CompositeDisposableViewModel(compositeDisposable)
        ViewStyler.setBackground(
            binding.editText,
            Color.parseColor("#F4F5F6"),
            DensityUtils2.dp(16f)
        )
    }

    /**
     * Every branch sets visibility, background, hint text and hint color explicitly, because a
     * recycled cell keeps the previous item's values.
     */
    @SuppressLint("SetTextI18n")
    fun refreshContent() {
        // Only the first character is title-cased, so "part2" shows as "Part2". A null partType or
        // value sets the text to null.
        bean?.let { bean ->
            binding.titleTextView.text = bean.partType?.value?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // setText fires the TextWatcher, so this.bean must already point at this item.
            binding.editText.setText(bean.content)
            // A confirmed bean wins, and pendingBean is only checked when bean.bean is null.
            bean.bean?.let { dradeZoBean ->
                binding.clearPicImageView.visibility = View.VISIBLE
                binding.picImageView.visibility = View.VISIBLE
                binding.picBackImageView.setBackgroundResource(R.drawable.bg_dadada_26_8)
                val picImageView = binding.picImageView
                try {
                    Glide.with(picImageView.context).asDrawable().load(dradeZoBean.picUrl)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp(16f)))).into(picImageView)
                } catch (e: Exception) {
                    // a failed image load leaves the view as it is
                }
                binding.hintTextView.text = "考了雅思哥机经V${dradeZoBean.code ?: ""}"
                // INVISIBLE keeps the count's space in the layout, unlike GONE.
                binding.countTextView.visibility = View.INVISIBLE
                binding.hintTextView.setTextColor(Color.parseColor("#333643"))
            } ?: run {
                bean.pendingBean?.let { dradeZoBean ->
                    binding.clearPicImageView.visibility = View.VISIBLE
                    binding.picImageView.visibility = View.VISIBLE
                    binding.picBackImageView.setBackgroundResource(R.drawable.bg_f4f5f6_16_8)
                    val picImageView = binding.picImageView
                    try {
                        Glide.with(picImageView.context).asDrawable().load(dradeZoBean.picUrl)
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp(16f)))).into(picImageView)
                    } catch (e: Exception) {
                        // a failed image load leaves the view as it is
                    }
                    // Builds two texts: the first in default styling, then, after prepare(), a
                    // second one colored from R.color.color_FF4456_FF5667.
                    binding.hintTextView.text = SpanFactory.create().also {
                        it.type = 0
                        it.text = "疑似旧题"
                        it.prepare()
                        it.type = 0
                        it.text = "请确认"
                        it.color = AppUtils.getColorCompat(R.color.color_FF4456_FF5667)
                    }.build()
                    binding.hintTextView.setTextColor(Color.parseColor("#333643"))
                    binding.countTextView.visibility = View.VISIBLE
                    binding.countTextView.text = SpanTextBuilder().also {
                        // This is the same count line the other DradeZo cells build, taken from
                        // the pending bean with 0 as the fallback.
                        it.color = (bean.pendingBean?.peopleNums ?: 0).resolveCountColor(it, R.color.color_FF4456_FF5667)
                        it.prepare()
                        it.type = 0
                        it.text = "名用户选择了该机经"
                    }.build()
                } ?: run {
                    binding.clearPicImageView.visibility = View.GONE
                    binding.picImageView.visibility = View.GONE
                    binding.picBackImageView.setBackgroundResource(R.drawable.bg_f4f5f6_16_8)
                    val picImageView = binding.picImageView
                    try {
                        // Loading an empty string still goes through into(), which replaces any
                        // request an earlier item started on this view.
                        Glide.with(picImageView.context).asDrawable().load("")
                            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp(16f)))).into(picImageView)
                    } catch (e: Exception) {
                        // a failed image load leaves the view as it is
                    }
                    binding.hintTextView.text = "搜机经，对答案"
                    binding.countTextView.visibility = View.INVISIBLE
                    binding.hintTextView.setTextColor(Color.parseColor("#8E95A3"))
                }
            }
        }
    }

    /**
     * The item is stored before refreshContent, which reads this.bean and whose setText reaches
     * the TextWatcher.
     */
    fun setData(bean: MemoryItem) {
        this.bean = bean
        refreshContent()
    }

//// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~   内部类   ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    /**
     * 清除图片点击
     */
    class ClearPicClickListener(
        private val clickedView: View,
        private val cell: SydeNoMemoryItemCell
    ) : View.OnClickListener {
        /**
         * A click counts only when more than 300 ms have passed since the shared
         * AppApplication.lastClickTime. For example, last 1000 and now 1200 is dropped. Checkable
         * views skip the check.
         */
        private var interval: Long = 300

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                cell.bean?.let {
                    // With both beans cleared, refreshContent falls through to the empty state.
                    it.bean = null
                    it.pendingBean = null
                }
                cell.refreshContent()
            }
        }
    }

    /**
     * 图片点击
     */
    class PicClickListener(
        private val clickedView: View,
        private val cell: SydeNoMemoryItemCell
    ) : View.OnClickListener {
        private var interval: Long = 300

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Routes the confirmed bean, or pendingBean only when no confirmed bean exists, so
                // one tap yields at most one route. With neither set, nothing happens.
                cell.bean?.let { memoryItem ->
                    memoryItem.bean?.let { dradeZoBean ->
                        UserSession.requireLogin(DradeZoDetailRoute(dradeZoBean, true))
                    }
                    if (memoryItem.bean == null) memoryItem.pendingBean?.let { dradeZoBean ->
                        UserSession.requireLogin(DradeZoDetailRoute(dradeZoBean, true))
                    }
                }
            }
        }
    }

    /**
     * 搜机经点击
     */
    class SearchClickListener(
        private val clickedView: View,
        private val cell: SydeNoMemoryItemCell
    ) : View.OnClickListener {
        private var interval: Long = 300

        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > interval || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                cell.bean?.let {
                    // memoryType and partType are force-unwrapped, so an item missing either
                    // throws NullPointerException on tap.
                    UserSession.requireLogin(CheckAnswerNavigator(it.memoryType!!, it.partType!!))
                }
            }
        }
    }
}
