/*
 * Turns the held MyReportBean into the BehaviorSubjects a report detail screen observes. Callers
 * set report first and then call fillReport, which emits every field in one pass. The status is
 * mapped from its integer code before the remark is derived, because the remark depends on that
 * status. The recording fields are packed into an OralRecordAudioCellBean for the audio cell.
 */
package app.callback5

import account.UserSession
import app.oral.OralRecordAudioCellBean
import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class ReportDetailViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    /**
     * Must be assigned before fillReport. While it is null, every subject gets its empty value:
     * blank strings, score "0.0", status inProgress and no remark.
     */
    var report: MyReportBean? = null
    val serviceName = BehaviorSubject.createDefault("")
    val oralTopicName = BehaviorSubject.createDefault("")
    val category = BehaviorSubject.createDefault("")
    val createDate = BehaviorSubject.createDefault("")
    val score = BehaviorSubject.createDefault("0.0")
    val remark = BehaviorSubject.createDefault("")//备注
    val status = BehaviorSubject.createDefault(MyReportStatus.inProgress)
    /**
     * Starts with whatever setNull() leaves on a new bean; fillReport replaces it with a bean
     * built from the report.
     */
    val recordingInfo = BehaviorSubject.createDefault<OralRecordAudioCellBean>(OralRecordAudioCellBean().setNull())

    fun fillReport() {
        this.serviceName.onNext(this.report?.serviceName ?: "")
        this.oralTopicName.onNext(this.report?.oralTopicName ?: "")
        this.category.onNext(UserSession.avatar)
        this.createDate.onNext(this.report?.createDate ?: "")
        // Maps the codes 0 to 6 onto MyReportStatus. Any other code, or a null report, falls back
        // to inProgress. For example, code 5 emits waitRecheck.
        when (this.report?.status) {
            0 -> {
                this.status.onNext(MyReportStatus.inProgress)
            }
            1 -> {
                this.status.onNext(MyReportStatus.waitModify)
            }
            2 -> {
                this.status.onNext(MyReportStatus.waitCheck)
            }
            3 -> {
                this.status.onNext(MyReportStatus.submited)
            }
            4 -> {
                this.status.onNext(MyReportStatus.appraised)
            }
            5 -> {
                this.status.onNext(MyReportStatus.waitRecheck)
            }
            6 -> {
                this.status.onNext(MyReportStatus.canceled)
            }
            else -> {
                this.status.onNext(MyReportStatus.inProgress)
            }
        }
        // A missing score becomes 0F, so the text is "0.0"; a score of 7.5F gives "7.5".
        this.score.onNext((this.report?.synthesizeScore ?: 0F).toString())

        val reasonStr = this.report?.backReason ?: ""
        // Reads the status emitted just above, so this block must stay after the mapping. Only
        // waitModify (code 1) and canceled (code 6) get a remark: a fixed message, plus a colon
        // and the reason when backReason is not blank.
        when (this.status.value) {
            MyReportStatus.waitModify -> {
                if (reasonStr.isBlank()) {
                    this.remark.onNext("因录音问题无法完成服务，请重新提交")
                } else {
                    this.remark.onNext("因录音问题无法完成服务，请重新提交：" + reasonStr)
                }
            }
            MyReportStatus.canceled -> {
                if (reasonStr.isBlank()) {
                    this.remark.onNext("因录音问题无法完成服务")
                } else {
                    this.remark.onNext("因录音问题无法完成服务：" + reasonStr)
                }
            }
            else -> {
                this.remark.onNext("")
            }
        }
        // A new bean is built on every call, so observers always receive a fresh object holding
        // the report's recording id, user, URL and length.
        recordingInfo.onNext(OralRecordAudioCellBean().apply {
            this.oralPracticeId = report?.recordingId
            this.userId = report?.userId
            this.oralUrl = report?.recordingUrl
            this.seconds = report?.recordingTime
        })
    }
}
