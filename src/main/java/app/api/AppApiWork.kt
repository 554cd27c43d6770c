package app.api

import app.callbacks.ActionFunction
import app.config.AppConfig
import app.net.ApiService
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.AppUtils
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.home.search.models.RecommendTweetBean
import com.pelneto.yasibro.modules.home.search.models.SearchUserBean
import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean
import com.pelneto.yasibro.modules.me.my_vip.models.VipOrderBean
import com.pelneto.yasibro.pri.models.AdvertPageRegion
import com.pelneto.yasibro.pri.net.AppApiBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.json.JSONObject

/**
 * Requests to the app's server: each runs on the io scheduler and arrives unpacked on the main
 * thread (see [AppApiTransformer]) as an [AppApiContentBean], whose data may be null.
 */
object AppApiWork {

    @JvmField
    val api: ApiService = RetrofitClient.api

    /** [source] on the io scheduler, unpacked on the main thread; [label] is not used. */
    @JvmStatic
    fun <T> unpack(source: Observable<AppApiBean<T>>, label: String?): Observable<AppApiContentBean<T>> =
        source.compose(AppApiTransformer())

    private fun <T> content(source: Observable<AppApiBean<T>>): Observable<AppApiContentBean<T>> =
        source.compose(AppApiTransformer())

    private fun <T> list(source: Observable<AppApiBean<ArrayList<T>>>): Observable<AppApiContentBean<ArrayList<T>>> =
        source.compose(AppApiTransformer())

    /** A request body of the pairs whose value is not null (null values are not sent). */
    private fun params(vararg pairs: Pair<String, Any?>): Map<String, Any> {
        val map = HashMap<String, Any>()
        for ((key, value) in pairs) {
            if (value != null) map[key] = value
        }
        return map
    }

    /** The text set on the server under [key]. */
    fun config(key: String): Observable<AppApiContentBean<String>> =
        api.getConfig(key).compose(AppApiTransformer())

    /** The dictionary entries under [key]. */
    fun dict(key: String) = list(api.getDictList(key))

    /** The adverts of the page region [region] for this app version. */
    fun getAdvertList(region: AdvertPageRegion) = list(
        api.getAdverts(
            mapOf(
                "applyVersion" to AppUtils.getAppVersionName(),
                "platform" to AppConfig.platform,
                "productType" to 0,
                "abType" to "A",
                "pageRegion" to region.value
            )
        )
    )

    fun getVipRightAdvert() = api.getUserRightAdverts().compose(AppApiTransformer())

    fun getProductAgreementInfo(catalog: Int) = content(api.getProductAgreementInfo(catalog))

    fun oral1v1RightInfo() = content(api.getOralRightInfo())

    fun oral1v1GetCourses(startTime: Long, endTime: Long) = list(api.getCourseList(startTime, endTime))

    fun rankOralList(rankingType: Int) = content(api.getOralPracticeRankingList(rankingType))

    fun rankZanList(rankingType: Int) = content(api.getOralPraiseRankingList(rankingType))

    fun rankAnswerList(rankingType: Int) = content(api.getStudyQuestionRankingList(rankingType))

    fun rankTimeList(rankingType: Int) = content(api.getStudyTimeRankingList(rankingType))

    fun studyCardList() = list(api.getStudyCardItems())

    fun examCountryList() = list(api.getExamCountries())

    fun userPersonalInfo() = content(api.getUserPersonalInfo())

    fun userInfoRegion(type: Int) = list(api.getRegionTreeList(type))

    fun dallaRexReport(reportId: Int) = content(api.getElriNoDetail(reportId))

    fun getWriteList(writingPart: Int, topicId: String) = list(api.getWriteList(writingPart, topicId))

    fun orderCancel(orderCode: String) = api.cancelOrder(orderCode).compose(AppApiTransformer())

    fun aiUserStatistics() = content(api.getAiUserStatistics())

    /** Marks the hot-list entry [hotId] as read. */
    fun hotspotRead(hotId: Long) = api.addHotInfoRead(hotId).compose(AppApiTransformer())

    fun getCommentInfo(commentId: String?, commentType: Int) = content(api.getCommentSimple(commentId, commentType))

    /** Whether the user follows any teacher; a reply without data counts as false. */
    fun getHasAttentionInfo(): Observable<Boolean> = content(api.getHasAttentionInfo()).map { it.data ?: false }

    /** Page [curPage] of the teachers the user follows. */
    fun getAttentionList(curPage: Int) = content(api.getAttentionTeacherPage(mapOf("curPage" to curPage)))

