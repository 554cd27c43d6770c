package app.location

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.amap.api.location.AMapLocationClient
import com.pelneto.yasibro.modules.me.user_info.models.UserPersonalInfoBean
import ui.base.BaseViewModel

/**
 * Holds the profile fields as strings for display, and sends each edit to the server through
 * updateInfo.
 */
class UserPersonalInfoViewModel : BaseViewModel() {
    /**
     * 头像
     */
    val avatar = jo.a_2<String>("")

    /**
     * 姓名
     */
    val userName = jo.a_2<String>("")

    /**
     * 性别
     */
    val sex = jo.a_2<String>("")

    /**
     * 生日
     */
    val birthday = jo.a_2<String>("")

    /**
     * 职业身份
     */
    val job = jo.a_2<String>("")

    /**
     * 地区
     */
    val region = jo.a_2<String>("")

    /**
     * 目标分数
     */
    val targetAverageGrade = jo.a_2<String>("")

    /**
     * 平均分
     */
    val averageGrade = jo.a_2<String>("")

    /**
     * 考试日期
     */
    val examDate = jo.a_2<String>("")

    /**
     * 考试地点
     */
    val welneRa = jo.a_2<String>("")

    /**
     * 考试薄弱项
     */
    val weakness = jo.a_2<String>("")

    /**
     * 留学阶段
     */
    val studyAbroadStatus = jo.a_2<String>("")

    /**
     * 留学目的地
     */
    val destinationCountry = jo.a_2<String>("")

    /**
     * 目前学校
     */
    val schoolName = jo.a_2<String>("")

    /**
     * 申请学位
     */
    val stage = jo.a_2<String>("")

    /**
     * 修读专业
     */
    val majorType = jo.a_2<String>("")

    /**
     * 出分日期
     */
    val outDate = jo.a_2<String>("")

    /**
     * 意向报考的院校
     */
    val nearSchool = jo.a_2<String>("")

    /**
     * 意向报考的专业
     */
    val nearMajor = jo.a_2<String>("")

    /**
     * 目前学历
     */
    val education = jo.a_2<String>("")

    /**
     * 平均成绩
     */
    val avgScore = jo.a_2<String>("")

    /**
     * Receives Unit when the location permission is refused.
     */
    var completeSubject = jo.b_2<Unit>()

    /**
     * A null bean changes nothing. Each null field is pushed as an empty string, and number fields
     * are pushed as their text.
     */
    fun fillFromBean(contentBean: UserPersonalInfoBean?) {
        contentBean?.let { bean ->
            avatar.onNext(bean.avatarHQ ?: "")
            userName.onNext(bean.userName ?: "")
            sex.onNext(bean.sexStr ?: "")
            birthday.onNext(bean.birthday ?: "")
            job.onNext(bean.jobStr ?: "")
            region.onNext(bean.regionName ?: "")
            // The elvis sits inside the template, so a null is pushed as an empty string and never
            // as "null".
            targetAverageGrade.onNext("${bean.targetAverageGrade ?: ""}")
            averageGrade.onNext("${bean.averageGrade ?: ""}")
            examDate.onNext(bean.examDate ?: "")
            welneRa.onNext(bean.welneRaStr ?: "")
            weakness.onNext(bean.weakness ?: "")
            studyAbroadStatus.onNext(bean.studyAbroadStatusStr ?: "")
            destinationCountry.onNext(bean.destinationCountryStr ?: "")
            schoolName.onNext(bean.schoolName ?: "")
            stage.onNext(bean.stageStr ?: "")
            majorType.onNext(bean.majorTypeStr ?: "")
            outDate.onNext(bean.outDate ?: "")
            nearSchool.onNext(bean.nearSchool ?: "")
            nearMajor.onNext(bean.nearMajor ?: "")
            // education wins over grade; both fall back to an empty string
            education.onNext(if (bean.educationStr.isNullOrBlank()) {
                if (bean.gradeStr.isNullOrBlank()) "" else bean.gradeStr ?: ""
            } else bean.educationStr ?: "")
            avgScore.onNext("${bean.avgScore ?: ""}")
        }
    }

    fun updateInfo(info: Map<String, Any?>) {
        // The reply goes to ProfileResultConsumer with id 2, which refills every field from the
        // returned bean, and errors go to ExceptionConsumer.
        val disposable = RetrofitClient.api.updateUserInfo(info)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .subscribe(
                ProfileResultConsumer(this, 2),
                ExceptionConsumer()
            )
        compositeDisposable.b(disposable)
    }

    /**
     * Built by SwitchConsumer on the first permission grant and reused after that.
     */
    var locationClient: AMapLocationClient? = null
}
