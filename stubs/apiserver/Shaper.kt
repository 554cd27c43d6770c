// Part of the stand-in for the app's API server (see ApiServer.kt): turns records into the JSON of
// the bean an ApiService method returns, walking the bean's fields by reflection. The record gives
// the values; counts and flags of what users sent (likes, comments, follows, collections) are
// counted from the stored records; a nested bean of another kind comes from the record it names.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.text.SimpleDateFormat
import java.util.Locale

class Shaper(private val store: Store, private val call: Call, private val lists: (Kind) -> List<JsonObject>) {

    fun shape(type: Type, src: JsonElement?, depth: Int = 0): JsonElement? {
        if (src == null || src.isJsonNull || depth > 6) return null
        val raw = raw(type)
        return when {
            raw == Any::class.java || raw == JsonElement::class.java -> src
            Collection::class.java.isAssignableFrom(raw) ->
                if (src.isJsonArray) JsonArray().apply { src.asJsonArray.forEach { e -> shape(arg(type, 0), e, depth + 1)?.let { add(it) } } } else null
            Map::class.java.isAssignableFrom(raw) ->
                if (src.isJsonObject) JsonObject().apply { src.asJsonObject.entrySet().forEach { (k, v) -> shape(arg(type, 1), v, depth + 1)?.let { add(k, it) } } } else null
            isValue(raw) -> value(raw, src)
            else -> if (src.isJsonObject) bean(raw, src.asJsonObject, depth) else null
        }
    }

    /** [cls] filled from [record]: each field by its name, else counted, else an alias, else from the record it names. */
    fun bean(cls: Class<*>, record: JsonObject, depth: Int, fill: Boolean = false): JsonObject {
        val out = JsonObject()
        for (f in fields(cls)) {
            val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
            val v = counted(name, raw(f.genericType), record) ?: thread(name, record)
                ?: record[name]?.let { shape(f.genericType, it, depth + 1) }
                ?: source(record)?.get(name)?.let { shape(f.genericType, it, depth + 1) }
                ?: alias(name, record)?.let { shape(f.genericType, it, depth + 1) }
                ?: joined(name, f.genericType, record)
                ?: named(name, f.genericType, record, depth)
                ?: gift(name, f.genericType, record, depth)
                ?: itself(f.genericType, record, depth, cls)
                ?: replies(f.genericType, record, depth)
                ?: if (fill) filled(name, f.genericType, record) ?: total(name, raw(f.genericType), record, cls) else null
            if (v != null && !v.isJsonNull) out.add(name, label(cls, name, timeForm(cls, name, v)))
        }
        // A composite's xTotal counts its xList.
        if (fill) for (f in fields(cls)) out[f.name.removeSuffix("Total") + "List"]?.takeIf { f.name.endsWith("Total") && !out.has(f.name) && it.isJsonArray }
            ?.let { out.add(f.name, value(raw(f.genericType), JsonPrimitive(it.asJsonArray.size()))) }
        return out
    }

    /** A time of the records (ISO) in the form the bean's reader takes it, where that is another (TIME_FORMS). */
    private fun timeForm(cls: Class<*>, name: String, v: JsonElement): JsonElement {
        val form = TIME_FORMS["${cls.simpleName}.$name"] ?: return v
        val time = runCatching { SimpleDateFormat(Store.ISO, Locale.ROOT).parse(v.asString) }.getOrNull() ?: return v
        return JsonPrimitive(SimpleDateFormat(form, Locale.ROOT).format(time))
    }

    /** A code of the records as the text the bean's reader shows, where it shows one (LABELS): the settings' dictionary of its name gives it. */
    private fun label(cls: Class<*>, name: String, v: JsonElement): JsonElement {
        if ("${cls.simpleName}.$name" !in LABELS) return v
        val dict = store.settings.getAsJsonObject("dict")?.get(name) as? JsonArray ?: return v
        return dict.firstOrNull { it.isJsonObject && Store.text(it.asJsonObject["key"]) == Store.text(v) }?.asJsonObject?.get("value") ?: v
    }

