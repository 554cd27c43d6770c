/*
 * Holds one custom practice question's display subjects and, in submitQuestion, routes
 * paperQuestionInfo to a detail screen. The caller must set paperQuestionInfo first.
 * submitQuestion reads it once, checks its required fields, picks a navigator by paper type and
 * topic, and hands that navigator to UserSession.requireLogin.
 */
package app.practice.listen

import account.UserSession
import android.text.SpannableStringBuilder
import app.audioplayer.ListenDetailIntensiveViewModel
import app.navigation.ListenDetailNavigator
import app.navigation.PracticeReadDetailNavigator
import app.navigation.TwelveDayDetailNavigator
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.practice.listen.models.PaperQuestionInfoBean
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

/**
 * 听力自定义习题ViewModel
 */
class PaperQuestionViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    @JvmField var paperQuestionInfo: PaperQuestionInfoBean? = null
    val inputText = BehaviorSubject.createDefault("")
    val promptText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val explanationText = BehaviorSubject.createDefault(SpannableStringBuilder())
    val isLoading = BehaviorSubject.createDefault(false)
    val degree = BehaviorSubject.createDefault("")
    /**
     * The explicit CharSequence type lets title and rate hold spanned text, since
     * createDefault("") alone would type them as String.
     */
    val title: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")
    val rate: BehaviorSubject<CharSequence> = BehaviorSubject.createDefault("")
    val isShowRate = BehaviorSubject.createDefault(false)

    /**
     * - 验证 paperQuestionInfo 基本字段，缺失则提示“数据错误”
     * - 按 paperType + 专题 组合分流到听力/阅读目标页面
     */
    fun submitQuestion() {
        // Reading the field once means later changes to paperQuestionInfo do not affect this call.
        val questionInfo = paperQuestionInfo
        // If subjectId, paper type or question type is missing, the toast shows and the method
        // stops. A null paperQuestionInfo fails the first test the same way.
        if (questionInfo?.subjectId == null || questionInfo.customPracticePaperType == null || questionInfo.customQuestionType == null) {
            ToastUtils.showShort("数据错误")
            return
        }

        when (questionInfo.customPracticePaperType) {
            PracticePaperType.listen -> {
                val topicId = questionInfo.customTopic?.topicId
                // For example, a listen paper with topicId 366 goes to TwelveDayDetailNavigator
                // with topic 366. A topicId of 12, or a null topic, goes to ListenDetailNavigator.
                if (topicId == 60 || topicId == 366) {
                    TwelveDayDetailNavigator(
                        questionInfo.customTopic?.topicId ?: 0,
                        questionInfo.subjectId!!.toLong(),
                        questionInfo.subjectIdForLog ?: "",
                        questionInfo.customQuestionType!!,
                        questionInfo.customQuestionSubType ?: -1
                    ).let { UserSession.requireLogin(it) }
                } else {
                    // Only this branch writes the shared static customIntensiveQuestion; the other
                    // branches leave its earlier value in place.
                    ListenDetailIntensiveViewModel.customIntensiveQuestion = questionInfo
                    ListenDetailNavigator(
                        questionInfo.subjectId!!.toLong(),
                        questionInfo.subjectIdForLog ?: "",
                        questionInfo.customQuestionType!!,
                        questionInfo.customQuestionSubType ?: -1
                    ).let { UserSession.requireLogin(it) }
                }
            }
            PracticePaperType.read -> {
                // As in the listen branches, a missing subjectIdForLog becomes an empty string and
                // a missing sub type becomes -1. Paper types other than listen and read do
                // nothing.
                PracticeReadDetailNavigator(
                    questionInfo.subjectId!!.toLong(),
                    questionInfo.subjectIdForLog ?: "",
                    questionInfo.customQuestionType!!,
                    questionInfo.customQuestionSubType ?: -1
                ).let { UserSession.requireLogin(it) }
            }
            else -> Unit
        }
    }
}
