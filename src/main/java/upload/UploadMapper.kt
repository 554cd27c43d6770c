package upload

import app.dispatch7.UploadViewModel
import app.net.RetrofitClient
import app.net.schedule
import com.pelneto.yasibro.pri.net.AppApiContentBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Second step of ReportUserActivity's submit: once the proof pictures are uploaded, sends the
 * user report with their addresses, the chosen report type id and the description.
 */
class UploadMapper(
    private val viewModel: UploadViewModel,
    private val typeId: String,
    private val content: String
) : Function<AppApiContentBean<ArrayList<String>>, Observable<AppApiContentBean<Any>>> {

    override fun apply(uploaded: AppApiContentBean<ArrayList<String>>): Observable<AppApiContentBean<Any>> {
        val data = hashMapOf<String, Any>(
            "userId" to viewModel.keyword,
            "type" to viewModel.userType.code,
            "typeId" to typeId,
            "content" to content,
            "pics" to (uploaded.data ?: arrayListOf<String>())
        )
        return RetrofitClient.api.addUserCommentReport(data).schedule()
    }
}