    /**
     * A composite bean that no record is (a page of lessons, a home module's parts): its lists are filled with the
     * records the request selects, its other fields from [root] (the user, or the settings).
     */
    fun composite(type: Type, root: JsonObject): JsonElement = bean(raw(type), root, 0, true)

    /**
     * A bean of a kind that [record] names by that kind's key, e.g. a post's author by its userId (a lesson's teacher by teacherId),
     * or by its subjectId (what a collection holds); one of its own kind by the field of the bean's name and Id (a fulfilment's
     * relationWish by relationWishId).
     */
    private fun named(name: String, type: Type, record: JsonObject, depth: Int): JsonElement? {
        val kind = kindOf(raw(type)) ?: return null
        val own = Store.text(record[Store.KIND_FIELD])?.let { store.kind(it) }
        if (own == kind) return Store.text(record[name + "Id"])?.let { shape(type, store.find(kind, kind.key, it), depth + 1) }
        // A record's own key (a collection's id) names no record of another kind, but the one its kind is read from.
        val id = Store.text(record[kind.key]).takeIf { own?.key != kind.key || own.from == kind.name }
            ?: Store.text(record["teacherId"]).takeIf { kind.name == "users" } ?: Store.text(record["subjectId"]) ?: return null
        return shape(type, store.find(kind, kind.key, id), depth + 1)
    }

    /** A user's rewardInfo (the current level's gift): the gift of the level step the user is at. */
    private fun gift(name: String, type: Type, record: JsonObject, depth: Int): JsonElement? =
        if (name != "rewardInfo" || Store.text(record[Store.KIND_FIELD]) != "users") null
        else Store.text(record["level"])?.let { store.find(store.kind("levels"), "level", it) }?.get("rewardInfo")?.let { shape(type, it, depth + 1) }

    /** A bean of the record's own kind read nested in another of its beans ([Kind.nested]): the record itself. */
    private fun itself(type: Type, record: JsonObject, depth: Int, owner: Class<*>): JsonElement? {
        val kind = Store.text(record[Store.KIND_FIELD])?.let { store.kind(it) } ?: return null
        return if (raw(type) != owner && raw(type).simpleName in kind.nested) shape(type, record, depth + 1) else null
    }

    /** A comment under none (no firstCommentId, or 0) heads its own thread: its firstCommentId is its own key, which its replies name. */
    private fun thread(name: String, record: JsonObject): JsonElement? =
        if (name == "firstCommentId" && Store.text(record[Store.KIND_FIELD]) == "comments" && Store.text(record[name]).let { it == null || it == "0" })
            record["userCommentId"] else null

    /** A list of beans of the record's own kind (a comment's replies): the records that name it as the head of their thread. */
    private fun replies(type: Type, record: JsonObject, depth: Int): JsonElement? {
        val kind = kindOf(raw(arg(type, 0)))?.takeIf { Collection::class.java.isAssignableFrom(raw(type)) && it.name == Store.text(record[Store.KIND_FIELD]) } ?: return null
        val id = Store.text(record[kind.key]) ?: return null
        val rows = store.records(kind).filter { it !== record && Store.text(it["firstCommentId"]) == id }.ifEmpty { return null }
        return shape(type, JsonArray().apply { rows.forEach { add(it) } }, depth + 1)
    }

    /** A list of texts that the app sent as one comma-joined text under the singular name (imageUrl for imageUrlList). */
    private fun joined(name: String, type: Type, record: JsonObject): JsonElement? {
        if (!name.endsWith("List") || !Collection::class.java.isAssignableFrom(raw(type)) || raw(arg(type, 0)) != String::class.java) return null
        val text = Store.text(record[name.removeSuffix("List")])?.takeIf { it.isNotBlank() } ?: return null
        return JsonArray().apply { text.split(',').forEach { add(it.trim()) } }
    }

    /** The record that [record] is read [Kind.from] (a saved mock's paper), by that kind's key. */
    private fun source(record: JsonObject): JsonObject? {
        val from = store.kind(Store.text(record[Store.KIND_FIELD]) ?: return null).from?.let { store.kind(it) } ?: return null
        return Store.text(record[from.key])?.let { store.find(from, from.key, it) }
    }

