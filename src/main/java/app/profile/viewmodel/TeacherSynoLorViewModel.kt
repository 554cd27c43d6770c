/*
 * Binds one topic entry of a teacher's dynamics to display subjects and wires up its share and
 * like controls. Assigning topic does not bind by itself; bindData must be called afterwards. Each
 * bindData call republishes the share and like state to the child view models and replaces the
 * previous subscriptions. Those subscriptions write updated counts back into topic, so a rebind of
 * the same bean starts from them.
 */
package app.profile.viewmodel

import ui.base.DisposableViewModel
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicSynoLorBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import share2.ShareViewModel
import util.time.DateFormatter
import app.zan.ZanViewModel

class TeacherSynoLorViewModel(compositeDisposable: CompositeDisposable): DisposableViewModel(compositeDisposable) {
    val time = BehaviorSubject.createDefault("")
    val content = BehaviorSubject.createDefault("")
    val imageUrls = BehaviorSubject.createDefault(arrayListOf<String>())
    val commentCount = BehaviorSubject.createDefault("评论")

    var zanViewModel = ZanViewModel(compositeDisposable)
    val shareViewModel = ShareViewModel(compositeDisposable)

    @JvmField var topic: TeacherMainDynamicSynoLorBean? = null

    private var shareDisposable: Disposable? = null
    private var zanDisposable: Disposable? = null

    fun bindData() {
        time.onNext(DateFormatter.formatDate(topic?.createDate, targetStringPattern = "HH:mm"))
        content.onNext(topic?.content ?: "")
        imageUrls.onNext(topic?.imageUrlList ?: arrayListOf())
        // A count of 0 or null shows the label "评论"; any other count, for example 5, shows "5".
        commentCount.onNext(if (topic?.commentNumber == 0 || topic?.commentNumber == null) "评论" else "${topic?.commentNumber}")


        // The first image, if there is one, becomes the share cover; with no images the cover
        // stays "".
        var cover = topic?.imageUrlList ?: arrayListOf()
        var shareCover = ""
        if (cover.size > 0) {
            shareCover = cover[0]
        }

        //分享
        shareViewModel.publishShare(
            ShareType.synoLor, "${topic?.id ?: 0L}",
            topic?.shareNumber, null, topic?.content, null, shareCover)
        // CompositeDisposable.remove also disposes the earlier subscription, so a rebound row does
        // not stack listeners that write into the new topic.
        shareDisposable?.let { compositeDisposable.remove(it) }
        shareViewModel.data.subscribe {
            topic?.shareNumber = it.count
        }.run {
            shareDisposable = this
            compositeDisposable.add(this)
        }

        //点赞
        var ifHasPraise = topic?.ifHasPraise ?: false
        var praiseNumber = topic?.praiseNumber ?: 0
        // A missing topic id becomes "0", and a missing praise flag and number default to false
        // and 0.
        zanViewModel.updateZanState(ZanType.speacialTopic, "${topic?.id ?: 0L}", ifHasPraise, praiseNumber, topic?.userInfoCommonVO?.userId)
        zanDisposable?.let { compositeDisposable.remove(it) }
        // Like toggles update topic's flag and count, so a later bindData on the same topic starts
        // from the changed values.
        zanViewModel.data.subscribe {
            topic?.ifHasPraise = it.isZan
            topic?.praiseNumber = it.count
        }.run {
            zanDisposable = this
            compositeDisposable.add(this)
        }
    }
}
