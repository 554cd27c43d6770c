/*
 * Maps one practice bean to a row's display streams: its kind (listen or read), the source path of
 * that kind's data, and a date line with a source suffix. Setting practice reruns bindPractice, so
 * the streams follow the current bean.
 */
package practice

import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeType
import ui.base.DisposableViewModel
import unnamed.FrameworkMediaDrmFactory

class UserMainPracticeViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable): DisposableViewModel(compositeDisposable) {

    var practice: UserMainPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            bindPractice()
        }

    val typeSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<UserMainPracticeType> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(UserMainPracticeType.listen)
    val dateText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val sourceText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    fun bindPractice() {

        // Any dataType other than the listen value, including the case of a null practice, is
        // shown as read and uses the reading data's path.
        if (practice?.dataType == UserMainPracticeType.listen.value) {
            typeSubject.onNext(UserMainPracticeType.listen)
            sourceText.onNext(practice?.listeningDataVO?.pathInfo ?: "")
        }
        else {
            typeSubject.onNext(UserMainPracticeType.read)
            sourceText.onNext(practice?.readingDataVO?.pathInfo ?: "")
        }

        // catalog 3 selects the 机考软件 suffix. Any other catalog, or a null practice, selects the
        // APP suffix.
        if (practice?.catalog == 3) {
            FrameworkMediaDrmFactory.emitConcat(practice?.createDate ?: "", "·来源示例机考软件", dateText)
        }
        else {
            FrameworkMediaDrmFactory.emitConcat(practice?.createDate ?: "", "·来源示例APP", dateText)
        }

    }

}
