// Part of the stand-in for the app's API server (see ApiServer.kt): the handlers of the path
// families. Sign-in, orders and file uploads have their own, and so do the web pages the app opens
// (Pages); every other family is served by Records, which reads the request's shape from its
// ApiService method (a page, a list, one record, a count, a flag; or a write: add, change,
// remove) and answers from the records of its kind.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID

class Reply(val status: Int, val message: String, val content: JsonElement?)

/** The status of a request that needs a user and has none: ExceptionConsumer logs out and opens the login screen. */
const val NOT_LOGGED_IN = 104

fun ok(content: JsonElement?) = Reply(0, "ok", content)

fun fail(status: Int, message: String) = Reply(status, message, null)

object Families {
    fun answer(store: Store, call: Call): Reply {
        val path = call.endpoint.path
        return when {
            listOf("hcp/user/login", "hcp/user/flashMobile", "hcp/user/sso", "hcp/user/info/appUpdatePassword",
                "hcp/user/userInfoNew/changUserPushConfig").any { path.startsWith(it) } -> SignIn(store, call).answer()
            path.startsWith("hcp/user/file") -> Files(store, call).answer()
            call.name in Rooms.NAMES -> Rooms(store, call).answer()
            path.startsWith("hcp/trade/tradeOrder") || path.startsWith("hcp/trade/customer") ->
                Orders(store, call).answer() ?: Records(store, call).answer()
            else -> Practice(store, call).answer() ?: Records(store, call).answer()
        }
    }
}

/**
 * Code and password sign-in; the app's other ways (WeChat, one-tap, scan) are not available here. Also the
 * account's password (set with a code, checked as a code sign-in checks it) and its push switches.
 */
class SignIn(private val store: Store, private val call: Call) {
    private val users get() = store.kind("users")

    /**
     * The phone a request names. The app sends it RSA-encrypted when it can, under a key whose private half
     * is not here: such a phone can't be read, and its code is kept under its zone instead.
     */
    private fun phoneKey(): Pair<String, String?> {
        val mobile = call.text("mobile") ?: ""
        val zone = call.text("zone") ?: "86"
        val plain = mobile.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }
        return (plain ?: "zone $zone") to plain
    }

    fun answer(): Reply = when (call.name) {
        "loginByType" -> if (call.text("type") == "sendCode") {
            val (key, plain) = phoneKey()
            val code = (1000..9999).random().toString()
            CODES[key] = code
            println("stand-in: verification code $code for +${call.text("zone")} ${plain ?: "(a mobile sent encrypted; the code answers the next code login or password change from this zone)"}")
            ok(null)
        } else fail(1, "不支持的请求")
        "loginWithMobileCode" -> {
            val (key, plain) = phoneKey()
            if (CODES[key] == null || CODES[key] != call.text("verifyCode")) fail(20010, "验证码错误")
            else {
                CODES.remove(key)
                val user = plain?.let { p -> store.records(users).firstOrNull { Store.text(it["mobile"]) == p } }
                    ?: store.newId().let { id -> store.add(users, Store.of("userId" to "u$id", "nickname" to "新用户$id", "mobile" to (plain ?: ""),
                        "zone" to call.text("zone"), "level" to 1, "userType" to 0, "vipFlag" to false, "pushConfig" to Store.of("id" to id,
                        "attentionLikeSwitch" to 1, "interactiveMessageSwitch" to 1, "message" to Store.of("enableAudio" to "open", "enableVibrate" to "open")))) }
                login(user)
            }
        }
        "loginWithPassword" -> {
            val (_, plain) = phoneKey()
            store.records(users).firstOrNull { u ->
                Store.text(u["password"]) == call.text("password") && (plain == null || Store.text(u["mobile"]) == plain)
            }?.let { login(it) } ?: fail(20011, "账号或密码错误")
        }
        "updateAppPassword" -> {
            val (key, plain) = phoneKey()
            val user = call.user ?: plain?.let { p -> store.records(users).firstOrNull { Store.text(it["mobile"]) == p } }
            when {
                CODES[key] == null || CODES[key] != call.text("verifyCode") -> fail(20010, "验证码错误")
                user == null || call.text("password").isNullOrEmpty() -> fail(20012, "账号不存在")
                else -> { CODES.remove(key); user.addProperty("password", call.text("password")); ok(null) }
            }
        }
        // A switch sent as 1 or 0 turns its message option "open" or "close"; the config is read back as sent.
        "changeUserPushConfig" -> {
            val config = (call.user ?: return fail(NOT_LOGGED_IN, "请先登录")).getAsJsonObject("pushConfig") ?: return fail(404, "内容不存在或已删除")
            val message = config.getAsJsonObject("message") ?: JsonObject().also { config.add("message", it) }
            for ((switch, option) in listOf("attentionLikeSwitch" to "enableAudio", "interactiveMessageSwitch" to "enableVibrate")) {
                val on = call.int(switch) ?: continue
                config.addProperty(switch, on)
                message.addProperty(option, if (on == 1) "open" else "close")
            }
            ok(JsonPrimitive(true))
        }
        "logout" -> { store.tokens.remove(call.text("token")); ok(null) }
        else -> fail(1, "该登录方式在此不可用")
    }

    private fun login(user: JsonObject): Reply {
        val token = UUID.randomUUID().toString()
        store.tokens[token] = Store.text(user["userId"])!!
        val bean = user.deepCopy().apply { addProperty("token", token) }
        return ok(Shaper(store, call) { store.records(it) }.shape(call.endpoint.content, bean))
    }

    companion object {
        val CODES = HashMap<String, String>()
    }
}

