/*
 * Routes each value emitted by an RxJava subscription to one of many screens, cells or view
 * models, picked by the integer type fixed at construction. A single instance is a Consumer for
 * one stream, and every emission runs the same branch. Each branch casts target to the class it
 * expects and result to its payload type. It then either refreshes views through the target's
 * binding or pushes new values into the target's subjects with onNext. The dispatcher keeps no
 * state beyond target and type, so the caller must pair them correctly, and any type outside 0 to
 * 28 falls through to the BelleDorActivity image branch.
 */
package app.readdetail

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean
import com.pelneto.yasibro.modules.practice.listen.models.PaperTopicListBean
import com.pelneto.yasibro.modules.practice.oral.models.OralQuestionAnswerBean
import com.pelneto.yasibro.modules.practice.word.controllers.WordMainActivity
import com.pelneto.yasibro.modules.practice.word.models.WordsInfoBean
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity
import com.pelneto.yasibro.modules.product.controllers.ProductPaySuccessActivity
import com.pelneto.yasibro.modules.product.models.CommonProductBean
import com.pelneto.yasibro.modules.product.models.CommonProductItemBean
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseActivity
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseAllActivity
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorActivity
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import app.consumer.DraleTiaVipPart1Cell
import app.consumer.DraleTiaVipPart23Cell
import app.dispatch2.OralQuestionAnswerDialog
import app.oral.practice.OralQuestionDetailViewModel
import app.order.CheckoutViewModel
import app.practice.word.OralPracticeViewModel
import practice3.PlayerViewModel
import practice3.ReadPaperViewModel
import practice3.ReadTopicViewModel
import practice3.UserExerciseLogViewModel
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogBean as UserExerciseLogItemBean
import app.ui.dispatch.StudyCardChooseConfirmDialog
import app.write.listeners.WriteBigFragment
import practice.word.list.WordDialogFragment
import practice.word.list.WordMainFragment
import product.ProductMainAppraiseView
import product.lesson.ui.LessonProductFragment
import product.lesson.ui.LessonProductScheduleFragment
import studycard.StudyCardViewModel
import studycard.view.StudyCardChooseCell
import studycard.view.StudyCardTeacherCell
import ui.bean.HCPTabLayoutTabBean
import ui.bean.UserAvatarViewBean
import word.WordMainItemView
import writequestion.WriteQuestionCell

/**
 * Shared subscription callback: [type] selects which handler runs on [target]
 * for each emitted result.
 */
