package practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.functions.Consumer

/**
 * The exclusive reading paper's answer: every section and question is tagged with [topic], the view
 * model's question and paper type and [questionSubType], as app.practice.listen.PaperQuestionMapConsumer
 * does for the listening paper, then the sections are published (none when data is missing).
 */
class ReadPaperConsumer(
    private val viewModel: ReadPaperViewModel,
    private val topic: PaperTopicListBean,
    private val questionSubType: Int
) : Consumer<AppApiContentBean<PaperQuestionBean>> {
    override fun accept(response: AppApiContentBean<PaperQuestionBean>) {
        val sections = response.data?.data ?: ArrayList()
        for (section in sections) {
            section.customTopic = topic
            section.infos?.forEach { info ->
                info.customQuestionType = viewModel.questionType
                info.customPracticePaperType = viewModel.paperType
                info.customTopic = topic
                info.customQuestionSubType = questionSubType
            }
        }
        viewModel.sections.onNext(sections)
    }
}