/** Orders: made unpaid from the product they name; payment is never made here, so an order stays unpaid. */
class Orders(private val store: Store, private val call: Call) {
    private val orders get() = store.kind("orders")

    fun answer(): Reply? {
        val me = call.user ?: return if (call.name in listOf("addTradeOrder", "cancelOrder", "getUnifiedOrder")) fail(NOT_LOGGED_IN, "请先登录") else null
        return when (call.name) {
            "addTradeOrder" -> {
                val code = call.text("itemCode") ?: call.text("code")
                val product = code?.let { store.find(store.kind("products"), "itemCode", it) }
                    ?: call.text("itemId")?.let { store.find(store.kind("products"), "itemId", it) }
                    ?: return fail(404, "商品不存在")
                val order = Store.of("orderCode" to "OC${store.newId()}", "userId" to me["userId"], "orderStatus" to 0, "orderPayStatus" to 0,
                    "number" to (call.int("number") ?: 1), "couponId" to call.text("couponId"), "payType" to call.text("payType"))
                for (f in listOf("itemCode", "itemId", "itemName", "price", "originalPrice", "itemCatalog", "skuDesc", "imageUrl")) product[f]?.let { order.add(f, it) }
                val total = (product["price"]?.asDouble ?: 0.0) * (call.int("number") ?: 1)
                order.add("itemPrice", product["price"]); order.addProperty("orderTotalPrice", total); order.add("img", product["imageUrl"]); order.add("imgUrl", product["imageUrl"])
                store.add(orders, order)
                ok(Shaper(store, call) { store.records(it) }.shape(call.endpoint.content, order))
            }
            "cancelOrder" -> mine(me)?.let { o -> o.addProperty("orderPayStatus", 2); ok(JsonPrimitive(true)) } ?: fail(404, "订单不存在")
            // The delivery address is kept on the order. Its phone is sent RSA-encrypted under a key whose private half
            // is not here: a phone that can't be read is not kept.
            "saveOrderDeliveryInfo" -> mine(me)?.let { o ->
                o.add("address", call.params["deliveryAddress"]); o.add("receiver", call.params["deliveryUser"])
                call.text("deliveryPhone")?.takeIf { p -> p.all(Char::isDigit) }?.let { o.addProperty("receiverPhone", it) }
                ok(JsonPrimitive(true))
            } ?: fail(404, "订单不存在")
            // An order with no address (or no readable phone) answers empty texts for them.
            "getOrderAddress" -> mine(me)?.let { o ->
                val address = o.deepCopy().apply { for (f in listOf("address", "receiver", "receiverPhone")) if (!has(f)) addProperty(f, "") }
                ok(Shaper(store, call) { k -> store.records(k) }.shape(call.endpoint.content, address))
            } ?: fail(404, "订单不存在")
            // No payment channel is open here: the order is not signed for paying and stays unpaid.
            "getUnifiedOrder" -> if (mine(me) == null) fail(404, "订单不存在") else fail(3002, "支付暂不可用，订单未支付")
            // The VIP record lists the user's paid orders of VIP products (catalog 0), no course order.
            "getUserVipOrders" -> { call.params.addProperty("itemCatalog", 0); call.params.addProperty("orderStatus", 2); null }
            else -> null
        }
    }

    private fun mine(me: JsonObject): JsonObject? {
        val code = call.text("orderCode") ?: call.text("orderNo") ?: call.text("code") ?: return null
        return store.find(orders, "orderCode", code)?.takeIf { it["userId"] == me["userId"] }
    }
}

/**
 * Entering a lesson's room, live or recorded: a public lesson, or a section of a course the user bought (lessonType 2).
 * The room's token is made here for the user; the vendor room SDK's stand-in never connects with it.
 */
