/*
 * Maps a SynoLorBean onto subjects for a cell and wires a share and a like view model to it. After
 * synoLor is set, refresh pushes the time, text, images, column name and comment label, then
 * publishes the share data and updates the like state. It subscribes to both view models so that
 * new counts are written back into the bean. The getters below return the same objects under the
 * names the cell uses.
 */
package app.user.viewmodel

import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import share2.ShareType
import share2.ShareViewModel
import ui.base.DisposableViewModel
import util.time.DateFormatter

class SynoLorViewModel(
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable
) : DisposableViewModel(compositeDisposable) {
    @JvmField var synoLor: SynoLorBean? = null
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val content = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val imageUrls = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<String>())
    val columnName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    /**
     * synoLor is still null at construction, so the first label is always 评论 until refresh
     * runs.
     */
    val commentLabel = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(
        (
            synoLor?.commentNumber?.takeIf { it != 0 }?.toString()
                ?: "评论"
            )
    )
    var zanViewModel = ZanViewModel(
        compositeDisposable = compositeDisposable
    )
    val shareViewModel = ShareViewModel(compositeDisposable)
    private var shareSubscription: io.reactivex.rxjava3.disposables.Disposable? = null
    private var zanSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    // The cell reads the same subjects and view models under these names.
    val time get() = createTime
    val pics get() = imageUrls
    val topic get() = columnName
    val commentCount get() = commentLabel
    val zanVM get() = zanViewModel
    val shareVM get() = shareViewModel

    fun refresh() {

        createTime.onNext(
            DateFormatter.formatDate(synoLor?.createDate, targetStringPattern = "HH:mm")
        )
        content.onNext(synoLor?.content.orEmpty())
        imageUrls.onNext(
            synoLor?.imageUrlList ?: arrayListOf()
        )
        columnName.onNext(synoLor?.columnName.orEmpty())
        // A zero or missing comment count shows the 评论 label; a count of 12 shows as "12".
        commentLabel.onNext(
            (
                synoLor?.commentNumber?.takeIf { it != 0 }?.toString()
                    ?: "评论"
                )
        )

        // The share uses the first image URL, or an empty string when the list is empty or null; a
        // missing id is sent as "0".
        val imageUrl = synoLor?.imageUrlList ?: arrayListOf()
        val firstImage = if (imageUrl.size > 0) {
            imageUrl.get(0)
        } else {
            ""
        }
        shareViewModel.publishShare(
            ShareType.synoLor,
            synoLor?.id?.toString() ?: "0",
            synoLor?.shareNumber,
            null,
            synoLor?.content,
            null,
            firstImage,
        )
        // Removing the previous subscription also disposes it, so each refresh leaves one share
        // write-back alive; the new one is stored and added afterwards.
        shareSubscription?.let { compositeDisposable.remove(it) }
        shareViewModel.data.subscribe {
            synoLor?.shareNumber = it.count
        }.let { shareSubscription = it; compositeDisposable.add(it) }

        zanViewModel.updateZanState(
            ZanType.speacialTopic,
            synoLor?.id?.toString() ?: "0",
            synoLor?.ifHasPraise ?: false,
            synoLor?.praiseNumber ?: 0,
            synoLor?.userInfoCommonVO?.userId
        )
        // Same replacement for the like subscription, which copies the liked flag and the praise
        // count back into the bean.
        zanSubscription?.let { compositeDisposable.remove(it) }
        zanViewModel.data.subscribe {
            synoLor?.ifHasPraise = it.isZan
            synoLor?.praiseNumber = it.count
        }.let { zanSubscription = it; compositeDisposable.add(it) }
    }

}
