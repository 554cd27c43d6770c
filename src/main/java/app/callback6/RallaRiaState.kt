package app.callback6

import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import ui.base.BaseViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean

/**
 * Form state for publishing a memory. Every text starts empty, the anonymous and public switches
 * start off, and the topic, selected-topic and image lists start empty.
 */
class RallaRiaState : BaseViewModel() {
    val userInfoState = jo.a_2(UserAvatarViewBean())
    val userDetailState = jo.a_2(UserNameViewBean())

    // 幸运草
    val luckGrassText = jo.a_2("幸运草：0")

    val titleText = jo.a_2("")

    val contentText = jo.a_2("")

    val topicText = jo.a_2("")

    val tagText = jo.a_2("")

    val topicList = jo.a_2<ArrayList<RallaRiaTopicItemBean>>(arrayListOf())
    /**
     * Kept apart from topicList, so the chosen topics form their own list rather than a flag on
     * each item.
     */
    val selectedTopicList = jo.a_2<ArrayList<RallaRiaTopicItemBean>>(arrayListOf())

    val anonymousState = jo.a_2.b(false)
    val publicState = jo.a_2.b(false)

    val imageList = jo.a_2<ArrayList<String>>(arrayListOf())

    val addressText = jo.a_2("")

    val phoneText = jo.a_2("")

    val remarkText = jo.a_2("")
}
