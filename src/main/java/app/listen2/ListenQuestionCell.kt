/*
 * Shows a titled, scored card holding a non-scrolling list of question rows, each drawn by a
 * ListenQuestionItemCell. The cell's PaperQuestionViewModel2 supplies the title, the score text
 * and the questionInfos list. Each time questionInfos emits, the whole adapter is refreshed, and
 * onBindViewHolder turns each PaperQuestionInfoBean into the row view model's degree, title, rate
 * and rate-visibility streams.
 */
package app.listen2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.practice.listen.PaperQuestionViewModel2
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.ListenQuestionCellBinding
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.pub.views.CustomLinearLayoutManager
import ui.base.BaseAdapter
import ui.base.BaseCell
import style.ViewStyler
import unnamed.StringUtils

class ListenQuestionCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyle: Int = 0)
    : BaseCell<ListenQuestionCellBinding>(context, null, defStyle) {
    lateinit var vm: PaperQuestionViewModel2

    override fun initSetup() {
        this.vm = PaperQuestionViewModel2(compositeDisposable)

        ViewStyler.setBackgroundWithRadius(binding.recyclerView, "#ffffff".toColorInt(), com.blankj.utilcode.util.SizeUtils.dp2px(16f))

        // Vertical scrolling is turned off on the layout manager, so the inner list does not
        // scroll on its own.
        val customLinearLayoutManager = CustomLinearLayoutManager(this.context)
        customLinearLayoutManager.verticalScrollEnabled = false
        binding.recyclerView.layoutManager = customLinearLayoutManager
        binding.recyclerView.adapter = QuestionAdapter()
    }

    override fun initBindView() {
    }

    override fun initBindVM() {
        vm.title.subscribe {
            binding.titleTextView.text = it
        }.also { compositeDisposable.add(it) }

        vm.scoreText.subscribe {
            binding.scoreTextView.text = it
        }.also { compositeDisposable.add(it) }

        // The emitted list itself is ignored here; the adapter reads vm.questionInfos.value
        // directly when it rebinds.
        vm.questionInfos.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.also { compositeDisposable.add(it) }
    }

    inner class QuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // questionInfos must already hold a value before the RecyclerView asks for a count, or
            // the !! throws.
            return vm.questionInfos.value!!.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemCell = (holder as BaseAdapter.ViewHolder).itemView as ListenQuestionItemCell
            val viewModel = itemCell.vm
            // The bean is stored on the row's view model as well, so the row's click handler can
            // later read fields such as customTopic from it.
            val paperQuestionInfoBean = vm.questionInfos.value!![position] as PaperQuestionInfoBean
            viewModel.paperQuestionInfo = paperQuestionInfoBean

            // Degree 0, 1 and 2 map to three difficulty labels, and any other degree gives an
            // empty label. Items whose customQuestionType equals questionType always get an empty
            // label.
            if (paperQuestionInfoBean.customQuestionType != PracticePaperQuestionType.questionType) when (paperQuestionInfoBean.degree) {
                0 -> viewModel.degree.onNext("易")
                1 -> viewModel.degree.onNext("中")
                2 -> viewModel.degree.onNext("难")
                else -> viewModel.degree.onNext("")
            } else {
                viewModel.degree.onNext("")
            }

            // Except for paper items, the part name and a space come before the name. SpanUtils
            // applies a style to the text appended just before it, so the color covers only that
            // prefix.
            if (paperQuestionInfoBean.customQuestionType != PracticePaperQuestionType.paper) {
                val spanTextBuilder = com.blankj.utilcode.util.SpanUtils()
                spanTextBuilder.append((paperQuestionInfoBean.partName ?: "") + " ")
                spanTextBuilder.setForegroundColor("#333643".toColorInt())
                spanTextBuilder.append(paperQuestionInfoBean.name ?: "")
                val messageContent = spanTextBuilder.create()
                viewModel.title.onNext(messageContent)
            } else {
                val spanTextBuilder = com.blankj.utilcode.util.SpanUtils()
                spanTextBuilder.append(paperQuestionInfoBean.name ?: "")
                viewModel.title.onNext(spanTextBuilder.create())
            }

            // A missing correctAnswerCount becomes -1, which later hides the rate. A missing
            // questionCount becomes 0.
            val intValue = if (paperQuestionInfoBean.correctAnswerCount != null) paperQuestionInfoBean.correctAnswerCount!!.toInt() else -1
            val intValue2 = if (paperQuestionInfoBean.questionCount != null) paperQuestionInfoBean.questionCount!!.toInt() else 0

            val spanTextBuilder2 = com.blankj.utilcode.util.SpanUtils()
            // The color comes from StringUtils.getCountColor, which is given the correct count and
            // this same builder; "/total" is appended after it.
            spanTextBuilder2.setForegroundColor(StringUtils.getCountColor(intValue, spanTextBuilder2, R.color.record_state_accent))
            spanTextBuilder2.append("/$intValue2")

            viewModel.rate.onNext(spanTextBuilder2.create())

            // For example, correctAnswerCount 7 with questionCount 10 shows the rate, while a null
            // correctAnswerCount (-1) hides it.
            if (intValue < 0) viewModel.isShowRate.onNext(false)
            else viewModel.isShowRate.onNext(true)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return BaseAdapter.ViewHolder(ListenQuestionItemCell(parent.context))
        }
    }

    companion object {
        const val initMarker = 0
        const val DEFAULT_INDEX = 0
    }
}
