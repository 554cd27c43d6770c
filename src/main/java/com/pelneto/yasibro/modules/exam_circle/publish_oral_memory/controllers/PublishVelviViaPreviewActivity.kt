/*
 * Shows a read-only preview of an oral-exam memory draft and submits it. initData copies the draft
 * held in PublishVelviViaModel and the user's profile from UserSession into the subjects of vm.
 * initListener's subscriptions write each subject's value into a view, and the two horizontal
 * topic lists re-read vm's latest lists through their adapters when notified. Tapping the commit
 * view builds the request directly from PublishVelviViaModel, not from vm, and sends it while
 * vm.isShowLoading is raised.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers

import account.UserSession
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseActivity
import ui.base.BaseAdapter
import ui.bean.PublishProgressDialog
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import velvivia.cells.RallaRiaTopicPreviewCell
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaPreviewBinding
import density.dp2px
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import app.examdate.PreviewRoomTimeConsumer
import app.examdate.PreviewTeacherConsumer
import rallaria.RallaRiaState as PublishVelviViaModel
import style.setRoundBackground as setBackgroundCorner
import viewmodel.RallaRiaState

/**
 * Registered under this ARouter path, so other screens open it by route string rather than by
 * class.
 */
@Route(path = "/app/PublishVelviViaPreviewActivity")
class PublishVelviViaPreviewActivity : BaseActivity<ActivityPublishVelviViaPreviewBinding>() {
    /**
     * Activity-scoped state that only drives the preview views. It is a different type from
     * PublishVelviViaModel, which is an alias for the draft state read directly in initData and in
     * the commit handler.
     */
    val vm by viewModels<RallaRiaState>()

