/*
 * Edits step 2 of an oral-memory post: the part 2 card, the part 3 text and the chosen part 2&3
 * topic list. Every field is mirrored into RallaRiaState. initView fills the edit texts from
 * RallaRiaState, and initListener writes each change back. Subscriptions to isStructuredMode and
 * selectedSuspectedNewTopics switch the card's layout and redraw the topic list. A last extra cell
 * opens ChoosePartTopicFragment for part 2&3.
 */
package app.examdate

import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback4.CallbackDispatcher
import app.callback4.CallbackDispatcher2
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaPart23Binding
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import rallaria.RallaRiaState
import ui.base.BaseAdapter
import ui.base.BaseFragment
import velvivia.cells.ChoosePartTopicAddCell
import velvivia.cells.ChoosePartTopicResultCell

/**
 * Step 2 of publishing an oral memory: the part 2 card (one text, or topic and questions in
 * structured mode), the part 3 text and the chosen part 2&3 topic, with a last cell that opens the
 * topic sheet. Everything is kept in RallaRiaState.
 */
class PublishVelviViaPart23Fragment : BaseFragment<FragmentPublishVelviViaPart23Binding>() {

    override fun initListener() {
        // CallbackDispatcher 4 shows the topic+questions pair in structured mode, else the one text.
        compositeDisposable.add(RallaRiaState.isStructuredMode.subscribe(CallbackDispatcher(this, 4)))
        // CallbackDispatcher2 3 redraws the topic list.
        compositeDisposable.add(RallaRiaState.selectedSuspectedNewTopics.subscribe(CallbackDispatcher2(this, 3)))
        // Each of the four fields writes to its own RallaRiaState property on every edit. The
        // single-text field goes to singleTopic, the season topic field to partOneTopic, the
        // season questions field to partTwoTopic, and the part 3 field to topicDescription.
        binding.part2EditText.doAfterTextChanged { RallaRiaState.singleTopic = it?.toString() ?: "" }
        binding.part2SeasonTopicEditText.doAfterTextChanged { RallaRiaState.partOneTopic = it?.toString() ?: "" }
        binding.part2SeasonQuestionsEditText.doAfterTextChanged { RallaRiaState.partTwoTopic = it?.toString() ?: "" }
        binding.part3EditText.doAfterTextChanged { RallaRiaState.topicDescription = it?.toString() ?: "" }
    }

    override fun initView() {
        // These restore the same four properties into the fields they came from, so the two lists
        // must stay paired.
        binding.part2EditText.setText(RallaRiaState.singleTopic)
        binding.part2SeasonTopicEditText.setText(RallaRiaState.partOneTopic)
        binding.part2SeasonQuestionsEditText.setText(RallaRiaState.partTwoTopic)
        binding.part3EditText.setText(RallaRiaState.topicDescription)
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.recyclerView.adapter = TopicAdapter()
    }

    /** The chosen topic, then the add cell. */
    inner class TopicAdapter : BaseAdapter() {
        /**
         * Counting one extra position for the add cell works as in step 1. For example, one topic
         * gives a count of 2, and position 1 is the add cell. selectedSuspectedNewTopics must hold
         * a value.
         */
        override fun getItemCount(): Int = RallaRiaState.selectedSuspectedNewTopics.value!!.size + 1

        override fun getItemViewType(position: Int): Int =
            if (position == RallaRiaState.selectedSuspectedNewTopics.value!!.size) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                // Tapping the add cell opens the topic sheet set to part23 on the top activity's
                // fragment manager.
                ViewHolder(ChoosePartTopicAddCell(parent.context).apply {
                    setOnClickListener {
                        ChoosePartTopicFragment().apply {
                            examPartType = ExamPartType.part23
                        }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                    }
                })
            } else {
                ViewHolder(ChoosePartTopicResultCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView
            // Only result cells are bound, with the topic at the same position in
            // selectedSuspectedNewTopics.
            if (cell is ChoosePartTopicResultCell) {
                cell.setData(RallaRiaState.selectedSuspectedNewTopics.value!![position])
            }
        }
    }
}
