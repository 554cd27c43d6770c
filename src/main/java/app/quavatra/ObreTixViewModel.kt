/*
 * Holds the state of an essay-correction order form and sends it. Pictures, writing type, scores
 * and word count live in RxJava subjects that screens read and push to, while prompt, content and
 * experienceText are plain fields. submit reads all of these from a given view model. Local
 * picture paths are first batch-uploaded, and the upload result is chained into
 * ObreTixSubmitFunction; otherwise the paths go straight to AppApiWork.submitObreTix.
 * handleSubmitResult turns a submit result into either a success route or, for a trial, a
 * confirm-order dialog.
 */
package app.quavatra

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import app.api.AppApiWork
import app.navigation.ResultRoute
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import app.oral.practice.PracticeEventConsumer
import app.obretix.ConfirmOrderDialog
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.BaseViewModel
import app.outcome.Outcome
import java.io.File
import java.util.StringTokenizer
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ObreTixViewModel : BaseViewModel() {

    ///是否是体验服务
    val isExperience = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Boolean>(false)
    ///剩余次数提示
    val contentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SpannableStringBuilder())
    ///写作类型
    @JvmField val writeType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ObreTixType>(ObreTixType.none)
    //选择的图片路径
    @JvmField val choosePics = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())

    val wordCountLimit = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    ///本次作文字数
    @JvmField val writeContentCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)

    ///题目
    var prompt = ""

    //内容
    var content = ""

    //内容事件
    @JvmField val contentEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    @JvmField val submitEvent = io.reactivex.rxjava3.subjects.PublishSubject.create<String>()

    ///体验服务填写的内容
    var experienceText = ""

    ///我目前的分数
    @JvmField val scoreText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    ///我要提高的分数
    @JvmField val targetScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    /**
     * The target scores offered run from 4.5 to 9.0 in steps of 0.5; each parses with the toFloat
     * call in submit.
     */
    val scoreOptions = arrayListOf("4.5","5.0","5.5","6.0","6.5","7.0","7.5","8.0","8.5","9.0")

    // The members above under the names the paid lesson's writing task screen uses: the question
    // and essay texts put into its boxes (as DispatchConsumer 14 fills them from a draft) and the
    // essay text; bean is the task written for, whose id the save and submit send.
    val quesitonContentInit get() = contentEvent
    val writeContentInit get() = submitEvent
    var writingContent: String
        get() = content
        set(value) { content = value }
    var bean: com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean? = null

    companion object {
        /**
         * Static, so it works on the view model passed in. choosePics, isExperience, targetScore
         * and writeType must hold values, or the non-null assertions throw.
         */
        @JvmStatic
        fun submit(vm: ObreTixViewModel, isTry:Boolean) {
            //拿到本地图片
            val needUploadImageIndex = ArrayMap<String, Int>()
            // Any path not starting with "http" counts as local and is mapped to its index. For
            // example, if index 0 starts with http and indices 1 and 2 are file paths, the map
            // holds those two paths with 1 and 2. A repeated local path keeps only its last index.
            vm.choosePics.value!!.forEachIndexed { index, p ->
                if (!p.startsWith("http")) {  //是否是本地图片
                    needUploadImageIndex[p] = index
                }
            }
            var trySayDes:String? = null
            var targetScore:Float? = null
            // The experience text is sent only for an experience order; otherwise it stays null.
            if (vm.isExperience.value!!) {
                trySayDes = vm.experienceText
            }
            // A blank target score is sent as null. Text that is not a number makes toFloat throw
            // here.
            if (vm.targetScore.value!!.isNotBlank()) {
                targetScore = vm.targetScore.value!!.toFloat()
            }
            var isTryValue = if (isTry) 1 else 0

            // Any local picture selects the upload path; a list of only remote paths, or an empty
            // list, is submitted directly.
            if (!needUploadImageIndex.isEmpty()) {
                val multipartBody = MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .apply {
                            // Parts are added in ascending picture index, so the upload order
                            // follows choosePics rather than the map's own iteration order.
                            needUploadImageIndex.entries.sortedBy { it.value }.forEach {
                                val file = File(it.key)
                                val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                                // Every part uses the same form field name "files" and carries the
                                // file's own name.
                                addFormDataPart("files", file.name, requestBody)
                            }
                        }.build()

                // The unpacked upload result is handed to ObreTixSubmitFunction together with the
                // try flag (as an IntRef), description, target score and the path-to-index map.
                // The subscription is kept in vm.compositeDisposable.
                RetrofitClient.api.batchUploadFiles(41, multipartBody)
                        .compose(schedulersUnPackTransform())
                        .concatMap(ObreTixSubmitFunction(vm,kotlin.jvm.internal.Ref.IntRef().apply { element = isTryValue },trySayDes,targetScore,needUploadImageIndex) as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                        .doOnSubscribe(actions.SubscribeActions.onSubscribe)
                        .doFinally(helpers.FinallyActions.onFinally)
                        .subscribe(ObreTixSubmitConsumer(vm,isTry), ExceptionConsumer())
                        .let (vm.compositeDisposable::add)
            } else {
                // With no local files, all paths are joined by commas, so two paths a and b give
                // "a,b".
                val pics = vm.choosePics.value!!.joinToString(",")
                // This path uses ObreTixSubmitRetryConsumer instead of ObreTixSubmitConsumer and
                // has no subscribe or finally actions.
                AppApiWork.submitObreTix(isTryValue, pics, vm.prompt, vm.content, vm.writeContentCount.value, vm.writeType.value!!.value,trySayDes,targetScore)
                        .subscribe(ObreTixSubmitRetryConsumer(vm,isTry), ExceptionConsumer())
                        .let (vm.compositeDisposable::add)
            }
        }
    }

    /**
     * Changing the type recounts the words of the current content, so writeContentCount is
     * republished even if the content is unchanged.
     */
    fun setWriteType(type: ObreTixType){
        writeType.onNext(type)
        content = content
        writeContentCount.onNext(countWords(content))
    }

    /**
     * Tokens are split on spaces only. A token is skipped only when its transformed text is
     * made only of , ! . ; ? and spaces, as "..." is. An empty string gives 0.
     */
    fun countWords(s: String): Int {
        var wordCount = 0
        val st = StringTokenizer(s, " ")
        // Only spaces split tokens, so tabs and newlines stay inside a token. "Hello , world"
        // gives 2, while "a\nb" gives 1.
        while (st.hasMoreTokens()) {
            val word = st.nextToken()
            val pattern = Pattern.compile("[,! .;?]+")
            // trim strips leading and trailing whitespace, so a token like "?\n" also counts as
            // punctuation only.
            if (!pattern.matcher(word.trim().toString()).matches()) wordCount++
        }
        return wordCount
    }

    /**
     * The count shown is always the fixed text " 0 ". SpanUtils applies the typeface, colour and
     * size calls to the segment appended just before them, so only " 0 " is styled.
     */
    fun buildCountHint(){
        val builder = com.blankj.utilcode.util.SpanUtils()
        builder.append("剩余")
        builder.append(" 0 ")
        // Needs AppApplication.instance to be set and the semibold font to load, or the non-null
        // assertions throw.
        builder.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(AppApplication.instance!!, R.font.semibold)!!)
        builder.setForegroundColor(Color.parseColor("#333643"))
        builder.setFontSize(16, true)
        builder.append("次")

        contentText.onNext(builder.create())
    }

    //提交作文后续处理
    fun handleSubmitResult(bean: ObreTixSubmitBean?, isTry: Boolean){
        // A real submission emits a loading event and routes through UserSession.requireLogin to a
        // success result with the completion notice.
        if (!isTry) {
            this.loadingEvents.onNext(Unit)
            UserSession.requireLogin(ResultRoute(Outcome.success,"提交成功！","批改服务将在2-3个工作日内完成，届时会有短信通知，敬请留意"))
        } else {
            // For a trial, a null bean does nothing. Otherwise the bean gets the current type
            // value and word count before the dialog opens on the top activity, which must be a
            // FragmentActivity for the cast to succeed.
            if (bean != null) {
                bean.customWritingType = writeType.value!!.value
                bean.customWritingCount = writeContentCount.value
                var confirmOrderDialog = ConfirmOrderDialog()
                confirmOrderDialog.submitBean = bean
                confirmOrderDialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
            }
        }
    }
}
