package app.rank

import com.pelneto.yasibro.modules.practice.rank.models.RankBean
import com.pelneto.yasibro.modules.practice.rank.models.RankDateType
import com.pelneto.yasibro.modules.practice.rank.models.RankType
import app.net.AppApiWork
import app.net.ExceptionConsumer
import ui.base.BaseViewModel

class RankViewModel : BaseViewModel() {

    /**
     * Set this before calling loadRankList; while it stays none, loading requests nothing.
     */
    var rankType: RankType = RankType.none
    val dateType = jo.a_2.b(RankDateType.today)

    /**
     * Starts from a placeholder built by setNull(). Each load puts the same kind of placeholder
     * back when the response has no myRank.
     */
    val rankBean: jo.a_2<RankBean> = jo.a_2.b(RankBean().setNull() as RankBean)
    val rankList = jo.a_2(ArrayList<RankBean>())
    val otherRankList = jo.a_2(ArrayList<RankBean>())


    /**
     * Picks the endpoint by rankType and queries it with the current date type. On success, my
     * rank, the top list and the remaining list are replaced together. Errors go to
     * ExceptionConsumer.
     */
    fun loadRankList() {
        when (rankType) {

            // No endpoint for this type, so nothing is requested and the lists keep their previous
            // values.
            RankType.none -> {
            }

            RankType.oral -> {
                compositeDisposable.b(
                    AppApiWork.rankOralList(dateType.c().value)
                        .subscribe({
                            rankBean.onNext(it.myRank ?: RankBean().setNull() as RankBean)
                            rankList.onNext(it.array)
                            otherRankList.onNext(it.items)
                        }, ExceptionConsumer())
                )
            }

            RankType.zan -> {
                compositeDisposable.b(
                    AppApiWork.rankZanList(dateType.c().value)
                        .subscribe({
                            rankBean.onNext(it.myRank ?: RankBean().setNull() as RankBean)
                            rankList.onNext(it.array)
                            otherRankList.onNext(it.items)
                        }, ExceptionConsumer()))
            }

            RankType.answer -> {
                compositeDisposable.b(
                    AppApiWork.rankAnswerList(dateType.c().value).subscribe({
                        rankBean.onNext(it.myRank ?: RankBean().setNull() as RankBean)
                        rankList.onNext(it.array)
                        otherRankList.onNext(it.items)
                    }, ExceptionConsumer())
                )
            }

            RankType.time -> {
                compositeDisposable.b(
                    AppApiWork.rankTimeList(dateType.c().value)
                        .subscribe({
                            rankBean.onNext(it.myRank ?: RankBean().setNull() as RankBean)
                            rankList.onNext(it.array)
                            otherRankList.onNext(it.items)
                        }, ExceptionConsumer())
                )
            }
        }
    }

}
