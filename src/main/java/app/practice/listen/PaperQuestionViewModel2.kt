/*
 * Turns one paper section into a title, a score label and its question list, held in
 * BehaviorSubjects for a section view.
 */
package app.practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionSectionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class PaperQuestionViewModel2(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    // 段落标题
    val title = BehaviorSubject.createDefault("")
    // 分值
    val scoreText = BehaviorSubject.createDefault("")
    // 对应题干列表
    val questionInfos = BehaviorSubject.createDefault(ArrayList<PaperQuestionInfoBean>())

    fun bindSection(item: PaperQuestionSectionBean) {
        this.title.onNext(item.title ?: "")

        // Only a positive score is shown, using Float formatting: 5F becomes 5.0分, while a null or
        // 0 score gives an empty label.
        val score = item.paperScore ?: 0F
        if (score > 0) {
            scoreText.onNext("${score}分")
        } else {
            scoreText.onNext("")
        }

        // A null list becomes an empty one.
        val questionInfos = item.infos ?: ArrayList()
        this.questionInfos.onNext(questionInfos)
    }

}
