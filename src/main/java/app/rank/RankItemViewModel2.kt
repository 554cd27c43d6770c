/*
 * Converts a RankBean into the same display streams as RankItemViewModel, except that the ranking
 * is emitted as a raw integer rather than as capped text. Each BehaviorSubject starts with a
 * default, and bind replaces all five values in turn, using fallbacks for nulls.
 */
package app.rank

import ui.bean.UserAvatarViewBean
import com.pelneto.yasibro.modules.practice.rank.models.RankBean
import com.pelneto.yasibro.modules.practice.rank.models.RankDateType
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import ui.base.DisposableViewModel

class RankItemViewModel2(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {


    val rankType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(RankType.none)
    /**
     * Holds the number itself, so any "99+"-style capping is left to whatever subscribes.
     */
    val ranking = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val avatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserAvatarViewBean())
    val nameText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val extraText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("0")


    fun bind(bean: RankBean) {
        rankType.onNext(bean.customType ?: RankType.none)
        // A null ranking is emitted as 0, and 150 stays 150.
        ranking.onNext(bean.ranking ?: 0)

        avatar.onNext(
            UserAvatarViewBean(
                url = bean.userAvatar,
                isVip = bean.vipFlag == true,
                userId = bean.userId
            )
        )
        nameText.onNext(bean.userName ?: "")
        // A time rank with extraNumber 3 shows "3m" for today and "3h" otherwise, and other rank
        // types show "3"; null becomes 0 in each case.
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
