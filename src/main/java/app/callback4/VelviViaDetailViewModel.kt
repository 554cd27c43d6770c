/*
 * Turns one VelviViaBean into display values. setBean copies the bean's user, topic, impression
 * and exam fields into BehaviorSubjects, formatting dates and labels along the way. Missing fields
 * fall back to empty strings, empty lists, false or 0. The subjects keep their defaults until
 * setBean is first called.
 */
package app.callback4

import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.VelviViaTopic
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class VelviViaDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :DisposableViewModel(compositeDisposable) {
    var bean: VelviViaBean? = null
    var isPreview = false

    val loading = BehaviorSubject.createDefault(false)

    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userDetail = BehaviorSubject.createDefault(UserNameViewBean())

    val luckyValue = BehaviorSubject.createDefault("幸运草：0")
    val createDate = BehaviorSubject.createDefault("")

    val part1 = BehaviorSubject.createDefault("")
    val part2 = BehaviorSubject.createDefault("")
    val part3 = BehaviorSubject.createDefault("")
    val part1Topics = BehaviorSubject.createDefault(arrayListOf<VelviViaTopic>())
    val part23Topics = BehaviorSubject.createDefault(arrayListOf<VelviViaTopic>())
    val part1HasNewTopic = BehaviorSubject.createDefault(false)
    val part23HasNewTopic = BehaviorSubject.createDefault(false)

    val impressions = BehaviorSubject.createDefault(arrayListOf<String>())

    val examPlace = BehaviorSubject.createDefault("")
    val room = BehaviorSubject.createDefault("")
    val examDate = BehaviorSubject.createDefault("")

    // The teacher's words on a memory; empty (the cell hides them) until a memory carries them
    val teacherWords = BehaviorSubject.createDefault("")

    /**
     * preview is only stored in isPreview. The bean is kept for later reads.
     */
    fun setBean(bean: VelviViaBean, preview: Boolean = false) {
        this.bean = bean
        this.isPreview = preview
        // When userInfoCommonVO is null, the member flags become false and the other user fields
        // become null.
        userInfo.onNext(UserAvatarViewBean(bean.userInfoCommonVO?.avatar,
            bean.userInfoCommonVO?.ifMember==true,bean.userInfoCommonVO?.userId,bean.userInfoCommonVO?.userRoleType))
        userDetail.onNext(UserNameViewBean(bean.userInfoCommonVO?.username,
            bean.userInfoCommonVO?.ifMember==true,
            bean.userInfoCommonVO?.userGrade,bean.userInfoCommonVO?.userId,bean.userInfoCommonVO?.userRoleType))

        luckyValue.onNext("幸运草：${bean.userInfoCommonVO?.userLuckyValue ?: 0}")
        // createDate is parsed with ISO_FORMAT and shown as relative time.
        createDate.onNext(DateFormatter.formatRelative(bean.createDate, DateFormatter.ISO_FORMAT))
        part1.onNext(bean.part1.orEmpty())
        part2.onNext(bean.part2.orEmpty())
        part3.onNext(bean.part3.orEmpty())
        part1Topics.onNext(bean.part1TopicList ?: arrayListOf())
        part23Topics.onNext(bean.part23TopicList ?: arrayListOf())
        // A part is flagged when any of its topics is labelled 疑似新题. An empty list gives false.
        part1HasNewTopic.onNext(part1Topics.value.any { it.topName == "疑似新题" })
        part23HasNewTopic.onNext(part23Topics.value.any { it.topName == "疑似新题" })

        // Split on the ASCII comma when present, otherwise on the full-width comma; leading empty parts are skipped
        val impressionsArray = if (bean.impression?.contains(",") == true) {
            // dropWhile only removes leading empty parts, so ",a,b," gives [a, b, ""] and the
            // trailing empty part stays.
            bean.impression?.split(",")?.dropWhile { it.isEmpty() }?.toMutableList()
        } else {
            bean.impression?.split("，")?.dropWhile { it.isEmpty() }?.toMutableList()
        }

        // A null impression yields an empty list.
        impressions.onNext((impressionsArray ?: arrayListOf()) as ArrayList<String>)

        examPlace.onNext(bean.examPlace.orEmpty())
        // The prefix text is added even when room or examDate is null, so only the prefix shows.
        room.onNext("·房间${bean.room.orEmpty()}")
        examDate.onNext("笔试：${bean.examDate.orEmpty()} ")
    }
}