    /**
     * Posts a comment. The content type is 2 for files only, 4 for text and files, else 3; a missing
     * parent, first comment or target user is sent as "0".
     */
    fun addComment(
        type: CommentType, subjectId: String, content: String?, fileNames: String?, parentId: String?,
        firstCommentId: String?, toUserId: String?, examKey: String?
    ): Observable<AppApiContentBean<CommentBean>> {
        val hasText = !content.isNullOrBlank()
        val hasFiles = !fileNames.isNullOrBlank()
        val contentType = if (!hasText && hasFiles) 2 else if (hasText && hasFiles) 4 else 3
        return api.addComment(
            params(
                "commentContentType" to contentType,
                "commentType" to type.value,
                "subjectId" to subjectId,
                "fileNames" to fileNames,
                "parentId" to (parentId ?: "0"),
                "firstCommentId" to (firstCommentId ?: "0"),
                "content" to content,
                "toUserId" to (toUserId ?: "0"),
                "examKey" to examKey
            )
        ).compose(AppApiTransformer())
    }

    /** Saves a written-exam memory: the exam, and the text and source id of each section. */
    fun saveExamMemory(
        examType: Int?, examDate: String?, examPlace: String?, examPlaceId: Int?, examScene: String?,
        section1: String?, section1ExpId: Int?, section2: String?, section2ExpId: Int?, section3: String?,
        section3ExpId: Int?, section4: String?, section4ExpId: Int?, passage1: String?, passage1ExpId: Int?,
        passage2: String?, passage2ExpId: Int?, passage3: String?, passage3ExpId: Int?, task1: String?,
        task1PicUrl: String?, task2: String?, task2ExpId: Int?
    ) = api.saveExamMemory(
        params(
            "examType" to examType, "examDate" to examDate, "examPlace" to examPlace, "examPlaceId" to examPlaceId,
            "examScene" to examScene, "section1" to section1, "section1ExpId" to section1ExpId,
            "section2" to section2, "section2ExpId" to section2ExpId, "section3" to section3,
            "section3ExpId" to section3ExpId, "section4" to section4, "section4ExpId" to section4ExpId,
            "passage1" to passage1, "passage1ExpId" to passage1ExpId, "passage2" to passage2,
            "passage2ExpId" to passage2ExpId, "passage3" to passage3, "passage3ExpId" to passage3ExpId,
            "task1" to task1, "task1PicUrl" to task1PicUrl, "task2" to task2, "task2ExpId" to task2ExpId
        )
    ).compose(AppApiTransformer())

    /** Rates an oral practice: fluency, vocabulary, grammar and pronunciation, with a praise type. */
    fun oralPracticeSubmitScore(
        oralPracticeId: String, userId: String, fluent: Int, vocab: Int, grammar: Int, pronounce: Int, praiseType: Int
    ) = api.addOralPraise(
        params(
            "oralPracticeId" to oralPracticeId, "userId" to userId, "fluent" to fluent, "vocab" to vocab,
            "grammar" to grammar, "pronounce" to pronounce, "praiseType" to praiseType
        )
    ).compose(AppApiTransformer())

    /** Page [curPage] of the users found for [keywords]; the query is sent as [ApiRequests] sends it. */
    @Suppress("UNCHECKED_CAST")
    fun searchUserList(curPage: Int, keywords: String?): Observable<AppApiContentBean<AppApiListBean<SearchUserBean>>> =
        ApiRequests.INSTANCE.searchByKeywordsAlt(curPage, keywords) as Observable<AppApiContentBean<AppApiListBean<SearchUserBean>>>

    /** Page [curPage] of the posts found for [keywords]; the query is sent as [ApiRequests] sends it. */
    @Suppress("UNCHECKED_CAST")
    fun searchTweetList(curPage: Int, keywords: String?): Observable<AppApiContentBean<AppApiListBean<RecommendTweetBean>>> =
        ApiRequests.INSTANCE.searchInformation(curPage, keywords) as Observable<AppApiContentBean<AppApiListBean<RecommendTweetBean>>>

    /** Reports a fault in a lesson, with the device model, an optional picture and a description. */
    fun submitFeedback(
        lessonId: String, lessonDetailId: String, lessonType: Int, pic: String?, wrongDesc: String?, wrongType: Int
    ) = api.addLessonWrongFeedback(
        params(
            "deviceInfo" to JSONObject().put("deviceName", AppConfig.deviceModel).toString(),
            "lessonId" to lessonId, "lessonDetailId" to lessonDetailId, "lessonType" to lessonType,
            "pic" to pic, "wrongDesc" to wrongDesc, "wrongType" to wrongType
        )
    ).compose(AppApiTransformer())

    /** Submits a writing for correction, with the same fields as [ApiRequests.submitWrite]. */
    fun submitObreTix(
        ifAddWords: Int, subjectUrl: String?, subjectContent: String?, writingContent: String?, writingCount: Int?,
        writingType: Int, nickName: String?, targetWriteGrade: Float?
    ) = api.submitObreTix(
        params(
            "ifAddWords" to ifAddWords, "subjectUrl" to subjectUrl, "subjectContent" to subjectContent,
            "writingContent" to writingContent, "writingCount" to writingCount, "writingType" to writingType,
            "nickName" to nickName, "targetWriteGrade" to targetWriteGrade
        )
    ).compose(AppApiTransformer())

