/*
 * Applies follow state, teacher camera and info, the landscape comment switch and a lucky-message
 * count to a LessonLiveRoomActivity. Each instance takes one kind, and that kind chooses its
 * branch of accept for good. Most branches update a portrait view and its twin inside
 * hcpLivingView together, so both orientations stay consistent. The comment-switch branch also
 * reads the current size of viewModel.comments, so what it shows depends on that list at the
 * moment of the emission.
 */
package lesson.live.callbacks

import android.graphics.Color
import android.view.View
import com.pelneto.yasibro.modules.component.relation.RelationBean
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard
import style.ViewStyler

class LessonLiveRoomStateConsumer(val activity: LessonLiveRoomActivity, val kind: Int): io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(t: Any) {
        when(kind) {
            selfRelationList -> {
                var t2 = t as RelationBean
                // The follow label is shown only for nothing. onlyAttention and attentionEachOther
                // both hide it, and any other result type leaves both labels as they were.
                when(t2.resultType) {
                    RelationResultType.nothing -> {
                        activity.binding.relationTextView.visibility = View.VISIBLE
                        activity.binding.hcpLivingView.binding.relationTextView.visibility = View.VISIBLE
                    }
                    RelationResultType.onlyAttention -> {
                        activity.binding.relationTextView.visibility = View.GONE
                        activity.binding.hcpLivingView.binding.relationTextView.visibility = View.GONE
                    }
                    RelationResultType.attentionEachOther -> {
                        activity.binding.relationTextView.visibility = View.GONE
                        activity.binding.hcpLivingView.binding.relationTextView.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            teaCamera -> {
                var t3 = t as Boolean
                if (t3) {
                    activity.binding.cameraCardView.visibility = View.VISIBLE
                }else {
                    // INVISIBLE hides the camera card but keeps its space in the layout, unlike
                    // GONE.
                    activity.binding.cameraCardView.visibility = View.INVISIBLE
                }
                // The same flag is passed on so the landscape view can show or hide its own camera
                // area.
                activity.binding.hcpLivingView.setCameraIsShow(t3)
            }
            teaInfo -> {
                var t4 = t as TeacherInfoCard
                activity.binding.liveAddHelperView.setData(t4)
            }
            switchComment -> {
                var t5 = (t as Boolean)
                if (t5) {
                    // Even when switched on, the landscape list stays GONE while there are no
                    // comments. For example, a size of 0 gives GONE and a size of 3 gives VISIBLE.
                    if (activity.viewModel.comments.value.size > 0) {
                        activity.binding.commentLandscapeRecyclerView.visibility = View.VISIBLE
                    } else {
                        activity.binding.commentLandscapeRecyclerView.visibility = View.GONE
                    }
                    // On and off differ only in the text and stroke colors. On uses opaque white,
                    // and off uses white with alpha 0x64 to dim the toggle; the other styling
                    // arguments are the same in both states.
                    activity.binding.hcpLivingView.binding.isShowCommentLandscapeTextView.setTextColor(Color.parseColor("#ffffffff"))
                    ViewStyler.applyRoundedStroke(activity.binding.hcpLivingView.binding.isShowCommentLandscapeTextView, Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(14.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#FFFFFF"))
                } else {
                    activity.binding.commentLandscapeRecyclerView.visibility = View.GONE
                    activity.binding.hcpLivingView.binding.isShowCommentLandscapeTextView.setTextColor(Color.parseColor("#64ffffff"))
                    ViewStyler.applyRoundedStroke(activity.binding.hcpLivingView.binding.isShowCommentLandscapeTextView, Color.parseColor("#00FFFFFF"), com.blankj.utilcode.util.SizeUtils.dp2px(14.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#64FFFFFF"))
                }
            }
            else -> {
                // switchLucky (4) and any unlisted kind end up here, so the value must be a Long.
                var t6 = t as Long
                activity.binding.sendLuckyMessageCountTextView.text = t6.toString()
            }
        }
    }
    companion object {
        val switchLucky = 4
        val switchComment = 3
        val teaInfo = 1
        val teaCamera = 0
        val selfRelationList = 2
    }
}
