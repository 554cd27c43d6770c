/*
 * Draws a card for one lesson product: an image, an optional course tag, the item name, the SKU
 * name, the price and a horizontal strip of teacher avatars. initSetup creates the
 * LessonProductViewModel on the cell's compositeDisposable, styles the card and installs the
 * teacher list. initBindVM then subscribes each view model stream to its view, and all
 * subscriptions are collected in that same compositeDisposable. Because vm is lateinit, initSetup
 * must run before initBindVM. A tap on the card asks the view model to open the product detail,
 * using the shared 300 ms click throttle.
 */
package lesson.product

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lesson.viewmodel.LessonProductViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LessonProductItemCellBinding
import style.ViewStyler
import ui.base.BaseAdapter
import ui.base.BaseCell
import utils.DensityUtils2

class LessonProductItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<LessonProductItemCellBinding>(context, attrs, defStyleAttr) {
    /**
     * Assigned only in initSetup. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: LessonProductViewModel

    override fun initBindVM() {
        vm.updateUiState()
        // Each image value is loaded with a centre crop followed by 13 dp rounded corners. Any
        // exception thrown while building the request is swallowed, so the remaining subscriptions
        // are still added.
        compositeDisposable.add(vm.image.subscribe {
            // 加载失败时忽略
            try {
                Glide.with(binding.picImageView.context)
                    .asBitmap()
                    .load(it)
                    .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dpToPx(13.0f))))
                    .into(binding.picImageView)
            } catch (e: Exception) {
            }
        })
        compositeDisposable.add(vm.courseType.subscribe {
            // An empty course type hides the tag entirely rather than showing an empty label.
            if (it.isEmpty()) {
                binding.tagTextView.visibility = View.GONE
            } else {
                binding.tagTextView.text = it
                binding.tagTextView.visibility = View.VISIBLE
            }
        })
        compositeDisposable.add(vm.itemName.subscribe { binding.titleTextView.text = it })
        compositeDisposable.add(vm.skuName.subscribe { binding.descTextView.text = it })
        // The adapter reads vm.teachers.value on every call, so each emission only needs a full
        // rebind; adapter is null until initSetup sets it.
        compositeDisposable.add(vm.teachers.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() })
        compositeDisposable.add(vm.price.subscribe { binding.priceTextView.text = it })
    }

    override fun initBindView() {
        binding.root.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTime = System.currentTimeMillis()
                    // 全局防重复点击
                    if (currentTime - AppApplication.lastClickTime > 300L || it is Checkable) {
                        AppApplication.lastClickTime = currentTime
                        vm.openProductDetail()
                    }
                }
            })
        }
    }

    override fun initSetup() {
        // The view model gets the cell's own compositeDisposable.
        vm = LessonProductViewModel(compositeDisposable)
        ViewStyler.applyStyle(
            binding.root, bgColor = Color.parseColor("#FFFFFF"), cornerRadius = DensityUtils2.dpToPx(16.0f),
        )
        // The list is horizontal and not reversed.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.addItemDecoration(TeacherItemDecoration())
        binding.recyclerView.adapter = TeacherAdapter()
    }

    /**
     * 教师Adapter
     */
    inner class TeacherAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Counts from the current list value, so it stays in step with the rebind triggered by
            // teachers.
            return vm.teachers.value.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates LessonProductTeacherView
         * cells.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as LessonProductTeacherView

            cell.setData(vm.teachers.value[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            val cell = LessonProductTeacherView(parent.context)

            return BaseAdapter.ViewHolder(cell)
        }
    }

    /**
     * 间距
     * */

    class TeacherItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Adds a 16 dp gap to the right of every teacher, including the last one.
            outRect.right = DensityUtils2.dpToPx(16.0f)
        }
    }
}
