/*
 * A single RxJava consumer that routes each emitted value to one of many screen or view-model
 * updates, chosen by the integer kind fixed at construction. Each branch casts target and data to
 * the types that kind expects. It then either writes into view bindings, pushes values into
 * view-model subjects, or opens a dialog. The consumer stores nothing between emissions, so the
 * only contract is that the subscriber pairs each kind with a matching target and payload type.
 */
package app.readdetail

import account.UmengAnalytics
import com.pelneto.yasibro.R
import dialog.AlertDialogFragment
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.dispatch2.OralQuestionAnswerDialog
import app.product.buydialog.ProductBannerFragment
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.practice.common.models.PracticeCommonInfoBean
import com.pelneto.yasibro.modules.practice.oral.models.OralQuestionAnswerBean
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity
import com.pelneto.yasibro.modules.practice.word.models.WordBean
import com.pelneto.yasibro.modules.practice.word.models.WordSortType
import com.pelneto.yasibro.modules.practice.word.models.WordStatus
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity
import com.pelneto.yasibro.modules.product.controllers.ProductPaySuccessActivity
import com.pelneto.yasibro.modules.product.models.ProductVipSwitchBean
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicQuestionBean
import com.pelneto.yasibro.pri.models.AdvertBean
import com.pelneto.yasibro.pri.models.DictBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import app.config.SystemPrefs
import product.lesson.ui.LessonProductFragment
import product.lesson.ui.LessonProductScheduleFragment
import lesson.product.LessonProductItemView
import lesson.product.LessonProductScheduleView
import app.draletia.vip.DraleTiaVipPart1Fragment
import app.draletia.vip.DraleTiaVipPart23Fragment
import app.consumer.DraleTiaVipQuestion1Cell
import app.oral.practice.OralQuestionSummaryViewModel
import app.oral.practice.OralTopicPart1ListViewModel
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean
import product.ProductMainAppraiseView
import app.order.LessonSkuViewModel
import app.order.ProductDetailViewModel
import practice3.PracticeProgressViewModel
import practice3.ReadQuestionTypeViewModel
import utils.SpanTextBuilder
import app.ui.dispatch.TeacherListFragment
import studycard.view.StudyCardChooseCell
import practice.word.list.WordComponentDialog
import practice.word.list.WordDialogFragment
import practice.word.list.WordMainFragment
import app.practice.word.WordListViewModel
import app.practice.word.WordPracticeViewModel
import app.write.listeners.WriteSmallFragment
import writequestion.WriteQuestionCell
import app.practice.write.PracticeStatsViewModel
import app.practice.write.WritePracticeViewModel

/**
 * Shared consumer for several subscriptions; [kind] selects which handler runs
 * against [target], the object that owns the subscription.
 */
class UiUpdateConsumer(val target: Any?, val kind: Int) : io.reactivex.rxjava3.functions.Consumer<Any> {

