/*
 * Groups a done count, one LorleVanBean, a Boolean flag and a LorleVanBean list, all defaulting to
 * null.
 */
package unnamed

import androidx.annotation.Keep

import com.pelneto.yasibro.modules.home.lorlevan.models.LorleVanBean

import java.util.ArrayList

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
data class HomeMainWishBean(
        var doneWishNum: Int? =null,
        var userWishVO:LorleVanBean? =null,
        var whetherWish:Boolean? =null,
        var wishVOList:ArrayList<LorleVanBean>? =null )
