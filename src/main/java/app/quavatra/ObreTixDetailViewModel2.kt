package app.quavatra

import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixItemBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixStatusType
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import ui.base.DisposableViewModel

class ObreTixDetailViewModel2(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {
    val status: jo.a_2<ObreTixStatusType?> =
        jo.a_2.b<ObreTixStatusType?>(ObreTixStatusType.checking)
    val title: jo.a_2<String> = jo.a_2<String>("")
    val submitTime: jo.a_2<String> = jo.a_2<String>("")
    val returnTime: jo.a_2<String> = jo.a_2<String>("")
    val backReason: jo.a_2<String> = jo.a_2<String>("")
    val ifQuestion: jo.a_2<Boolean> = jo.a_2.b(false)
    var item: ObreTixItemBean? = null

    override fun refresh() {
        // A null item counts as not big, so the title shows 小作文.
        val isBig = item?.writingType== ObreTixType.big.value//是否是大作文
        val headTitle = if (isBig) "大作文" else "小作文"
        // Any status other than waitModify or finish, including a null item, maps to checking.
        status.onNext(
            when (item?.status) {
                ObreTixStatusType.waitModify.value -> ObreTixStatusType.waitModify
                ObreTixStatusType.finish.value -> ObreTixStatusType.finish
                else -> ObreTixStatusType.checking
            }
        )
        // For example, a big item with correctingCode A12 gives 【大作文】A12; a missing code leaves
        // only the bracketed label.
        title.onNext("【${headTitle}】${item?.correctingCode ?: ""}")
        submitTime.onNext("提交时间：${item?.createDate ?: ""}")
        var expecteReturnTime =item?.expecteReturnTime?:""
        // When status.c() is finish the time is labelled 返稿时间, otherwise 预期返稿.
        if(status.c()==ObreTixStatusType.finish){
            returnTime.onNext("返稿时间：$expecteReturnTime")
        }else{
            returnTime.onNext("预期返稿：$expecteReturnTime")
        }
        backReason.onNext(
            item?.backReason
                ?: ""
        )
        ifQuestion.onNext(
            item?.ifQuestion
                ?: false
        )
    }


}
