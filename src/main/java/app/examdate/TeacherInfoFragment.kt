/*
 * Lists examiner attributes in a RecyclerView and shows a male or female examiner picture.
 * initView installs the adapter, picks the image from RallaRiaState.examinerGender and pushes
 * seven fixed attribute rows into the view model's teacherList. The adapter reads teacherList's
 * current value for both its count and each row, so it relies on a list already being present.
 * initListener redraws every row whenever teacherList emits or
 * AppNotificationManager.reloadSubject fires, and both subscriptions are collected in
 * compositeDisposable.
 */
package app.examdate

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback6.RallaRiaTeacherState
import account.AppNotificationManager
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FragmentPublishVelviViaTeacherBinding
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.MemoryTeacherInfoBean
import io.reactivex.rxjava3.kotlin.addTo
import velvivia.cells.MemoryTeacherInfoCell
import rallaria.RallaRiaState
import ui.base.BaseAdapter
import ui.base.BaseFragment

class TeacherInfoFragment : BaseFragment<FragmentPublishVelviViaTeacherBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and outlives
     * configuration changes.
     */
    private val viewModel by viewModels<RallaRiaTeacherState>()

    /**
     * Inner so it can reach the fragment's viewModel. Each row is a MemoryTeacherInfoCell built in
     * code rather than inflated from XML.
     */
    inner class TeacherAdapter : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(MemoryTeacherInfoCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.run {
                val cell = itemView as MemoryTeacherInfoCell
                // The list is read fresh on every bind, so a new emission followed by
                // notifyDataSetChanged is what makes rows show new data.
                cell.setData(viewModel.teacherList.value[position])
            }
        }

        // Uses the same current value as binding, so positions stay within range while the list is
        // not swapped between the two reads.
        override fun getItemCount(): Int = viewModel.teacherList.value.size
    }

    override fun initListener() {

        // 数据监听
        viewModel.teacherList.subscribe { binding!!.recyclerView.adapter?.notifyDataSetChanged() }.addTo(compositeDisposable)

        // A reload broadcast redraws all rows from the unchanged list; the adapter may be null
        // before initView sets it, hence the safe call.
        AppNotificationManager.reloadSubject.subscribe {
            binding!!.recyclerView.adapter?.notifyDataSetChanged()
        }.addTo(compositeDisposable)
    }

    override fun initView() {
        // 初始化recycler
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.adapter = TeacherAdapter()

        // Only the exact string "男" (male) picks the male image; any other value, including null,
        // falls through to the female image.
        if (RallaRiaState.examinerGender == "男") {
            binding!!.teacherImageView.setImageResource(R.drawable.bg_examiner_image_male)
        } else {
            binding!!.teacherImageView.setImageResource(R.drawable.bg_examiner_image_female)
        }

        // Seven rows, each a label with its option texts, shown in this order. Example: the second
        // row is speech rate with three options, fast, normal and slow.
        with(viewModel) {
            val teacherInfoList = arrayListOf<MemoryTeacherInfoBean>().apply {
                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "性别"
                    this.texts = arrayListOf("男", "女")
                })

                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "语速"
                    this.texts = arrayListOf("快", "正常", "慢")
                })

                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "口音"
                    this.texts = arrayListOf("英音", "美音", "澳音", "印音", "其他")
                })

                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "音量"
                    this.texts = arrayListOf("小", "正常", "大")
                })

                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "态度"
                    this.texts = arrayListOf("友好", "温和", "严肃", "高冷")
                })

                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "引导"
                    this.texts = arrayListOf("有", "无")
                })

                this.add(MemoryTeacherInfoBean().apply {
                    this.name = "打断"
                    this.texts = arrayListOf("无", "多", "少")
                })
            }
            // Sets the value the adapter reads and notifies any teacherList subscriber, including
            // the one from initListener if it already exists.
            teacherList.onNext(teacherInfoList)
        }
    }

}
