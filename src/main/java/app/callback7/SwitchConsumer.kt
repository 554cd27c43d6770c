/*
 * Routes one Rx stream value to a screen, view model, cell or bean, picking the handling branch by
 * a fixed integer selector given at construction. Each branch first casts `target` and `value` to
 * the types that branch expects and then updates bindings, pushes values into subjects, shows
 * toasts or dialogs, or opens the image picker. Callers pick the selector when they subscribe, so
 * the selector and the target type must agree, or the cast throws ClassCastException on the first
 * emission. Branch 22 subscribes a new SwitchConsumer with selector 23, so it builds consumers as
 * well as serving them.
 */
package app.callback7

import account.AppNotificationManager
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.collect.CollectViewModel
import app.comment.dialog.CommentDialogFragment
import app.comment.dialog.CommentLandscapeDialog
import app.comment.dialog.CommentListDialog
import app.comment.viewmodel.CommentPublishViewModel
import app.crop.GlideImageEngine
import app.crop.ImageCompressEngine
import app.callbacks2.DispatchConsumer
import app.dispatch7.MediaResultListener
import app.dispatch7.UploadViewModel
import app.dispatch9.CityPickerViewModel
import app.galnovel.zalbelio.ZalbeLioCell
import app.galnovel.listeners.HighFrequencyPartFragment
import app.galnovel.listeners.MemoryFragment
import app.comment.SubCommentCell
import app.subscribers.FishQuestionInfoViewModel
import app.subscribers.ZalbeLioCommentViewModel
import app.subscribers.FishQuestionAnswerListViewModel
import app.subscribers.FishQuestionListViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.choose_exam_location.controllers.AddWelneRaActivity
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity
import com.pelneto.yasibro.modules.choose_exam_location.controllers.SearchWelneRaActivity
import com.pelneto.yasibro.modules.choose_exam_location.models.AllCityBean
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView
import com.pelneto.yasibro.modules.component.zan.ZanBean
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionAnswerBean
import com.pelneto.yasibro.modules.exam_circle.fish_answer.models.FishQuestionBean
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.HighFrequencyActivity
import com.pelneto.yasibro.pri.models.ShareInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.blankj.utilcode.util.VolumeUtils
import utils.WindowUtils
import io.reactivex.rxjava3.functions.Consumer
import com.pelneto.yasibro.pri.models.DictBean
import report2.ReportViewModel
import report2.ReportViewModel2
import ui.bean.PublishProgressDialog
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import share2.ShareDialogFragment
import share2.ShareType
import share2.ShareViewModel
import java.util.Locale
import java.util.regex.Pattern
import pinyin.PinyinHelper

/**
 * One Consumer class serves many unrelated subscriptions: `target` is the object the emission acts
 * on, and `selector` picks the branch; `target` is stored as Any, so the type is checked only when
 * a value arrives.
 */
