/*
 * Renders a topic post as a list cell with text fields, a horizontal picture strip, and like and
 * share buttons. initSetup must run first: it creates the view model over compositeDisposable,
 * styles the backgrounds and wires the strip's adapter, which reads vm.pics directly. initBindVM
 * then refreshes the model and routes each stream into the views, and the strip is redrawn
 * whenever the picture list emits. initBindView turns taps on the card, the like button and the
 * share button into a login-gated detail route, a like toggle and a share, all behind one global
 * 300 ms debounce.
 */
package app.cell

import account.UserSession
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseCell
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding
import util.DensityUtils
import app.navigation.SynoLorDetailRoute
import pic.PicCellView
import style.ViewStyler
import app.user.viewmodel.SynoLorViewModel

/**
 * 专题
 * **/
class SynoLorCell2(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseCell<DynamicSynoLorCellBinding>(context, attrs, defStyle) {

    lateinit var vm: SynoLorViewModel

    override fun initBindVM() {
        // Called before any of the subscriptions below are attached.
        vm.refresh()
        vm.time.subscribe {
            binding.timeTextView.text = it
        }.apply { compositeDisposable.add(this) }

        vm.content.subscribe {
            binding.contentTextView.text = it
        }.apply { compositeDisposable.add(this) }

        vm.topic.subscribe {
            binding.subjectTextView.text = it
            // An empty topic hides the label with GONE so it takes no space; any other value shows
            // it.
            if (it.isEmpty()) {
                binding.subjectTextView.visibility = View.GONE
            } else {
                binding.subjectTextView.visibility = View.VISIBLE
            }
        }.apply { compositeDisposable.add(this) }

        vm.commentCount.subscribe {
            binding.commentTextView.text = it
        }.apply { compositeDisposable.add(this) }

        vm.pics.subscribe {
            // Only a full redraw is requested; the adapter reads vm.pics.value itself, so the
            // emitted list is not used.
            binding.picsRecyclerView.adapter?.notifyDataSetChanged()
        }.apply { compositeDisposable.add(this) }

        vm.zanVM.data.subscribe {
            // Both lines read vm.zanVM.data.value rather than the emitted item; a missing state
            // shows as unselected with a count of 0.
            binding.zanTextView.isSelected = vm.zanVM.data.value?.isZan?:false
            binding.zanTextView.text = "${vm.zanVM.data.value?.count?:"0"}"
        }.apply { compositeDisposable.add(this) }
        // SynoLorZanUpdater 1 then writes the count as 点赞 at zero and sets the like icon.
        vm.zanVM.data.subscribe(SynoLorZanUpdater(this, 1)).apply { compositeDisposable.add(this) }

        vm.shareVM.data.subscribe(SynoLorShareUpdater(this, 1)).apply {
            compositeDisposable.add(this)
        }
    }

    override fun initBindView() {
        val root = binding.root
        root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //防止重复点击
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || root is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.synoLor?.let {
                        it.id?.let {
                            // A null synoLor or a null id makes the tap do nothing; otherwise
                            // requireLogin receives the detail route for that id.
                            UserSession.requireLogin(SynoLorDetailRoute(it.toLong(),false))
                        }
                    }
                }
            }
        })

        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //防止重复点击
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.zanVM.toggleZan()
                }
            }
        })

        val shareTextView = binding.shareTextView
        shareTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //防止重复点击
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || shareTextView is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis
                    vm.shareVM.share()
                }
            }
        })
    }

    override fun initSetup() {
        vm = SynoLorViewModel(compositeDisposable)

        ViewStyler.setRoundBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#FFF4F5F6"),
            DensityUtils.dp(16f)
        )

        ViewStyler.setRoundBackground(
            binding.subjectTextView,
            Color.parseColor("#F0F9FF"),
            DensityUtils.dp(10f)
        )

        binding.picsRecyclerView.apply {
            // Horizontal and not reversed, so pictures run left to right in list order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(PicsSpacingDecoration())
            // The adapter reads vm when it counts and binds items, which works here because vm was
            // assigned a few lines above.
            adapter = PicsAdapter()
        }
        // A single tap on the picture strip clicks the root, so tapping a picture counts as
        // tapping the cell. The RecyclerView still handles every touch, so the strip scrolls.
        val picsTapDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                // The click goes through the root's own listener, so the debounce and the
                // login-gated detail route apply to picture taps too.
                binding.root.performClick()
                return true
            }
        })
        binding.picsRecyclerView.setOnTouchListener { _, event ->
            picsTapDetector.onTouchEvent(event)
            false
        }
    }

    /**
     * Inner so it can read the cell's vm; each item of the strip is a PicCellView bound to the
     * picture at its position.
     */
    inner class PicsAdapter : BaseAdapter() {
        override fun getItemCount(): Int = vm.pics.value.size

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as PicCellView).setData(vm.pics.value[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder = BaseAdapter.ViewHolder(PicCellView(parent.context))
    }

    /**
     * 图片间距
     * **/
    inner class PicsSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item, the last one included, gets a 4 dp gap on its right and no other offset.
            outRect.right = DensityUtils.dp(4f)
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val ZERO = 0
    }
}