class ResultDispatcher(val target: Any, val type: Int) :
    io.reactivex.rxjava3.functions.Consumer<Any> {

    /**
     * The when block picks the branch from type alone, so a target of the wrong class fails with
     * ClassCastException before any view or subject is touched.
     */
    override fun accept(result: Any) {
        when (type) {
            0 -> {
                (target as ReadTopicFragment).run {
                    // The cast only checks the payload type; the adapter reads its own backing
                    // data, so notifyDataSetChanged rebinds the whole list, and a null list is
                    // accepted.
                    result as ArrayList<*>?
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            1 -> {
                (target as PlayerViewModel).run {
                    result as Long
                    // Each Long tick advances progress by exactly one while playing is set, for
                    // example 5 to 6, and ticks while paused are dropped; progress must already
                    // hold a value or the !! throws.
                    if (playing) {
                        progress.onNext(progress.value!! + 1)
                    }
                }
            }
            2 -> {
                (target as UserExerciseLogViewModel).run {
                    result as AppApiContentBean<*>
                    // The page counter is bumped before the payload is read, so the next request
                    // asks for the following page even when this one came back empty.
                    pageNumber++
                    val finalList: ArrayList<UserExerciseLogItemBean> =
                        ((result.data as AppApiListBean<UserExerciseLogItemBean>?)?.list
                            ?: arrayListOf())
                    // Appends the new page to the logs already held, so 20 existing entries plus a
                    // page of 10 emit a list of 30; null data appends nothing and re-emits the
                    // same entries.
                    val newList = (logs.value + finalList) as ArrayList<UserExerciseLogItemBean>
                    logs.onNext(newList)
                }
            }
            3 -> {
                (target as ReadPaperViewModel).run {
                    result as AppApiContentBean<*>
                    // The topic list is replaced, not merged, and a null payload leaves it empty,
                    // which then emits an empty tab list.
                    paperTopicList = (result.data as ArrayList<PaperTopicListBean>?) ?: arrayListOf()
                    val list = paperTopicList.map {
                        HCPTabLayoutTabBean().apply {
                            title = it.name
                            this.rightImage =
                                if (it.ifNeedVip == true) R.drawable.icon_vip else null
                        }
                    }
                    // Wrapping the mapped list in a new ArrayList gives subscribers a mutable list
                    // distinct from the one built by map.
                    topicCards.onNext(ArrayList(list))
                }
            }
            // Same topic-to-tab mapping as branch 3, applied to ReadTopicViewModel's own topic
            // list and tab subject.
            4 -> {
                (target as ReadTopicViewModel).run {
                    result as AppApiContentBean<*>
                    paperTopicList = (result.data as ArrayList<PaperTopicListBean>?) ?: arrayListOf()
                    val list = paperTopicList.map {
                        HCPTabLayoutTabBean().apply {
                            title = it.name
                            this.rightImage =
                                if (it.ifNeedVip == true) R.drawable.icon_vip else null
                        }
                    }
                    topicCards.onNext(ArrayList(list))
                }
            }
            5 -> {
                (target as WordDialogFragment).run {
                    result as String?
                    binding.usaVoiceTextView.text = result
                }
            }
            6 -> {
                (target as WordMainActivity).run {
                    result as Boolean
                    // True enters edit mode, showing the bottom bar and select-all row and
                    // changing the label; false hides both with GONE so they leave no empty space.
                    if (result) {
                        binding.editTextView.text = "取消"
                        binding.bottomLinearLayout.visibility = View.VISIBLE
                        binding.allChooseConstraintLayout.visibility = View.VISIBLE
                    } else {
                        binding.editTextView.text = "编辑"
                        binding.bottomLinearLayout.visibility = View.GONE
                        binding.allChooseConstraintLayout.visibility = View.GONE
                    }
                }
            }
            7 -> {
                (target as WordMainFragment).run {
                    // Only the cast uses the payload; the adapter then redraws from its own data.
                    result as java.util.ArrayList<WordsInfoBean>
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            8 -> {
                (target as OralPracticeViewModel).run {
                    result as AppApiContentBean<*>?
                    if (wordsInfo.userWordsFlag == true) {
                        ToastUtils.showShort("已从生词本移出")
                        wordsInfo.userWordsFlag = false
                        isReady.onNext(false)
                    } else {
                        ToastUtils.showShort("已标记为生词，请在我的单词页面查看")
                        wordsInfo.userWordsFlag = true
                        isReady.onNext(true)
                    }
                    // After the flag flips, the shared subject on WordDialogFragment is signalled
                    // so listening dialogs can update.
                    WordDialogFragment.instanceSubject.onNext(Unit)
                }
            }
            9 -> {
                (target as WordMainItemView).run {
                    result as Boolean
                    // True shows the selected shape and anything else the unselected one.
                    if (result == true) {
                        binding.chooseImageView.setImageResource(R.drawable.shape_select)
                    } else {
                        binding.chooseImageView.setImageResource(R.drawable.shape_unselect)
                    }
                }
            }
            10 -> {
                (target as WriteBigFragment).run {
                    result as Unit
                    // A Unit emission only marks the load as finished, which stops the
                    // pull-to-refresh spinner.
                    binding.smartRefreshLayout.finishRefresh()
                }
            }
            11 -> {
                (target as WriteDetailActivity).run {
                    result as String?
                    binding.contentTextView.setHtml(result,
                        org.sufficientlysecure.htmltextview.HtmlHttpImageGetter(binding.contentTextView))
                }
            }
            12 -> {
                (target as WriteMainActivity).run {
                    result as SpannableStringBuilder
                    binding.practicedTextView.text = result
                }
            }
            13 -> {
                (target as WriteSearchActivity).run {
                    result as java.util.ArrayList<*>
                    binding.searchResultRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
            14 -> {
                (target as WriteQuestionCell).run {
                    result as String?
                    binding.studyTimeTextView.text = result
                }
            }
            15 -> {
                (target as ProductPaySuccessActivity).run {
                    result as String?
                    binding.addHelperTextView.text = result
                }
            }
            16 -> {
                (target as LessonProductFragment).run {
                    result as Unit
                    // The Unit payload carries no data; it only triggers a reload through the
                    // fragment's view model.
                    viewModel.refresh()
                }
            }
            17 -> {
                (target as LessonProductScheduleFragment).run {
                    result as java.util.ArrayList<CommonProductBean>
                    // Only the first product is used, and an empty list leaves the SKU list and
                    // selection unchanged.
                    if (result.size > 0) {
                        val product = result[0]
                        val list = product.itemList ?: arrayListOf()
                        // The item list is cloned so the subject holds a list separate from the
                        // product's own itemList; selectSku(0) runs after the emit so index 0
                        // refers to the new list.
                        scheduleVm.skuList.onNext(list.clone() as ArrayList<CommonProductItemBean>)
                        scheduleVm.selectSku(0)
                    }
                }
            }
            18 -> {
                (target as StudyCardChooseActivity).run {
                    result as java.util.ArrayList<*>
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            19 -> {
                (target as StudyCardChooseAllActivity).run {
                    result as java.util.ArrayList<*>

                    // An empty result shows the empty-state text and any non-empty result hides
                    // it, and the list is redrawn in both cases.
                    if (result.size == 0) {
                        binding.emptyTextView.visibility = View.VISIBLE
                    } else {
                        binding.emptyTextView.visibility = View.GONE
                    }
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            20 -> {
                (target as StudyCardChooseConfirmDialog).run {
                    result as String?
                    binding.lessonTimeTextView.text = result
                }
            }
            21 -> {
                (target as StudyCardViewModel).run {
                    result as AppApiContentBean<*>

                    val list = (result.data as ArrayList<com.pelneto.yasibro.modules.product.study_card.models.StudyCardItemBean>?) ?: arrayListOf()
                    // Items are emitted before selection so selectItem sees the new list; an empty
                    // list keeps whatever selectedIndex was set before.
                    items.onNext(list)
                    if (list.size > 0) {
                        selectedIndex = 0
                        selectItem()
                    }
                }
            }
            22 -> {
                (target as StudyCardChooseCell).run {
                    result as String?
                    binding.titleTextView.text = result
                }
            }
            23 -> {
                (target as StudyCardTeacherCell).run {
                    result as String?
                    binding.nameTextView.text = result
                }
            }
            24 -> {
                (target as CheckoutViewModel).run {
                    result as AppApiContentBean<*>
                    Log.i("ProductOrderActivityVM", "wechat success: ${result} ")
                    val orderStatusBean = (result.data as OrderStatusBean?)
                    val orderStatus = orderStatusBean?.orderStatus
                    // The payment counts as verified only when the payload is present and
                    // orderStatus equals exactly 2; missing data, a null status or any other value
                    // takes the failure path.
                    val paySuccess = orderStatusBean != null && orderStatus != null && orderStatus == 2
                    if (paySuccess) {
                        submitOrder()
                    } else {
                        ToastUtils.showShort("验证失败")
                        // The failure is both shown to the user and reported to trackPayment with
                        // the same message, and submitOrder is not called.
                        trackPayment(false, "验证失败")
                    }
                }
            }
            25 -> {
                (target as ProductMainAppraiseView).run {
                    result as UserAvatarViewBean
                    binding.userAvatarView.setData(result)
                }
            }
            26 -> {
                (target as OralQuestionDetailViewModel).run {
                    result as AppApiContentBean<*>

                    val dialog = OralQuestionAnswerDialog()
                    val type = (question?.oralPart ?: 0)
                    // Missing question data falls back to id 0L, and a missing answer to an empty
                    // content string, so the dialog still opens.
                    dialog.recordId = ((question?.oralQuestionId) ?: 0L);
                    dialog.content = (((result.data as OralQuestionAnswerBean?)
                        ?.answer) ?: "");
                    // The dialog is shown on the current top activity with an empty tag, which
                    // must be a FragmentActivity for the cast to succeed.
                    dialog.show(
                        (com.blankj.utilcode.util.ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                        ""
                    );
                }
            }
            27 -> {
                (target as DraleTiaVipPart1Cell).run {
                    // The list payload is only cast; the adapter redraws from its own data.
                    result as java.util.ArrayList<OralQuestionAnswerBean?>?

                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            }
            28 -> {
                (target as DraleTiaVipPart23Cell).run {
                    result as Boolean?
                    if (result == true) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.topicTextView.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.c_407BFF))
                        binding.arrowImageView.setImageResource(R.drawable.icon_arrow_up_blue)
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.topicTextView.setTextColor(Color.parseColor("#ff333643"))
                        binding.arrowImageView.setImageResource(R.drawable.icon_arrow_down)
                    }
                }
            }
            else -> {
                (target as BelleDorActivity).run {
                    result as String?
                    // Image load failures are ignored
                    val topImageView = binding.topImageView
                    try {
                        // The same image URL goes to the banner with center crop only.
                        Glide.with(topImageView.context).asDrawable().load(result)
                            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(topImageView)
                    } catch (e: Exception) {
                    }
                    val picImageView = binding.picImageView
                    try {
                        // The second view gets center crop first and then 22dp rounded corners, so
                        // the corners are cut from the already cropped image.
                        Glide.with(picImageView.context).asDrawable().load(result)
                            .apply(com.bumptech.glide.request.RequestOptions().transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(22f)))).into(picImageView)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
