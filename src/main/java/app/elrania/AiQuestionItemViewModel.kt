/*
 * Turns one AI question list entry into display values: the title, a practised/total label, and
 * whether the entry is the last one studied. Assigning item republishes all three through
 * bindItem.
 */
package app.elrania

import app.config.SystemPrefs
import com.pelneto.yasibro.modules.practice.ai.models.AiQuestionListBean
import ui.base.DisposableViewModel

class AiQuestionItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val titleText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val progressText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val isLastStudied = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)

    var item: AiQuestionListBean? = null
        set(value) { field = value; bindItem() }

    fun bindItem() {

        titleText.onNext(item?.aiTitle ?: "")
        // For example, finishedNums 3 and nums 10 give "已练3/10", and a null item gives "已练0/0".
        progressText.onNext("已练" + (item?.finishedNums ?: 0) + "/" + (item?.nums ?: 0))

        val lastAiOralStudyId = SystemPrefs.systemPrefs.getLong("lastAiOralStudyId", -1L)
        // The id comes from SystemPrefs with -1 as the default, so a null item or null aiOralId
        // never matches.
        isLastStudied.onNext(item?.aiOralId == lastAiOralStudyId)

    }


}
