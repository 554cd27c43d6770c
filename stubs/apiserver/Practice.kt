// Part of the stand-in for the app's API server (see ApiServer.kt): the practice requests whose answer is
// more than the records of their kind give: a subject's exclusive papers, the error book's counts and stars
// (and the wrong answers of a hand-in), notes found by a part of their text and labelled by their question,
// a paper's records (its best attempt), all of "my practice", a spoken question's answer, and writing corrections (the corrections left,
// an essay submitted or modified, its follow-up questions and report), the filter of my collection, a
// coupon's products and the user's lesson days (the sections of their courses). Every other request of these
// families is answered by Records.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

class Practice(private val store: Store, private val call: Call) {
    private val me = call.user?.let { Store.text(it["userId"]) }
    private val corrections get() = store.kind("corrections")
    private val asks get() = store.kind("correctionAsks")
    private fun records() = Records(store, call)
    private fun shape(record: JsonElement) = ok(Shaper(store, call) { listOf() }.shape(call.endpoint.content, record))

    fun answer(): Reply? {
        if (call.name in MINE && me == null) return fail(NOT_LOGGED_IN, "请先登录")
        return when (call.name) {
            // A subject's exclusive bank (type 1 listening, 2 reading): its papers of paper type 5.
            "getExclusivePaper" -> {
                val kind = store.kind(if (call.text("type") == "2") "reading" else "listening")
                val rows = store.records(kind).filter { Store.text(it["paperType"]) == "5" }
                ok(Shaper(store, call) { rows }.composite(call.endpoint.content, Store.of(Store.KIND_FIELD to kind.name)))
            }
            "getExerciseWrongCount" -> records().select(store.kind("wrongAnswers")).let { rows ->
                ok(Store.of("allNums" to rows.size, "collectNums" to rows.count { Store.text(it["ifCollected"]) == "1" }))
            }
            // The star: type 1 collects the wrong answer, 0 takes it out.
            "checkExerciseWrongCollect" -> {
                val row = store.find(store.kind("wrongAnswers"), "id", call.text("id") ?: "")?.takeIf { Store.text(it["userId"]) == me }
                    ?: return fail(404, "内容不存在或已删除")
                row.addProperty("ifCollected", call.int("type") ?: 1)
                ok(JsonPrimitive(true))
            }
            "saveExercises" -> records().answer().also { if (it.status == 0) wrongs(store.records(store.kind("exercises")).first()) }
            // 全部 is exercisePart 0; a note is found by any part of its text; the list reads the question as "question".
            "getUserExercisePage" -> { if (call.text("exercisePart") == "0") call.params.remove("exercisePart"); null }
            // The users' and best recordings of a question (type 1, 2) are the public ones (ifPrivate 1); the user's own list (type 0) holds all of theirs.
            "getOralPracticePage" -> { if (call.text("type") != "0") call.params.addProperty("ifPrivate", 1); null }
            // My collection's filter (type 1 square, 2 exam, 3 spoken question, 4 recording; 0 all) lists the collections of its kinds, by the subjectType each was sent with.
            // A topic collected by its part (part1 2, part23 3) lists as a spoken topic (8), as the list shows one.
            "addCollection" -> { if (call.text("subjectType") in setOf("2", "3")) call.params.addProperty("collectType", 8); null }
            // A mock paper as the user did it: the user's newest saved mock of it (its time, report and review state; the paper's questions), else the paper.
            "getExamOrals" -> store.records(store.kind("myExamOrals")).firstOrNull { Store.text(it["userId"]) == me && Store.text(it["oralPaperId"]) == call.text("oralPaperId") }?.let { shape(it) }
            // A recording's like or 踩 (addOralPraise) is about the recording it names.
            "addOralPraise" -> { call.params["oralPracticeId"]?.let { call.params.add("subjectId", it) }; null }
            // A coupon's products are the one it applies to (its itemCode).
            "getCouponProducts" -> { store.records(store.kind("coupons")).firstOrNull { c -> listOf("userCouponId", "couponId").any { Store.text(c[it]) == call.text("couponId") } }
                ?.let { call.params.remove("couponId"); call.params.add("itemCode", it["itemCode"]) }; null }
            "getCollectionPage" -> { COLLECTED[call.params.remove("type")?.asString]?.let { call.params.add("subjectTypes", it) }; null }
            "searchNotebook" -> { call.params.remove("noteContent")?.let { call.params.add("keyword", it) }; null }
            // A note is listed under the label of the question it names, and shows when it was saved last.
            "saveNotebook", "updateNotebook" -> {
                call.params.addProperty("updateDate", Store.now())
                call.text("noteContentQuestion")?.let { call.params.addProperty("question", it) }
                noteSource()?.let { call.params.addProperty("topMsg", it) }
                null
            }
            // A paper's records: how many times it was done, and its best attempt (the most answers right) of its questions.
            "getUserExerciseLogStatistics" -> records().select(store.kind("exercises")).let { rows ->
                val best = rows.maxByOrNull { it["correctAnwserNumber"]?.asInt ?: 0 }
                ok(Store.of("totalExercise" to rows.size, "totalCorrect" to best?.get("correctAnwserNumber"), "totalQuestion" to best?.get("questionNumber")))
            }
            // Whether the user sent any essay: hasWriting, and hasData (the screen's bottom 提交 reads it).
            "getObreTixInfo" -> shape(call.user!!.deepCopy().apply {
                addProperty("rightCount", left()); addProperty("hasWriting", mine().isNotEmpty()); addProperty("hasData", mine().isNotEmpty())
            })
            // A submitted essay (or one modified after its teacher sent it back) waits for its teacher.
            "submitObreTix" -> {
                if (left() <= 0) return fail(1, "剩余批改次数不足")
                waiting()
                records().answer().also { r ->
                    if (r.status == 0) store.records(corrections).first().let { it.addProperty("correctingCode", "${if (call.int("writingType") == 1) "B" else "A"}${it["correctingId"]}") }
                }
            }
            "modifyWrite" -> {
                val row = correction() ?: return fail(404, "内容不存在或已删除")
                if (Store.text(row["status"]) != "2") return fail(1, "该作文不需要修改")
                waiting()
                records().answer().also { if (it.status == 0) { row.remove("backReason"); row.remove("teacherBackReason") } }
            }
            "getWritingDetail" -> correction()?.let { shape(detail(it)) } ?: fail(404, "内容不存在或已删除")
            "getWritingAskRecords" -> correction()?.let { row ->
                shape(detail(row).apply { add("writingAnswerRecordList", JsonArray().apply { asked(row).reversed().forEach { add(it) } }) })
            } ?: fail(404, "内容不存在或已删除")
            "submitWritingQuestion" -> {
                val row = correction() ?: return fail(404, "内容不存在或已删除")
                if (Store.text(row["status"]) != "3" || ASKS - asked(row).size <= 0) return fail(1, "提问次数已用完")
                val ask = store.add(asks, Store.of("correctingId" to row["correctingId"], "userId" to me, "userName" to call.user!!["nickname"],
                    "question" to call.text("question"), "imgUrl" to call.text("imgUrl"), "status" to 0, "teacherName" to ""))
                row.addProperty("ifQuestion", true)
                ok(ask[asks.key])
            }
            // A spoken question's answer (查看答案): the answer of the question the id names.
            "getDraleTia" -> question(call.text("id"))?.let { shape(it) } ?: fail(404, "内容不存在或已删除")
            // A day (yyyy-MM-dd) of the schedule: the sections of the user's courses that begin on it; and how many begin on each day of a week.
            "getDayLessons" -> shape(JsonArray().apply { sections().filter { day(it) == call.text("date") }.forEach { add(it) } })
            "getLessonCountByDate" -> shape(JsonArray().apply { sections().groupBy { day(it) }.filterKeys { it in (call.text("startDate") ?: "")..(call.text("endDate") ?: "") }
                .forEach { (date, rows) -> add(Store.of("date" to date, "quantity" to rows.size)) } })
            else -> null
        }
    }

