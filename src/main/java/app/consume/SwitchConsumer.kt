/*
 * Routes a value emitted by an Rx stream to one of many screen-specific handlers, picked by the
 * integer given at construction. Each case casts the stored target to one fixed class and the
 * payload to the type that case expects, then updates views, subjects or fields on that target.
 * ForecastWriteListViewModel.loadData, for instance, subscribes SwitchConsumer(this, 1), so its
 * list is fed by case 1. A target or payload of the wrong type for the chosen case makes accept
 * throw ClassCastException. Any index not matched by 0 to 28, negatives included, falls to the
 * last branch.
 */
package app.consume

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoRecordActivity
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProHitBean
import com.pelneto.yasibro.modules.practice.dradezo.models.DradeZoProRightInfoBean
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailIntensiveActivity
import com.pelneto.yasibro.modules.practice.listen.models.WordSplitBean
import com.pelneto.yasibro.pri.models.DictBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import app.forecast.ui.ForecastWriteListCell
import practice.DradeZoHitViewModel
import practice.UserHomePracticeViewModel
import practice2.DradeZoMainItemView
import app.listen.ListenIntensiveBottomOperateFragment
import app.listen.IntensiveTopModeFragment
import app.listen.ListenDetailIntensiveFragment
import app.listen.ListenDetailIntensiveWriteFragment
import app.listen.IntensiveWriteChooseWordFragment
import app.listen.ListenDetailIntensiveFragment2
import app.listen.IntensiveWritePaperFragment
import app.listen.ListenDetailQuestionFragment
import app.listen.IntensiveWordFragment
import app.listen.ListenFullFragment
import app.listen.ListenQuestionFragment
import app.listen.ListenTopicFragment
import app.audioplayer.PlayState
import app.audioplayer.ListenDetailState
import app.audioplayer.ListenDetailIntensiveViewModel
import app.practice.listen.WordSplitViewModel
import app.practice.listen.AudioPlayerViewModel
import app.practice.listen.ListenPaperViewModel
import app.listen2.IntensiveOriginalCell
import app.listen2.ListenAudioCell
import app.listen2.ListenOriginalCell
import app.listen2.ListenDetailRecordCell
import app.listen2.ListenQuestionItemCell
import app.listen2.PracticeWebViewValueCallback
import dialog.AlertDialogFragment
import io.reactivex.rxjava3.functions.Consumer
import res.DrawableUtils

/**
 * Rx consumer shared by several screens; [caseIndex] selects which handler runs for [target].
 */
