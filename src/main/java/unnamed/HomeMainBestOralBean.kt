/*
 * Data holder that pairs a topic's ids, part and recommendation rule with its list of oral items.
 */
package unnamed

import androidx.annotation.Keep

/**
 * Every field defaults to null, so a no-argument constructor exists.
 */
@Keep
data class HomeMainBestOralBean(
    var id: Int? = null,
    var oralPart: Int? = null,
    var oralQuestionId: String? = null,
    var oralTopicId: String? = null,
    var orals: ArrayList<HomeMainBestOralItemBean>? = null,
    var recommRule: Int? = null,
    var recommendRuleTitle: String? = null,
    var topicName: String? = null
)
