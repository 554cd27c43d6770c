/*
 * Row model for a video in a list that marks the last watched entry. Setting video runs bindData,
 * which fills the same subjects as a plain row. Here selected follows customLastSee and is also
 * exposed as isLastSee.
 */
package belledor

import account.UserSession
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import util.time.DateFormatter

class BelleDorLastSeeItemViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val loading = BehaviorSubject.createDefault(false)
    @JvmField val needPay = BehaviorSubject.createDefault(true)
    val topicName = BehaviorSubject.createDefault("")
    val durationText = BehaviorSubject.createDefault("")

    val selected = BehaviorSubject.createDefault(false)

    var video: BelleDorBean? = null
        set(value) {
            // A row's item is set on bind; its texts follow it.
            field = value
            bindData()
        }

    // The cells read the same subjects under these names (loading carries the VIP flag).
    val userIsVip get() = loading
    val title get() = topicName
    val count get() = durationText
    /**
     * isLastSee is the same subject as selected, so the cell sees the last-watched flag written in
     * bindData.
     */
    val isLastSee get() = selected

    fun bindData() {
        loading.onNext(UserSession.vipFlag)
        // With no video, video?.ifPay is null, null != 0 is true, and the row shows as needing
        // pay.
        needPay.onNext(video?.ifPay != 0)
        topicName.onNext(video?.oralTopicName ?: "")
        val timeString = DateFormatter.formatMinSec( video?.videoDuration)
        val viewCount = video?.viewCount ?: 0
        durationText.onNext("时长：" + timeString)
        // Uses customLastSee rather than customIsChoose, and gives false when no video is set.
        selected.onNext(video?.customLastSee ?: false)
    }
}
