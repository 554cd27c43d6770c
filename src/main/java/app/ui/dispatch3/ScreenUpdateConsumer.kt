/*
 * Applies values emitted by reactive streams to Android screens, list cells and view models. Each
 * instance pairs one target with an integer selector, and accept casts both the target and the
 * emitted value to the types that selector expects. Most cases set text, visibility or adapter
 * refreshes, or stop refresh indicators. A few unwrap API payloads, group rows by date and push
 * them into view-model subjects. A selector that does not match its target or value type fails
 * with ClassCastException at the first cast, and any selector not listed falls through to the
 * final branch.
 */
package app.ui.dispatch3

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.relation.RelationBean
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.zan.ZanBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonInfoBean
import com.pelneto.yasibro.modules.me.user_grade2.controllers.UserGrade2Activity
import com.pelneto.yasibro.modules.me.user_grade2.models.LevelInfoBean
import com.pelneto.yasibro.modules.me.user_info.models.ExamCountryBean
import com.pelneto.yasibro.modules.me.user_main.controllers.UserRelationActivity
import com.pelneto.yasibro.modules.me.user_main.models.UserMainOralDataVO
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import com.pelneto.yasibro.modules.me.user_main.teacher_main.models.TeacherMainDynamicBean
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.GarroDexActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListenDetailActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.AiMainActivity
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.pri.net.AppApiListBean
import app.common.AppUtils
import utils.DensityUtils2
import res.DrawableUtils
import io.reactivex.rxjava3.functions.Consumer
import app.wheelpicker.PickerItem
import app.wheelpicker.WheelPickerFragment2
import app.lessons.TeacherAppraiseCell
import app.lessons.TeacherDynamicPayLessonCell
import app.lessons.TeacherMainLessonCell
import app.lessons.TeacherSynoLorCell
import app.lessons.TeacherTweetCell
import app.teacher.main.TeacherMainDynamicFragment
import app.teacher.main.TeacherMainLessonFragment
import app.profile.viewmodel.TeacherDynamicViewModel
import app.profile.viewmodel.TeacherMailListViewModel
import app.cell.DynamicLorleVanCell
import app.cell.ZalbeLioCell
import app.cell.VelviViaCell2
import app.cell.PicsItemClickListener
import app.cell.ReadCellView
import app.cell.RelationCellView
import app.cell.UserMainListenCell
import app.cell.UserMainOralCell
import app.cell.WriteCellView
import app.location.DestinationCountrySelectHandler
import app.location.UserPersonalInfoViewModel
import app.callback2.UserMainDynamicFragment
import app.callback2.UserMainPracticeFragment
import app.user.viewmodel.SynoLorViewModel
import app.user.viewmodel.UserPracticeListViewModel
import style.setRoundedBackground
import app.lorlevan.ui.LorleVanCellPicView
import com.pelneto.yasibro.modules.me.user_grade2.controllers.UserGrade2Activity.LevelBannerAdapter

/**
 * Consumer whose behaviour is selected by [kind]; [target] is the screen, cell or view model it updates.
 */