class Rooms(private val store: Store, private val call: Call) {
    fun answer(): Reply {
        val me = call.user ?: return fail(NOT_LOGGED_IN, "请先登录")
        val paid = call.name == "joinLiveCourse" || (call.text("lessonType") ?: call.text("type")) == "2"
        val id = call.text("courseDetailId") ?: call.text("lessonId") ?: call.text("id")
        val lesson = (if (!paid) id?.let { store.find(store.kind("lessons"), "lessonId", it) }
            else store.records(store.kind("courses")).filter { it["userId"] == me["userId"] }.flatMap { c -> sections(c) }
                .firstOrNull { Store.text(it["courseDetailId"]) == id }) ?: return fail(404, "课程不存在")
        val teacher = store.user(Store.text(lesson["userId"])) ?: store.find(store.kind("users"), "teacherId", Store.text(lesson["teacherId"]) ?: "")
        val room = lesson.deepCopy().apply {
            addProperty("accessToken", UUID.randomUUID().toString())
            addProperty("checkResult", true)
            // The teacher's avatar, which the room's teacher info reads as imageUrl.
            teacher?.get("avatar")?.let { add("imageUrl", it) }
            addProperty("follow", store.records(store.kind("follows")).any { it["userId"] == me["userId"] && teacher != null && it["targetId"] == teacher["userId"] })
        }
        return ok(if (call.endpoint.content == String::class.java) room["accessToken"] else Shaper(store, call) { store.records(it) }.shape(call.endpoint.content, room))
    }

    fun sections(course: JsonObject): List<JsonObject> = course.getAsJsonArray("courses")?.flatMap { week ->
        week.asJsonObject.getAsJsonArray("courseItems")?.map { it.asJsonObject } ?: listOf() } ?: listOf()

    companion object {
        val NAMES = setOf("getLessonPreconditionInfo", "getCoursePlaybackToken", "joinLiveCourse", "getLiveTeacherInfo")
    }
}

/** Uploads: each file of the request is kept under an address of its own, which the reply gives and the stand-in serves. */
class Files(private val store: Store, private val call: Call) {
    fun answer(): Reply {
        if (call.user == null) return fail(NOT_LOGGED_IN, "请先登录")
        val files = Regex("filename=\"([^\"]*)\".*?\r\n\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL).findAll(String(call.body, Charsets.ISO_8859_1))
            .map { it.groupValues[1] to it.groupValues[2] }.toList().ifEmpty { listOf("file" to "") }
        val urls = files.map { (name, bytes) ->
            val url = ApiServer.baseUrl + "files/" + store.newId() + "-" + name.substringAfterLast('/')
            ApiServer.uploads[url.removePrefix(ApiServer.baseUrl)] = bytes.toByteArray(Charsets.ISO_8859_1)
            store.add(store.kind("files"), Store.of("url" to url, "audioUrl" to url, "userId" to call.user["userId"], "folderCode" to call.text("folderCode")))
            url
        }
        val content = call.endpoint.content
        return ok(if (Shaper.raw(content) == java.util.ArrayList::class.java) JsonArray().apply { urls.forEach { add(it) } }
        else Shaper(store, call) { store.records(it) }.shape(content, store.find(store.kind("files"), "url", urls[0])))
    }
}

/** The web pages the app opens under the base URL: a record of the kind whose [Kind.pages] hold the path, as a plain HTML page. */
class Pages(private val store: Store, private val path: String, private val query: List<Pair<String, String>>) {
    fun answer(): String? {
        val at = path.trim('/')
        val kind = KINDS.firstOrNull { k -> k.pages.any { at == it || at.startsWith("$it/") } } ?: return null
        val record = query.filter { it.first !in Call.NOT_FILTERS }.firstNotNullOfOrNull { (k, v) -> store.find(kind, k, v) }
            ?: store.find(kind, kind.key, at.substringAfterLast('/')) ?: return null
        // A field the record lacks is read from an object it holds (an attempt's paper title, in its data VO).
        fun field(f: String) = Store.text(record[f]) ?: record.entrySet().firstNotNullOfOrNull { (_, v) -> if (v.isJsonObject) Store.text(v.asJsonObject[f]) else null }
        val title = field(kind.shows.keys.first()) ?: ""
        val lines = kind.shows.entries.drop(1).mapNotNull { (f, label) -> field(f)?.takeIf { it.isNotBlank() }?.let { if (label.isEmpty()) it else "$label：$it" } }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${html(title)}</title></head><body><h1>${html(title)}</h1>" +
            lines.joinToString("") { "<p>${html(it)}</p>" } + "</body></html>"
    }

    private fun html(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
}

/** Every other family: the request's shape, read from its ApiService method, decides what the records of its kind give. */
class Records(private val store: Store, private val call: Call) {
    private val ep = call.endpoint
    private val content = ep.content
    private val element: Class<*> = Shaper.raw(
        if (Collection::class.java.isAssignableFrom(Shaper.raw(content)) || Shaper.raw(content).simpleName == "AppApiListBean") Shaper.arg(content, 0) else content)
    private val beanKind = KINDS.firstOrNull { element.simpleName in it.beans }
    private val familyKind = KINDS.flatMap { k -> k.families.filter { ep.path.startsWith(it) }.map { it.length to k } }.maxByOrNull { it.first }?.second
    private val me = call.user?.let { Store.text(it["userId"]) }
    private val shaper = Shaper(store, call) { select(it) }

