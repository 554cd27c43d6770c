// Part of the stand-in for the app's API server (see ApiServer.kt): the kinds of records it keeps,
// and the records themselves, in memory for the run, seeded from data.json beside this file.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A kind of record: the field that names a record ([key]), the path families (a path's leading
 * parts) whose requests it serves, and the beans of ApiService its records are read as (a bean of
 * another kind's family that names a record of this kind, e.g. a post's userId, is filled from it).
 * An [owned] kind's records belong to a user: only that user reads or changes them. Users add records of a
 * [made] kind (posts, comments, likes); what they send to another family (an appointment, a read notice) is
 * kept as a record of "other". A bean of [nested] is the record itself, read nested in another bean of its kind (a square
 * row's post as its article or dynamic); a record a user adds starts with [fresh] (a dynamic is a square row of its type), and
 * the user's record of its kind that it names by a field of [settles] takes that field's values (a fulfilment's wish is done).
 * A [followed] kind's records are listed only to the users who follow their maker. A record of a kind read [from] another
 * names a record of that kind by its key (a saved mock its paper, a right its product) and shows the values it lacks from it;
 * a bean of that kind in it is that record, also where both kinds' keys have one name (a word-book word's card is its word).
 * A kind's records are also web pages the app opens under the base URL at its [pages] paths (and below them): the record a
 * value of the page's query names (by the field of its name, or by key), else the path's last part (by key), as a plain HTML
 * page of the fields [shows] labels (the first is its title; a field the record lacks is read from an object it holds).
 * A kind with a [summary] bean is read by its owner: its records are unread until a page of them is sent (a message channel
 * opened), a count of them counts the unread ones, and the summary bean stands for each group of the records that share the
 * values of its fields they hold (a channel, by messageType): its lastX is the newest one's X, its other numbers count the unread.
 * A record of a kind that [spends] (a kind, its count field) uses up one of that count of the user's record of that kind it names
 * by its key, each time a change sets values it lacked (a chosen lesson of a study card: the card's subjects left); none left, none is chosen.
 * A composite's number named by a key of a kind's [sums] sums that field of the user's records of the kind (the cards' subjects left).
 */
class Kind(val name: String, val key: String, val families: List<String>, val beans: List<String> = listOf(),
           val owned: Boolean = false, val made: Boolean = owned, val nested: List<String> = listOf(), val fresh: Map<String, Number> = mapOf(),
           val settles: Map<String, Map<String, Number>> = mapOf(),
           val followed: Boolean = false, val from: String? = null, val pages: List<String> = listOf(), val shows: Map<String, String> = mapOf(),
           val summary: String? = null, val spends: Pair<String, String>? = null, val sums: Map<String, String> = mapOf())

val KINDS = listOf(
    Kind("users", "userId", listOf("hcp/user/info", "hcp/user/userInfoNew", "hcp/user/level", "hcp/user/rights", "hcp/user/api",
        "hcp/qsBank/practice", "hcp/base/wxofficialbinding", "hcp/user/shareRecord"),
        listOf("UserInfoCommonVO", "UserPersonalInfoBean", "UserHomePageInfoBean", "SearchUserBean", "UserRelationBean", "LoginBean",
            "Oral1v1UserInfoBean", "UserCurrentLevelBean", "UserGradeInfoBean", "PracticeCommonInfoBean",
            "GarsaNoRecommendTeacherBean", "LessonLiveTeacherInfoBean", "DallaRexTeacherBean", "PushConfigBean")),
    // A user's rights as the rights page lists them: what a member gets of each, and what this user has of it.
    Kind("rights", "id", listOf(), listOf("MyRightBean"), owned = true, made = false),
    // The level steps of the grade page: the login days each level takes, and its gift (a claim is kept as the user's record of "other" naming the level).
    Kind("levels", "level", listOf("hcp/user/level/v1"), listOf("LevelInfoBean")),
    Kind("lessons", "lessonId", listOf("hcp/base/lesson", "hcp/base/appLesson", "hcp/base/public-classes", "hcp/yida/live", "hcp/yida/course"),
        listOf("LessonInfoBean", "PublicLessonDetailBean", "GarsaNoCourseBean", "CurrentLessonLivingBean")),
    Kind("appointments", "id", listOf("hcp/base/lesson/appointment"), made = true),
    // The lesson tab's recommendations (an article or a product of a teacher, by courseType) and what the teachers a
    // user follows made (an article, a lesson or a product; listed only to their followers).
    Kind("recommends", "recommendId", listOf("hcp/base/appLesson/recommendPage"), listOf("LessonRecommendBean")),
    Kind("teacherContents", "contentId", listOf("hcp/base/appLesson/attentionTeacherPage", "hcp/base/appLesson/teacherContentPage"),
        listOf("GarsaNoBean", "TeacherMainDynamicBean"), followed = true),
    // A lesson the lesson tab puts before its pages: none in the data.
    Kind("specialRecommends", "lessonId", listOf("hcp/base/public-classes/v1/get-special-recommend"), listOf("LessonRecommendLivingBean")),
    // The courses a user bought, their sections nested by week (courses[].courseItems[]); each names the list it shows in (inList).
    // A day's schedule (hcp/yida/cc/getDayLesson, getLessonCount) lists the sections of the user's courses that begin that day (Practice.kt).
    Kind("courses", "chargeCourseId", listOf("hcp/yida/charge-course", "hcp/yida/chargeCourse"),
        listOf("AllPayedLessonItemBean", "PayedLessonDetailBean"), owned = true, made = false),
    Kind("memberLessons", "id", listOf("hcp/base/sysExtensionLesson"), listOf("BrariRelBean")),
    Kind("products", "itemCode", listOf("hcp/trade/item", "hcp/trade/coupon/citem"),
        listOf("CommonProductBean", "LessonProductBean", "VipMainBean", "LessonLiveProductBean",
            "MyCouponProductBean", "LessonRecommendProductBean", "GarsaNoProductBean", "TeacherMainDynamicProductBean")),
    // A user's study cards (num: the subjects left) and the lessons each may choose from (canChoice 0; 1 chosen); choosing one spends a subject.
    Kind("studyCards", "itemId", listOf("hcp/yida/sc"), listOf("StudyCardItemBean"), owned = true, made = false, sums = mapOf("surplusQuantity" to "num")),
    Kind("cardLessons", "chargeCourseId", listOf("hcp/yida/sc/csItemList", "hcp/yida/sc/choice"), listOf("StudyCardOptionalLessonBean"),
        owned = true, made = false, spends = "studyCards" to "num"),
    Kind("listening", "subjectId", listOf("hcp/qsBank/listening", "hcp/qsBank/paperTopic"), listOf("ListenDetailBean")),
    // The topics (books, plans) a practice tab lists: type 1 listening, 2 reading; part paper or topic.
    Kind("paperTopics", "topicId", listOf("hcp/qsBank/paperTopic/getTopicList"), listOf("PaperTopicListBean")),
    Kind("reading", "subjectId", listOf("hcp/qsBank/passages"), listOf("ReadDetailBean"),
        pages = listOf("ysgapp/article"), shows = mapOf("name" to "", "passagesContent" to "")),
    Kind("writings", "writingId", listOf("hcp/qsBank/writings"), listOf("WriteListBean", "WriteDetailBean")),
    Kind("oralTopics", "oralTopicId", listOf("hcp/qsBank/oralTopic", "hcp/qsBank/oral", "hcp/base/oralMemory/oftenQuestionV2"),
        listOf("OralTopicBean", "OralTopicDetailBean", "DraleTiaVipTopicBean", "OralQuestionAnswerBean")),
    Kind("oralPractices", "oralPracticeId", listOf("hcp/studyCenter/oralPractice"),
        listOf("OralPracticeBean", "ElriNoTopicPracticeBean", "OralPracticeRecordDetailBean"), made = true),
    // Teachers' recordings of a question, which a question's best list shows before the users' best: none in the data.
    Kind("teacherOrals", "recordId", listOf("hcp/studyCenter/teacherUserOral"), listOf("OralTeacherPracticeBean")),
    Kind("words", "word", listOf("hcp/qsBank/word"), listOf("WordsInfoBean")),
    Kind("wordBook", "word", listOf("hcp/studyCenter/words"), listOf("WordBean"), owned = true, from = "words"),
    Kind("experiences", "experienceId", listOf(), listOf("SearchExperienceBean")),
    Kind("forecasts", "expDetailId", listOf("hcp/base/examExperienceDetail"), listOf("ForecastListBean", "ForecastWriteListBean")),
    Kind("memories", "memoryId", listOf("hcp/base/examMemory"), listOf("PaperMemoryBean"), made = true),
    Kind("checkAnswers", "dataId", listOf("hcp/base/base/checkAnswer"), listOf("DradeZoBean", "DradeZoAppChooseBean")),
    Kind("dradeZoPro", "code", listOf("hcp/base/jj-pro"), listOf("DradeZoProBean", "DradeZoProHitBean")),
    Kind("mockCorpus", "index", listOf("hcp/base/base/getExamOralCorpus"), listOf("DallaRexCorpusBean")),
    Kind("mockPapers", "oralPaperId", listOf("hcp/qsBank/examOrals"), listOf("DallaRexQuestionTotalBean")),
    Kind("myExamOrals", "myExamOralsId", listOf("hcp/qsBank/myExamOrals"), listOf("DallaRexRecordBean"), owned = true, from = "mockPapers"),
    Kind("elriNos", "elriNoId", listOf("hcp/yida/elriNo", "hcp/yida/oralReview"), listOf("DallaRexReportBean", "MyReportBean"), owned = true),
    Kind("reviewRights", "rightId", listOf("hcp/yida/elriNo/getOralPaperReport", "hcp/yida/elriNo/getElriNoRightCount",
        "hcp/yida/elriNo/getOralPaperRightCount"), listOf("OralItemRightBean"), owned = true, made = false, from = "products"),
    Kind("elriNoTopics", "oralTopicId", listOf("hcp/studyCenter/oralPractice/getPart2TopicList"), listOf("ElriNoTopicBean"), from = "oralTopics"),
    Kind("aiSeries", "seriesId", listOf("hcp/qsBank/aiOralSeries"), listOf("AiMainListBean")),
    Kind("aiTopics", "aiOralId", listOf("hcp/qsBank/aiOralSeries/topicList"), listOf("AiQuestionListBean")),
    Kind("aiSentences", "garroDexId", listOf("hcp/studyCenter/ai"), listOf("GarroDexItemBean")),
    Kind("aiAccounts", "aiAccountId", listOf("hcp/studyCenter/ai/userStatistics", "hcp/trade/customer/aiPageDsc"),
        listOf("AiUserStatisticsBean", "AiBuyRecordBean"), owned = true, made = false),
    Kind("oneToOneAccounts", "oneToOneAccountId", listOf("hcp/yida/course/getOralRightInfo"), listOf("Oral1v1RightInfoBean"), owned = true, made = false),
    Kind("oneToOneLessons", "courseLogId", listOf("hcp/yida/course/getOralRecordV2", "hcp/yida/course/cancel"), listOf("Oral1v1AppointmentRecordBean"), owned = true, made = false),
    Kind("oneToOneCourses", "teacherId", listOf("hcp/yida/course/getCourse"), listOf("Oral1v1TeacherCourseBean")),
    Kind("rankings", "rankId", listOf("hcp/studyCenter/ranking"), listOf("RankBean")),
    Kind("belleDor", "id", listOf("hcp/qsBank/belleDor"), listOf("BelleDorBean")),
    Kind("oralMemories", "velviViaId", listOf("hcp/base/oralMemory", "hcp/base/velviVia"), listOf("VelviViaBean"), made = true),
    Kind("posts", "id", listOf("hcp/base/square/pageV2", "hcp/base/information", "hcp/user/dynamic", "hcp/user/userMixContent"),
        listOf("SquarePageBean", "SynoLorBean", "RecommendTweetBean", "UserMainDynamicBean"), made = true,
        nested = listOf("InformationDetailVO", "SynoLorBean"), fresh = mapOf("contentType" to 3, "dataType" to 4),
        pages = listOf("information"), shows = mapOf("title" to "", "content" to "")),
    Kind("questions", "questionId", listOf("hcp/user/questionAnswer"), listOf("FishQuestionBean", "SearchQuestionBean"), made = true),
    Kind("answers", "id", listOf("hcp/user/questionAnswer/answerQuestion", "hcp/user/questionAnswer/getAnswerPage",
        "hcp/user/questionAnswer/getQuestionCommentById"), listOf("FishQuestionAnswerBean"), made = true),
    Kind("topics", "topicId", listOf("hcp/base/square", "hcp/studyAbroad/column"), listOf("SquareBannerBean", "SynoLorInfoBean", "FishQuestionInfoBean")),
    Kind("comments", "userCommentId", listOf("hcp/user/comment"), listOf("CommentBean", "SimpleCommentBean", "SubCommentBean", "CommentSimpleInfoVO"), made = true),
    Kind("messages", "id", listOf("hcp/base/messageCenter"), listOf("MessageCenterBean", "MessageCenterListBean"), owned = true,
        summary = "MessageCenterListBean"),
    // No kind holds VIP cards (a card, once used, would open VIP): the user has none.
    Kind("coupons", "couponId", listOf("hcp/user/myCoupon", "hcp/trade/coupon"), listOf("MyCouponBean"), owned = true),
    Kind("plans", "id", listOf("hcp/user/expsp"), listOf("PlanBean"), owned = true),
    Kind("notes", "notebookId", listOf("hcp/studyCenter/notebook"), listOf("MyNoteBean", "PracticeNoteLastBean"), owned = true),
    Kind("orders", "orderCode", listOf("hcp/trade/tradeOrder", "hcp/trade/customer"),
        listOf("OrderBean", "VipOrderBean", "OrderStatusBean", "VipOpenRecordBean", "OrderAddressInfoBean"), owned = true, made = false),
    Kind("exercises", "exerciseId", listOf("hcp/studyCenter/exercises", "hcp/qsBank/userExercise"),
        listOf("UserExerciseLogBean", "UserMainPracticeBean"), owned = true,
        pages = listOf("ysgapp/record"), shows = mapOf("title" to "", "questionNumber" to "题数", "correctAnwserNumber" to "答对", "timeSpendStr" to "用时")),
    Kind("wrongAnswers", "id", listOf("hcp/studyCenter/exerciseWrong"), listOf("PracticeErrorQuestionBean"), owned = true),
    // Essays sent for correction (status 1 being corrected, 2 sent back, 3 done; statusType 0 pending, 1 done) and their follow-up questions.
    Kind("corrections", "correctingId", listOf("hcp/yida/writingCorrecting"), listOf("ObreTixItemBean", "ObreTixDetailBean"), owned = true,
        pages = listOf("ysgapp/writingReport"), shows = mapOf("subjectContent" to "", "synthesizeScore" to "综合得分", "taskResponse" to "任务回应",
            "coherence" to "连贯与衔接", "grammar" to "语法", "advice" to "老师点评")),
    Kind("correctionAsks", "writingAnswerRecordId", listOf(), listOf("ObreTixAskRecordItemBean"), owned = true),
    Kind("adverts", "adId", listOf("hcp/base/advert", "hcp/base/home/recommend", "hcp/base/home/kingKong", "hcp/base/memberPrivilege"),
        listOf("AdvertBean", "VipRightAdvertBean")),
    Kind("hotInfo", "hotId", listOf("hcp/base/sysHotInfoConfig"), listOf("HomeAnnouncementBean", "HotNewsBean")),
    Kind("homeModules", "homeId", listOf("hcp/base/home"), listOf("HomeMainBean")),
    // The tip over the main tabs, found by the tab it is for (type 1 the circle tab, 2 the paper memory tab; its type also the bubble's); a tab with none answers no content.
    Kind("tips", "tipId", listOf("hcp/base/advert/getTips"), listOf("MainTipsBean")),
    Kind("practiceTabs", "type", listOf("hcp/base/home/v1/practiceDataV1"), listOf("HomeMainPracticeBean")),
    Kind("wishes", "wishId", listOf("hcp/user/wish"), listOf("LorleVanBean"), made = true, settles = mapOf("relationWishId" to mapOf("doneWish" to 1))),
    Kind("praises", "id", listOf("hcp/user/praiseRecord", "hcp/user/oralPraise"), made = true),
    Kind("follows", "id", listOf("hcp/user/attention"), made = true),
    Kind("collects", "id", listOf("hcp/user/collectRecord"), listOf("MyCollectBean"), owned = true),
    Kind("reports", "id", listOf("hcp/user/report", "hcp/user/commentReport", "hcp/base/base/feedbackLessonWrong"), made = true),
    // Texts: the agreements (a product catalog's agreement names its catalog) and the explanations the app shows.
    Kind("documents", "documentKey", listOf("hcp/base/base/document"), listOf("DocumentBean", "ProductAgreementInfoBean"),
        pages = listOf("userAgreement", "appNewCommon", "safeCenter"), shows = mapOf("documentName" to "", "content" to "")),
    Kind("places", "placeId", listOf("hcp/base/examCity", "hcp/base/examCountry", "hcp/base/region", "hcp/base/examTime"),
        listOf("ExamCountryBean", "UserInfoCityBean", "ExamDateBean")),
    Kind("files", "url", listOf("hcp/user/file"), made = true),
    Kind("other", "id", listOf(), made = true),
)

class Store(json: String) {
    private val root: JsonObject = JsonParser.parseString(json).asJsonObject

    /** Values that are no record: config texts by key, the app's switches. */
    val settings: JsonObject = root.getAsJsonObject("settings") ?: JsonObject()

    /** Logged-in users' tokens: token -> userId. */
    val tokens = HashMap<String, String>()

    private var lastId = 1000L

    init {
        for (kind in KINDS) {
            val items = root.getAsJsonArray(kind.name) ?: JsonArray().also { root.add(kind.name, it) }
            for (item in items) item.asJsonObject.addProperty(KIND_FIELD, kind.name)
        }
    }

    fun kind(name: String) = KINDS.first { it.name == name }

    fun items(kind: Kind): JsonArray = root.getAsJsonArray(kind.name)

    fun records(kind: Kind): List<JsonObject> = items(kind).map { it.asJsonObject }

    fun newId(): Long = ++lastId

    /** Adds [record] to [kind], newest first, with a new key (unless it has one) and the time it was made. */
    fun add(kind: Kind, record: JsonObject): JsonObject {
        if (!record.has(kind.key)) record.addProperty(kind.key, newId())
        if (!record.has("createDate")) record.addProperty("createDate", now())
        record.addProperty(KIND_FIELD, kind.name)
        val items = items(kind)
        val all = JsonArray().apply { add(record); addAll(items) }
        while (items.size() > 0) items.remove(0)
        items.addAll(all)
        return record
    }

    fun remove(kind: Kind, record: JsonObject) = items(kind).remove(record)

    /** The record of [kind] whose [field] (or whose key) is [value]; records' nested objects are searched too. */
    fun find(kind: Kind, field: String, value: String): JsonObject? {
        fun search(e: JsonElement): JsonObject? = when {
            e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull { search(it) }
            e.isJsonObject -> e.asJsonObject.takeIf { o -> text(o[field]) == value }
                ?: e.asJsonObject.entrySet().firstNotNullOfOrNull { (_, v) -> if (v.isJsonArray) search(v) else null }
            else -> null
        }
        return records(kind).firstOrNull { text(it[field]) == value } ?: search(items(kind))
            ?: if (field != kind.key) find(kind, kind.key, value) else null
    }

    fun user(id: String?): JsonObject? = id?.let { records(kind("users")).firstOrNull { u -> text(u["userId"]) == id } }

    companion object {
        const val KIND_FIELD = "_kind"

        fun text(e: JsonElement?): String? = e?.takeIf { it.isJsonPrimitive }?.asString

        /** The form of the server's times as the app reads them (DateFormatter.ISO_FORMAT). */
        const val ISO = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

        /** The time [millis] (now by default) in that form. */
        fun now(millis: Long = System.currentTimeMillis()): String = SimpleDateFormat(ISO, Locale.ROOT).format(Date(millis))

        fun of(vararg pairs: Pair<String, Any?>) = JsonObject().apply {
            for ((k, v) in pairs) when (v) {
                null -> {}
                is JsonElement -> add(k, v)
                is Number -> add(k, JsonPrimitive(v))
                is Boolean -> add(k, JsonPrimitive(v))
                else -> add(k, JsonPrimitive(v.toString()))
            }
        }
    }
}
