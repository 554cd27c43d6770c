/*
 * Holds the display state for one question. setQuestionBean stores the bean and calls bindData.
 * bindData derives the avatar, name, image list and content from the bean and pushes them into the
 * subjects.
 */
package app.subscribers

import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

class FishQuestionDetailViewModel2(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    /**
     * The private setter means only setQuestionBean changes the bean, so the subjects never go
     * stale relative to it.
     */
    var questionBean: FishQuestionBean? = null
        private set

    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())

    val userDetail = BehaviorSubject.createDefault(UserNameViewBean())

    val imageUrls = BehaviorSubject.createDefault(ArrayList<String>())

    val content = BehaviorSubject.createDefault("")

    fun bindData() {
        // The second argument is always false here, unlike in the answer view model, which passes
        // ifMember.
        userInfo.onNext(
            UserAvatarViewBean(
                questionBean?.userInfoCommonVO?.avatar,
                false,
                questionBean?.userInfoCommonVO?.userId,
                questionBean?.userInfoCommonVO?.userRoleType
            )
        )

        userDetail.onNext(
            UserNameViewBean(
                questionBean?.userInfoCommonVO?.username,
                false,
                null,
                questionBean?.userInfoCommonVO?.userId,
                questionBean?.userInfoCommonVO?.userRoleType
            )
        )

        // A null bean or a null image list becomes an empty list, so the subject never receives
        // null.
        var questionImages: ArrayList<String> = questionBean?.questionImageUrlList ?: ArrayList()
        imageUrls.onNext(questionImages)

        // Indent the text when images are shown in front of it
        if (questionImages.size == 0) {
            content.onNext(questionBean?.questionContent ?: "")
        } else {
            // With images, content "abc" becomes five spaces followed by "abc". With no images it
            // stays "abc". Null content gives an empty string or just the spaces.
            content.onNext("     " + (questionBean?.questionContent ?: ""))
        }
    }

    fun setQuestionBean(bean: FishQuestionBean?) {
        questionBean = bean
        // A row's question is set on bind; its texts follow it.
        bindData()
    }
}