    fun answer(): Reply {
        for ((k, v) in IMPLIED[ep.name].orEmpty()) if (!call.params.has(k)) call.params.addProperty(k, v)
        // A follow or unfollow, or a teacher page's request (TEACHER_PAGE), that names a teacher by teacherId (a lesson room's teacher)
        // names the teacher's user, as one-tap follow does.
        (if (familyKind?.name == "follows") "targetId" else TEACHER_PAGE[ep.name])?.let { key -> call.text(key)?.takeIf { store.user(it) == null }
            ?.let { store.find(store.kind("users"), "teacherId", it) }?.let { call.params.add(key, it["userId"]) } }
        val name = ep.name
        val tail = ep.path.substringAfterLast('/').let { if (it.startsWith("{")) ep.parts[ep.parts.size - 2] else it }
        return when {
            REMOVE.containsMatchIn(name) || REMOVE.containsMatchIn(tail) -> write { remove(it) }
            CHANGE.containsMatchIn(name) -> write { change(it) }
            ADD.containsMatchIn(name) -> write { add(it) }
            else -> read()
        }
    }

    private fun write(act: (Kind) -> Reply): Reply {
        if (me == null) return fail(NOT_LOGGED_IN, "请先登录")
        return act(familyKind ?: beanKind ?: store.kind("other"))
    }

    private fun add(given: Kind): Reply {
        // The user's own record takes what is sent about the user (an avatar, a name to check).
        if (given.name == "users" && ep.path.startsWith("hcp/user/info")) return change(given)
        val kind = if (given.made) given else store.kind("other")
        // A request naming a record of the user's by its key (an appraisal of the user's review) changes that record.
        if (kind.owned && call.params[kind.key]?.let { id -> store.records(kind).any { Store.text(it["userId"]) == me && same(it[kind.key], id) } } == true) return change(kind)
        // A batch of a user's records (words to sync) keeps each in place of the user's record of its key; operation 0 removes it.
        val batch = call.params.entrySet().firstOrNull { (k, v) -> k.endsWith("List") && v.isJsonArray && v.asJsonArray.all { it.isJsonObject } }?.value
        if (kind.owned && batch != null) {
            for (item in batch.asJsonArray.map { it.asJsonObject.deepCopy() }) {
                val key = item[kind.key] ?: continue
                store.records(kind).filter { Store.text(it["userId"]) == me && same(it[kind.key], key) }.forEach { store.remove(kind, it) }
                if (Store.text(item["operation"]) != "0") store.add(kind, item.apply { addProperty("userId", me) })
            }
            return written(kind, JsonObject())
        }
        val record = JsonObject()
        for ((k, v) in kind.fresh) record.addProperty(k, v)
        for ((k, v) in call.filters()) if (k !in KEPT) record.add(k, v)
        record.addProperty("userId", me)
        // A user's report names the reported user by userId (the other reports name what they report by targetId): kept as its target.
        if (kind.name == "reports") call.params["userId"]?.let { record.add("targetId", it) }
        // A post made in a column (columnId) also names the column (columnName), as the column's rows show it.
        call.text("columnId")?.let { store.find(store.kind("topics"), "topicId", it) }?.let { record.add("columnName", it["title"]) }
        // A list of ids (one-tap follow's teacherIds) is kept as one record per id, each in place of the user's record of the same
        // target: the user that id names (a teacher by teacherId).
        call.params.entrySet().firstOrNull { (k, v) -> k.endsWith("Ids") && v.isJsonArray }?.let { (list, ids) ->
            val field = list.removeSuffix("s")
            var last = record
            for (id in ids.asJsonArray) {
                val target = store.find(store.kind("users"), field, Store.text(id) ?: continue)?.get("userId") ?: id
                store.records(kind).filter { Store.text(it["userId"]) == me && same(it["targetId"], target) }.forEach { store.remove(kind, it) }
                last = store.add(kind, record.deepCopy().apply { remove(list); add(field, id); add("targetId", target) })
            }
            return written(kind, last)
        }
        if (kind.name == "exercises") mark(record)
        if (kind.name == "memories") parts(record)
        if (kind.name == "oralMemories") topics(record)
        // The user's record that the new one names by a field of settles (a fulfilment's wish, by relationWishId) takes its values: done.
        for ((field, values) in kind.settles) call.params[field]?.let { id -> store.records(kind).firstOrNull { Store.text(it["userId"]) == me && same(it[kind.key], id) } }
            ?.let { named -> values.forEach { (k, v) -> named.addProperty(k, v) } }
        store.add(kind, record)
        return written(kind, record)
    }

    /** Answers handed in for a paper are marked against the paper's answers in the data: each question right or not, and how many are right. */
    private fun mark(record: JsonObject) {
        val answers = record["answers"]?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        val subject = Store.text(record["subjectId"]) ?: return
        val key = listOf("listening", "reading").firstNotNullOfOrNull { store.find(store.kind(it), "subjectId", subject) }
            ?.get("answers")?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        val replies = JsonObject()
        for ((q, right) in key.entrySet()) replies.addProperty(q, Store.text(answers[q])?.trim().equals(right.asString, ignoreCase = true))
        record.add("replyMap", replies)
        record.addProperty("questionNumber", key.size())
        record.addProperty("correctAnwserNumber", replies.entrySet().count { it.value.asBoolean })
    }

