/*
 * Shows the live lesson's products as a vertical list and passes close taps to whoever set
 * onCloseListener. The fragment's view model holds the product list, and initListener attaches two
 * consumers to its stream, one skipping the first emission. The adapter reads vm.list.value
 * directly for both count and binding. loadProducts must run with a lesson id to set the id,
 * attach an operate-log consumer and start the fetch.
 */
package lesson.live.callbacks

import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.CallbackDispatcher2
import app.content.LessonProductListLoader
import app.grade.vm.ResultConsumer
import app.lesson.live.LessonLiveManager as LessonModel
import app.live.consumers.LiveProductCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentLessonLiveRoomProductLandscapeBinding
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean
import ui.base.BaseAdapter
import ui.base.BaseFragment

class LessonLandscapeProductFragment : BaseFragment<FragmentLessonLiveRoomProductLandscapeBinding>() {

    /**
     * Null means taps that pass the debounce still update lastClickTime but close nothing.
     */
    var onCloseListener: (() -> Unit)? = null

    /** onCloseListener under the name the Bjy playback screen sets it by. */
    var onClose: (() -> Unit)?
        get() = onCloseListener
        set(value) {
            onCloseListener = value
        }

    private val vm by viewModels<LessonProductListLoader>()

    override fun initListener() {
        // skip(1) keeps this consumer from seeing the first emission. Both disposables go into the
        // fragment's compositeDisposable.
        vm.list.skip(1).subscribe(CallbackDispatcher2(this, 11
        )).apply { compositeDisposable.add(this) }
        vm.list.subscribe(ResultConsumer(this, 15)).apply { compositeDisposable.add(this) }
    }

    override fun initData() {
        val closeImageView = binding.closeImageView
        // 300ms 内的重复点击不响应（Checkable 控件除外）
        closeImageView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is shared across the app, so a tap anywhere counts. With the last tap
            // at 1000 ms, a tap at 1250 is dropped (250 ≤ 300) and one at 1301 goes through.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                onCloseListener?.invoke()
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = LandscapeProductAdapter()
    }

    inner class LandscapeProductAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Nothing is copied, so list changes show only once the adapter is notified.
            return vm.list.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LiveProductCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cellVm = (holder.itemView as LiveProductCell).vm
            // Any element that is not a LessonLiveProductBean throws a ClassCastException here.
            cellVm.product = vm.list.value[position] as LessonLiveProductBean
        }
    }

    fun loadProducts(lessonId: Long)
    {
        vm.lessonId = lessonId
        // This disposable belongs to the view model, not the fragment, and every call to
        // loadProducts adds one more subscription.
        LessonModel.lessonLiveOperateLog.subscribe(ResultConsumer(vm, 18)).apply { vm.compositeDisposable.add(this) }
        vm.fetchProducts()
    }

}
