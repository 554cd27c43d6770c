/*
 * Keeps the profile screen's displayed values as BehaviorSubjects that each start as an empty
 * string and replay the latest value. Pick and input handlers call updateInfo with a small
 * key-value map; the reply goes to ProfileResultConsumer with id 2, which passes the returned
 * profile to fillFromBean, so fields are rewritten from the server reply rather than from the
 * local pick. completeSubject and locationClient serve SwitchConsumer's location flow.
 */
package app.location

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import com.amap.api.location.AMapLocationClient
import com.pelneto.yasibro.modules.me.user_info.models.UserPersonalInfoBean
import ui.base.BaseViewModel

class UserPersonalInfoViewModel : BaseViewModel() {
    /**
     * 头像
     */
    val avatar = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 姓名
     */
    val userName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 性别
     */
    val sex = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 生日
     */
    val birthday = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 职业身份
     */
    val job = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 地区
     */
    val region = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 目标分数
     */
    val targetAverageGrade = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 平均分
     */
    val averageGrade = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 考试日期
     */
    val examDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 考试地点
     */
    val welneRa = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 考试薄弱项
     */
    val weakness = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 留学阶段
     */
    val studyAbroadStatus = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 留学目的地
     */
    val destinationCountry = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 目前学校
     */
    val schoolName = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 申请学位
     */
    val stage = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 修读专业
     */
    val majorType = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 出分日期
     */
    val outDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 意向报考的院校
     */
    val nearSchool = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 意向报考的专业
     */
    val nearMajor = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 目前学历
     */
    val education = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * 平均成绩
     */
    val avgScore = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    /**
     * Has no replay, so only subscribers present when SwitchConsumer fires it after a refused
     * location permission receive the signal.
     */
    var completeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<Unit>()

    /**
     * Does nothing on a null bean; otherwise each field gets the bean's text or an empty string
     * for null, so the subjects never carry null, with avatar taken from avatarHQ and several
     * fields from the bean's Str-suffixed properties.
     */
    fun fillFromBean(contentBean: UserPersonalInfoBean?) {
        contentBean?.let { bean ->
            avatar.onNext(bean.avatarHQ ?: "")
            userName.onNext(bean.userName ?: "")
            sex.onNext(bean.sexStr ?: "")
            birthday.onNext(bean.birthday ?: "")
            job.onNext(bean.jobStr ?: "")
            region.onNext(bean.regionName ?: "")
            // The string template turns a null number into "" rather than the text "null".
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
                // A blank but non-null gradeStr also counts as missing; the elvis only satisfies
                // the nullable type.
                if (bean.gradeStr.isNullOrBlank()) "" else bean.gradeStr ?: ""
            } else bean.educationStr ?: "")
            avgScore.onNext("${bean.avgScore ?: ""}")
        }
    }

    /**
     * Sends only the keys given, so one pick changes one or a few fields; the map is cast to
     * non-null values for the API call.
     */
    fun updateInfo(info: Map<String, Any?>) {
        val disposable = RetrofitClient.api.updateUserPersonalInfo(info as Map<String, Any>)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .subscribe(
                ProfileResultConsumer(this, 2),
                ExceptionConsumer()
            )
        // Kept in compositeDisposable so the request is disposed together with the view model;
        // errors go to ExceptionConsumer.
        compositeDisposable.add(disposable)
    }

    /**
     * Null until SwitchConsumer first receives a granted permission; after that the same client is
     * reused for each location request.
     */
    var locationClient: AMapLocationClient? = null
}