    /** A written memory's parts, sent flat (section1 … task2, each with its ExpId), kept as the lists of parts the app reads. */
    private fun parts(record: JsonObject) {
        for (part in listOf("section", "passage", "task")) {
            val list = JsonArray()
            for (i in 1..4) Store.text(record["$part$i"])?.takeIf { it.isNotBlank() }?.let {
                list.add(Store.of("partType" to "$part$i", "content" to it, "experienceId" to record["$part${i}ExpId"], "taskPicUrl" to record["$part${i}PicUrl"]))
            }
            if (list.size() > 0) record.add("${part}List", list)
        }
    }

    /** An oral memory's topics, sent as lists naming each by its id (part1Topics, part23Topics), kept as the lists of topics the app reads, each from its oral topic. */
    private fun topics(record: JsonObject) {
        for (part in listOf("part1", "part23")) {
            val list = JsonArray()
            (record["${part}Topics"] as? JsonArray)?.forEach { sent ->
                Store.text(sent.asJsonObject["topId"])?.let { store.find(store.kind("oralTopics"), "oralTopicId", it) }
                    ?.let { list.add(Store.of("topId" to it["oralTopicId"], "topName" to it["oralTopicName"])) }
            }
            if (list.size() > 0) record.add("${part}TopicList", list)
        }
    }

    private fun change(kind: Kind): Reply {
        // A level's gift claimed is kept as the user's claim (a record of "other" naming the level), which its receivedReward reads.
        if (kind.name == "levels") return add(kind)
        val record = (if (kind.name == "users") call.user else found(kind)) ?: return fail(404, "内容不存在或已删除")
        if (kind.owned && Store.text(record["userId"]) != me) return fail(404, "内容不存在或已删除")
        // A change that sets a value the record lacked uses up one of what it spends (Kind.spends: a study card's subjects left).
        kind.spends?.takeIf { call.filters().any { (k, v) -> k != kind.key && k !in KEPT && !same(record[k], v) } }?.let { (name, count) ->
            val from = store.kind(name)
            val source = Store.text(record[from.key])?.let { store.find(from, from.key, it) }?.takeIf { Store.text(it["userId"]) == me }
            val left = source?.get(count)?.asInt ?: 0
            if (left <= 0) return fail(1, "剩余科目不足")
            source!!.addProperty(count, left - 1)
        }
        for ((k, v) in call.filters()) {
            if (k == kind.key || k in KEPT) continue
            record.add(k, v)
            // The same value under the other names the app's beans give it (a user's name, avatar).
            Shaper.ALIASES.firstOrNull { k in it }?.forEach { other -> if (record.has(other)) record.add(other, v) }
            // A value of a dictionary in the settings (sex, job, education) also sets its text (sexStr).
            (store.settings.getAsJsonObject("dict")?.get(k) as? JsonArray)?.firstOrNull { it.isJsonObject && same(it.asJsonObject["key"], v) }
                ?.let { record.add(k + "Str", it.asJsonObject["value"]) }
            // A place chosen by its id (the exam place, welneRaId) also sets its name (welneRaStr).
            if (k == "welneRaId") store.find(store.kind("places"), "placeId", Store.text(v) ?: "")?.let { record.add("welneRaStr", it["placeName"]) }
        }
        return written(kind, record)
    }

    private fun remove(kind: Kind): Reply {
        if (ep.name == "cancelCourse") return change(kind)
        val mine = store.records(kind).filter { r ->
            Store.text(r["userId"]) == me && call.filters().all { (k, v) -> !r.has(k) || same(r[k], v) }
        }
        mine.forEach { store.remove(kind, it) }
        return written(kind, mine.firstOrNull() ?: JsonObject())
    }

    /** The reply to a write: the record as the method's bean (or, for a bean of another kind, that record), a flag, an id or a count. */
    private fun written(kind: Kind, record: JsonObject): Reply {
        val raw = Shaper.raw(content)
        val subject = Store.text(record["subjectId"]) ?: Store.text(record["targetId"])
        return ok(when {
            raw == Any::class.java -> record[kind.key]
            raw.kotlin.javaObjectType == java.lang.Boolean::class.java -> JsonPrimitive(true)
            raw == String::class.java -> record[kind.key]
            // A follow or an unfollow answers the relation it leaves with the user it names.
            kind.name == "follows" && Number::class.java.isAssignableFrom(raw.kotlin.javaObjectType) -> JsonPrimitive(Shaper.relation(store, me, call.text("targetId")))
            Number::class.java.isAssignableFrom(raw.kotlin.javaObjectType) -> JsonPrimitive(store.records(kind).count { r ->
                if (subject != null) (Store.text(r["subjectId"]) ?: Store.text(r["targetId"])) == subject else Store.text(r["userId"]) == me })
            beanKind != null && beanKind != kind -> found(beanKind)?.let { shaper.shape(content, it) }
            else -> shaper.shape(content, record)
        })
    }

