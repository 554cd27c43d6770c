/*
 * Edits step 1 of an oral-memory post: a text field and a flexbox list of chosen part 1 topics.
 * Both are read from and written to RallaRiaState, so the values survive the fragment being
 * recreated. A last extra cell opens ChoosePartTopicFragment for part 1. The list redraws through
 * ResultConsumer 9 whenever selectedTopics emits.
 */
package app.examdate

import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.galnovel.listeners.ResultConsumer
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaPart1Binding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import rallaria.RallaRiaState
import ui.base.BaseAdapter
import ui.base.BaseFragment
import velvivia.cells.ChoosePartTopicAddCell
import velvivia.cells.ChoosePartTopicResultCell

/**
 * Step 1 of publishing an oral memory: the part 1 text and the chosen part 1 topics, with a last
 * cell that opens the topic sheet. Everything is kept in RallaRiaState.
 */
class PublishVelviViaPart1Fragment : BaseFragment<FragmentPublishVelviViaPart1Binding>() {

    override fun initListener() {
        // ResultConsumer 9 redraws the topic list.
        compositeDisposable.add(RallaRiaState.selectedTopics.subscribe(ResultConsumer(this, 9)))
        // Each edit is written at once into RallaRiaState.examCity, which initView reads back into
        // the field.
        binding.editText.doAfterTextChanged { RallaRiaState.examCity = it?.toString() ?: "" }
    }

    override fun initView() {
        binding.editText.setText(RallaRiaState.examCity)
        // The flexbox layout lets the chosen topics wrap across lines.
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.recyclerView.adapter = TopicAdapter()
    }

    /** The chosen topics, then the add cell. */
    inner class TopicAdapter : BaseAdapter() {
        /**
         * The add cell sits after the topics. For example, two topics give a count of 3: positions
         * 0 and 1 are topics, and position 2 is the add cell. This requires selectedTopics to hold
         * a value.
         */
        override fun getItemCount(): Int = RallaRiaState.selectedTopics.value!!.size + 1

        override fun getItemViewType(position: Int): Int =
            if (position == RallaRiaState.selectedTopics.value!!.size) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                // The sheet is shown on the top activity's fragment manager with an empty tag, set
                // to part1.
                ViewHolder(ChoosePartTopicAddCell(parent.context).apply {
                    setOnClickListener {
                        ChoosePartTopicFragment().apply {
                            examPartType = ExamPartType.part1
                        }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                    }
                })
            } else {
                ViewHolder(ChoosePartTopicResultCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView
            // The add cell carries no data, so only result cells are bound.
            if (cell is ChoosePartTopicResultCell) {
                cell.setData(RallaRiaState.selectedTopics.value!![position])
            }
        }
    }
}
