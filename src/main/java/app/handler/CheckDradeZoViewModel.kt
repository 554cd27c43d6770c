package app.handler

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.dispatch.CallbackDispatcher
import com.pelneto.yasibro.pri.net.AppApiContentBean

class CheckDradeZoViewModel : BaseViewModel() {

    val loading = BehaviorSubject.createDefault(false)

    var dradeZo:DradeZoBean? = null

    @JvmField var examKey = ""

    val subjectText = BehaviorSubject.createDefault("")

    @JvmField val commentTotal = BehaviorSubject.createDefault(0)

    fun checkDradeZoAnswer() {
        // subjectId is the dradeZo dataId as text, or "0" when dradeZo or dataId is null. Once it
        // succeeds the comment total is fetched for the comment button.
        compositeDisposable.add(RetrofitClient.api.addSimpleComment(data = mapOf(
                "commentType" to CommentType.checkAnswerDradeZo.value,
                "subjectId" to (dradeZo?.dataId?:0).toString(),
                "examKey" to examKey
        )).unpacks().subscribe({
            refreshCommentCount()
        }, ExceptionConsumer()))
    }

    /** The exam key has come back: store it ("" when missing) and check the answer with it. */
    fun onExamLoaded(result: AppApiContentBean<String>) {
        examKey = result.data ?: ""
        checkDradeZoAnswer()
    }

    /** Asks for this dradeZo's comment total again; CallbackDispatcher 18 publishes it on commentTotal. */
    fun refreshCommentCount() {
        compositeDisposable.add(RetrofitClient.api.getFirstCommentCount(mapOf(
                "subjectId" to (dradeZo?.dataId ?: 0).toString(),
                "commentType" to CommentType.checkAnswerDradeZo.value
        )).unpacks().subscribe(CallbackDispatcher(this, 18), ExceptionConsumer()))
    }
}
