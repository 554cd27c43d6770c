package evdevel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulerUtil
import ui.base.BaseViewModel

class DallaRexEvaluationViewModel : BaseViewModel() {
    val showReport = jo.a_2.b(false)
    val showComment = jo.a_2.b(false)


    val title = jo.a_2.b("")
    val subtitle = jo.a_2.b("")

    val defaultScore = jo.a_2.b(5)
    val reviewComment = jo.a_2.b("")
    val reviewWords = jo.a_2.b("")
    val reviewTip = jo.a_2.b("")

    val commentWords = jo.a_2.b<ArrayList<String>>(ArrayList())


    var reportId : Int? = null

    var wordLimit = 5
    var wordText = ""


    fun loadEvaluation(){
        // A null reportId is sent as 0.
        val id = reportId ?:0

        RetrofitClient.api.dallaRexReport(id).compose(RxSchedulerUtil.schedulersUnPackTransform()).subscribe({

        },ExceptionConsumer()).let {compositeDisposable.b(it)}


        // This request runs independently of the report request, and each has its own error
        // handler.
        RetrofitClient.api.dict("elriNoCommentWords").compose(RxSchedulerUtil.schedulersUnPackTransform()).subscribe(
            {
                // Dictionary entries with a null value are dropped before the list is emitted.
                val list = it.mapNotNull { it.value }
                commentWords.onNext(ArrayList(list))
            }, ExceptionConsumer()
        ).let { compositeDisposable.b(it) }
    }

}
