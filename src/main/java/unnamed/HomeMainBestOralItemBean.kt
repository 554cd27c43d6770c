/*
 * Holds one record as a data class whose properties are all mutable, nullable and default to null,
 * so a field left unset reads as null rather than failing.
 */
package unnamed

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members; since equals and
 * hashCode use every property, changing one, such as customIsChoose, changes the hash of an
 * instance already stored in a hash-based collection.
 */
@Keep
data class HomeMainBestOralItemBean(
    var attentionStatus: Int? = null,
    var collectedCount: String? = null,
    var createDate: String? = null,
    var id: Int? = null,
    var ifPrivate: Int? = null,
    var isCollected: Boolean? = null,
    var isPraised: Boolean? = null,
    var isVip: Boolean? = null,
    var oralPart: Int? = null,
    var oralPracticeId: String? = null,
    var oralQuestion: String? = null,
    var oralQuestionId: String? = null,
    var oralRecommendRuleId: Int? = null,
    var oralTopicId: String? = null,
    var oralUrl: String? = null,
    var playtimes: Int? = null,
    var playtimesStr: String? = null,
    var praisedCount: String? = null,
    var question: String? = null,
    var recommRule: Int? = null,
    var recommendRuleTitle: String? = null,
    var seconds: Int? = null,
    var status: Int? = null,
    var title: String? = null,
    var topic: String? = null,
    var updateDate: String? = null,
    var userAvatar: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var vipLevel: Int? = null,
    var showStars: Int? = null,
    var customIsChoose: Boolean? = null,
    var customPosition: Int? = null
)
