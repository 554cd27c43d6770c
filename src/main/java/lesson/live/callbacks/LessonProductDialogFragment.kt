/*
 * Bottom sheet that lists a live room's products and is opened through show() on the current top
 * activity. show assigns roomId before the sheet is added, so initView can copy it into
 * vm.lessonId before fetchProducts runs. initData attaches two consumers to the view model's list
 * stream, one skipping the first emission. The adapter reads vm.list.value directly. It gives
 * every row its own view type.
 */
package lesson.live.callbacks

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.searchuser.CallbackDispatcher
import app.consumers.SwitchConsumer
import app.content.LessonProductListViewModel
import app.lesson.live.LessonLiveManager as LessonModel
import app.live.consumers.LiveProductCell
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentLessonLiveRoomProductDialogBinding
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveProductBean
import ui.base.BaseAdapter
import ui.base.BaseBottomSheetDialogFragment
import util.DensityUtils
import style.setBackground
import style.setStroke as setBorder

class LessonProductDialogFragment : BaseBottomSheetDialogFragment<FragmentLessonLiveRoomProductDialogBinding>() {

    companion object {
        /**
         * This is the only place roomId is assigned, and it must happen before show so initView
         * sees it.
         */
        fun show(roomId: Long, position: String) {
            val fragment = LessonProductDialogFragment()
            fragment.roomId = roomId
            // The cast throws if the top activity is null or not a FragmentActivity.
            val context = ActivityUtils.getTopActivity() as FragmentActivity
            fragment.show(context.supportFragmentManager, "")
        }
    }

    private val vm by viewModels<LessonProductListViewModel>()
    /**
     * Stays 0 unless show set it, and 0 is then passed on as the lesson id.
     */
    private var roomId: Long = 0

    override fun initData() {
        // skip(1) means SwitchConsumer only reacts to emissions after the first.
        vm.list.skip(1).subscribe(SwitchConsumer(this, 14
        )).apply { compositeDisposable.add(this) }
        vm.list.subscribe(CallbackDispatcher(this, 12
        )).apply { compositeDisposable.add(this) }
    }

    override fun initView() {
        // White background with a 20 dp radius passed in two of the four radius slots.
        binding.root.setBackground(Color.parseColor("#ffffff"), DensityUtils.dp2px(20f), DensityUtils.dp2px(0f), DensityUtils.dp2px(20f), DensityUtils.dp2px(0f))
        binding.lineView.setBorder(Color.parseColor("#EDEDED"), DensityUtils.dp2px(2f))
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ProductAdapter()

        // This must be set before fetchProducts below, because the fetch runs for vm.lessonId.
        vm.lessonId = roomId
        // Owned by the fragment's disposables, so it follows the fragment's lifetime, not the
        // view model's.
        LessonModel.lessonLiveOperateLog.subscribe(CallbackDispatcher(vm, 14
        )).apply { compositeDisposable.add(this) }
        vm.fetchProducts()
    }

    inner class ProductAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            return vm.list.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LiveProductCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cellVm = (holder.itemView as LiveProductCell).vm
            cellVm.product = vm.list.value[position] as LessonLiveProductBean
        }

        override fun getItemViewType(position: Int): Int {
            // Each position becomes its own view type, so RecyclerView never reuses a holder from
            // another position. onCreateViewHolder ignores the type and builds the same cell every
            // time.
            return position
        }
    }
}
