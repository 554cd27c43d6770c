/*
 * Turns one item bean into display streams for a list row: a title, the recent retest records
 * joined into one line, a retest count and a not-yet-clicked flag. Setting bean reruns
 * refreshDetail, so every subject follows the current bean, and a null bean gives empty text and a
 * count of 0.
 */
package practice

import app.config.SystemPrefs
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProBean
import ui.base.DisposableViewModel
import unnamed.FrameworkMediaDrmFactory

class DradeZoProDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable): DisposableViewModel(compositeDisposable) {

    var bean: DradeZoProBean? = null
        set(value) {
            // A row's bean is set on bind; its texts follow it.
            field = value
            refreshDetail()
        }

    val titleSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val recordsText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val retestText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("复考:0场次")
    val notClickedSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(true)

    fun refreshDetail() {

        titleSubject.onNext(bean?.title ?: "")
        // A null record list gives an empty string, and records [a, b] become a、b.
        val records = (bean?.retestRecordList ?: arrayListOf()).joinToString("、")
        FrameworkMediaDrmFactory.emitConcat("近三次复考：", records, recordsText)

        // A missing count shows 0, as the initial text does.
        val retestCount = bean?.retestTotalCount ?: 0
        retestText.onNext("复考:${retestCount}场次")

        // The clicked flag is stored per code under a prefixed key; a missing flag counts as not
        // clicked, so notClickedSubject then emits true.
        val hasClick = SystemPrefs.prefs.getBoolean("DradeZoProItemClickHasClick" + (bean?.code ?: ""), false)
        notClickedSubject.onNext(!hasClick)

    }

}
