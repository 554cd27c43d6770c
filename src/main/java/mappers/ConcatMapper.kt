package mappers

import app.net.RetrofitClient
import app.subscribers.FishQuestionInfoViewModel
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import unnamed.MessageBuilder

/**
 * Turns the upload result of the reply pictures into the answer request: the uploaded image
 * URLs go along joined by commas, e.g. [a, b] gives "a,b". [kind] picks the merged mapper; the
 * reply screen uses 2.
 */
class ConcatMapper(
    val viewModel: FishQuestionInfoViewModel,
    val content: String,
    val kind: Int
) : Function<AppApiContentBean<ArrayList<String>>, Observable<AppApiContentBean<Any>>> {
    override fun apply(result: AppApiContentBean<ArrayList<String>>): Observable<AppApiContentBean<Any>> {
        // A missing image list is sent as an empty string.
        val imageUrl = (result.data ?: arrayListOf()).joinToString(",")
        return MessageBuilder.applyTransform(
            RetrofitClient.api.answerQuestion(mapOf(
                "questionId" to viewModel.questionId,
                "content" to content,
                "imageUrl" to imageUrl)),
            "RetrofitClient.api.fishQ\u2026edulersUnPackTransform())")
    }
}
