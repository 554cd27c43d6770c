/*
 * Shows two horizontal chip lists, one of play modes and one of time modes, both read from a
 * fragment-scoped IntensiveModeViewModel. initView sets up layout, spacing and adapters, then
 * passes the saved choices from SystemPrefs to the view model. initListener redraws each list
 * whenever its observable list emits. The adapters read the view model's current values at bind
 * time, and play-mode taps go through ModeClickListener back into the view model. The back view
 * only emits false on ListenDetailIntensiveViewModel.isCollapsedSubject and does not close
 * anything itself.
 */
package app.listen

import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audioplayer.ListenDetailIntensiveViewModel
import app.config.SystemPrefs
import app.practice.listen.IntensiveModeViewModel
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentIntensiveTopModeBinding
import com.pelneto.yasibro.modules.practice.listen.models.IntensivePlayMode
import com.pelneto.yasibro.modules.practice.listen.models.IntensiveTimeMode
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class IntensiveTopModeFragment : BaseFragment<FragmentIntensiveTopModeBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created by viewModels(), so it lives as long as this fragment; ModeClickListener reads this
     * property from outside the class, so it must stay accessible.
     */
    val viewModel: IntensiveModeViewModel by viewModels()

    override fun initListener() {
        // Both subscriptions dereference the adapters with !!, so they rely on initView having set
        // the adapters before any emission arrives.
        compositeDisposable.add(viewModel.playModeList.subscribe {
            // notifyDataSetChanged rebinds every item, which also refreshes which chip shows the
            // selected style.
            binding.playModeRecyclerView.adapter!!.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.timeModeList.subscribe {
            binding.timeModeRecyclerView.adapter!!.notifyDataSetChanged()
        })
    }

    override fun initView() {
        binding.playModeRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.playModeRecyclerView.addItemDecoration(SpaceItemDecoration())
        binding.playModeRecyclerView.adapter = PlayModeAdapter()

        binding.timeModeRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.timeModeRecyclerView.addItemDecoration(SpaceItemDecoration())
        binding.timeModeRecyclerView.adapter = TimeModeAdapter()

        // Runs after the adapters exist and passes the stored preferences to the same select
        // methods the taps use, so the view model starts from the saved choices.
        viewModel.selectPlayMode(SystemPrefs.getIntensivePlayMode())
        viewModel.selectTimeMode(SystemPrefs.getIntensiveTimeMode())
    }

    override fun initData() {
        binding.backView.setOnClickListener(BackClickListener(300,binding.backView))
    }

    class BackClickListener(
        clickInterval: Long,
        private val clickedView: View
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // Ignores clicks within 300 ms of the last one unless the view is checkable
            if (currentTime - AppApplication.lastClickTime > 300L || clickedView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // Publishes false to the static isCollapsedSubject; the listener needs no fragment
                // reference because the subject is reached directly.
                ListenDetailIntensiveViewModel.isCollapsedSubject.onNext(false)
            }
        }
    }

    class SpaceItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Only the right edge gets an offset, so every item, including the last, is followed
            // by a 10 dp gap, and the first item sits flush with the list's start.
            outRect.right = DensityUtils2.dp2px(10F)
        }
    }

    inner class PlayModeAdapter : BaseAdapter() {
        /**
         * The !! means the list must already hold a value when the RecyclerView first asks for a
         * count, or this throws.
         */
        override fun getItemCount() = viewModel.playModeList.value!!.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            // Chips are built in code with a fixed 72 x 36 dp box and the unselected look;
            // onBindViewHolder then sets the text and style for each position.
            val textView = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(DensityUtils2.dp2px(72F), DensityUtils2.dp2px(36F))
                textSize = 14F
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.fill_r16_transparent)
                setTextColor(Color.parseColor("#333643"))
            }
            return BaseAdapter.ViewHolder(textView)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val mode = viewModel.playModeList.value!![position]
            (holder.itemView as TextView).apply {
                // Maps each play mode to its Chinese display label: single-article loop, random
                // play and sequential play.
                when (mode) {
                    IntensivePlayMode.single -> {
                        text = "单篇循环"
                    }
                    IntensivePlayMode.random -> {
                        text = "随机播放"
                    }
                    IntensivePlayMode.order -> {
                        text = "顺序播放"
                    }
                }
                // Both branches set the background and text colour because holders are recycled:
                // without the else, a view that once showed the selected mode would keep the blue
                // highlight when rebound to another mode.
                if (mode == viewModel.playMode.value) {
                    setBackgroundResource(R.drawable.fill_r16_special)
                    setTextColor(Color.parseColor("#0096FF"))
                } else {
                    setBackgroundResource(R.drawable.fill_r16_transparent)
                    setTextColor(Color.parseColor("#333643"))
                }
            }
            // A new listener is attached on every bind so that it carries the current position;
            // ModeClickListener then selects the play mode at that index.
            holder.itemView.setOnClickListener(
                ModeClickListener(
                    300,
                    holder.itemView,
                    this@IntensiveTopModeFragment,
                    position
                )
            )
        }
    }

    inner class TimeModeAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.timeModeList.value!!.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            // Unlike the play-mode chips, these get no fixed size, so each chip is sized by its
            // label plus 8 dp padding on every side.
            val textView = TextView(parent.context).apply {
                textSize = 14F
                setPadding(DensityUtils2.dp2px(8F), DensityUtils2.dp2px(8F), DensityUtils2.dp2px(8F), DensityUtils2.dp2px(8F))
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.fill_r16_transparent)
                setTextColor(Color.parseColor("#333643"))
            }
            return BaseAdapter.ViewHolder(textView)
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val mode = viewModel.timeModeList.value!![position]
            (holder.itemView as TextView).apply {
                when (mode) {
                    IntensiveTimeMode.close -> {
                        text = "关闭"
                    }
                    IntensiveTimeMode.min15 -> {
                        text = "15min"
                    }
                    IntensiveTimeMode.min30 -> {
                        text = "30min"
                    }
                    IntensiveTimeMode.min45 -> {
                        text = "45min"
                    }
                }
                // Same recycling rule as the play-mode list: the selected time mode gets the
                // special fill and blue text, and every other item is reset to the plain look.
                if (mode == viewModel.timeMode.value) {
                    setBackgroundResource(R.drawable.fill_r16_special)
                    setTextColor(Color.parseColor("#0096FF"))
                } else {
                    setBackgroundResource(R.drawable.fill_r16_transparent)
                    setTextColor(Color.parseColor("#333643"))
                }
            }
            // Time-mode taps go to ItemClickListener with the fragment and position, not to
            // ModeClickListener, which only changes the play mode.
            holder.itemView.setOnClickListener(ItemClickListener(300,holder.itemView,this@IntensiveTopModeFragment,position))
        }
    }
}
