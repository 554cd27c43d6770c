/*
 * Shows a teacher post with text, a horizontal strip of pictures, a comment count, and like and
 * share buttons. initSetup creates the TeacherSynoLorViewModel and wires up the picture
 * RecyclerView, whose adapter reads its list directly from vm.imageUrls. initBindVM subscribes the
 * post streams, including the nested zan and share view models, to indexed consumers. initBindView
 * adds three click handlers that share the process-wide AppApplication.lastClickTime, so a tap on
 * one button blocks taps on the others for 300 ms.
 */
package app.lessons

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comment.dialog.MultiTouchListener
import app.profile.viewmodel.TeacherSynoLorViewModel
import app.product.buydialog.CallbackDispatcher
import app.ui.dispatch3.ScreenUpdateConsumer
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.TeacherMainDynamicSynoLorCellBinding
import density.dp2px
import pic.PicCellView
import style.setRoundBackground
import ui.base.BaseAdapter
import ui.base.BaseCell
import vip.cell.DispatchConsumer
import java.util.Objects

class TeacherSynoLorCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<TeacherMainDynamicSynoLorCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: TeacherSynoLorViewModel

    companion object {
        @JvmField val DEFAULT_INDEX = 0
    }

    /**
     * viewModel
     */
    override fun initSetup() {

        vm = TeacherSynoLorViewModel(compositeDisposable)

        binding.contentConstraintLayout.setRoundBackground(Color.parseColor("#FFF4F5F6"), 16f.dp2px())

        // The picture list scrolls horizontally in normal order, not reversed.
        binding.picsRecyclerView.layoutManager = LinearLayoutManager(binding.picsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)

        binding.picsRecyclerView.addItemDecoration(PicsSpacingDecoration())

        // The adapter is an inner class, so it reads vm when it binds; vm is assigned a few lines
        // above.
        binding.picsRecyclerView.adapter = PicsAdapter()

        // A MultiTouchListener built from this cell and an index handles touches on the picture
        // strip.
        binding.picsRecyclerView.setOnTouchListener(MultiTouchListener(this, 4))
    }

    /**
     * 绑定viewModel
     */
    override fun initBindVM() {

        vm.bindData()

        // TopicCellConsumer takes time with index 0 and the share data with index 1.
        compositeDisposable.add(vm.time.subscribe(TopicCellConsumer(this, 0)))

        compositeDisposable.add(vm.content.subscribe(CellUpdateConsumer(this, 1)))

        compositeDisposable.add(vm.commentCount.subscribe(ScreenUpdateConsumer(this, 12)))

        // imageUrls feeds a consumer here, while PicsAdapter also reads its current value whenever
        // it counts or binds items.
        compositeDisposable.add(vm.imageUrls.subscribe(CallbackDispatcher(this, 1)))

        compositeDisposable.add(vm.zanViewModel.data.subscribe(DispatchConsumer(this, 20)))

        compositeDisposable.add(vm.shareViewModel.data.subscribe(TopicCellConsumer(this, 1)))
    }

    /**
     * 绑定View
     */
    override fun initBindView() {

        // Each listener ignores clicks within 300 ms of the previous one, unless the view is checkable
        val root = binding.root
        root.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                Objects.requireNonNull(vm)
            }
        }

        val zanTextView = binding.zanTextView
        // A like tap that passes the time check calls toggleZan on the nested view model.
        zanTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.zanViewModel.toggleZan()
            }
        }

        val shareTextView = binding.shareTextView
        // A share tap uses the same time check and then calls share on the nested view model.
        shareTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                vm.shareViewModel.share()
            }
        }
    }

    /**
     * 静态类
     */
    internal class PicsSpacingDecoration : RecyclerView.ItemDecoration() {

        /**
         * Every picture, the last one included, gets a 4dp right gap converted to pixels; the
         * other sides keep their zero offsets.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            outRect.right = 4f.dp2px()
        }
    }

    /**
     * 内部类
     */
    internal inner class PicsAdapter : BaseAdapter() {

        override fun getItemCount(): Int {

            // The count is the size of the list imageUrls holds at that moment, not a copy kept by
            // the adapter.
            return vm.imageUrls.value.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // This cast works only because onCreateViewHolder always creates a PicCellView.
            val view =  holder.itemView as PicCellView

            // position comes from the same list that getItemCount measured, so it is within range
            // as long as that list hasn't changed since.
            val imageUrl = vm.imageUrls.value[position]

            view.setData(imageUrl)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

            // Each holder gets a new PicCellView with no layout params set here.
            val view = PicCellView(parent.context)

            return ViewHolder(view)
        }
    }
}