    /** The sections of the user's courses (none without a user) in the order they begin, and the day one begins. */
    private fun sections() = store.records(store.kind("courses")).filter { me != null && Store.text(it["userId"]) == me }
        .flatMap { Rooms(store, call).sections(it) }.sortedBy { Store.text(it["courseBeginTime"]) }

    private fun day(section: JsonObject) = Store.text(section["courseBeginTime"])?.take(10) ?: ""

    /** An essay sent (again) waits for its teacher, who returns it in three days. */
    private fun waiting() {
        call.params.addProperty("status", 1); call.params.addProperty("statusType", 0)
        call.params.addProperty("expecteReturnTime", Store.now(System.currentTimeMillis() + 3 * 86_400_000L))
    }

    /** The user's corrections; those left are the ones the user bought (correctingNumber; no seed user has any) less those used. */
    private fun mine() = store.records(corrections).filter { Store.text(it["userId"]) == me }

    private fun left() = maxOf(0, (call.user?.get("correctingNumber")?.asInt ?: 0) - mine().size)

    private fun correction() = call.text("correctingId")?.let { id -> mine().firstOrNull { Store.text(it["correctingId"]) == id } }

    private fun asked(row: JsonObject) = store.records(asks).filter { Store.text(it["correctingId"]) == Store.text(row["correctingId"]) }