class ScreenUpdateConsumer(
    val target: Any?,
    val kind: Int
) : Consumer<Any> {

    /**
     * The branch is chosen only by kind, so the caller must build each instance with a target of
     * the type that branch casts to and subscribe it to a stream emitting the matching value type.
     */
    override fun accept(value: Any) {
        when (kind) {
            0 -> {
                (target as GradeTaskCell).binding.finishCountTextView.text = value as String
            }
            1 -> {
                val activity = target as UserGrade2Activity
                @Suppress("UNCHECKED_CAST")
                val levels = value as MutableList<LevelInfoBean>
                // Builds a fresh banner adapter over the emitted levels on every emission, passing
                // false through to setAdapter. It then makes the recycler redraw, because its rows
                // may depend on the same data.
                activity.binding.gradeBanner.setAdapter(LevelBannerAdapter(levels), false)
                activity.binding.recycler.adapter?.notifyDataSetChanged()
            }
            2 -> {
                val vm = target as UserPersonalInfoViewModel
                val apiResult = value as AppApiContentBean<*>
                @Suppress("UNCHECKED_CAST")
                val list = apiResult.data as ArrayList<ExamCountryBean>? ?: ArrayList()
                // Each country becomes one picker item titled with its name, or an empty title
                // when the name is null. The items keep the same order as list, which is handed to
                // the selection handler alongside them.
                val items = list.map { PickerItem().apply { title = it.country.orEmpty() } as Any }
                WheelPickerFragment2.show("意向留学地区", items as ArrayList<PickerItem>, DestinationCountrySelectHandler(vm, list))
            }
            3 -> {
                (target as UserMainDynamicFragment).binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            // Kinds 4 and 5 finish both refresh and load-more, so the indicator stops whichever
            // gesture started the request.
            4 -> {
                val fragment = target as UserMainPracticeFragment
                fragment.binding.smartRefreshLayout.finishRefresh()
                fragment.binding.smartRefreshLayout.finishLoadMore()
            }
            5 -> {
                val activity = target as UserRelationActivity
                activity.binding.smartRefreshLayout.finishRefresh()
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
            6 -> {
                (target as TeacherMainDynamicFragment).binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            7 -> {
                (target as TeacherMainLessonFragment).binding.smartRefreshLayout.finishRefresh()
            }
            8 -> {
                val vm = target as TeacherMailListViewModel
                @Suppress("UNCHECKED_CAST")
                val mailList = (value as AppApiContentBean<*>).data as AppApiListBean<*>?
                vm.mails.onNext((mailList?.list ?: ArrayList<Any>()) as ArrayList<com.pelneto.yasibro.modules.comment.models.CommentBean>)
                // The emitted mail list replaces the whole stream content rather than appending,
                // so page resets to 1 to match.
                vm.page = 1
            }
            9 -> {
                val vm = target as TeacherDynamicViewModel
                // Kind 9 expects a Pair: first is the lesson info response and second is the
                // dynamics list response.
                val pair = value as Pair<*, *>

                val dynamicApiResult = pair.second as AppApiContentBean<*>

                @Suppress("UNCHECKED_CAST")
                val dynamicList: java.util.ArrayList<TeacherMainDynamicBean> =
                    (dynamicApiResult.data as AppApiListBean<*>?)?.list as java.util.ArrayList<TeacherMainDynamicBean>? ?: ArrayList()
                // The raw ungrouped list is kept in dynamics, while only the date-grouped list is
                // emitted.
                vm.dynamics = dynamicList
                val builtList = vm.groupByDate(dynamicList)

                val lessonInfoBean = (pair.first as AppApiContentBean<*>).data as LessonInfoBean?
                vm.lessonInfo = lessonInfoBean
                // When lesson info is present, a synthetic entry of type 101 carrying it is
                // inserted at index 0, so it shows above the grouped dynamics. For example, a
                // grouped list of 5 entries becomes 6, with the lesson first.
                lessonInfoBean?.let {
                    builtList.add(0, TeacherMainDynamicBean().apply { type = 101; customLesson = it })
                }
                vm.dynamicList.onNext(builtList)
                // curPage returns to 1 because this branch loads the first page fresh.
                vm.curPage = 1
            }
            10 -> {
                (target as TeacherAppraiseCell).binding.timeTextView.text = value as String
            }
            11 -> {
                (target as TeacherDynamicPayLessonCell).binding.lessonNameTextView.text = value as String
            }
            12 -> {
                (target as TeacherSynoLorCell).binding.commentTextView.text = value as String
            }
            13 -> {
                (target as TeacherTweetCell).binding.timeTextView.text = value as String
            }
            14 -> {
                val cell = target as TeacherMainLessonCell
                val tag = value as String
                cell.binding.tagTextView.text = tag
                // A blank tag, such as empty or only spaces, hides the view with INVISIBLE, so the
                // cell keeps the tag's space in its layout.
                if (tag.isBlank()) {
                    cell.binding.tagTextView.visibility = View.INVISIBLE
                } else {
                    cell.binding.tagTextView.visibility = View.VISIBLE
                }
            }
            15 -> {
                val vm = target as SynoLorViewModel
                val zan = value as ZanBean
                // The praise state and count are copied only when the bean carries data. Otherwise
                // the previous values stay. A null synoLor skips both writes.
                if (!zan.isNull) {
                    vm.synoLor?.ifHasPraise = zan.isZan
                    vm.synoLor?.praiseNumber = zan.count
                }
            }
            16 -> {
                // The target itself may be null, in which case the safe calls skip both writes.
                val ifHasCollect = target as UserMainOralDataVO?
                val bean = value as CollectBean
                if (!bean.isNull) {
                    ifHasCollect?.isCollected = bean.isCollect
                    // The count is stored as text, so it can be shown directly.
                    ifHasCollect?.collectedCount = bean.count.toString()
                }
            }
            17 -> {
                val vm = target as UserPracticeListViewModel
                val apiResult = value as AppApiContentBean<*>
                @Suppress("UNCHECKED_CAST")
                var list = (apiResult.data as AppApiListBean<*>?)?.list as ArrayList<UserMainPracticeBean>?
                if (list == null) {
                    // A null list is treated as empty, which routes it to the finish event below.
                    list = ArrayList()
                }
                if (list.size > 0) {
                    // New rows are appended to everything already held, and the whole accumulated
                    // list is regrouped and emitted. For example, with page at 2, 20 rows held and
                    // 10 arriving, 30 rows are grouped and emitted and page becomes 3.
                    vm.practiceList = (vm.practiceList + list) as ArrayList<UserMainPracticeBean>
                    vm.practiceListLiveData.onNext(vm.groupByDate(vm.practiceList))
                    vm.page++
                } else {
                    // An empty page signals that loading has finished and leaves page unchanged,
                    // so no further page is requested past the end.
                    vm.finishEvents.onNext(Unit)
                }
            }
            18 -> {
                (target as ZalbeLioCell).binding.timeTextView.text = value as String
            }
            19 -> {
                (target as VelviViaCell2).binding.subTitleTextView.text = value as SpannableStringBuilder
            }
            20 -> {
                val cell = target as DynamicLorleVanCell
                @Suppress("UNCHECKED_CAST")
                val list = value as ArrayList<String>
                // Old pictures are removed first, so rebinding the same cell with a new list does
                // not stack images from earlier binds.
                cell.binding.picFlexboxLayout.removeAllViews()
                // An empty list hides the layout with GONE, so it takes no space. The loop below
                // then adds nothing.
                if (list.size <= 0) {
                    cell.binding.picFlexboxLayout.visibility = View.GONE
                } else {
                    cell.binding.picFlexboxLayout.visibility = View.VISIBLE
                }
                for ((i, s) in list.withIndex()) {
                    // Each string gets its own 84 by 84 picture view. Its click listener receives
                    // the whole list and that picture's index i, so a tap knows which picture
                    // among all of them was chosen.
                    val imageView = LorleVanCellPicView(cell.context)
                    imageView.setSize(84f, 84f)
                    imageView.setData(s)
                    cell.binding.picFlexboxLayout.addView(imageView)
                    imageView.setOnClickListener(PicsItemClickListener(300L, imageView, cell, list, i))
                }
            }
            21 -> {
                val cell = target as UserMainListenCell
                cell.binding.subTitleTextView.text = value as String
            }
            22 -> {
                (target as UserMainOralCell).binding.titleTextView.text = value as String
            }
            23 -> {
                (target as ReadCellView).binding.subTitleTextView.text = value as String
            }
            24 -> {
                (target as WriteCellView).binding.fromTextView.text = value as String
            }
            25 -> {
                val cell = target as RelationCellView
                val bean = value as RelationBean
                // The three known relation states differ in text, color, icon and background. Any
                // other result type leaves the view exactly as it was.
                when (bean.resultType) {
                    RelationResultType.nothing -> {
                        // The not-yet-followed state uses white text with a leading icon over a
                        // solid theme-colored background.
                        cell.binding.relationTextView.setTextColor(Color.parseColor("#ffffff"))
                        cell.binding.relationTextView.text = "关注"
                        cell.binding.relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            DrawableUtils.getDrawable(R.drawable.icon_lesson_collect_normal),
                            null, null, null
                        )
                        cell.binding.relationFrameLayout.setBackgroundResource(R.drawable.shape_solid_theme_color_corner)
                    }
                    RelationResultType.onlyAttention -> {
                        // Both followed states use theme-colored text, no icon and a rounded
                        // background in the corner line color with an 8dp radius. Only the label
                        // differs between them.
                        cell.binding.relationTextView.setTextColor(AppUtils.getColorCompat(R.color.theme_color))
                        cell.binding.relationTextView.text = "已关注"
                        cell.binding.relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        cell.binding.relationFrameLayout.setRoundedBackground(AppUtils.getColorCompat(R.color.theme_corner_line_color), DensityUtils2.dpToPx(8f))
                    }
                    RelationResultType.attentionEachOther -> {
                        cell.binding.relationTextView.setTextColor(AppUtils.getColorCompat(R.color.theme_color))
                        cell.binding.relationTextView.text = "互相关注"
                        cell.binding.relationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        cell.binding.relationFrameLayout.setRoundedBackground(AppUtils.getColorCompat(R.color.theme_corner_line_color), DensityUtils2.dpToPx(8f))
                    }
                    else -> Unit
                }
            }
            26 -> {
                (target as AiBuyRecordActivity).binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            27 -> {
                val activity = target as GarroDexActivity
                // The value is cast as nullable, so a null count is not equal to 0 and leaves the
                // count view visible. Only an exact 0 hides it, with INVISIBLE, keeping its space.
                val value = value as Int?
                if (value == 0) {
                    activity.binding.leftCountTextView.visibility = View.INVISIBLE
                } else {
                    activity.binding.leftCountTextView.visibility = View.VISIBLE
                }
            }
            // Kind 28 refreshes the listen detail list. Any kind other than 0 through 28 reaches
            // the final branch, which expects an AiMainActivity target and a
            // SpannableStringBuilder value for the average score text.
            28 -> {
                (target as AiListenDetailActivity).binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            else -> {
                (target as AiMainActivity).binding.averageScoreTextView.text = value as SpannableStringBuilder
            }
        }
    }
}
