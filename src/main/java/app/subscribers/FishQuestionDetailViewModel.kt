/*
 * Holds one question's display state as BehaviorSubjects that start with empty defaults, so
 * subscribers get a value at once. setQuestion stores the bean, then bindQuestion turns it into
 * author, image, question, answer and stats values and emits each one. bindQuestion reads only the
 * stored question. With a null question it emits beans with null fields, an empty image list,
 * empty texts and "0 回答 · 0人 参与".
 */
package app.subscribers

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class FishQuestionDetailViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    val authorAvatarInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    val authorInfo = BehaviorSubject.createDefault(UserNameViewBean())

    val imageUrls = BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
    val questionText = BehaviorSubject.createDefault<String>("")
    val answerText = BehaviorSubject.createDefault<String>("")
    val statsText = BehaviorSubject.createDefault<String>("")

    /**
     * Only setQuestion writes this, so every emission matches the last question passed in.
     */
    var question: FishQuestionBean? = null
        private set

    fun bindQuestion() {
        authorAvatarInfo.onNext(UserAvatarViewBean(
            url = question?.userInfoCommonVO?.avatar,
            isVip = false,
            userId = question?.userInfoCommonVO?.userId,
            userType = question?.userInfoCommonVO?.userRoleType
        ))
        authorInfo.onNext(UserNameViewBean(
            name = question?.userInfoCommonVO?.username,
            isVip = false,
            level = null,
            userId = question?.userInfoCommonVO?.userId,
            userType = question?.userInfoCommonVO?.userRoleType
        ))

        // This list controls both the emitted images and whether the question text is indented.
        val images = question?.questionImageUrlList ?: arrayListOf()
        imageUrls.onNext(images)

        // A question with at least one image gets a five-space prefix. For example, content "Why?"
        // with one image becomes "     Why?".
        if (images.size == 0) {
            questionText.onNext(question?.questionContent ?: "")
        } else {
            questionText.onNext("     " + (question?.questionContent ?: ""))
        }

        // This checks imageUrlList, not questionImageUrlList. When it is non-empty, 【图片】 is
        // appended, so an answer with no content but with images shows only that marker.
        if ((question?.imageUrlList ?: arrayListOf()).size > 0) {
            answerText.onNext((question?.answerContent ?: "") +
                "【图片】"
            )
        } else {
            answerText.onNext(question?.answerContent ?: "")
        }

        // Missing counts fall back to 0. For example, answerNumber 3 and participantNumber 5 give
        // "3 回答 · 5人 参与".
        val count = question?.answerNumber ?: 0
        val part = question?.participantNumber ?: 0
        statsText.onNext("$count 回答 · ${part}人 参与")
    }

    /**
     * Stores the question and emits its fields (bindQuestion).
     */
    fun setQuestion(q: FishQuestionBean?) {
        question = q
        // A row's question is set on bind; its texts follow it.
        bindQuestion()
    }
}