	/**
	 * Every branch starts with an unchecked cast, so a kind paired with the wrong target or
	 * payload throws ClassCastException inside the subscriber instead of being skipped. Casts to
	 * ArrayList with a type argument only check the raw list type, so a wrong element type would
	 * fail later, where the elements are read. Each binding!! throws if that binding is null when
	 * the value arrives.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun accept(data: Any) {
		// Any kind outside 0 to 28 falls through to the else branch, which treats target as an
		// DraleTiaVipQuestion1Cell.
		when (kind) {
			// Kind 0 hands the tab beans to the tab layout, then redraws the whole list, because
			// the adapter is notified without a changed range.
			0 -> {
				val fragment = target as ReadFullFragment
				fragment.binding!!.tabLayout.setBeansData(data as java.util.ArrayList<ui.bean.HCPTabLayoutTabBean>)
				fragment.binding!!.tabAllRecyclerView.adapter?.notifyDataSetChanged()
			}
			// Kind 1 treats the emission purely as a signal: the Unit payload is only cast, and
			// the pull-to-refresh indicator is stopped.
			1 -> {
				val fragment = target as ReadQuestionFragment
				val x = data as kotlin.Unit
				fragment.binding!!.smartRefreshLayout.finishRefresh()
			}
			// Kind 2 stores the response bean on the view model first, then emits two styled
			// labels, and calls updateProgress last so it sees the new commonInfo.
			2 -> {
				val viewModel = target as PracticeProgressViewModel
				val it = data as AppApiContentBean<*>
				viewModel.commonInfo = it.data as PracticeCommonInfoBean?
				val days = viewModel.daysText
				val daysSummary = SpanTextBuilder()
				// A null bean or a null remainDays shows "-". For example, remainDays 30 becomes
				// "30 天", and a null bean becomes "- 天".
				val daysValue = (it.data as PracticeCommonInfoBean?)?.remainDays ?: "-"
				daysSummary.applyPending()
				// Only the number segment gets the number font and size 20. The unit suffix
				// segment sets just spanType and text.
				daysSummary.spanType = 0
				daysSummary.text = daysValue.toString()
				daysSummary.typeface = androidx.core.content.res.ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
				daysSummary.setFontSize(20, true)
				daysSummary.applyPending()
				daysSummary.spanType = 0
				daysSummary.text = " 天"
				days.onNext(daysSummary.create())
				val score = viewModel.scoreText
				val scoreSummary = SpanTextBuilder()
				// The score follows the same fallback to "-". Unlike the days label, its number is
				// also colored white.
				val scoreValue = (it.data as PracticeCommonInfoBean?)?.targetReadGrade ?: "-"
				scoreSummary.applyPending()
				scoreSummary.spanType = 0
				scoreSummary.text = scoreValue.toString()
				scoreSummary.typeface = androidx.core.content.res.ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
				scoreSummary.foregroundColor = Color.parseColor("#ffffff")
				scoreSummary.setFontSize(20, true)
				scoreSummary.applyPending()
				scoreSummary.spanType = 0
				scoreSummary.text = " 分"
				score.onNext(scoreSummary.create())
				viewModel.updateProgress()
			}
			// Kind 3 finds the explanation for the currently selected topic and shows it in an
			// alert. selectedIndex.value must be a valid index into paperTopicList, or the lookup
			// throws.
			3 -> {
				val viewModel = target as ReadQuestionTypeViewModel
				val it = data as AppApiContentBean<*>
				val current = viewModel.paperTopicList[viewModel.selectedIndex.value]
				// Keys are compared as strings, so topicId 12 matches key "12". A topic with no id
				// is looked up as "-1".
				val currentQuestionId = (current.topicId ?: -1).toString()
				val title = current.name ?: ""
				val dictBeans = it.data as java.util.ArrayList<DictBean>? ?: java.util.ArrayList<DictBean>()
				// A null list becomes empty and no dialog opens. The loop does not stop at the
				// first match, so duplicate keys each open their own dialog.
				for (dictBean in dictBeans) {
					if (dictBean.key == currentQuestionId) {
						AlertDialogFragment.show(title, dictBean.value ?: "")
					}
				}
			}
			4 -> {
				val dialog = target as WordComponentDialog
				dialog.binding!!.explainsTextView.text = data as String
			}
			// Kind 5 moves the tab only when the payload is exactly 1. Null or any other number
			// leaves the tab layout as it is.
			5 -> {
				val activity = target as WordMainActivity
				val x = data as Int?
				if (x != null && x == 1) {
					activity.binding.tabLayout.setPosition(x)
				}
			}
			// Kind 6 casts the list but never reads it. It only tells the adapter that all of its
			// data changed.
			6 -> {
				val fragment = target as WordMainFragment
				val list = data as java.util.ArrayList<Any>
				fragment.binding!!.recyclerView.adapter?.notifyDataSetChanged()
			}
			// Kind 7 does not inspect the response. It shows a success toast and then signals two
			// subjects with Unit: the word dialog's shared instanceSubject and this view model's
			// loadingEvents.
			7 -> {
				val viewModel = target as WordPracticeViewModel
				val it = data as AppApiContentBean<*>
				ToastUtils.showShort("操作成功")
				WordDialogFragment.instanceSubject.onNext(Unit)
				viewModel.loadingEvents.onNext(Unit)
			}
			// Kind 8 splits the returned words by status into known and unknown lists. Words whose
			// status matches neither value are dropped from both lists and from both counts.
			8 -> {
				val viewModel = target as WordListViewModel
				val it = data as AppApiContentBean<*>
				val wordBeans = (it.data as AppApiListBean<WordBean>?)?.list ?: java.util.ArrayList<WordBean>()
				val controlList = java.util.ArrayList<WordBean>()
				val unControl = java.util.ArrayList<WordBean>()
				for (bean in wordBeans) {
					if (bean.status == WordStatus.control.value) {
						controlList.add(bean)
					} else if (bean.status == WordStatus.unControl.value) {
						unControl.add(bean)
					}
				}
				viewModel.controlBaseList = controlList
				viewModel.unControlBaseList = unControl
				viewModel.unControlRefreshCount.onNext(unControl.size)
				viewModel.controlRefreshCount.onNext(controlList.size)
				// selectedCount becomes 1 only when there is at least one known word and no
				// unknown words. For example, 0 unknown and 5 known gives 1, while 0 and 0 gives
				// 0, as does 3 unknown and 5 known.
				if (unControl.size == 0 && controlList.size != 0) {
					viewModel.selectedCount.onNext(1)
				} else {
					viewModel.selectedCount.onNext(0)
				}
				// Lists are emitted only for the time and letter sort types. Any other sortType
				// still replaces the base lists and counts, but leaves controlList and
				// unControlList without a new value.
				if (viewModel.sortType.value == WordSortType.time) {
					viewModel.controlList.onNext(viewModel.insertTimeType(controlList))
					viewModel.unControlList.onNext(viewModel.insertTimeType(unControl))
				} else if (viewModel.sortType.value == WordSortType.letter) {
					viewModel.controlList.onNext(viewModel.insertLetterType(controlList))
					viewModel.unControlList.onNext(viewModel.insertLetterType(unControl))
				}
			}
			// Kind 9 with true removes the overlay, enables scrolling and shows the note and user
			// texts. False reverses this, using INVISIBLE so those two texts keep their layout
			// space.
			9 -> {
				val activity = target as WriteDetailActivity
				if (data as Boolean) {
					activity.binding.hideConstraintLayout.visibility = View.GONE
					activity.binding.nestedScrollView.setScrollingEnabled(true)
					activity.binding.noteTextView.visibility = View.VISIBLE
					activity.binding.userSoftTextView.visibility = View.VISIBLE
				} else {
					activity.binding.hideConstraintLayout.visibility = View.VISIBLE
					activity.binding.nestedScrollView.setScrollingEnabled(false)
					activity.binding.noteTextView.visibility = View.INVISIBLE
					activity.binding.userSoftTextView.visibility = View.INVISIBLE
				}
			}
			// Kind 10 ignores the list payload and redraws the recycler adapter.
			10 -> {
				val fragment = target as WriteSmallFragment
				val lists = data as java.util.ArrayList<Any>
				fragment.binding!!.recyclerView.adapter?.notifyDataSetChanged()
			}
			// Kind 11 considers only the first advert. It emits that advert unless its adId equals
			// the id stored under writeMainCloseAdvertId. The default of -1 means nothing is
			// stored, so the advert shows unless its own id is -1.
			11 -> {
				val viewModel = target as WritePracticeViewModel
				val it = data as AppApiContentBean<*>
				var advertBeans = it.data as java.util.ArrayList<AdvertBean>?
				if (advertBeans == null) {
					advertBeans = java.util.ArrayList<AdvertBean>()
				}
				if (advertBeans.size > 0) {
					val advertCloseId = SystemPrefs.prefs.getInt("writeMainCloseAdvertId", -1)
					if (advertCloseId != advertBeans[0].adId) {
						// The exposure event is reported only when the advert is actually emitted.
						viewModel.advert.onNext(advertBeans[0])
						UmengAnalytics.reportExposureAd("写作练习列表banner", advertBeans[0].advertName)
					} else {
						// The closed case and the empty case both emit a bean from setNull(), so
						// every path through this kind gives the advert subject a value.
						viewModel.advert.onNext(AdvertBean().setNull() as AdvertBean)
					}
				} else {
					viewModel.advert.onNext(AdvertBean().setNull() as AdvertBean)
				}
			}
			// Kind 12 repeats kind 2 for writing stats. It stores practiceInfo, reads
			// targetWriteGrade for the score, and calls updateProgressText after both labels are
			// emitted.
			12 -> {
				val viewModel = target as PracticeStatsViewModel
				val it = data as AppApiContentBean<*>
				viewModel.practiceInfo = it.data as PracticeCommonInfoBean?
				val days = viewModel.dayStatText
				val daysSummary = SpanTextBuilder()
				val daysValue = (it.data as PracticeCommonInfoBean?)?.remainDays ?: "-"
				daysSummary.applyPending()
				daysSummary.spanType = 0
				daysSummary.text = daysValue.toString()
				daysSummary.typeface = androidx.core.content.res.ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
				daysSummary.setFontSize(20, true)
				daysSummary.applyPending()
				daysSummary.spanType = 0
				daysSummary.text = " 天"
				days.onNext(daysSummary.create())
				val score = viewModel.scoreStatText
				val scoreSummary = SpanTextBuilder()
				val scoreValue = (it.data as PracticeCommonInfoBean?)?.targetWriteGrade ?: "-"
				scoreSummary.applyPending()
				scoreSummary.spanType = 0
				scoreSummary.text = scoreValue.toString()
				scoreSummary.typeface = androidx.core.content.res.ResourcesCompat.getFont(AppApplication.instance!!, R.font.number_font)!!
				scoreSummary.foregroundColor = Color.parseColor("#ffffff")
				scoreSummary.setFontSize(20, true)
				scoreSummary.applyPending()
				scoreSummary.spanType = 0
				scoreSummary.text = " 分"
				score.onNext(scoreSummary.create())
				viewModel.updateProgressText()
			}
			// Kind 13 assigns an already styled title as it is.
			13 -> {
				val cell = target as WriteQuestionCell
				cell.binding.titleTextView.text = data as android.text.SpannableStringBuilder
			}
			// Kind 14 with true hides the play icon, and false shows it again.
			14 -> {
				val fragment = target as ProductBannerFragment
				if (data as Boolean) {
					fragment.binding!!.playImageView.visibility = View.GONE
				} else {
					fragment.binding!!.playImageView.visibility = View.VISIBLE
				}
			}
			// Kind 15 uses GONE, so a hidden address line frees its space in the layout.
			15 -> {
				val activity = target as ProductPaySuccessActivity
				val needAddress = data as Boolean
				if (needAddress) {
					activity.binding.addressTextView.visibility = View.VISIBLE
				} else {
					activity.binding.addressTextView.visibility = View.GONE
				}
			}
			// Kind 16 casts but does not read the list, and redraws the adapter.
			16 -> {
				val fragment = target as LessonProductFragment
				val x = data as java.util.ArrayList<Any>
				fragment.binding!!.recyclerView.adapter?.notifyDataSetChanged()
			}
			// Kind 17 replaces the tab titles and resets the selection to the first tab.
			// setPosition(0) is still called when the list is empty.
			17 -> {
				val fragment = target as LessonProductScheduleFragment
				val x = data as java.util.ArrayList<String>
				fragment.binding!!.typeTabLayout.setTitles(x, 0)
				fragment.binding!!.typeTabLayout.setPosition(0)
			}
			// Kinds 18, 19, 21 and 24 each write a String payload straight into one text view.
			18 -> {
				val view = target as LessonProductItemView
				view.binding.titleTextView.text = data as String
			}
			19 -> {
				val view = target as LessonProductScheduleView
				view.binding.titleTextView.text = data as String
			}
			// Kind 20 redraws the date list adapter without reading the payload.
			20 -> {
				val fragment = target as TeacherListFragment
				val x = data as java.util.ArrayList<Any>
				fragment.binding!!.dateRecyclerView.adapter?.notifyDataSetChanged()
			}
			21 -> {
				val cell = target as StudyCardChooseCell
				cell.binding.teacherNameTextView.text = data as String
			}
			// Kind 22 sets loading to true only when the response data is Boolean true. Null data
			// maps to false.
			22 -> {
				val viewModel = target as LessonSkuViewModel
				val it = data as AppApiContentBean<*>
				viewModel.loading.onNext((it.data as Boolean?) ?: false)
			}
			// Kind 23 reads the image field as the share url, using "" when absent, and the status
			// field as the loading flag, using false when absent. It emits shareUrl before
			// loading.
			23 -> {
				val viewModel = target as ProductDetailViewModel
				val it = data as AppApiContentBean<*>
				var shareUrl = ""
				var isVipNow = false
				if (it.data != null) {
					shareUrl = (it.data as ProductVipSwitchBean?)?.image ?: ""
				}
				if (it.data != null) {
					isVipNow = (it.data as ProductVipSwitchBean?)?.status ?: false
				}
				viewModel.shareUrl.onNext(shareUrl)
				if (isVipNow) {
					viewModel.loading.onNext(true)
				} else {
					viewModel.loading.onNext(false)
				}
			}
			24 -> {
				val view = target as ProductMainAppraiseView
				view.binding.contentTextView.text = data as String
			}
			// Kind 25 stops both the refresh and the load-more indicators, so whichever gesture
			// started the request is ended.
			25 -> {
				val fragment = target as DraleTiaVipPart1Fragment
				val x = data as kotlin.Unit
				fragment.binding!!.smartRefreshLayout.finishRefresh()
				fragment.binding!!.smartRefreshLayout.finishLoadMore()
			}
			// Kind 26 redraws the list adapter and ignores the payload contents.
			26 -> {
				val fragment = target as DraleTiaVipPart23Fragment
				val lists = data as java.util.ArrayList<Any>
				fragment.binding!!.recyclerView.adapter?.notifyDataSetChanged()
			}
			// Kind 27 resets page to 1 before emitting, so later paging continues from the first
			// page. A null list is emitted as an empty one.
			27 -> {
				val viewModel = target as OralTopicPart1ListViewModel
				val it = data as AppApiContentBean<*>
				viewModel.page = 1
				val bean = it.data as AppApiListBean<DraleTiaVipTopicBean>?
				viewModel.topics.onNext(bean?.list ?: java.util.ArrayList<DraleTiaVipTopicBean>())
			}
			// Kind 28 opens an answer dialog for the view model's question on the top activity.
			// That activity must be a FragmentActivity, or the cast throws.
			28 -> {
				val viewModel = target as OralQuestionSummaryViewModel
				val it = data as AppApiContentBean<*>
				val dialog = OralQuestionAnswerDialog()
				val part = viewModel.question?.oralPart?.toInt()
				// recordId falls back to 0 when the question or its id is null, and the content
				// falls back to "" when there is no answer.
				dialog.recordId = viewModel.question?.oralQuestionId ?: 0L
				val answer = (it.data as OralQuestionAnswerBean?)?.answer ?: ""
				dialog.content = answer
				dialog.show((com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager, "")
			}
			else -> {
				val cell = target as DraleTiaVipQuestion1Cell
				cell.binding.questionTextView.text = data as String
			}
		}
	}
}
