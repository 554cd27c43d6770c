/*
 * Keeps one process-wide DallaRex session in a singleton: the mock type, a corpus cache filled by
 * loadCorpus, and the question index, total, selection and answers. reset clears these session
 * fields so a new run starts again at question 0.
 */
package dallarex

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexCorpusBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import rxutils.clearList

object DallaRexHolder {
    var mockType = DallaRexType.mock5min
    /**
     * Starts with an empty list, so a new subscriber receives the latest corpus at once, or an
     * empty list before any load has finished.
     */
    @JvmField val corpusCache = BehaviorSubject.createDefault(arrayListOf<DallaRexCorpusBean>())
    @JvmField var questionIndex = 0
    var questionTotal: DallaRexQuestionTotalBean? = null
    @JvmField var selectedId: Int? = null
    @JvmField var answerList: ArrayList<String> = ArrayList()

    fun loadCorpus() {
        RetrofitClient.api.getExamOralCorpus().unPackTransform()
            .subscribe({ corpusCache.onNext(it.data ?: arrayListOf()) }, ExceptionConsumer())
    }

    fun reset()
    {
        corpusCache.clearList()
        questionIndex = 0
        questionTotal = null
        selectedId = null
        // A new list is assigned instead of clearing the old one, so any code still holding the
        // previous answerList keeps its contents; mockType is not touched by reset.
        answerList = arrayListOf()
    }
}
