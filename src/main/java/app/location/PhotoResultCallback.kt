package app.location

import app.callback6.LambdaDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Gets the picker's chosen media and passes the first usable file path on, together with
 * viewModel.
 */
class PhotoResultCallback(val viewModel: ExamInfoViewModel) : OnResultCallbackListener<LocalMedia?> {
    override fun onResult(filesList: ArrayList<LocalMedia?>?) {
        if (filesList.isNullOrEmpty()) {
            return
        }
        // prefer the compressed file, fall back to the original path
        val photoUrlList = filesList.map { if (!it?.compressPath.isNullOrBlank()) it?.compressPath ?: "" else it?.realPath ?: ""}
        val multiPart = ArrayList<String>().apply {
            for (file in photoUrlList) {
                if (!file.isBlank()) add(file)
            }
        }
        if (multiPart.isNotEmpty()) {
            val firstPath = multiPart[0]
            // Only the first usable path is uploaded; the upload's address goes for review, and the
            // screen shows the picked picture once the review request is taken. The avatar's folder
            // code is inferred: no caller gives it.
            val file = File(firstPath)
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull())).build()
            RetrofitClient.api.batchUploadFiles(1, body).compose(schedulersUnPackTransform())
                .concatMap {
                    val audit = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("avatar", it.data?.firstOrNull() ?: "").build()
                    RetrofitClient.api.submitAvatarAudit(audit).compose(schedulersUnPackTransform())
                }
                .subscribe(LambdaDispatcher(viewModel, firstPath, 5), ExceptionConsumer())
                .let(viewModel.compositeDisposable::add)
        }
    }

    override fun onCancel() {}
}
