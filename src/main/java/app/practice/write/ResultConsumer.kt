/*
 * Routes each item emitted by an RxJava subscription to one of many view models, screens, dialogs
 * or list cells, chosen by the integer type given at construction. Each branch casts target and
 * result to the classes it expects. It then either pushes values into the target's subjects or
 * writes straight into its view binding. Callers must pair every type number with a matching
 * target and result type, and only the casts check that pairing. In this package,
 * WriteDetailViewModel uses type 0 and UpdateExamDateAction uses type 1.
 */
package app.practice.write

import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.consumer.DraleTiaVipPart23Cell
import account.AppNotificationManager
import app.lesson.viewmodel.LessonProductListViewModel
import app.dispatch2.OralQuestionAnswerDialog
import app.oral.practice.OralQuestionPreviewViewModel
import app.draletia.vip.DraleTiaVipPart23Fragment
import app.belledor.BelleDorDetailCellView
import app.belledor.BelleDorItemCellView
import app.dispatch6.BelleDorListFragment
import app.order.CheckoutViewModel
import app.order.OrderHintViewModel
import app.product.buydialog.ProductBannerFragment
import app.product.buydialog.ProductBuyDialog
import app.questionbank.QuestionBankListenFragment
import style.ViewStyler
import app.ui.dispatch.StudyCardChooseConfirmDialog
import app.util.getStringOrDefault
import app.brarirel.BrariRelItemFragment
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean
import com.pelneto.yasibro.modules.practice.oral.models.OralQuestionAnswerBean
import com.pelneto.yasibro.modules.practice.write.models.WriteDetailBean
import com.pelneto.yasibro.modules.product.controllers.ProductPaySuccessActivity
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import com.pelneto.yasibro.modules.product.models.ProductAgreementInfoBean
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseAllActivity
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorActivity
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelActivity
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import lesson.product.LessonProductItemView
import lesson.product.LessonProductScheduleView
import product.ProductMainAppraiseView
import product.lesson.ui.LessonProductFragment
import product.lesson.ui.LessonProductScheduleFragment
import studycard.StudyCardFooterViewModel
import studycard.view.StudyCardChooseCell
import writequestion.WriteQuestionCell