    private fun read(): Reply {
        val kind = beanKind ?: familyKind
        val raw = Shaper.raw(content)
        // A bean of no kind that a request reads from the record of its family it names (a product's course list) needs no user.
        val named = beanKind == null && familyKind?.let { found(it) } != null
        if (kind != null && (kind.owned || ep.name.contains("My")) && me == null && !named) return fail(NOT_LOGGED_IN, "请先登录")
        val setting = settingFor()
        val composite = !Shaper.isValue(raw) && raw != Any::class.java && !Collection::class.java.isAssignableFrom(raw)
        // A value the settings give (a config text, a switch, a dictionary) answers as it is; a bean's lists are still filled below.
        if (setting != null && !(composite && setting.isJsonObject)) return ok(shaper.shape(content, setting))
        if (raw.simpleName == "AppApiListBean") {
            val rows = if (kind == null) listOf() else select(kind).filter { Shaper.shaped(kind, element, it) }
            // A page of a kind its owner reads (a message channel) reads the records it selects.
            if (kind?.summary != null) rows.forEach { it.addProperty("read", true) }
            val page = call.int(*Call.PAGE.toTypedArray()) ?: 1
            val size = call.int(*Call.SIZE.toTypedArray()) ?: 10
            val list = JsonArray().apply { rows.drop((page - 1) * size).take(size).forEach { r -> shaper.shape(element, r, 1)?.let { add(it) } } }
            return ok(JsonObject().apply { add("list", list); addProperty("total", rows.size) })
        }
        if (Collection::class.java.isAssignableFrom(raw)) {
            // A list of groups (a bean no kind's records are, holding a list of records with a catalog) holds them grouped as a map of lists
            // does: each group its records, its number their catalog, its text the name they give it (an XName their bean doesn't read).
            val list = Shaper.fields(element).firstOrNull { List::class.java.isAssignableFrom(it.type) }
            val item = list?.let { Shaper.raw(Shaper.arg(it.genericType, 0)) }
            if (beanKind == null && list != null && item != null) catalogs(kind, item)?.let { groups ->
                val read = Shaper.fields(item).map { it.name }
                return ok(shaper.shape(content, JsonArray().apply { groups.forEach { (code, rows) -> add(JsonObject().apply {
                    add(list.name, JsonArray().apply { rows.forEach { add(it) } })
                    for (f in Shaper.fields(element)) when {
                        Number::class.java.isAssignableFrom(f.type.kotlin.javaObjectType) -> addProperty(f.name, code)
                        f.type == String::class.java -> rows[0].entrySet().firstOrNull { (k, _) -> k.endsWith("Name") && k !in read }?.let { add(f.name, it.value) }
                    }
                }) } }))
            }
            val rows = if (kind == null) listOf() else select(kind).filter { Shaper.shaped(kind, element, it) }
                .let { if (element.simpleName == kind.summary) summaries(it) else it }
            return ok(shaper.shape(content, JsonArray().apply { rows.forEach { add(it) } }))
        }
        if (Map::class.java.isAssignableFrom(raw)) {
            // A map of lists holds the records the request selects, grouped by their catalog.
            val groups = JsonObject()
            catalogs(kind, Shaper.raw(Shaper.arg(Shaper.arg(content, 1), 0)))?.forEach { (k, rows) -> groups.add(k, JsonArray().apply { rows.forEach { add(it) } }) }
            return ok(shaper.shape(content, groups))
        }
        if (Shaper.isValue(raw) || raw == Any::class.java) {
            return ok(when {
                kind == null -> if (raw == Any::class.java || raw == String::class.java) null else Shaper.value(raw, JsonPrimitive(0))
                // Of a kind its owner reads, the unread ones (the message total).
                Number::class.java.isAssignableFrom(raw.kotlin.javaObjectType) -> JsonPrimitive(select(kind).count { kind.summary == null || !it.has("read") })
                // An address of the stand-in's own (a path) is given under its base URL.
                raw == String::class.java -> found(kind)?.let { it["url"] ?: it[kind.key] }
                    ?.let { u -> if (Store.text(u)?.startsWith("files/") == true) JsonPrimitive(ApiServer.baseUrl + u.asString) else u }
                raw == Any::class.java -> found(kind)
                // Whether the user has any (getHasAttentionInfo: follows any teacher, as IMPLIED).
                ep.name.startsWith("getHas") -> JsonPrimitive(select(kind).any { Store.text(it["userId"]) == me })
                else -> JsonPrimitive(false)
            })
        }
        if (kind != null && beanKind == kind) {
            val record = when {
                idParams(kind).isNotEmpty() -> found(kind) ?: return fail(404, "内容不存在或已删除")
                kind.name == "users" -> call.user ?: return fail(NOT_LOGGED_IN, "请先登录")
                else -> select(kind).firstOrNull() ?: return ok(null)
            }
            return ok(shaper.shape(content, record))
        }
        // A bean that no record is: its lists hold what the request selects, its other values come from the settings or the user.
        val root = (setting as? JsonObject)?.deepCopy() ?: JsonObject()
        call.user?.entrySet()?.forEach { (k, v) -> if (!root.has(k) && k != Store.KIND_FIELD) root.add(k, v) }
        // The values neither gives come from the record of its family's kind the request names (a lesson's operate log: its viewers).
        familyKind?.let { found(it) }?.entrySet()?.forEach { (k, v) -> if (!root.has(k) && k != Store.KIND_FIELD) root.add(k, v) }
        familyKind?.let { root.addProperty(Store.KIND_FIELD, it.name) }
        return ok(shaper.composite(content, root))
    }