class SwitchConsumer<T>(val target: Any, val selector: Int): Consumer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T) {
        // Selectors 0 to 28 each have their own branch; any other number, negative ones included,
        // falls to the MemoryFragment branch at the end.
        when(selector) {
            0 -> {
                target as AppApplication
                // App logging starts only on a true emission; false does nothing.
                if (value as Boolean) { target.initAppLog() }
            }
            1 -> {
                target as AddWelneRaActivity
                // Casting a Unit value only confirms what the stream emits; the value itself is
                // not used.
                value as Unit
                target.finish()
            }
            2 -> {
                target as ChooseWelneRaActivity
                // The list is not read; the emission only tells the hot-city adapter to redraw
                // from data it already holds.
                value as ArrayList<*>
                target.binding.hotCityRecyclerView.adapter?.notifyDataSetChanged()
            }
            3 -> {
                target as SearchWelneRaActivity
                target.finish()
            }
            4 -> {
                target as CityPickerViewModel
                value as AppApiContentBean<AllCityBean?>
                // 获取城市数据
                target.allCity = value.data
                // 热门城市
                target.allCities.onNext(target.allCity?.hots ?: arrayListOf())
                // 国内城市
                var schoolCities = target.allCity?.inlands ?: arrayListOf()
                // Collects the places of every inland and overseas city into one flat list, which
                // is later pushed as hotSchools.
                val schoolSchools = arrayListOf<ExamSchoolBean>()
                for (cityBean in schoolCities) {
                    // Takes the first character of the city name's pinyin and uppercases it, so a
                    // name whose pinyin starts with "b" gives "B"; a null or empty name gives "".
                    val cityName = PinyinHelper.toPinyin(cityBean.cityName ?: "").take(1).uppercase(Locale.US)
                    val pattern = Pattern.compile("[A-Z]")
                    val matcher = pattern.matcher(cityName)
                    // matches() needs the whole string to be one letter from A to Z, so "B"
                    // passes, while "" or a first character that is not a Latin letter gets "#".
                    if (matcher.matches()){
                        cityBean.sortLetters = cityName.uppercase(Locale.US)
                    }else{
                        cityBean.sortLetters = "#"
                    }
                    val schools = cityBean.places ?: arrayListOf()
                    for (school in schools) {
                        schoolSchools.add(school)
                    }
                }
                // sortWith sorts in place, so when allCity has an inlands list, that list is
                // reordered too; sortLetters must be set before this line, since the comparator
                // may read them.
                schoolCities.sortWith(target.cityComparator)
                target.schoolCities.onNext(schoolCities)
                // 国外城市
                val provinceCities = target.allCity?.outlands ?: arrayListOf()
                for (cityBean in provinceCities) {
                    val cityName = PinyinHelper.toPinyin(cityBean.cityName ?: "").take(1).uppercase(Locale.US)
                    val pattern = Pattern.compile("[A-Z]")
                    val matcher = pattern.matcher(cityName)
                    if (matcher.matches()){
                        cityBean.sortLetters = cityName.uppercase(Locale.US)
                    }else{
                        cityBean.sortLetters = "#"
                    }
                    val schools = cityBean.places ?: arrayListOf()
                    for (school in schools) {
                        schoolSchools.add(school)
                    }
                }
                // Overseas cities get the same letter rule and in-place sort as the inland ones.
                provinceCities.sortWith(target.cityComparator)
                target.provinceCities.onNext(provinceCities)
                // 校园
                target.hotSchools.onNext(schoolSchools)

                // Called last, so the tab shown at tabIndex reads subjects that already hold this
                // response.
                target.selectTab(target.tabIndex)
            }
            5 -> {
                target as CommentDetailActivity
                value as ArrayList<*>
                target.binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            6 -> {
                target as CommentDialogFragment
                value as Long
                // Any exception thrown while checking or setting keep-screen-on is caught and
                // ignored here, unlike the landscape branch below.
                try {
                    val activity: Activity? = target.activity
                    if (activity != null) {
                        // keepScreenOn is called only when the screen is not already kept on, so
                        // repeated ticks do not set it again.
                        val keepScreen: Boolean = WindowUtils.isKeepScreenOn(activity)
                        if (!keepScreen) { WindowUtils.keepScreenOn() }
                    }
                } catch (e0: Exception) {}
            }
            7 -> {
                target as CommentLandscapeDialog
                value as Long
                // Same keep-screen-on check as branch 6, but without a try block, so an exception
                // reaches the stream.
                val activity: Activity? = target.activity
                if (activity != null) {
                    val keepScreen: Boolean = WindowUtils.isKeepScreenOn(activity)
                    if (!keepScreen) { WindowUtils.keepScreenOn() }
                }
            }
            8 -> {
                target as CommentListDialog
                value as ArrayList<*>
                target.binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            9 -> {
                target as CommentPublishViewModel
                // Pushing true asks whoever observes refreshEvents to reload; the emitted value is
                // not read.
                target.refreshEvents.onNext(true)
            }
            10 -> {
                target as SubCommentCell
                value as String
                target.binding.timeTextView.text = value
            }
            11 -> {
                target as CollectBean
                value as AppApiContentBean<Boolean?>
                // The response body is not checked; any emission here counts as a successful
                // collect.
                ToastUtils.showShort("收藏成功")
                target.isCollect = true
                // Bumps the local count by one and then broadcasts the bean on stateChange, so
                // other views holding the same item can update.
                target.count = target.count + 1
                CollectViewModel.stateChange.onNext(target)
            }
            12 -> {
                target as ReportViewModel
                value as AppApiContentBean<Boolean?>
                // Emits Unit on loadingEvents before the success toast; the response body is not
                // checked.
                target.loadingEvents.onNext(Unit)
                ToastUtils.showShort("举报成功")
            }
            13 -> {
                target as ReportViewModel2
                value as AppApiContentBean<ArrayList<DictBean>?>
                // A null data field becomes an empty list, so observers always receive a list.
                target.dictList.onNext(value.data ?: arrayListOf())
            }
            14 -> {
                target as UploadViewModel
                value as Boolean
                // The value is treated as the permission result: false only shows a toast, and
                // true opens the gallery.
                if (!value) {
                    ToastUtils.showShort("请打开存储和相机权限哦~")
                }else {
                    // The picker caps selection at 3 minus the paths already chosen, so with 1
                    // selected the user may pick 2 more; results go to MediaResultListener with
                    // this view model.
                    PictureSelector.create(ActivityUtils.getTopActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideImageEngine.SingletonHolder.instance)
                        .setMaxSelectNum(3 - target.selectedPaths.value.size)
                        .setCompressEngine(ImageCompressEngine())
                        .forResult(MediaResultListener(target))
                }
            }
            15 -> {
                target as ShareBean
                value as AppApiContentBean<ShareInfoBean?>
                // Nothing happens when data is null, and no dialog is shown.
                value.data?.let {
                    ShareDialogFragment().apply {
                        title = target.title ?: ""
                        text = target.content ?: ""
                        url = it.url
                        imageUrl = target.imageUrl
                    }.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
                    // The share count comes from the server's shareNum, or 0 when it is missing,
                    // and the updated bean is broadcast on shareEvent.
                    target.count = it.shareNum ?: 0
                    ShareViewModel.shareEvent.onNext(target)
                }
            }
            16 -> {
                target as HCPVideoPlayerView
                value as Boolean
                if (value) {
                    // Stores the current volume from VolumeUtils.getVolume(3) in retryCount before
                    // showing the volume bar and asking it to load its data.
                    target.retryCount = VolumeUtils.getVolume(3)
                    target.binding.volumeProgressView.visibility = View.VISIBLE
                    target.binding.volumeProgressView.getData()
                }else {
                    target.binding.volumeProgressView.visibility = View.GONE
                }
            }
            17 -> {
                target as TweetDetailVideoPlayerView
                value as Boolean
                if (value) {
                    // Same as branch 16, but the volume is stored in bufferState.
                    target.bufferState = VolumeUtils.getVolume(3)
                    target.binding.volumeProgressView.visibility = View.VISIBLE
                    target.binding.volumeProgressView.getData()
                }else {
                    target.binding.volumeProgressView.visibility = View.GONE
                }
            }
            18 -> {
                target as ZalbeLioCommentActivity
                value as Unit
                // Ends both pull-to-refresh and load-more, since one Unit signal serves either
                // kind of load.
                target.binding.smartRefreshLayout.finishRefresh()
                target.binding.smartRefreshLayout.finishLoadMore()
            }
            19 -> {
                target as ZalbeLioDetailActivity
                value as String
                target.binding.countTextView.text = value
            }
            20 -> {
                target as ZalbeLioReplyActivity
                value as Boolean
                if(value) {
                    // Each true emission makes a new PublishProgressDialog and keeps it in
                    // loadingHolder; false dismisses whichever dialog loadingHolder holds at that
                    // moment.
                    target.loadingHolder = PublishProgressDialog(target)
                    target.loadingHolder?.show()
                }else {
                    target.loadingHolder?.dismiss()
                }
            }
            21 -> {
                target as FishQuestionListViewModel
                value as AppApiContentBean<AppApiListBean<ArrayList<FishQuestionBean>>?>
                val data = value.data?.list ?: arrayListOf()
                // An empty page leaves both the list and curPage alone, so the next request asks
                // for the same page again.
                if (data.size > 0) {
                    // Appends the new page to the current list; for example, 20 items plus 10 new
                    // ones give a list of 30, and curPage goes up by one.
                    val list = (target.fishQuestionList.value + data) as ArrayList<FishQuestionBean>
                    target.curPage += 1
                    target.fishQuestionList.onNext(list)
                }
            }
            22 -> {
                target as ZalbeLioCommentViewModel
                value as AppApiContentBean<FishQuestionAnswerBean?>
                value.data?.let {
                    // The bean goes into the subject first, and the lines below then read it back
                    // through answerBean.value.
                    target.answerBean.onNext(it)
                    // 获取评论，转发等各种数量
                    val answerBean = target.answerBean.value
                    val isZan: Boolean = answerBean.ifHasPraise ?: false
                    val zanCount: Int = answerBean.praiseNumber ?: 0

                    // Seeds the like loader with the server's like state and count, using an empty
                    // id when id is null.
                    target.commentLoader.updateZanState(ZanType.qaAnswer, "${answerBean.id ?: ""}", isZan, zanCount, answerBean.userId)
                    val zanDisposable = target.commentLoader.zanSubject
                        .subscribe(SwitchConsumer(answerBean, 23))
                    // Both subscriptions are kept in compositeDisposable so they can be disposed
                    // together with the view model's others.
                    target.compositeDisposable.add(zanDisposable)

                    val pathList = target.answerBean.value?.imageUrlList ?: arrayListOf()
                    // The first image in the answer is the share image, or an empty string when
                    // there are none.
                    target.replyLoader.publishShare(ShareType.zalbeLio, "${target.questionId}", target.answerBean.value?.shareNumber, null, target.answerBean.value?.content, null, if(pathList.size > 0) pathList[0] else "")
                    val shareDisposable = target.replyLoader.shareBean
                        .subscribe(DispatchConsumer(target.answerBean.value, 18))
                    target.compositeDisposable.add(shareDisposable)
                }
            }
            23 -> {
                target as FishQuestionAnswerBean
                value as ZanBean
                if (!value.isNull()) {
                    // Only a ZanBean whose isNull() returns false updates the answer, so an empty
                    // like result leaves the previous state in place.
                    target.ifHasPraise = value.isZan
                    target.praiseNumber = value.count
                }
            }
            24 -> {
                target as FishQuestionAnswerListViewModel
                value as AppApiContentBean<FishQuestionBean?>
                // questionBean is set even when data is null, and the subjects below then receive
                // empty strings, empty lists and zero counts.
                target.questionBean = value.data
                target.userInfo.onNext(UserAvatarViewBean(value.data?.userInfoCommonVO?.avatar,
                    value.data?.userInfoCommonVO?.ifMember,
                    value.data?.userInfoCommonVO?.userId,
                    value.data?.userInfoCommonVO?.userRoleType))
                target.userDetail.onNext(UserNameViewBean(value.data?.userInfoCommonVO?.username,
                    value.data?.userInfoCommonVO?.ifMember,
                    value.data?.userInfoCommonVO?.userGrade,
                    value.data?.userInfoCommonVO?.userId,
                    value.data?.userInfoCommonVO?.userRoleType))
                target.title.onNext(value.data?.questionContent ?: "")
                target.imageUrls.onNext(value.data?.questionImageUrlList ?: arrayListOf())
                val answerNumber = value.data?.answerNumber ?: 0
                val participantNumber = value.data?.participantNumber ?: 0
                // For example, 5 answers and 12 participants give "5 回答 · 12人 参与".
                target.content.onNext("${answerNumber} 回答 · ${participantNumber}人 参与")
            }
            25 -> {
                target as FishQuestionInfoViewModel
                // As in branch 9, the value is not used; each emission asks observers to refresh.
                target.refreshEvents.onNext(true)
            }
            26 -> {
                target as ZalbeLioCell
                value as String
                target.binding.titleTextView.text = value
            }
            27 -> {
                target as HighFrequencyActivity
                value as String
                target.binding.dayTextView.text = value
            }
            28 -> {
                target as HighFrequencyPartFragment
                value as Unit
                // Only ends the refresh; load-more is not touched.
                target.binding.smartRefreshLayout.finishRefresh()
            }
            else -> {
                target as MemoryFragment
                value as Boolean?
                if (value == true) {
                    // Only true moves the tab layout to position 2 and turns off autoplay; false
                    // or null leave both as they are.
                    target.binding.tabLayout.setPosition(2)
                    AppNotificationManager.autoPlayState.onNext(false)
                }
            }

        }
    }
}