    /**
     * A composite's list (or page) [name] of records: the records of the kind that claims the element bean, or of the request's
     * own kind (a record that names its list or lists, inList, only in those); a list of days holds them grouped by the day they begin.
     * A composite's single record of a kind is the caller's own among those the request selects (my rank beside the ranking).
     */
    private fun filled(name: String, type: Type, record: JsonObject): JsonElement? {
        val paged = raw(type).simpleName == "AppApiListBean"
        if (!paged && !List::class.java.isAssignableFrom(raw(type))) {
            val me = call.user?.let { Store.text(it["userId"]) } ?: return null
            // The user's own one; of a kind whose records settle others, one still open (a wish neither done nor a fulfilment).
            return kindOf(raw(type))?.let { k -> lists(k).firstOrNull { Store.text(it["userId"]) == me && k.settles.none { (f, v) -> it.has(f) ||
                v.all { (x, n) -> Store.text(it[x]) == n.toString() } } } }?.let { shape(type, it, 1) }
        }
        val element = raw(arg(type, 0))
        if (isValue(element) || element == Any::class.java) return null
        days(element)?.let { return it }
        val kind = kindOf(element) ?: store.kind(Store.text(record[Store.KIND_FIELD]) ?: return null)
        val rows = lists(kind).filter { r -> r["inList"].let { l -> l == null || Store.text(l) == name || l.isJsonArray && l.asJsonArray.any { Store.text(it) == name } } && shaped(kind, element, r) }
        // A record of another shape is no element of this list: two or more of the element's fields must be in it.
        val names = fields(element).map { it.name }.toSet()
        if (kindOf(element) == null && rows.firstOrNull()?.keySet()?.count { it in names }.let { (it ?: 0) < 2 }) return null
        // A request that names a page (a pull-up's next page) gets that page of the rows.
        val size = call.int(*Call.SIZE.toTypedArray()) ?: 10
        val page = call.int(*Call.PAGE.toTypedArray())?.let { rows.drop((it - 1) * size).take(size) } ?: rows
        if (paged) return JsonObject().apply { add("list", JsonArray().apply { page.forEach { r -> shape(arg(type, 0), r, 2)?.let { add(it) } } }); addProperty("total", rows.size) }
        return shape(type, JsonArray().apply { page.forEach { add(it) } }, 1)
    }

    /** Days (a date and a list of records of a kind): the selected records grouped by the day they begin, each day dated by its first. */
    private fun days(element: Class<*>): JsonElement? {
        val list = fields(element).firstOrNull { List::class.java.isAssignableFrom(it.type) && kindOf(raw(arg(it.genericType, 0))) != null }
        if (kindOf(element) != null || list == null || fields(element).none { it.name == "date" }) return null
        fun begins(r: JsonObject) = r.entrySet().firstOrNull { it.key.endsWith("BeginTime") }?.let { Store.text(it.value) } ?: ""
        val rows = lists(kindOf(raw(arg(list.genericType, 0)))!!).sortedBy { begins(it) }.groupBy { begins(it).take(10) }
        return JsonArray().apply {
            for ((_, day) in rows) add(JsonObject().apply { addProperty("date", begins(day[0])); add(list.name, shape(list.genericType, JsonArray().apply { day.forEach { add(it) } }, 1)) })
        }
    }

