/*
 * Collects the fields of a new comment or reply and posts it. setParams fills the routing fields
 * and seeds contentText, while content is written separately before submit. submit needs
 * commentType and subjectId plus some text or at least one picture; with no pictures it posts the
 * comment directly, otherwise it uploads all pictures in one multipart request and posts the
 * comment with the returned values joined by commas. Both paths toggle isShowLoading around the
 * request and hand the result to the same DispatchConsumer.
 */
package app.comment.viewmodel

import app.api.AppApiWork
import app.dispatch9.DispatchConsumer
import ui.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.comment.models.CommentType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class CommentPublishViewModel : BaseViewModel() {
    var subjectId: String? = null

    var commentType: CommentType? = null

    var parentId: String? = null
    var targetId: String? = null
    var fromUserId: String? = null
    var toUserId: String? = null
    /**
     * Text that submit sends; setParams does not set it and only publishes its text argument to
     * contentText.
     */
    var content: String? = null

    val choosePics: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(ArrayList())
    val contentText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    fun setParams(
        commentType: CommentType?,
        subjectId: String?, parentId: String?,
        targetId: String?,
        toUserId: String?,
        text: String?,
        fromUserId: String?
    ) {
        this.commentType = commentType
        this.subjectId = subjectId
        this.parentId = parentId
        this.targetId = targetId
        this.toUserId = toUserId
        this.fromUserId = fromUserId
        contentText.onNext(text ?: "")
    }

    @JvmField val resultEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()
    fun submit() {
        // Returns without any toast when the target is not set.
        if (commentType == null || subjectId == null) {
            return
        }
        // Blank text is accepted only with at least one picture; with neither, a toast is shown
        // and nothing is sent.
        if (content.isNullOrBlank() && choosePics.value.size == 0) {
            ToastUtils.showShort("内容不能空")
            return
        }
        if (choosePics.value.size == 0) {
            compositeDisposable.add(
                AppApiWork.addComment(
                    commentType!!,
                    subjectId!!,
                    content,
                    null,
                    parentId,
                    targetId,
                    toUserId,
                    fromUserId
                ).doOnSubscribe {
                    isShowLoading.onNext(true)
                }.doFinally {
                    isShowLoading.onNext(false)
                }.subscribe(DispatchConsumer(this, 3), ExceptionConsumer())
            )
        } else {
            // Upload the chosen pictures as one multipart form, then post the comment
            val pics: List<String> = choosePics.value
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for (path in pics) {
                // Each path becomes one part named "files" under its file name; OkHttp reads the
                // file when the body is written, not here.
                val file = File(path)
                builder.addFormDataPart(
                    "files",
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                )
            }
            val body = builder.build()
            // concatMap starts the comment post only after the upload emits, so a failed upload
            // goes to ExceptionConsumer and no comment is posted.
            compositeDisposable.add(RetrofitClient.api.batchUploadFiles(7, body)
                .compose(SchedulersUnPackTransform())
                .concatMap {
                    // Upload values ["a", "b"] become "a,b"; a null upload result gives a null
                    // image list, and the comment is posted without pictures.
                    AppApiWork.addComment(
                        commentType!!,
                        subjectId!!,
                        content,
                        it.data?.joinToString(","),
                        parentId,
                        targetId,
                        toUserId,
                        fromUserId
                    )
                }.doOnSubscribe {
                    isShowLoading.onNext(true)
                }.doFinally {
                    isShowLoading.onNext(false)
                }.subscribe(DispatchConsumer(this, 3), ExceptionConsumer())
            )
        }

    }
}
