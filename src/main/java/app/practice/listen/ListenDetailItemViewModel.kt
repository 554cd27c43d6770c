/*
 * Holds one detail row's state. bindItem stores the item and flags in plain fields without
 * emitting anything. refreshContent then turns those fields into the text and visibility subjects,
 * so bindItem must come before refreshContent for any subscriber to change.
 */
package app.practice.listen

import com.pelneto.yasibro.modules.practice.listen.models.ListenDetailItemBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class ListenDetailItemViewModel(compositeDisposable: CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    var type: Int?=null
    var item: ListenDetailItemBean?=null
    var isExpanded: Boolean? = null
    var isPlaying: Boolean? = null
    var isRead: Boolean? = null

    val translateText = BehaviorSubject.createDefault("")
    val englishText = BehaviorSubject.createDefault("")
    val translateVisible = BehaviorSubject.createDefault(false)
    val englishVisible = BehaviorSubject.createDefault(false)

    // Names IntensiveOriginalCell reads.
    val content get() = translateText
    val englishContent get() = englishText
    val isShowChinese get() = translateVisible
    val isSelect get() = englishVisible

    /**
     * - 刷新文本内容与展开状态
     */
    fun refreshContent() {
        translateText.onNext(item?.translateDetail ?: "")
        englishText.onNext(item?.englishDetail ?: "")
        // englishVisible follows isPlaying in both branches. For example, isRead true with
        // isPlaying false shows the translation and hides the English, while isRead false with
        // isExpanded null hides both.
        if (isRead == true) {
            translateVisible.onNext(true)
            englishVisible.onNext(isPlaying == true)
        } else {
            translateVisible.onNext(isExpanded ?: false)
            englishVisible.onNext(isPlaying == true)
        }
    }

    /**
     * - 绑定详情项数据与展开/播放状态，供 UI 刷新
     */
    fun bindItem(type: Int, item: ListenDetailItemBean?, isExpanded: Boolean, isPlaying: Boolean, isRead: Boolean) {
        this.type = type
        this.item = item
        this.isExpanded = isExpanded
        this.isPlaying = isPlaying
        this.isRead = isRead
    }
}
