/*
 * Loads the AI series list for the current main type and adds the request to the base view model's
 * disposable set.
 */
package app.elrania

import app.callback.SwitchedCallback as FinallyAction
import app.lessons.CellUpdateConsumer as AiMainListConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.ai.models.AiMainListBean
import com.pelneto.yasibro.modules.practice.ai.models.AiMainType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.UnpackTransform
import java.util.ArrayList

class AiMainListViewModel : BaseViewModel() {
    var mainType: AiMainType = AiMainType.none
    /**
     * Starts as an empty list and replays its latest value to each new subscriber.
     */
    @JvmField val mainList = BehaviorSubject.createDefault(ArrayList<AiMainListBean>())
    fun loadAiMainList() {
        // mainType is read once, when the call is built, so changing it afterwards only affects
        // the next load.
        val type = mainType.value
        UnpackTransform.unpack(
            RetrofitClient.api.getAiOralSeriesList(type),
            "RetrofitClient.api.getAi\u2026edulersUnPackTransform())"
        )
            .doFinally(FinallyAction(this, 20))
            .subscribe(AiMainListConsumer(this, 18), ExceptionConsumer())
            .apply { compositeDisposable.add(this) }
    }
}