    /** Logs that the lesson part [courseDetailId] was opened for playback. */
    fun reportLessonVideoPlayback(courseDetailId: Int) = content(api.checkCourseDetailAccess(courseDetailId))

    fun getVipMainInfo() = list(api.getVipApps())

    /** Whether the coupon of [itemCatalog] may be shown and used. */
    fun getCouponSwitch(itemCatalog: Int) = content(api.getShowSwitch(itemCatalog))

    fun getProductCoupons(itemCode: String) = content(api.getCouponByCode(itemCode))

    /** Books the 1v1 course [courseId]. */
    fun oral1v1Appointment(courseId: Long) = content(api.checkCourseBooked(courseId))

    fun myDradeZoProRight() = content(api.getDradeZoProRightInfo())

    /** Page [curPage] of the exercise log, as [ApiRequests.getUserExerciseLogPage] sends it. */
    fun getUserExercise(exercisePart: Int, subjectId: String?, curPage: Int, questionId: String?) =
        content(
            api.getUserExerciseLogPage(
                params("exercisePart" to exercisePart, "subjectId" to subjectId, "questionId" to questionId, "curPage" to curPage)
            )
        )

    /** The exercise log statistics, as [ApiRequests.getUserExerciseLogStatistics] sends it. */
    fun getUserExerciseStatistics(exercisePart: Int, subjectId: String?, questionId: String?) =
        content(
            api.getUserExerciseLogStatistics(
                params("exercisePart" to exercisePart, "subjectId" to subjectId, "questionId" to questionId)
            )
        )

    fun getExerciseDetail(exercisePart: Int, subjectId: String?, questionId: String?) =
        getUserExerciseStatistics(exercisePart, subjectId, questionId)

    /** Rates an oral practice; the same request as [oralPracticeSubmitScore]. */
    fun submitOralPractice(
        oralPracticeId: String, userId: String, fluent: Int, vocab: Int, grammar: Int, pronounce: Int, praiseType: Int
    ) = oralPracticeSubmitScore(oralPracticeId, userId, fluent, vocab, grammar, pronounce, praiseType)

    /**
     * Creates the trade order of [itemId] as [ApiRequests.createTradeOrder] sends it, with
     * [paymentSource] as its number and [group_buy_order_id] as its attr.
     */
    @Suppress("UNCHECKED_CAST")
    fun createOrder(itemId: String, paymentSource: Int, couponId: Int?, group_buy_order_id: String) =
        ApiRequests.INSTANCE.createTradeOrder(itemId, paymentSource, couponId, group_buy_order_id, null, null)
            as Observable<AppApiContentBean<VipOrderBean>>

    /** Pays the unified order's sign through the Alipay SDK ([ActionFunction]'s default kind); emits its result map. */
    @Suppress("UNCHECKED_CAST")
    fun aliPayOrder(unifiedOrder: AppApiContentBean<OrderSignBean>) =
        ActionFunction(3).apply(unifiedOrder) as Observable<Map<String, String>>

    /** The live-lesson operation [type] of the teacher, as [ApiRequests.submitItem] sends it. */
    fun submitLiveOperateLog(teacherId: Int, lessonId: Int, lessonType: Int, type: Int) =
        ApiRequests.submitItem(teacherId, lessonId, lessonType, type)

    /** The oral practice [oralPracticeId] of [userId], as the score dialog requests it. */
    fun oralPracticeRequest(oralPracticeId: String, userId: String) =
        content(api.getOralPracticeDetail(params("oralPracticeId" to oralPracticeId, "userId" to userId)))

    /**
     * Page [curPage] of the replies to [firstCommentId] (sort type 1, as [ApiRequests.getSubCommentsPage]
     * sends it), as the list (null when missing) and the total (0 when missing).
     */
    fun getSubComments(commentType: Int, subjectId: String, firstCommentId: String, curPage: Int): Observable<Pair<ArrayList<CommentBean>?, Int>> =
        content(
            api.getSubCommentsPage(
                params(
                    "commentType" to commentType, "subjectId" to subjectId, "firstCommentId" to firstCommentId,
                    "curPage" to curPage, "sortType" to 1
                )
            )
        ).map { Pair(it.data?.list, it.data?.total ?: 0) }

    /**
     * Subscribes [onNext] to [source], errors going to an [ExceptionConsumer]; when bit 0 of
     * [defaults] is set, [showToast] is not given and the consumer's default (show) applies.
     * [label] names the call for readers and is not used.
     */
    fun <T : Any> subscribe(showToast: Boolean, defaults: Int, source: Observable<T>, onNext: Consumer<in T>, label: String?): Disposable =
        source.subscribe(onNext, ExceptionConsumer(showToast, defaults))
}
