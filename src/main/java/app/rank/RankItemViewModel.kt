/*
 * Converts one RankBean into display streams for a rank row. Each field is a BehaviorSubject with
 * a default value, so a subscriber gets a value at once, and bind pushes new ones. Missing bean
 * values fall back to RankType.none, 0 or empty text before they are emitted.
 */
package app.rank

import ui.bean.UserAvatarViewBean
import com.pelneto.yasibro.modules.practice.rank.models.RankBean
import com.pelneto.yasibro.modules.practice.rank.models.RankDateType
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import ui.base.DisposableViewModel

class RankItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {


    val rankType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(RankType.none)
    val rankingText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val avatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val nameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val extraText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")


    fun bind(bean: RankBean) {
        rankType.onNext(bean.customType ?: RankType.none)
        // A null ranking counts as 0, and values above 99 are capped in the text; for example, 150
        // shows "99+", 99 shows "99" and null shows "0".
        val r = bean.ranking ?: 0
        if (r > 99) {
            rankingText.onNext("99+")
        } else {
            rankingText.onNext(r.toString())
        }

        avatar.onNext(
            UserAvatarViewBean(
                url = bean.userAvatar,
                isVip = bean.vipFlag == true,
                userId = bean.userId
            )
        )
        nameText.onNext(bean.userName ?: "")
        // For a time rank with extraNumber 45, the text is "45m" for today and "45h" for any other
        // date type; for other rank types it is just "45", and null becomes 0.
        if (bean.customType == RankType.time) {
            // 今天的时长单位是分钟，其余是小时
            if (bean.customRankDateType == RankDateType.today) {
                extraText.onNext("${bean.extraNumber ?: 0}m")
            } else {
                extraText.onNext("${bean.extraNumber ?: 0}h")
            }
        } else {
            extraText.onNext((bean.extraNumber ?: 0).toString())
        }
    }


}
