/*
 * Shows one named group of topics as a title above a flexbox-laid-out list of
 * ChoosePartTopicTextCell items. setData stores the bean and calls notifyDataSetChanged. The inner
 * TopicAdapter reads topicBean on every call, so the list follows the last bean passed in.
 */
package velvivia.cells

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.pelneto.yasibro.databinding.ChoosePartTopicCellBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views.MyFlexboxLayoutManager
import ui.base.BaseAdapter
import ui.base.BaseCell

class ChoosePartTopicCell(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseCell<ChoosePartTopicCellBinding>(context, attrs, defStyleAttr) {

    /**
     * Read by TopicAdapter; while it is null the list reports zero items.
     */
    var topicBean: RallaRiaTopicBean? = null
    override fun initSetup() {
        binding.recyclerView.layoutManager = MyFlexboxLayoutManager(context)
        binding.recyclerView.adapter = TopicAdapter()
    }

    fun setData(bean: RallaRiaTopicBean) {
        this.topicBean = bean
        binding.titleTextView.text = bean.name
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    inner class TopicAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            topicBean?.let { return it.topics?.size ?: 0 }
            return 0
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val itemView = holder.itemView as ChoosePartTopicTextCell
            // This bind is reached only after getItemCount returned a positive count, which
            // requires both topicBean and its topics to be non-null.
            itemView.setData(topicBean!!.topics!![position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ViewHolder {
            return ViewHolder(ChoosePartTopicTextCell(parent.context))
        }

    }
}