    /** A composite's total: totalX sums the selected records' numbers named with X, or counts them when X names their kind. */
    private fun total(name: String, raw: Class<*>, record: JsonObject, cls: Class<*>): JsonElement? {
        if (!Number::class.java.isAssignableFrom(raw.kotlin.javaObjectType)) return null
        // A number a kind sums (Kind.sums, the study cards' subjects left): that field over the user's records of the kind.
        KINDS.firstOrNull { name in it.sums }?.let { k -> return value(raw, JsonPrimitive(store.records(k)
            .filter { call.user != null && it["userId"] == call.user["userId"] }.sumOf { it[k.sums[name]]?.asInt ?: 0 })) }
        val kind = store.kind(Store.text(record[Store.KIND_FIELD]) ?: return null)
        // XCount of a composite whose one list holds records of the request's kind (a catalogue, no user's own) counts them.
        val lists = fields(cls).filter { List::class.java.isAssignableFrom(it.type) }
        val one = name.endsWith("Count") && !kind.owned && lists.size == 1 && kindOf(raw(arg(lists[0].genericType, 0))) == kind
        // XNum counts the selected records flagged X (doneWishNum, the wishes done).
        val flag = name.removeSuffix("Num")
        if (flag != name && lists(kind).any { it.has(flag) }) return value(raw, JsonPrimitive(lists(kind).count { r -> r[flag]?.let { value(Boolean::class.javaObjectType, it)?.asBoolean } == true }))
        if (!name.startsWith("total") && !one) return null
        val rows = lists(kind)
        val what = if (one) "" else name.removePrefix("total").lowercase()
        if (what.isEmpty() || kind.name.startsWith(what)) return value(raw, JsonPrimitive(rows.size))
        val sum = rows.sumOf { r -> r.entrySet().firstOrNull { (k, v) -> k.lowercase().contains(what) && v.isJsonPrimitive && v.asJsonPrimitive.isNumber }?.value?.asDouble ?: 0.0 }
        return value(raw, JsonPrimitive(sum))
    }