    /** A correction as its detail shows it: the questions left to ask, the report's page once it is corrected, the user's target. */
    private fun detail(row: JsonObject) = row.deepCopy().apply {
        val done = Store.text(row["status"]) == "3"
        addProperty("answerRemainNumber", if (done) ASKS - asked(row).size else 0)
        if (done) addProperty("writingReportH5Url", "${ApiServer.baseUrl}ysgapp/writingReport?correctingId=${Store.text(row["correctingId"])}")
        call.user?.get("targetWriteGrade")?.let { add("targetWriteGrade", it) }
    }

    /** The label of the question a note names: a writing's part and topic (大作文-教育), an oral question's part and topic (Part 1-Hometown). */
    private fun noteSource(): String? {
        val id = call.text("noteContentId") ?: return null
        if (call.text("noteModule") == "1") return store.find(store.kind("writings"), "writingId", id)?.let { w ->
            "${if (Store.text(w["writingPart"]) == "1") "小作文" else "大作文"}-${Store.text(w["topicName"]) ?: ""}"
        }
        return question(id)?.let { "Part ${Store.text(it["oralPart"])}-${Store.text(it["oralTopicName"])}" }
    }

    /** The oral question [id] names, as its topic lists it. */
    private fun question(id: String?) = store.records(store.kind("oralTopics")).flatMap { it.getAsJsonArray("oralQuestionDetailVOList")?.map { q -> q.asJsonObject } ?: listOf() }
        .firstOrNull { Store.text(it["oralQuestionId"]) == id }

    /** The wrong answers of a marked hand-in, kept for the error book. */
    private fun wrongs(exercise: JsonObject) {
        val subject = Store.text(exercise["subjectId"]) ?: return
        val (kind, paper) = listOf("listening", "reading").firstNotNullOfOrNull { k -> store.find(store.kind(k), "subjectId", subject)?.let { k to it } } ?: return
        val part = if (kind == "listening") 1 else 3
        val title = paper["showDetailTitle"] ?: paper["name"]
        // Filed under its subject, with the paper's title my practice shows and its status (0, on the shelf) and type (a paper), with which a row opens.
        if (!exercise.has("exercisePart")) exercise.addProperty("exercisePart", part)
        if (!exercise.has("dataType")) exercise.addProperty("dataType", part)
        if (!exercise.has("${kind}DataVO")) exercise.add("${kind}DataVO", Store.of("title" to title, "subjectId" to subject, "subjectIdForLog" to subject, "status" to 0, "type" to "paper"))
        val answers = exercise["answers"]?.asJsonObject ?: return
        val key = paper["answers"]?.asJsonObject ?: return
        for ((q, right) in exercise["replyMap"]?.asJsonObject?.entrySet() ?: setOf()) if (!right.asBoolean) store.add(store.kind("wrongAnswers"), Store.of(
            "userId" to me, "exerciseId" to exercise["exerciseId"], "exercisePart" to part, "subjectId" to subject, "questionIndex" to q.toIntOrNull(),
            "questionId" to q, "subjectTitle" to title, "myAnswer" to answers[q], "correctAnswer" to key[q], "ifCollected" to 0))
    }

    companion object {
        /** Follow-up questions a corrected essay allows. */
        const val ASKS = 3
        /** The kinds of collection (CollectType) each filter of my collection lists. */
        val COLLECTED = mapOf("1" to listOf(1), "2" to listOf(5, 6, 7), "3" to listOf(2, 3, 8), "4" to listOf(4))
            .mapValues { (_, types) -> JsonArray().apply { types.forEach { add(it) } } }
        val MINE = setOf("getExerciseWrongCount", "checkExerciseWrongCollect", "getUserExerciseLogStatistics", "getObreTixInfo", "submitObreTix", "modifyWrite",
            "getWritingDetail", "getWritingAskRecords", "submitWritingQuestion")
    }
}
