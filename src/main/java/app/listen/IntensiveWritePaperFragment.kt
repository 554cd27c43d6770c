/*
 * Presents three horizontal option lists (repeat count, interval and speed), an auto-play switch
 * and a start button, and keeps every selection as an index into the view model's option lists.
 * The adapters hold no data of their own: each bind reads the current option list, the selected
 * index and the enabled flag from the view model. Clicks push new indices or flags into the view
 * model's subjects, and the subscriptions in initListener react by calling notifyDataSetChanged so
 * the lists are restyled. The start button turns each selected index into its option value,
 * publishes these to ListenDetailIntensiveViewModel's shared subjects and replaces its one-second
 * timer.
 */
package app.listen

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audioplayer.ListenDetailIntensiveViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentIntensiveWritePaperBinding
import util.DensityUtils
import app.dispatch7.ActionConsumer
import app.consume.SwitchConsumer
import elrania.CallbackDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import app.practice.listen.PlaybackRepeatViewModel
import style.ViewStyler
import java.util.concurrent.TimeUnit

/**
 * 精听-连贯选项fragment
 */
class IntensiveWritePaperFragment:BaseFragment<FragmentIntensiveWritePaperBinding>() {

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Scoped to this fragment by viewModels(), so the adapters and listeners below all read and
     * write the same subjects.
     */
    val viewModel:PlaybackRepeatViewModel by viewModels()

    /**
     * Wires every subject to the list it affects, and adds each subscription to
     * compositeDisposable. Option lists and selected indices are paired by list: repeatOptions
     * with repeatCount, intervalOptions with repeatInterval, and speedOptions with repeatDelay.
     */
    override fun initListener() {
        compositeDisposable.add(viewModel.repeatOptions.subscribe(Consumer {
            binding.repeatRecyclerView.adapter?.notifyDataSetChanged()
        }))

        compositeDisposable.add(viewModel.intervalOptions.subscribe(Consumer {
            binding.spaceRecyclerView.adapter?.notifyDataSetChanged()
        }))

        compositeDisposable.add(viewModel.speedOptions.subscribe(Consumer {
            binding.speedRecyclerView.adapter?.notifyDataSetChanged()
        }))

        compositeDisposable.add(viewModel.repeatCount.subscribe(Consumer {
            binding.repeatRecyclerView.adapter?.notifyDataSetChanged()
        }))
        // Each index subject has a second subscriber besides the list refresh, so one onNext both
        // redraws the list and feeds that consumer.
        compositeDisposable.add(viewModel.repeatCount.subscribe(SwitchConsumer(this, 9)))

        compositeDisposable.add(viewModel.repeatInterval.subscribe(Consumer {
            binding.spaceRecyclerView.adapter?.notifyDataSetChanged()
        }))
        compositeDisposable.add(viewModel.repeatInterval.subscribe(CallbackDispatcher(this, 24)))

        compositeDisposable.add(viewModel.repeatDelay.subscribe(Consumer {
            binding.speedRecyclerView.adapter?.notifyDataSetChanged()
        }))
        compositeDisposable.add(viewModel.repeatDelay.subscribe(RepeatSpeedConsumer(this, 1)))

        // When enabled is true, the start text takes #B5B6BA, the same text color the repeat and
        // interval items get in that state. When it is false, it takes #0096FF.
        compositeDisposable.add(viewModel.enabled.subscribe(Consumer {
            if (it){
                binding.startTextView.setTextColor("#B5B6BA".toColorInt())
            }else{
                binding.startTextView.setTextColor("#0096FF".toColorInt())
            }
        }))

        // This subscriber, not the click handler, leaves the switch showing the new enabled value.
        compositeDisposable.add(viewModel.enabled.subscribe(Consumer {
            binding.autoPlayNextSwitch.isChecked = it
        }))

    }