// Dispatches a subscription result to the screen or view model selected by [type].
class ResultConsumer(
    val target: Any,
    val type: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    /**
     * If a type is paired with a target or result of another class, the branch's cast throws
     * ClassCastException, and that exception reaches the subscription's error path.
     */
    override fun accept(result: Any) {
        when (type) {
            0 -> {
                val t = target as WriteDetailViewModel
                val res = result as AppApiContentBean<*>
                // The detail is stored even when the response data is null, so a later read can
                // see null where an older detail used to be.
                t.writeDetail = res.data as WriteDetailBean?
                val data = res.data as WriteDetailBean?

                data?.let {
                    // RxJava 3 subjects reject null items, so a missing field is emitted as an
                    // empty string, false or an empty list instead.
                    t.writingQuestionSubject.onNext(data.writingQuestion ?: "")
                    t.vipSubject.onNext(data.vip ?: false)
                    t.writingSampleSubject.onNext(data.writingSample ?: "")
                    t.imageUrlsSubject.onNext(data.imageUrl ?: ArrayList())
                }
            }
            1 -> {
                val t = target as PracticeStatsViewModel
                val res = result as AppApiContentBean<*>
                // Type 1 only signals that the profile update succeeded; the response body is not
                // read and the view model reloads its practice info.
                t.loadPracticeInfo()
            }
            2 -> {
                val t = target as WriteQuestionCell
                t.binding.typeTextView.text = result as String
            }
            3 -> {
                val t = target as ProductBannerFragment
                val res = result as String
                val picImageView = t.binding.picImageView
                try {
                    // Loads the URL centre-cropped into the banner image. The catch only covers
                    // exceptions thrown while the Glide call chain is built, not failures reported
                    // later by the load itself.
                    com.bumptech.glide.Glide.with(picImageView.context).asDrawable()
                        .load(res)
                        .apply(
                            com.bumptech.glide.request.RequestOptions()
                                .transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())
                        ).into(picImageView)
                } catch (e: Exception) {
                    // Image loading errors are ignored.
                }
            }
            4 -> {
                val t = target as ProductBuyDialog
                val res = result as String
                t.binding.tagTextView.text = res

                // A blank tag such as "" or "  " removes the label from layout instead of leaving
                // an empty gap.
                if (res.isBlank()) {
                    t.binding.tagTextView.visibility = View.GONE
                } else {
                    t.binding.tagTextView.visibility = View.VISIBLE
                }
            }
            5 -> {
                val t = target as ProductPaySuccessActivity
                val res = result as Boolean

                // True shows the add-helper row; false uses GONE, so the row also stops taking
                // space.
                if (res) {
                    t.binding.addHelperLinearLayout.visibility = View.VISIBLE
                } else {
                    t.binding.addHelperLinearLayout.visibility = View.GONE
                }
            }
            6 -> {
                val t = target as LessonProductFragment
                val res = result as Unit
                // The Unit item is only a stop signal: both calls run so whichever of
                // pull-to-refresh or load-more is active stops animating.
                t.binding.smartRefreshLayout.finishRefresh()
                t.binding.smartRefreshLayout.finishLoadMore()
            }
            7 -> {
                val t = target as LessonProductScheduleFragment
                val res = result as ArrayList<*>
                // The emitted list only triggers a redraw; the adapter keeps its own data and is
                // redrawn in full.
                t.binding.lessonRecyclerView.adapter?.notifyDataSetChanged()
            }
            8 -> {
                val t = target as LessonProductListViewModel
                val res = result as AppApiContentBean<*>
                // Null data or a null list becomes an empty list, which then takes the
                // end-of-paging branch below.
                val rowsList = (res.data as AppApiListBean<*>?)?.list ?: ArrayList<Any>()

                // Example: with pageNum 2 and a page of 10 rows, the subject gets a new list
                // holding the old items followed by the 10 new ones, and pageNum becomes 3.
                if (rowsList.size > 0) {
                    val value = t.lessonProducts.value
                    @Suppress("UNCHECKED_CAST")
                    t.lessonProducts.onNext((value + rowsList) as ArrayList<LessonProductBean>)
                    t.pageNum += 1
                } else {
                    // An empty page leaves pageNum unchanged and emits finishEvents, so the next
                    // request asks for the same page again.
                    t.finishEvents.onNext(Unit)
                }
            }
            9 -> {
                val t = target as LessonProductItemView
                t.binding.descTextView.text = result as String
            }
            10 -> {
                val t = target as LessonProductScheduleView
                t.binding.timeTextView.text = result as String
            }
            11 -> {
                val t = target as StudyCardChooseAllActivity
                val res = result as Unit
                // Starts a pull-to-refresh programmatically, which also plays the refresh
                // animation.
                t.binding.smartRefreshLayout.autoRefresh()
            }
            12 -> {
                val t = target as StudyCardChooseConfirmDialog
                val res = result as String
                val lessonPicImageView = t.binding.lessonPicImageView
                try {
                    // Same load as the banner case, but corners are rounded by 16dp, converted to
                    // pixels, after the centre crop.
                    com.bumptech.glide.Glide.with(lessonPicImageView.context).asDrawable()
                        .load(res)
                        .apply(
                            com.bumptech.glide.request.RequestOptions()
                                .transform(
                                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f))
                                )
                        ).into(lessonPicImageView)
                } catch (e: Exception) {
                    // Image loading errors are ignored.
                }
            }
            13 -> {
                val t = target as StudyCardFooterViewModel
                val res = result as AppApiContentBean<*>
                // On success the toast shows first. paySubject then notifies every subscriber of
                // that shared subject, and last, loadingEvents signals this view model's own
                // listeners.
                ToastUtils.showShort("选课成功")
                AppNotificationManager.paySubject.onNext(Unit)
                t.loadingEvents.onNext(Unit)
            }
            14 -> {
                val t = target as StudyCardChooseCell
                val res = result as Boolean

                // True gives white text with the filled blue background resource; false gives grey
                // text and restyles the view through ViewStyler with white and grey colours and
                // 10dp and 1dp sizes converted to pixels.
                if (res) {
                    t.binding.chooseTextView.setTextColor(Color.parseColor("#ffffff"))
                    t.binding.chooseTextView.text = "我要选择"
                    t.binding.chooseTextView.setBackgroundResource(R.drawable.button_blue_big_full_n)
                } else {
                    t.binding.chooseTextView.setTextColor(Color.parseColor("#B5B6BA"))
                    t.binding.chooseTextView.text = "已选择"
                    ViewStyler.applyStyle(
                        t.binding.chooseTextView,
                        Color.parseColor("#FFFFFF"),
                        com.blankj.utilcode.util.SizeUtils.dp2px(10.0f),
                        com.blankj.utilcode.util.SizeUtils.dp2px(1.0f),
                        Color.parseColor("#B5B6BA")
                    )
                }
            }
            15 -> {
                val t = target as CheckoutViewModel
                val res = result as AppApiContentBean<*>
                // Null agreement data becomes an empty ProductAgreementInfoBean, because the
                // subject cannot emit null.
                t.agreement.onNext(res.data as ProductAgreementInfoBean? ?: ProductAgreementInfoBean())
            }
            16 -> {
                val t = target as OrderHintViewModel
                val res = result as AppApiContentBean<*>
                // A missing status or code field becomes an empty string. The url value is then
                // read from it with getStringOrDefault, which falls back to an empty string.
                val wechatCodeUrl = (res.data as OrderStatusBean?)?.wechatCodeUrl ?: ""
                val url = wechatCodeUrl.getStringOrDefault("url", "")

                // With a blank url nothing is emitted, so all four subjects keep their previous
                // values.
                if (!url.isBlank()) {
                    t.errorText.onNext(url)
                    t.hintText.onNext("请务必添加班主任微信获取课程服务")
                    t.buttonText.onNext("添加班主任")
                    t.submitting.onNext(true)
                }
            }
            17 -> {
                val t = target as ProductMainAppraiseView
                t.binding.timeTextView.text = result as String
            }
            18 -> {
                val t = target as DraleTiaVipPart23Fragment
                val res = result as Unit
                t.binding.smartRefreshLayout.finishRefresh()
                t.binding.smartRefreshLayout.finishLoadMore()
            }
            19 -> {
                val t = target as OralQuestionPreviewViewModel
                val res = result as AppApiContentBean<*>

                val dialog = OralQuestionAnswerDialog()
                t.question?.oralPart?.toInt()
                // A missing question gives record id 0 and a missing answer gives empty content;
                // the dialog is still shown in both cases.
                dialog.recordId = t.question?.oralQuestionId ?: 0L
                dialog.content = (res.data as OralQuestionAnswerBean?)?.answer ?: ""

                // The dialog is attached to whatever activity is on top when the answer arrives,
                // with an empty tag.
                val activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity
                dialog.show(activity.supportFragmentManager, "")
            }
            20 -> {
                val t = target as DraleTiaVipPart23Cell
                t.binding.topicTextView.text = result as String
            }
            21 -> {
                val t = target as BelleDorActivity
                t.binding.titleFixTextView.text = result as String
            }
            22 -> {
                val t = target as BelleDorDetailActivity
                t.binding.titleTextView.text = result as String
            }
            23 -> {
                val t = target as BelleDorListFragment
                val res = result as Unit
                t.binding.smartRefreshLayout.finishRefresh()
                t.binding.smartRefreshLayout.finishLoadMore()
            }
            24 -> {
                val t = target as BelleDorDetailCellView
                t.binding.titleTextView.text = result as String
            }
            25 -> {
                val t = target as BelleDorItemCellView
                t.binding.countTextView.text = result as String
            }
            26 -> {
                val t = target as QuestionBankListenFragment
                val res = result as Unit
                t.binding.smartRefreshLayout.finishRefresh()
                t.binding.smartRefreshLayout.finishLoadMore()
            }
            27 -> {
                val t = target as BrariRelActivity
                t.binding.descTextView.text = result as String
            }
            28 -> {
                val t = target as BrariRelDetailActivity
                val res = result as BrariRelSortType

                // Only positive gets the positive icon; every other sort type shows the reverse
                // icon.
                if (res == BrariRelSortType.positive) {
                    t.binding.sortImageView.setImageResource(R.drawable.ic_vip_lesson_sort_positive)
                } else {
                    t.binding.sortImageView.setImageResource(R.drawable.ic_vip_lesson_sort_reverse)
                }
            }
            else -> {
                // Any type outside 0–28, including negative numbers, falls through to this branch
                // and is treated as a BrariRelItemFragment.
                val t = target as BrariRelItemFragment
                t.binding.lessonCountTextView.text = result as String
            }
        }
    }
}