    /** Counts and flags of what users sent, for the record's kind: comments, likes, collections, follows; the days left to a user's exam. */
    private fun counted(name: String, raw: Class<*>, record: JsonObject): JsonElement? {
        // A question (nested in its topic) the user wrote a note on: the note names it by noteContentId.
        if (name == "hasNote") return value(raw, JsonPrimitive(store.records(store.kind("notes")).any { n ->
            Store.text(n["userId"]) == call.user?.let { Store.text(it["userId"]) } && Store.text(n["noteContentId"]) == Store.text(record["oralQuestionId"]) }))
        // A level's gift the user claimed: the claim (a record of "other") names the level whose rewardInfo it is.
        if (name == "receivedReward") return store.records(store.kind("levels")).firstOrNull { it["rewardInfo"] == record }?.let { l ->
            value(raw, JsonPrimitive(store.records(store.kind("other")).any { c -> call.user != null && c["userId"] == call.user["userId"] && Store.text(c["level"]) == Store.text(l["level"]) })) }
        val kindName = Store.text(record[Store.KIND_FIELD]) ?: return null
        val kind = store.kind(kindName)
        val id = Store.text(record[kind.key]) ?: return null
        val me = call.user?.let { Store.text(it["userId"]) }
        fun about(k: String) = store.records(store.kind(k)).filter { a -> (Store.text(a["subjectId"]) ?: Store.text(a["targetId"])) == id }
        val n = name.lowercase()
        val base = record[name]?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toInt() ?: 0
        val (count, flag) = when {
            kindName == "comments" && n.startsWith("commen") && (n.contains("count") || n.contains("num")) -> store.records(kind).count { Store.text(it["firstCommentId"]) == id } to null
            kindName == "users" && (n.startsWith("fan") || n.startsWith("attention")) && n.contains("num") -> store.records(store.kind("follows")).count {
                Store.text(it[if (n.startsWith("fan")) "targetId" else "userId"]) == id } to null
            kindName == "users" && n.startsWith("dynamics") -> store.records(store.kind("posts")).count { Store.text(it["userId"]) == id } to null
            kindName == "oralTopics" && n == "oralnums" -> store.records(store.kind("oralPractices")).count { Store.text(it["oralTopicId"]) == id } to null
            // A topic's questions the user has recorded (已练 n/m, and the 已练习 / 未练习 filter).
            kindName == "oralTopics" && n == "completecount" -> store.records(store.kind("oralPractices"))
                .filter { Store.text(it["oralTopicId"]) == id && Store.text(it["userId"]) == me }.map { Store.text(it["oralQuestionId"]) }.distinct().size to null
            kindName == "users" && n.startsWith("practicenum") -> store.records(store.kind("exercises")).count { Store.text(it["userId"]) == id } to null
            kindName == "users" && n == "remaindays" -> (runCatching { java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.parse(Store.text(record["examDate"])!!.take(10))).toInt().coerceAtLeast(0) }.getOrNull() ?: return null) to null
            kindName == "questions" && (n == "answernumber" || n == "participantnumber") -> store.records(store.kind("answers"))
                .filter { Store.text(it["questionId"]) == id }.let { a -> if (n == "answernumber") a.size else a.map { it["userId"] }.distinct().size } to null
            // A public lesson's bookings: how many, and whether the user booked it.
            kindName == "lessons" && n == "appointmentnum" -> store.records(store.kind("appointments")).count { Store.text(it["lessonId"]) == id } to null
            kindName == "lessons" && n == "appointment" -> null to store.records(store.kind("appointments")).any { Store.text(it["lessonId"]) == id && Store.text(it["userId"]) == me }
            n == "oralcount" -> store.records(store.kind("oralPractices")).count { Store.text(it["oralTopicId"]) == id && Store.text(it["userId"]) == me } to null
            // A user is followed or not; a lesson or a post, its author (a teacher).
            n == "attentionstate" -> relation(store, me, if (kindName == "users") id else Store.text(record["userId"])) to null
            n.startsWith("comment") && (n.contains("count") || n.contains("num")) -> store.records(store.kind("comments")).count { Store.text(it["subjectId"]) == id && Store.text(it[Store.KIND_FIELD]) == "comments" } to null
            (n.startsWith("praise") || n.startsWith("like")) && (n.contains("count") || n.contains("num") || n == "likestr") || n == "like" ->
                about("praises").size to null
            n.startsWith("collect") && (n.contains("count") || n.contains("num")) -> about("collects").size to null
            n in setOf("ispraised", "userislike", "ifhaspraise", "praiseflag", "ifpraise", "ispraise") -> null to about("praises").any { Store.text(it["userId"]) == me && Store.text(it["praiseType"]) != "1" }
            // A 踩 is a praise of type 1 (OralPracticePraiseType.cai).
            n == "ifreduced" -> null to about("praises").any { Store.text(it["userId"]) == me && Store.text(it["praiseType"]) == "1" }
            n in setOf("iscollected", "ifcollect", "iscollect") -> null to about("collects").any { Store.text(it["userId"]) == me }
            (n == "iscomment" || n == "ifcomment") && raw.kotlin.javaObjectType == java.lang.Boolean::class.java -> null to store.records(store.kind("comments")).any { Store.text(it["subjectId"]) == id && Store.text(it["userId"]) == me }
            else -> return null
        }
        if (count != null) {
            val total = base + count
            return if (raw == String::class.java) JsonPrimitive(total.toString()) else value(raw, JsonPrimitive(total))
        }
        val on = flag == true || record[name]?.let { value(Boolean::class.javaObjectType, it)?.asBoolean } == true
        return value(raw, JsonPrimitive(on))
    }

    /** The same value under another of the names the app's beans give it (a user's name, avatar, a record's id). */
    private fun alias(name: String, record: JsonObject): JsonElement? {
        val group = ALIASES.firstOrNull { name in it }
        group?.firstNotNullOfOrNull { record[it] }?.let { return it }
        if (name == "id") Store.text(record[Store.KIND_FIELD])?.let { return record[store.kind(it).key] }
        if (group != null && ALIASES.indexOf(group) < 2) {
            val author = store.user(Store.text(record["userId"]) ?: Store.text(record["fromUserId"]))
            if (author != null && author !== record) return group.firstNotNullOfOrNull { author[it] }
        }
        return null
    }

    private fun kindOf(cls: Class<*>): Kind? = KINDS.firstOrNull { cls.simpleName in it.beans }

    companion object {
        /** How [from] relates to [to] (RelationResultType): 1 follows, 2 follows each other, 3 neither. */
        fun relation(store: Store, from: String?, to: String?): Int {
            fun follows(a: String?, b: String?) = store.records(store.kind("follows")).any { Store.text(it["userId"]) == a && Store.text(it["targetId"]) == b }
            return if (!follows(from, to)) 3 else if (follows(to, from)) 2 else 1
        }

        val ALIASES = listOf(
            setOf("username", "userName", "nickname", "nickName", "fromUserName", "teacherName"),
            setOf("avatar", "fromUserHead", "userHead", "teacherAvatar", "headUrl", "avatarHQ"),
            setOf("userId", "fromUserId"),
            setOf("shareCount", "shareNumber"),
            setOf("collectType", "subjectType"),
            setOf("collectDate", "createDate", "updateDate"),
            setOf("questionContent", "content"),
            setOf("exerciseId", "exerciseIdStr"),
            setOf("skuDesc", "skuDescStr"),
            setOf("viewers", "seeNum"),
            setOf("lessonName", "sectionName"),
            setOf("time", "courseBeginTime"),
            setOf("endTime", "courseEndTime"),
            setOf("ccStatus", "lessonStatus"),
        )

        /**
         * Bean fields whose times are read in another form than the ISO one of the other times: rows that show a time
         * as it comes ("提交时间：…") take it as "yyyy-MM-dd HH:mm", my practice, a user's page and a wish parse theirs as "yyyy-MM-dd HH:mm:ss".
         */
        val TIME_FORMS = listOf("UserExerciseLogBean.createDate", "ObreTixItemBean.createDate", "ObreTixItemBean.expecteReturnTime",
            "ObreTixDetailBean.createDate", "ObreTixDetailBean.expecteReturnTime", "ObreTixAskRecordItemBean.createDate",
            "ObreTixAskRecordItemBean.teacherAnswerDate", "DallaRexRecordBean.createDate").associateWith { "yyyy-MM-dd HH:mm" } +
            listOf("UserMainPracticeBean.createDate", "UserMainDynamicBean.createDate", "LorleVanBean.createDate").associateWith { "yyyy-MM-dd HH:mm:ss" }

        /** Bean fields that show the text of a code the records hold (a lesson product's course type as its tag). */
        val LABELS = setOf("LessonProductBean.courseType")

        fun raw(type: Type): Class<*> = when (type) {
            is Class<*> -> type
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> raw(type.upperBounds[0])
            else -> Any::class.java
        }

        /** Whether [r] is of [element]'s shape where [kind]'s records have several (a post is an article or a dynamic): two or more of its fields. */
        fun shaped(kind: Kind, element: Class<*>, r: JsonObject) = kind.nested.isEmpty() || fields(element).let { f -> f.isEmpty() || f.count { r.has(it.name) } >= 2 }

        fun arg(type: Type, i: Int): Type = (type as? ParameterizedType)?.actualTypeArguments?.getOrNull(i) ?: Any::class.java

        fun isValue(c: Class<*>) = c.isPrimitive || c.isEnum || c == String::class.java || Number::class.java.isAssignableFrom(c) ||
            c == java.lang.Boolean::class.java || c == java.lang.Character::class.java

        fun fields(cls: Class<*>): List<Field> = generateSequence(cls) { it.superclass }
            .takeWhile { it != Any::class.java && !it.name.startsWith("java") && !it.name.startsWith("android") }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .toList()

        /** [src] as a value of [raw]: numbers from numeric texts and flags, flags from numbers. */
        fun value(raw: Class<*>, src: JsonElement): JsonElement? {
            if (!src.isJsonPrimitive) return null
            val p = src.asJsonPrimitive
            val boxed = raw.kotlin.javaObjectType
            return when {
                boxed == java.lang.Boolean::class.java -> when {
                    p.isBoolean -> p
                    p.isNumber -> JsonPrimitive(p.asDouble != 0.0)
                    else -> p.asString.toBooleanStrictOrNull()?.let { JsonPrimitive(it) }
                }
                Number::class.java.isAssignableFrom(boxed) -> when {
                    p.isNumber -> p
                    p.isBoolean -> JsonPrimitive(if (p.asBoolean) 1 else 0)
                    else -> p.asString.toDoubleOrNull()?.let { JsonPrimitive(if (it % 1.0 == 0.0) it.toLong() else it) }
                }
                else -> p
            }
        }
    }
}