class SwitchConsumer(val target: Any?, val caseIndex: Int) : Consumer<Any?> {
    override fun accept(each: Any?) {
        // Declared as Any?, but each branch assigns a cast target, so Kotlin smart-casts the local
        // to that class for the rest of the branch.
        var temp: Any?
        when (caseIndex) {
            0 -> {
                temp = target as ForecastListBean
                val tmp0 = each as AppApiContentBean<*>
                // Only a data value equal to Boolean true sets the flag; false or null leave ifSee
                // as it was, and this branch never clears it.
                if (tmp0.data == true) {
                    temp.ifSee = true
                }
            }
            1 -> {
                temp = target as ForecastWriteListViewModel
                val tmp0 = each as AppApiContentBean<*>
                // A null data payload becomes an empty list, so list subscribers always receive a
                // non-null ArrayList.
                val tmp1 = tmp0.data as ArrayList<Any>? ?: arrayListOf()
                temp.list.onNext(tmp1)
            }
            2 -> {
                temp = target as ForecastWriteListCell
                val tmp0 = each as String
                temp.binding.importantTextView.text = tmp0
                // Any text other than the literal 重点 gets the unimportant icon, an empty string
                // included.
                if (tmp0 == "重点") {
                    temp.binding.importantImageView.setImageResource(R.drawable.icon_forecast_write_important)
                } else {
                    temp.binding.importantImageView.setImageResource(R.drawable.icon_forecast_write_unimportant)
                }
            }
            3 -> {
                temp = target as DradeZoRecordActivity
                val tmp0 = each as ArrayList<*>
                // The empty-state label is shown only for a list of size zero; any entries hide
                // it.
                if (tmp0.size == 0) {
                    temp.binding.emptyTextView.visibility = View.VISIBLE
                } else {
                    temp.binding.emptyTextView.visibility = View.GONE
                }
            }
            4 -> {
                temp = target as DradeZoHitViewModel
                val tmp0 = each as AppApiContentBean<*>
                // A null payload is swapped for a DradeZoProHitBean returned by setNull(), so hit
                // never emits null.
                if (tmp0.data == null) {
                    val tmpVar = DradeZoProHitBean().setNull() as DradeZoProHitBean
                    temp.hit.onNext(tmpVar)
                } else {
                    temp.hit.onNext(tmp0.data as DradeZoProHitBean)
                }
            }
            5 -> {
                temp = target as UserHomePracticeViewModel
                val tmp0 = each as AppApiContentBean<*>
                // The page list replaces the items outright, with an empty list when data or its
                // list is null; resetting page to 1 marks the first page as the one now loaded.
                temp.items.onNext((tmp0.data as AppApiListBean<com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean>?)?.list ?: arrayListOf())
                temp.page = 1
            }
            6 -> {
                temp = target as DradeZoMainItemView
                if (each as Boolean) {
                    temp.binding.newImageView.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the badge's space in the layout, unlike the GONE used in
                    // other cases.
                    temp.binding.newImageView.visibility = View.INVISIBLE
                }
            }
            7 -> {
                temp = target as IntensiveTopModeFragment
                val tmp0 = each as ArrayList<*>
                // The list's contents are never read; the emission only triggers a full adapter
                // refresh, and nothing happens when no adapter is set.
                temp.binding.playModeRecyclerView.adapter?.notifyDataSetChanged()
            }
            8 -> {
                temp = target as IntensiveWriteChooseWordFragment
                if (each as Boolean) {
                    temp.binding.translateTextView.visibility = View.VISIBLE
                } else {
                    temp.binding.translateTextView.visibility = View.GONE
                }
            }
            9 -> {
                temp = target as IntensiveWritePaperFragment
                val tmp0 = each as Int
                // The payload is an index into repeatOptions, not a count; an index outside the
                // list throws, and a null value fails the !!.
                val tmp2 = temp.viewModel.repeatOptions.value!![tmp0]
                // Only 1, 3, 5 and Int.MAX_VALUE have labels; Int.MAX_VALUE means loop the single
                // sentence, and any other count leaves the label after the colon blank.
                val tmp3 = when (tmp2) {
                    1 -> "1次"
                    3 -> "3次"
                    5 -> "5次"
                    Int.MAX_VALUE -> "单句循环"
                    else -> ""
                }
                temp.binding.repeatTextView.text = "单句循环次数：$tmp3"
            }
            10 -> {
                temp = target as IntensiveWordFragment
                val tmp0 = each as ArrayList<*>
                // As in case 7, the emitted list only triggers a redraw of whatever adapter is
                // attached.
                temp.binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            11 -> {
                temp = target as ListenDetailActivity
                val tmp0 = each as AppApiContentBean<*>
                // A null payload or null hasRight counts as no right, which disables the third tab
                // and shows the VIP overlay.
                val tmp2 = (tmp0.data as DradeZoProRightInfoBean?)?.hasRight ?: false
                if (tmp2) {
                    temp.binding.tabLayout.setTabEnabled(2, true)
                    temp.binding.needVipConstraintLayout.visibility = View.GONE
                } else {
                    temp.binding.tabLayout.setTabEnabled(2, false)
                    temp.binding.needVipConstraintLayout.visibility = View.VISIBLE
                }
            }
            12 -> {
                temp = target as ListenDetailIntensiveActivity
                if (each as Boolean) {
                    temp.binding.paperCountDownFrameLayout.visibility = View.VISIBLE
                } else {
                    temp.binding.paperCountDownFrameLayout.visibility = View.GONE
                }
            }
            13 -> {
                temp = target as ListenIntensiveBottomOperateFragment
                if (each as Boolean) {
                    // The selected state takes its color from a resource through the application
                    // context, while the unselected state below uses a fixed hex color.
                    temp.binding.originalTextView.setTextColor(ContextCompat.getColor(AppApplication.instance!!, R.color.ry11))
                    temp.binding.originalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.icon_intensive_collect_sel), null, null, null)
                } else {
                    temp.binding.originalTextView.setTextColor(Color.parseColor("#333643"))
                    temp.binding.originalTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.icon_intensive_collect), null, null, null)
                }
            }
            14 -> {
                temp = target as ListenDetailIntensiveFragment
                val tmp0 = each as Int
                temp.binding.originalRecyclerView.adapter?.notifyDataSetChanged()
                // The adapter is always refreshed, but scrolling needs a non-negative index and a
                // non-empty item list; emitting -1 refreshes without moving either list.
                if (tmp0 >= 0 && temp.viewModel.items.value!!.size > 0) {
                    temp.binding.listenRecyclerView.smoothScrollToPosition(tmp0)
                    temp.binding.originalRecyclerView.smoothScrollToPosition(tmp0)
                }
            }
            15 -> {
                temp = target as ListenDetailIntensiveWriteFragment
                val tmp0 = each as Int
                // The emitted index is not used; any emission resets count to 0 and pushes true to
                // the shared auto-play subject.
                temp.viewModel.count.onNext(0)
                ListenDetailIntensiveViewModel.isAutoPlaySubject.onNext(true)
            }
            16 -> {
                temp = target as ListenDetailIntensiveFragment2
                val tmp0 = each as Float
                // The speed float is appended as is, so 1.5 shows as x1.5 and 1.0 as x1.0.
                temp.binding.speedTextView.text = "x" + tmp0
            }
            17 -> {
                temp = target as ListenDetailQuestionFragment
                val tmp0 = each as Unit
                val practiceWebView = temp.binding.practiceWebView
                Log.i("PracticeWebView", "submit")
                // Submission runs a page-side JavaScript function in the web view; whatever it
                // returns goes to the shared PracticeWebViewValueCallback instance.
                practiceWebView.evaluateJavascript("javascript:h5submitQuestionAnswers()", PracticeWebViewValueCallback.INSTANCE)
            }
            18 -> {
                temp = target as ListenFullFragment
                val tmp0 = each as Unit
                // Any emission ends the pull-to-refresh animation.
                temp.binding.smartRefreshLayout.finishRefresh()
            }
            19 -> {
                temp = target as ListenQuestionFragment
                val tmp0 = each as ArrayList<*>
                temp.binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            20 -> {
                temp = target as ListenTopicFragment
                val tmp0 = each as Unit
                temp.binding.smartRefreshLayout.finishRefresh()
            }
            21 -> {
                temp = target as ListenDetailState
                val tmp0 = each as PlayState
                // Progress is mirrored into the shared ListenDetailState subjects only when both
                // url and sourceUnique equal the current content value; otherwise the else branch
                // emits idle values.
                if (tmp0.url == ListenDetailState.contentSubject.value && tmp0.sourceUnique == ListenDetailState.contentSubject.value) {
                    ListenDetailState.loadingSubject.onNext(tmp0.isPlaying)
                    ListenDetailState.durationSubject.onNext(tmp0.duration)
                    ListenDetailState.progressSubject.onNext(tmp0.progress)
                    ListenDetailState.visibleSubject.onNext(tmp0.isFinish)
                    // Remaining time is duration minus progress in milliseconds, cut to whole
                    // seconds; with duration 3725000 and progress 0 this gives 3725 s, shown as
                    // 01:02:05.
                    val totalSeconds: Int = ((tmp0.duration - tmp0.progress) / 1000).toInt();
                    val seconds = totalSeconds % 60
                    val minutes = (totalSeconds / 60) % 60
                    val hours = (totalSeconds / 60) / 60
                    ListenDetailState.totalTimeText.onNext(String.format("%02d:%02d:%02d", hours, minutes, seconds))
                } else {
                    // A state from another source resets the subjects to not loading, zero
                    // duration and progress, and visible; totalTimeText is left unchanged here.
                    ListenDetailState.loadingSubject.onNext(false)
                    ListenDetailState.durationSubject.onNext(0L)
                    ListenDetailState.progressSubject.onNext(0L)
                    ListenDetailState.visibleSubject.onNext(true)
                }
            }
            22 -> {
                temp = target as WordSplitViewModel
                val tmp0 = each as ArrayList<WordSplitBean>
                // The full sequence is emitted first, and then only entries whose isWord is true
                // are copied into a second list for splitWords.
                temp.words.onNext(tmp0)
                val tmp1 = ArrayList<WordSplitBean>()
                for (tmp2 in tmp0) {
                    if (tmp2.isWord == true) {
                        tmp1.add(tmp2.copy())
                    }
                }
                // The copies, not the entries emitted to words, are shuffled, so the two subjects
                // can show different orders.
                tmp1.shuffle()
                temp.splitWords.onNext(tmp1)
            }
            23 -> {
                temp = target as ListenPaperViewModel
                val tmp0 = each as AppApiContentBean<*>
                // The current topic comes from position; a null position value fails the !!, and a
                // null topicId becomes -1 so it can still be matched as the string key.
                val tmp1 = temp.paperTopicList[temp.position.value!!]
                val tmp2 = "${tmp1.topicId ?: -1}"
                val tmp3 = tmp1.name ?: ""
                for (tmp4 in tmp0.data as ArrayList<DictBean>? ?: arrayListOf()) {
                    if (tmp4.key == tmp2) {
                        // Every dictionary entry whose key matches opens its own dialog, so
                        // duplicate keys open more than one and no match opens none.
                        AlertDialogFragment.show(tmp3, tmp4.value ?: "")
                    }
                }
            }
            24 -> {
                temp = target as AudioPlayerViewModel
                val tmp0 = each as PlayState
                // Like case 21, but matched against currentTime and written to this view model's
                // own subjects instead of shared ones.
                if (tmp0.url == temp.currentTime && tmp0.sourceUnique == temp.currentTime) {
                    temp.isPlaying.onNext(tmp0.isPlaying)
                    temp.position.onNext(tmp0.progress)
                    temp.duration.onNext(tmp0.duration)
                    temp.autoPlay.onNext(tmp0.isFinish)
                    // Same countdown as case 21: 90500 ms duration with 30000 ms progress leaves
                    // 60 s, shown as 00:01:00.
                    val totalSeconds: Int = ((tmp0.duration - tmp0.progress) / 1000).toInt();
                    val seconds = totalSeconds % 60
                    val minutes = (totalSeconds / 60) % 60
                    val hours = (totalSeconds / 60) / 60
                    temp.timeText.onNext(String.format("%02d:%02d:%02d", hours, minutes, seconds))
                } else {
                    temp.isPlaying.onNext(false)
                    temp.position.onNext(0L)
                    temp.duration.onNext(0L)
                    temp.autoPlay.onNext(true)
                }
            }
            25 -> {
                temp = target as IntensiveOriginalCell
                if (each as Boolean) {
                    temp.binding.root.setBackgroundColor(ContextCompat.getColor(AppApplication.instance!!, R.color.ry16))
                    temp.binding.englishTextView.isEnabled = true
                    // While highlighted the row ignores clicks and only its English text is
                    // enabled; unhighlighted it is clickable again with the text disabled.
                    temp.binding.root.isClickable = false
                } else {
                    temp.binding.root.setBackgroundColor(ContextCompat.getColor(AppApplication.instance!!, R.color.white))
                    temp.binding.englishTextView.isEnabled = false
                    temp.binding.root.isClickable = true
                }
            }
            26 -> {
                temp = target as ListenAudioCell
                val tmp0 = each as Int
                val tmp3 = temp.binding.backLinearLayout.layoutParams
                // The payload is a width in pixels; assigning layoutParams back to the view is
                // what makes it lay out again at the new width.
                tmp3.width = tmp0
                temp.binding.backLinearLayout.layoutParams = tmp3
            }
            27 -> {
                temp = target as ListenOriginalCell
                if (each as Boolean) {
                    temp.binding.chinaTextView.visibility = View.VISIBLE
                } else {
                    temp.binding.chinaTextView.visibility = View.GONE
                }
            }
            28 -> {
                temp = target as ListenDetailRecordCell
                val tmp0 = each as ArrayMap<String, Boolean>
                // Rendering of the per-key results map is handed to the cell class's own static
                // updateResults.
                ListenDetailRecordCell.updateResults(temp, tmp0)
            }
            else -> {
                // The fallback for every unlisted index, so a caseIndex above 28 or below 0 lands
                // here and needs a ListenQuestionItemCell target.
                temp = target as ListenQuestionItemCell
                temp.binding.titleTextView.text = each as SpannableStringBuilder
            }
        }
    }
}
