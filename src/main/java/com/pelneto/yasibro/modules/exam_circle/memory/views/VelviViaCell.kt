/*
 * Shows one memory entry as a card. A VelviViaDetailViewModel built in initSetup exposes
 * observable fields, and initBindVM ties each one to a view, adding every subscription to
 * compositeDisposable. Two horizontal RecyclerViews show topic lists, and their adapters read the
 * view model's current list values directly. A tap on the card passes a throttle whose last tap
 * time is kept on AppApplication, is skipped in preview mode or when there is no id, and otherwise
 * reports analytics and hands the detail route to UserSession.requireLogin.
 */
package com.pelneto.yasibro.modules.exam_circle.memory.views

import account.UmengAnalytics
import account.UserSession
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback4.VelviViaDetailViewModel
import app.dispatch3.VelviViaNameConsumer
import app.dispatch3.VelviViaOralCell
import app.dispatch3.VelviViaPart1ClickListener
import app.dispatch3.VelviViaPart23ClickListener
import app.navigation.VelviViaDetailRoute
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.VelviViaCellBinding
import utils.DensityUtils2
import style.setLayerAttr
import style.setRoundedBackground as setRoundLayerAttr
import ui.base.BaseAdapter
import ui.base.BaseCell
import unnamed.UtilFunctions

class VelviViaCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseCell<VelviViaCellBinding>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Assigned only in initSetup. Because it is lateinit, any read before that, by the adapters or
     * the click listener, throws UninitializedPropertyAccessException.
     */
    lateinit var vm: VelviViaDetailViewModel

    override fun initSetup() {
        // Created before the adapters are attached, since their item counts read vm, and given the
        // cell's compositeDisposable.
        vm = VelviViaDetailViewModel(compositeDisposable)

        binding.root.setLayerAttr(Color.parseColor("#ffffff"), DensityUtils2.dpToPx(16.0f))
        binding.collectTypeTextView.setRoundLayerAttr(Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(8.0f), DensityUtils2.dpToPx(0.0f), DensityUtils2.dpToPx(8.0f))

        binding.part1RecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Each list gets its own SpacingItemDecoration instance, and the decoration keeps no
        // state, so both lists space their items the same way.
        binding.part1RecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.part1RecyclerView.adapter = Part1Adapter()

        binding.part2RecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.part2RecyclerView.addItemDecoration(SpacingItemDecoration())
        binding.part2RecyclerView.adapter = Part23Adapter()
    }

    override fun initBindView() {
        binding.root.setOnClickListener(ThrottledClickListener(delay = 300L, target = binding.root, cell = this))
    }

    override fun initBindVM() {
        // The collect-type label follows the loading flag: it is visible while the flag is true
        // and gone while it is false.
        compositeDisposable.add(vm.loading.subscribe {
            if (it) {
                binding.collectTypeTextView.visibility = View.VISIBLE
            } else {
                binding.collectTypeTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.userInfo.subscribe { binding.userAvatarView.setData(it) })
        compositeDisposable.add(vm.userDetail.subscribe { binding.userNameView.setData(it) })
        compositeDisposable.add(vm.luckyValue.subscribe { binding.luckyTextView.text = it })
        compositeDisposable.add(vm.createDate.subscribe { binding.timeTextView.text = it })
        compositeDisposable.add(vm.part1.subscribe { binding.part1TextView.text = it })
        compositeDisposable.add(vm.part2.subscribe { binding.part2TextView.text = it })
        compositeDisposable.add(vm.part3.subscribe { binding.part3TextView.text = it })
        // The emitted list is ignored. Part1Adapter reads vm.part1Topics.value itself, so this
        // only forces a full rebind after the value changes.
        compositeDisposable.add(vm.part1Topics.subscribe {
            binding.part1RecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.part23Topics.subscribe {
            binding.part2RecyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.part1HasNewTopic.subscribe {
            if (it) {
                binding.part1NewTextView.visibility = View.VISIBLE
            } else {
                binding.part1NewTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.part23HasNewTopic.subscribe {
            if (it) {
                binding.part23NewTextView.visibility = View.VISIBLE
            } else {
                binding.part23NewTextView.visibility = View.GONE
            }
        })
        compositeDisposable.add(vm.teacherWords.subscribe {
            // An empty string hides the label instead of leaving a blank line, and setText runs
            // only for non-empty text.
            if (it.isEmpty()) {
                binding.teacherWordsTextView.visibility = View.GONE
            } else {
                binding.teacherWordsTextView.visibility = View.VISIBLE
                binding.teacherWordsTextView.setText(it)
            }
        })
        compositeDisposable.add(vm.impressions.subscribe(VelviViaNameConsumer(this, 0)))
        compositeDisposable.add(vm.examPlace.subscribe { binding.schoolTextView.text = it })
        compositeDisposable.add(vm.room.subscribe { binding.roomTextView.text = it })
        compositeDisposable.add(vm.examDate.subscribe { binding.examTimeTextView.text = it })
    }

    inner class Part1Adapter : BaseAdapter() {
        /**
         * The count is read from the current list value on every call, so it matches
         * onBindViewHolder only if each value change is followed by notifyDataSetChanged.
         */
        override fun getItemCount(): Int = vm.part1Topics.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(VelviViaOralCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // This cast holds because onCreateViewHolder always creates an VelviViaOralCell.
            val cell = holder.itemView as VelviViaOralCell
            val topic = vm.part1Topics.value[position]
            cell.setData(topic)

            // Set on every bind because holders are recycled, so the new listener replaces the one
            // bound to the previous topic.
            cell.setOnClickListener(VelviViaPart1ClickListener(300L, cell, topic))
        }
    }

    inner class Part23Adapter : BaseAdapter() {
        override fun getItemCount(): Int = vm.part23Topics.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(VelviViaOralCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView as VelviViaOralCell
            val topic = vm.part23Topics.value[position]
            cell.setData(topic)

            cell.setOnClickListener(VelviViaPart23ClickListener(300L, cell, topic))
        }
    }

    inner class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Example with three items: position 0 gets 16 dp on the left, and positions 1 and 2
            // get 8 dp, so the lead-in margin is wider than the gap between items.
            if (parent.getChildLayoutPosition(view) == DEFAULT_VALUE) {
                outRect.left = DensityUtils2.dpToPx(16.0f)
            } else {
                outRect.left = DensityUtils2.dpToPx(8.0f)
            }

            // Only an item whose position equals what UtilFunctions.getItemCountWithOffset returns
            // for offset -1 gets 16 dp on the right. Other items keep the zero right offset that
            // RecyclerView resets before each call.
            if (parent.getChildLayoutPosition(view) == UtilFunctions.getItemCountWithOffset(parent, -1)) {
                outRect.right = DensityUtils2.dpToPx(16.0f)
            }
        }
    }

    /**
     * The throttle uses the fixed 300 ms in onClick and the last tap time stored on
     * AppApplication. A tap recorded there by any other listener within that window also
     * suppresses this one.
     */
    class ThrottledClickListener(delay: Long, private val target: View, private val cell: VelviViaCell) : View.OnClickListener {
        override fun onClick(v: View) {
            // Ignore repeated taps within 300 ms unless the view is checkable
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - AppApplication.lastClickTime > 300L || target is Checkable) {
                // The timestamp is saved before the preview and id checks, so a tap that stops
                // early still starts a new 300 ms window.
                AppApplication.lastClickTime = lastClickTime

                if (cell.vm.isPreview) {
                    return
                }

                // A null bean or a null velviViaId ends the click quietly, with no analytics
                // report and no navigation.
                val id = cell.vm.bean?.velviViaId?.toLong() ?: return

                UmengAnalytics.reportClickMemoriesListItem("口语回忆", id.toString())
                UserSession.requireLogin(VelviViaDetailRoute(id))
            }
        }
    }
}