    /** The records of [kind] the request selects grouped by their catalog (the field of that name in [element], the bean of a group's records). */
    private fun catalogs(kind: Kind?, element: Class<*>): Map<String, List<JsonObject>>? {
        val by = Shaper.fields(element).firstOrNull { it.name.contains("catalog", ignoreCase = true) }?.name ?: return null
        return kind?.let { k -> select(k).groupBy { Store.text(it[by]) ?: "" } }
    }

    /** The [Kind.summary] of [rows]: one per group sharing the values of its fields they hold; lastX from the newest (lastDate: made), numbers count the unread. */
    private fun summaries(rows: List<JsonObject>): List<JsonObject> {
        val fields = Shaper.fields(element)
        val by = fields.map { it.name }.filter { f -> rows.any { it.has(f) } }
        return rows.groupBy { r -> by.map { Store.text(r[it]) } }.values.map { group ->
            val newest = group.maxBy { Store.text(it["createDate"]) ?: "" }
            JsonObject().apply {
                for (f in by) add(f, newest[f])
                for (f in fields.filter { it.name.startsWith("last") }) f.name.removePrefix("last").let { x ->
                    (newest[x.replaceFirstChar { it.lowercase() }] ?: newest["create$x"])?.let { add(f.name, it) } }
                for (f in fields.filter { it.name !in by && Number::class.java.isAssignableFrom(it.type.kotlin.javaObjectType) })
                    addProperty(f.name, group.count { !it.has("read") })
            }
        }
    }

    /** A value the settings give this request: by the path's {key} (config/{key}), else by the method's name. */
    private fun settingFor(): JsonElement? {
        val byKey = ep.parts.lastOrNull()?.takeIf { it.startsWith("{") }?.let { call.text(it.trim('{', '}')) }
        val group = ep.parts.getOrNull(ep.parts.size - 2)
        return byKey?.let { store.settings.getAsJsonObject(group)?.get(it) } ?: store.settings[ep.name]
    }

    /** The values that name one record of [kind]: its key, an id, or an id in the path ({lessonId}, {documentKey}). */
    private fun idParams(kind: Kind) = call.filters().filter { (k, v) ->
        v.isJsonPrimitive && (k == kind.key || k == "id" || "{$k}" in ep.path && (k.endsWith("Id") || k.endsWith("Key") || k == "word"))
    }

    private fun found(kind: Kind): JsonObject? = idParams(kind).firstNotNullOfOrNull { (k, v) -> store.find(kind, k, v.asString) }
        // A path id that names a user picks that user's record (a teacher page's lesson by the teacher's id).
        ?: idParams(kind).firstNotNullOfOrNull { (_, v) -> store.user(v.asString)?.let { store.records(kind).firstOrNull { r -> r["userId"] == it["userId"] } } }