    /**
     * Installs the click handlers for the switch and the start button. Both share the 300 ms guard
     * used by every item click in this file.
     */
    override fun initData() {
        binding.autoPlayNextSwitch.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                //300ms内的重复点击忽略，可选中的控件除外
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis

                    //改变视图
                    binding.autoPlayNextSwitch.isChecked = viewModel.enabled.value!!
                    //改变数据
                    viewModel.enabled.onNext(!viewModel.enabled.value!!)
                    //刷新列表
                    viewModel.repeatOptions.onNext(viewModel.repeatOptions.value)
                    viewModel.intervalOptions.onNext(viewModel.intervalOptions.value)
                }
            }

        })

        binding.startTextView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                    AppApplication.lastClickTime = currentTimeMillis

                    // The steps below read each subject's current value with !!, so an empty
                    // subject throws here.
                    ListenDetailIntensiveViewModel.isCorrectSubject.onNext(true)

                    // Each selected index must be within its option list or the lookup throws. For
                    // example, if repeatOptions held [1, 3, 5, Int.MAX_VALUE] and repeatCount were
                    // 2, the value 5 would be published.
                    ListenDetailIntensiveViewModel.repeatModeSubject.onNext(viewModel.repeatOptions.value!![viewModel.repeatCount.value!!])
                    ListenDetailIntensiveViewModel.timingModeSubject.onNext(viewModel.intervalOptions.value!![viewModel.repeatInterval.value!!])
                    ListenDetailIntensiveViewModel.playbackSpeedSubject.onNext(viewModel.speedOptions.value!![viewModel.repeatDelay.value!!])

                    //是否开启自动播放
                    ListenDetailIntensiveViewModel.isPlayAll.onNext(viewModel.enabled.value)

                    //停止之前计时器
                    ListenDetailIntensiveViewModel.playSubscription?.dispose()

                    //新建计时器
                    ListenDetailIntensiveViewModel.playSubscription = Observable.interval(0,1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ActionConsumer.onCountdownTick)
                    // The same subscription is also registered in
                    // ListenDetailIntensiveViewModel.disposables, so it can be cleared there as
                    // well as by the dispose above.
                    ListenDetailIntensiveViewModel.playSubscription?.let {
                        ListenDetailIntensiveViewModel.disposables.add(it)
                    }
                }
            }

        })
    }

    /**
     * Each list gets a horizontal, non-reversed layout, the shared spacing decoration and its
     * adapter. The adapter?. calls in initListener do nothing until these adapters are set.
     */
    override fun initView() {
        binding.repeatRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.repeatRecyclerView.addItemDecoration(SpacingDecoration())
        binding.repeatRecyclerView.adapter = RepeatAdapter()

        binding.spaceRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.spaceRecyclerView.addItemDecoration(SpacingDecoration())
        binding.spaceRecyclerView.adapter = SpaceAdapter()

        binding.speedRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
        binding.speedRecyclerView.addItemDecoration(SpacingDecoration())
        binding.speedRecyclerView.adapter = SpeedAdapter()
    }

    /**
     * 连播次数列表
     */
    inner class RepeatAdapter:BaseAdapter(){
        /**
         * The count comes from the live option list, so a new repeatOptions value only appears
         * after a notifyDataSetChanged.
         */
        override fun getItemCount(): Int = viewModel.repeatOptions.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(72F), DensityUtils.dp2px(36F))
                textSize = 14F
                gravity = Gravity.CENTER
                setTextColor("#333643".toColorInt())
                setBackgroundResource(R.drawable.shape_fadd33_r18)
            })
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val repeatCount = viewModel.repeatOptions.value!![position]
            val textview = holder.itemView as TextView

            // Only 1, 3, 5 and Int.MAX_VALUE get a label; any other value sets no text.
            when(repeatCount){
                1-> textview.text = "1次"
                3-> textview.text = "3次"
                5-> textview.text = "5次"
                Int.MAX_VALUE-> textview.text = "单句循环"
            }

            // The enabled check comes first, so while enabled is true no item is highlighted, even
            // the selected one. When it is false, only the item whose position equals repeatCount
            // gets the shape_eff7ff_r18 style.
            if (viewModel.enabled.value!!){
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_fadd33_r18, "#B5B6BA")
            }else if (viewModel.repeatCount.value == position){
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_eff7ff_r18, "#0096FF")
            }else{
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_fadd33_r18, "#333643")
            }

            // The listener captures the bind-time position. Emitting it makes repeatCount's
            // subscriber refresh the list, which moves the highlight.
            holder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis

                        //修改数据
                        viewModel.repeatCount.onNext(position)
                    }
                }
            })
        }

    }

    /**
     * 间隔时长列表
     */
    inner class SpaceAdapter:BaseAdapter(){
        override fun getItemCount(): Int = viewModel.intervalOptions.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(72F), DensityUtils.dp2px(36F))
                textSize = 14F
                gravity = Gravity.CENTER
                setTextColor("#333643".toColorInt())
                setBackgroundResource(R.drawable.shape_fadd33_r18)
            })
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val spaceCount = viewModel.intervalOptions.value!![position]
            val textview = holder.itemView as TextView

            // Only 0, 2 and 5 get a label; any other interval value sets no text.
            when(spaceCount){
                0 -> textview.text = "无间隔"
                2 -> textview.text = "2s"
                5 -> textview.text = "5s"
            }

            // Styling follows the same order as RepeatAdapter: enabled overrides selection, then
            // repeatInterval picks the highlighted position.
            if (viewModel.enabled.value!!){
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_fadd33_r18, "#B5B6BA")
            }else if (viewModel.repeatInterval.value == position){
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_eff7ff_r18, "#0096FF")
            }else{
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_fadd33_r18, "#333643")
            }

            // Emitting the position updates repeatInterval, and its subscriber in initListener
            // redraws this list.
            holder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis

                        //修改数据
                        viewModel.repeatInterval.onNext(position)
                    }
                }
            })
        }

    }

    /**
     * 速度列表
     */
    inner class SpeedAdapter:BaseAdapter(){
        override fun getItemCount(): Int = viewModel.speedOptions.value!!.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return ViewHolder(TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils.dp2px(59F), DensityUtils.dp2px(36F))
                textSize = 14F
                gravity = Gravity.CENTER
                setTextColor("#333643".toColorInt())
                setBackgroundResource(R.drawable.shape_fadd33_r18)
            })
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val speedValue = viewModel.speedOptions.value!![position]
            val textview = holder.itemView as TextView

            // The value is printed as-is with an X suffix, e.g. 1.5 becomes "1.5X".
            textview.text = "${speedValue}X"
            // Unlike the other two lists, this one is styled only by whether its position equals
            // repeatDelay, whatever enabled holds.
            if (viewModel.repeatDelay.value == position){
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_eff7ff_r18, "#0096FF")
            }else{
                ViewStyler.setBackgroundAndTextColor(textview, R.drawable.shape_fadd33_r18, "#333643")
            }

            holder.itemView.setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    Tracker.onClick(view)
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - AppApplication.lastClickTime > 300L || view is Checkable) {
                        AppApplication.lastClickTime = currentTimeMillis

                        // repeatDelay holds the selected index into speedOptions, and the start
                        // button uses it to pick the published speed.
                        viewModel.repeatDelay.onNext(position)
                    }
                }
            })

        }

    }

    /**
     * 自定义decoration,间距
     */
    inner class SpacingDecoration: RecyclerView.ItemDecoration(){
        /**
         * getChildLayoutPosition gives the item's adapter-layout position, so only the first item
         * gets the 16 dp leading inset. Every item, including the last, gets 12 dp on its right.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildLayoutPosition(view) == 0){
                outRect.left = DensityUtils.dp2px(16F)
            }
            outRect.right = DensityUtils.dp2px(12F)
        }
    }
}