    /**
     * Every subscription's disposable goes into the activity's compositeDisposable. Text subjects
     * are written straight into their TextViews, and the loading flag and teacher words are handed
     * to consumer objects built with this activity and 0.
     */
    override fun initListener() {
        // 上传部分
        vm.isShowLoading.subscribe(PreviewRoomTimeConsumer(this, 0)).apply {
            compositeDisposable.add(this)
        }
        // 用户部分
        vm.userAvatar.subscribe {
            binding.userAvatarView.setData(it)
        }.apply {
            compositeDisposable.add(this)
        }
        vm.username.subscribe {
            binding.userNameView.setData(it)
        }.apply {
            compositeDisposable.add(this)
        }
        vm.lucky.subscribe {
            binding.luckyTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        // 内容部分
        vm.createdTime.subscribe {
            binding.timeTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part1.subscribe {
            binding.part1TextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part2.subscribe {
            binding.part2TextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part3.subscribe {
            binding.part3TextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part1Topics.subscribe {
            // The emitted list is ignored here. notifyDataSetChanged makes the adapter re-read
            // vm.part1Topics.value, so the count and bound cells follow the list just emitted.
            binding.part1RecyclerView.adapter?.notifyDataSetChanged()
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part23Topics.subscribe {
            binding.part2RecyclerView.adapter?.notifyDataSetChanged()
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part1IsNewQuestion.subscribe {
            // GONE rather than INVISIBLE, so the hidden label takes no layout space.
            if (it) {
                binding.part1NewQuestionTextView.visibility = View.VISIBLE
            } else {
                binding.part1NewQuestionTextView.visibility = View.GONE
            }
        }.apply {
            compositeDisposable.add(this)
        }
        vm.part23IsNewQuestion.subscribe {
            if (it) {
                binding.part23NewQuestionTextView.visibility = View.VISIBLE
            } else {
                binding.part23NewQuestionTextView.visibility = View.GONE
            }
        }.apply {
            compositeDisposable.add(this)
        }
        vm.teacherWords.subscribe(PreviewTeacherConsumer(this, 0)).apply {
            compositeDisposable.add(this)
        }
        vm.location.subscribe {
            binding.schoolTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        vm.room.subscribe {
            binding.roomTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
        vm.examDate.subscribe {
            binding.examTimeTextView.text = it
        }.apply {
            compositeDisposable.add(this)
        }
    }

    override fun initView() {
        val commitTextView = binding.commitTextView
        commitTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 300 毫秒内的重复点击不处理
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commitTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                val viewModel = vm
                // Each field is read from the draft at tap time. A missing date or school becomes
                // an empty string, and a missing school id becomes 0, so the map holds no nulls
                // from those fields.
                RetrofitClient.api.saveVelviVia(
                    mapOf(
                        "examType" to PublishVelviViaModel.examType.value,
                        "examDate" to (PublishVelviViaModel.firstExamDate?.format2String ?: ""),
                        "oralExamDate" to (PublishVelviViaModel.secondExamDate?.format2String ?: ""),
                        "examPlace" to (PublishVelviViaModel.examSchool?.placeName ?: ""),
                        "examPlaceId" to (PublishVelviViaModel.examSchool?.placeId ?: 0),
                        "examScene" to PublishVelviViaModel.examProvince,
                        "impression" to PublishVelviViaModel.buildSpeechSummaryItems().joinToString(","),
                        "part1" to PublishVelviViaModel.examCity,
                        "part1Topics" to PublishVelviViaModel.selectedTopics.value.map {
                            // Each selected topic becomes a two-entry map, with a null id or name
                            // sent as an empty string.
                            mapOf(
                                "topId" to (it.oralTopicId ?: ""),
                                "topName" to (it.oralTopicName ?: "")
                            )
                        },
                        "part2" to if (PublishVelviViaModel.isStructuredMode.value == true) {
                            // The == true test sends a null isStructuredMode to the singleTopic
                            // branch. In structured mode the two topics are joined with a newline,
                            // the same text initData shows in part2.
                            PublishVelviViaModel.partOneTopic + "\n" + PublishVelviViaModel.partTwoTopic
                        } else {
                            PublishVelviViaModel.singleTopic
                        },
                        "part3" to PublishVelviViaModel.topicDescription,
                        "part23Topics" to PublishVelviViaModel.selectedSuspectedNewTopics.value.map {
                            mapOf(
                                "topId" to (it.oralTopicId ?: ""),
                                "topName" to (it.oralTopicName ?: "")
                            )
                        },
                        "room" to PublishVelviViaModel.examProvince
                    )
                ).compose(RxTransformer.schedulersUnPackTransform())
                    .doOnSubscribe { viewModel.isShowLoading.onNext(true) }
                    .doFinally { viewModel.isShowLoading.onNext(false) }
                    .subscribe(app.callback6.ActionDispatcher.ACTION_0, ExceptionConsumer())
                    .apply {
                        // doFinally clears the loading flag after success, error or disposal. The
                        // disposable is kept in vm's compositeDisposable, not the activity's, so
                        // it follows the ViewModel's lifetime.
                        viewModel.compositeDisposable.add(this)
                    }
            }
        }
    }

    /**
     * Sets up the views, then pushes one snapshot of the draft into vm. Later changes to
     * PublishVelviViaModel are not reflected unless this runs again.
     */
    override fun initData() {
        binding.baseNavigationView.setTitle("预览回忆")

        // White background with 16dp corners on the whole root view.
        binding.root.setBackgroundCorner(Color.parseColor("#ffffff"), 16f.dp2px)
        binding.part1RecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Both lists use the same decoration, so they get the same edge and gap spacing.
        binding.part1RecyclerView.addItemDecoration(Part23TopicDecoration())
        binding.part1RecyclerView.adapter = Part1TopicAdapter()
        binding.part2RecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.part2RecyclerView.addItemDecoration(Part23TopicDecoration())
        binding.part2RecyclerView.adapter = Part23TopicAdapter()

        // Fills the preview from PublishVelviViaModel and UserSession. Each value reaches the
        // views through the subscriptions set up in initListener.
        vm.apply {
            userAvatar.onNext(
                UserAvatarViewBean(
                    url = UserSession.avatar,
                    isVip = UserSession.vipFlag
                )
            )
            username.onNext(
                UserNameViewBean(
                    name = UserSession.nickname,
                    isVip = UserSession.vipFlag,
                    level = UserSession.growthValue
                )
            )
            // Fixed values: the lucky count always shows 0 and the created time is empty.
            lucky.onNext("幸运草：0")
            createdTime.onNext("")
            part1.onNext(PublishVelviViaModel.examCity)
            if (PublishVelviViaModel.isStructuredMode.value == true) {
                part2.onNext(
                    PublishVelviViaModel.partOneTopic + "\n" + PublishVelviViaModel.partTwoTopic
                )
            } else {
                part2.onNext(PublishVelviViaModel.singleTopic)
            }
            part3.onNext(PublishVelviViaModel.topicDescription)
            part1Topics.onNext(PublishVelviViaModel.selectedTopics.value)
            part23Topics.onNext(PublishVelviViaModel.selectedSuspectedNewTopics.value)
            // True when any selected topic's name equals the literal 疑似新题. An empty list gives
            // false, which hides the label.
            part1IsNewQuestion.onNext(PublishVelviViaModel.selectedTopics.value.any { it.oralTopicName == "疑似新题" })
            part23IsNewQuestion.onNext(PublishVelviViaModel.selectedSuspectedNewTopics.value.any { it.oralTopicName == "疑似新题" })
            teacherWords.onNext(PublishVelviViaModel.buildSpeechSummaryItems())
            location.onNext(PublishVelviViaModel.examSchool?.placeName ?: "")
            // The room line shows the province with a fixed suffix. The date line shows only
            // firstExamDate after its label, with a trailing space, and is blank after the label
            // when the date is null.
            room.onNext("${PublishVelviViaModel.examProvince}·房间")
            examDate.onNext("笔试：${PublishVelviViaModel.firstExamDate?.format2String ?: ""} ")

        }
    }

    @JvmField var progressDialog: PublishProgressDialog? = null

    inner class Part1TopicAdapter : BaseAdapter() {
        /**
         * Reads the subject's current value on every call, so the subject must already hold a list
         * before the RecyclerView lays out.
         */
        override fun getItemCount(): Int = vm.part1Topics.value.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return ViewHolder(RallaRiaTopicPreviewCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as RallaRiaTopicPreviewCell
            // A null topic name is bound as an empty string.
            cell.setData(vm.part1Topics.value.get(position).oralTopicName ?: "")
        }
    }

    inner class Part23TopicAdapter : BaseAdapter() {
        override fun getItemCount(): Int = vm.part23Topics.value.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            return ViewHolder(RallaRiaTopicPreviewCell(parent.context))
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val cell = holder.itemView as RallaRiaTopicPreviewCell
            cell.setData(
                vm.part23Topics.value.get(position).oralTopicName ?: ""
            )
        }
    }

    /**
     * Adds horizontal spacing: the first item gets 16dp on its left, every other item 8dp as a
     * gap, and the last item 16dp on its right. With three items the left offsets are 16, 8 and
     * 8dp, and index 2 also gets 16dp on its right. A single item gets 16dp on both sides.
     */
    inner class Part23TopicDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 16f.dp2px
            } else {
                outRect.left = 8f.dp2px
            }
            // With no adapter the last index is -1, which no child position matches, so no right
            // offset is set.
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.right = 16f.dp2px
            }
        }
    }
}
