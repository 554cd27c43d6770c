/*
 * Lists GarroDex items for the type and id passed in through routing, with a label showing the
 * remaining count. Setup copies the route values into the view model, then fetches the list and
 * the user's statistics and pushes the results in. The view model's items, remainingText and
 * progress streams then drive the list and the label. progress also picks the cell kind: while it
 * is 0, every row uses the no-count cell and the label is hidden. Publish events from
 * ElraNiaFragment go to the view model, and the shared player is reset on pause and on destroy.
 */
package com.pelneto.yasibro.modules.practice.ai.controllers

import garrodex.GarroDexCell
import garrodex.GarroDexNoCountCell
import elrania.ElraNiaFragment
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zenraro.ZenraRoPlayerManager
import ui.base.BaseActivity
import ui.base.BaseAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ActivityGarroDexBinding
import loading.LoadingDialog as LoadingHelper
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import res.getColorCompat
import util.DensityUtils
import utils.StatusBarUtils
import app.elrania.GarroDexListViewModel
import unnamed.MessageBuilder
import unnamed.getItemCountWithOffset

@Route(path = "/app/GarroDexActivity")
class GarroDexActivity : BaseActivity<ActivityGarroDexBinding>() {
    companion object {
        /** Constant the Java dispatchers read (their unused default locals). */
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }
    /**
     * These are route parameters. type and id start at DEFAULT_INDEX (0 and 0L), and pageTitle is
     * read from the "title" key.
     */
    @Autowired
    @JvmField var type: Int = DEFAULT_INDEX
    @Autowired
    @JvmField var id: Long = DEFAULT_INDEX.toLong()
    @Autowired(name = "title")
    @JvmField var pageTitle = ""

    val vm by viewModels<GarroDexListViewModel>()

    override fun initData() {
        // Keeps the display on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        StatusBarUtils.setStatusBarColor(this, getColorCompat(R.color.background_ordinary_style_2))
        binding.baseNavigationView.setTitleAdditionMarginDp(40.0f)
        binding.baseNavigationView.setTitle(pageTitle)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(BottomSpaceDecoration())
        binding.recyclerView.adapter = GarroDexAdapter()
        // The route values are copied into the view model before the requests below start.
        vm.type = type
        vm.aiOralId = id
        // The loading dialog is shown on subscribe and dismissed in doFinally, which runs after
        // success, error or disposal. A null data payload becomes an empty list, so items always
        // holds a list for the adapter's !! reads.
        val listDisposable = MessageBuilder.applyUnpackTransform(
            RetrofitClient.api.getGarroDexList(mapOf("type" to type, "aiOralId" to id)),
            "RetrofitClient.api.getAi\u2026edulersUnPackTransform())"
        )
            .doOnSubscribe { LoadingHelper.show() }
            .doFinally { LoadingHelper.dismiss() }
            .subscribe({ vm.items.onNext(it.data ?: arrayListOf()) }, ExceptionConsumer())
        // Both request disposables go to the view model's own composite rather than the
        // activity's, unlike the observers in initObserver.
        vm.compositeDisposable.add(listDisposable)
        val statisticsDisposable = MessageBuilder.applyUnpackTransform(
            RetrofitClient.api.getAiUserStatistics(),
            "RetrofitClient.api.aiUse\u2026edulersUnPackTransform())"
        )
            .subscribe({ vm.updateStatistics(it) }, ExceptionConsumer())
        vm.compositeDisposable.add(statisticsDisposable)
    }


    override fun initObserver() {
        // publishSubject is reached through ElraNiaFragment's companion. This subscription is
        // disposed with the activity's disposables.
        compositeDisposable.add(ElraNiaFragment.publishSubject.subscribe {
            vm.publishSuccess(it)
        })
        compositeDisposable.add(vm.remainingText.subscribe {
            binding.leftCountTextView.text = it
        })
        compositeDisposable.add(vm.items.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.progress.subscribe {
            if (it == 0) {
                binding.leftCountTextView.visibility = View.GONE
            } else {
                binding.leftCountTextView.visibility = View.VISIBLE
            }
        })
    }

    inner class  GarroDexAdapter:BaseAdapter(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return if(viewType==1){
                ViewHolder(GarroDexNoCountCell(parent.context))
            }else{
                ViewHolder(GarroDexCell(parent.context))
            }

        }

        override fun getItemCount()=vm.items.value!!.size

        override fun getItemViewType(position: Int): Int {
            // The position is ignored, so all rows share one type, taken from progress's current
            // value when a row is bound. For example, progress 0 gives type 1, the no-count cell,
            // and any other value gives type 0.
            return if(vm.progress.value == 0) 1 else 0
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            if(getItemViewType(position)==1){
                val view = holder.itemView as GarroDexNoCountCell
                val vm = view.vm
                vm.item = this@GarroDexActivity.vm.items.value!![position]
                // Each cell kind gets its own callback class, and both are built from the activity
                // and the row's position.
                view.clickCallback = (
                    GarroDexScrollAction(this@GarroDexActivity,position)
                )
            }else{
                val view = holder.itemView as GarroDexCell
                val vm = view.vm
                vm.item = this@GarroDexActivity.vm.items.value!![position]
                view.clickCallback = (
                    GarroDexScrollTask(this@GarroDexActivity,position)
                )
            }

        }
    }

    inner class BottomSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // Adds 150 dp of bottom space only to the child whose layout position equals
            // getItemCountWithOffset(-1). Every other row keeps zero offsets.
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1)) {
                outRect.bottom = DensityUtils.dp2px(150.0f)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ZenraRoPlayerManager.reset()
    }

    /**
     * Because the reset also runs here and not only in onDestroy, the shared player is reset
     * whenever the screen leaves the foreground, not just when the activity finishes.
     */
    override fun onPause() {
        super.onPause()
        ZenraRoPlayerManager.reset()
    }
}
