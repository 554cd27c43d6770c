package com.pelneto.yasibro.modules.home.lorlevan.models

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.exam_circle.square.models.UserInfoCommonVO
import java.io.Serializable

/**
 * Kept from shrinking and renaming so its field names survive. Every field defaults to null, so an
 * instance can be built without arguments. relationWish nests another bean of this same type.
 */
@Keep
data class LorleVanBean(
    var content: String? = null,//Content
    var createDate: String? = null,//Publication time
    var id: Int? = null,//Unique identification id
    var image: String? = null,//Image url
    var interactionQuantity: Int? = null,//Current number of interactions
    var relationWishId: String? = null,//Correspondence id of the relevant wishing pool
    var relationWish: LorleVanBean? = null,//Corresponding wishing pool
    var tag: String? = null,//Label
    var type: Int? = null,//Type
    var updateDate: String? = null,//Update time
    var userInfoCommonVO: UserInfoCommonVO? = null,//User Info
    var userId: String? = null,//User id that initiated the wish
    var whetherInteraction: Boolean? = null,//Has this user interacted?
    var wishId: String? = null,//Wishing id
    var doneWish:Int? = null,//是否许愿
    var customNeedShowFulfil:Boolean? = null//是否需要显示实现心愿按钮，用来做标记控制心愿实现按钮的显示
) : Serializable