    /** The records of [kind] the request selects: its own (an owned kind), then by each value it sends that the records hold, or by keyword. */
    fun select(kind: Kind): List<JsonObject> {
        var rows = store.records(kind)
        if (kind.owned || ep.name.contains("My")) rows = rows.filter { me != null && Store.text(it["userId"]) == me }
        // Records placed on a path (the home's recommended and king-kong adverts) go to that path only.
        val tail = ep.parts.last { !it.startsWith("{") }
        if (rows.any { it.has("place") }) rows = rows.filter { Store.text(it["place"]) == tail }.ifEmpty { rows.filter { !it.has("place") } }
        // Replies (a record under another of its kind; 0 names none) are listed only when the request names what they reply to.
        fun parent(e: JsonElement?) = Store.text(e)?.takeIf { it != "0" }
        if (PARENTS.none { parent(call.params[it]) != null }) rows = rows.filter { r -> PARENTS.none { parent(r[it]) != null } }
        // Follows and fans: the users the follow records name, seen from the given user (else the caller).
        FOLLOWS[ep.name]?.let { (from, to) ->
            val who = call.text("userId") ?: me
            val ids = store.records(store.kind("follows")).filter { Store.text(it[from]) == who }.map { Store.text(it[to]) }
            rows = rows.filter { Store.text(it["userId"]) in ids }
        }
        // What teachers made (a followed kind) is listed only to the users who follow its maker; a teacher's page (teacherId) lists
        // what that teacher wrote and sells to anyone (its lessons show in the page's own lesson card).
        val maker = call.text("teacherId")?.let { store.user(it) }
        if (kind.followed) rows = rows.filter { r -> if (maker != null) r["userId"] == maker["userId"] && !r.has("lessonId") else store.records(store.kind("follows")).any { Store.text(it["userId"]) == me && it["targetId"] == r["userId"] } }
        // A record marked deleted is no longer listed.
        rows = rows.filter { Store.text(it["isDelete"]) != "1" }
        for ((k, v) in call.filters()) {
            if (v.isJsonArray) {
                // A list of ids selects the records it names; a list of keywords, the records holding each of them.
                val ids = v.asJsonArray.mapNotNull { Store.text(it) }
                rows = if (k in KEYWORDS) rows.filter { r -> ids.all { w -> r.entrySet().any { (_, x) -> x.isJsonPrimitive && x.asString.contains(w, ignoreCase = true) } } }
                else rows.filter { (Store.text(it[k.removeSuffix("s")]) ?: Store.text(it[kind.key])) in ids }
                continue
            }
            if (!v.isJsonPrimitive || kind.key == "userId" && k == "userId" || v.asString == "all" || k in PARENTS && v.asString == "0") continue
            // The lesson tab's and the lesson products' courseType 99 and -1, and the place chooser's examType 2 (all), ask for every type.
            if (k == "courseType" && v.asString in setOf("99", "-1") || k == "examType" && v.asString == "2") { rows = rows.filter { it.has(k) }; continue }
            val s = v.asString
            rows = when {
                k in KEYWORDS -> rows.filter { r -> r.entrySet().any { (_, x) -> x.isJsonPrimitive && x.asString.contains(s, ignoreCase = true) } }
                // A record holding a list of values (a teacher's review catalogs) is selected by any of them.
                store.records(kind).any { it.has(k) } -> rows.filter { r -> same(r[k], v) || r[k]?.isJsonArray == true && r[k].asJsonArray.any { same(it, v) } }
                else -> continue
            }
        }
        return rows
    }

    private fun same(a: JsonElement?, b: JsonElement): Boolean {
        val x = Store.text(a) ?: return false
        val y = Store.text(b) ?: return false
        return x == y || (x.toDoubleOrNull() != null && x.toDoubleOrNull() == y.toDoubleOrNull())
    }

    companion object {
        val ADD = Regex("^(add|save|submit|make|publish|answer|attention|praise|batch|upload|share|send|ad1v1|checkCourseBooked)")
        val CHANGE = Regex("^(update|modify|change|use|mark|choose|bind|revoke|increment|receive)")
        val REMOVE = Regex("^(cancel|not[A-Z]|userNot[A-Z]|getNotAttention)")
        val PARENTS = setOf("parentId", "firstCommentId")
        /** What a request means and doesn't send: recommended teachers are users of type 2; one-tap follow and whether the user follows any (the attention tab) are about teachers (attentionType 1); an appraisal marks its review appraised (status 4); the VIP page's products are those of the VIP catalog (0); a one-to-one lesson the user cancels is listed as cancelled (statusType 3) and is cancelled by the student (status 2); a study card's lesson chosen is no longer to choose (canChoice 1). */
        val IMPLIED = mapOf("getRecommendTeachers" to mapOf("userType" to 2), "batchAttention" to mapOf("attentionType" to 1),
            "getHasAttentionInfo" to mapOf("attentionType" to 1), "submitElriNoEvaluation" to mapOf("status" to 4), "getVipApps" to mapOf("itemCatalog" to 0),
            "cancelCourse" to mapOf("statusType" to 3, "status" to 2), "chooseStudyCardItem" to mapOf("canChoice" to 1))
        /** The teacher page's requests and the value that names its teacher: the user's id from a post, the teacherId from a lesson room. */
        val TEACHER_PAGE = mapOf("getTeacherLessonDetail" to "id", "getTeacherContentPage" to "teacherId", "getTeacherLessonProducts" to "teacherId",
            "getTeacherPageComments" to "subjectId")
        val FOLLOWS = mapOf("getAttentionPageList" to ("userId" to "targetId"), "getFunPageList" to ("targetId" to "userId"))

        /** What no request sets: a user's rights (corrections bought among them) and role, an order's payment, who owns a record. */
        val KEPT = setOf("vipFlag", "ifMember", "isVip", "vipType", "vipExpireDate", "ifSvip", "userType", "userRoleType", "correctingNumber",
            "orderStatus", "orderPayStatus", "userId", "token", Store.KIND_FIELD)
        val KEYWORDS = setOf("keyword", "keyWord", "keyWords", "keywords", "searchKey", "searchWord")
    }
}

