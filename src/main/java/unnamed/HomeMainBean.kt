/*
 * Holds one module's data as optional fields: ids, sort order, a version range as strings, a raw
 * parameter string, and content lists or sub-beans of several types.
 */
package unnamed

import androidx.annotation.Keep
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.pri.models.AdvertBean

@Keep
data class HomeMainBean(
    var contentData: ArrayList<HomeMainHotTweetBean?>? = null,
    var endVersion: String? = null,
    var homeId: Int? = null,
    var homeName: String? = null,
    var ifTop: Int? = null,
    var kingKongData: ArrayList<AdvertBean?>? = null,
    var moduleName: String? = null,
    var moduleType: Int? = null,
    var paramJson: String? = null,
    var practiceData: ArrayList<HomeMainPracticeBean?>? = null,
    var recommendData: ArrayList<AdvertBean?>? = null,
    var recommendOralData: HomeMainBestOralBean? = null,
    var sort: Int? = null,
    var startVersion: String? = null,
    var wishExtData: HomeMainWishBean? = null,

    var hotAdvert: ArrayList<AdvertBean?>? = null,
    var hotspot: ArrayList<HomeAnnouncementBean?>? = null,
    var publicLesson: ArrayList<LessonInfoBean?>? = null,
)
