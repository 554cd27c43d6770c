/*
 * Keeps the oral practice metadata captured at construction so that apply, which runs once the
 * upload response arrives, can combine it with the returned audio URL and hand back the next
 * request for the stream to continue with.
 */
package evdevel;

import com.pelneto.yasibro.modules.practice.oral.models.UploadAudioBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import app.api.ApiRequests;
import io.reactivex.rxjava3.functions.Function;

/**
 * Chains a second request: takes the audio upload response and returns the publishOralPractice
 * call built from its audio URL.
 */
public final class OralUploadMapper implements Function {
    public final Integer $duration;
    public final String $oralQuestionId;
    public final int $priority;
    public final String $remark;
    public final String $sessionId;
    public final String $subject;
    public final Integer $timeLimit;
    public final String $title;

    public OralUploadMapper(String oralQuestionId, String sessionId, int paperOid, Integer timeLimit, Integer duration, String subject, String title, int priority, String remark) {
        this.$oralQuestionId = oralQuestionId;
        this.$sessionId = sessionId;
        this.$timeLimit = timeLimit;
        this.$duration = duration;
        this.$subject = subject;
        this.$title = title;
        this.$priority = priority;
        this.$remark = remark;
    }

    @Override // Function
    public final Object apply(Object obj) {
        String oralQuestionId = this.$oralQuestionId;
        String sessionId = this.$sessionId;
        Integer timeLimit = this.$timeLimit;
        Integer duration = this.$duration;
        String subject = this.$subject;
        String title = this.$title;
        int priority = this.$priority;
        String remark = this.$remark;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        UploadAudioBean uploadAudioBean = (UploadAudioBean) appApiContentBean.getData();
        // If the response carries no data, the URL becomes null, but it is still passed on and
        // does not stop the chain.
        String audioUrl = uploadAudioBean == null ? null : uploadAudioBean.getAudioUrl();
        // The third argument is always 0 here. The other values come from the constructor fields,
        // with audioUrl placed between that 0 and timeLimit.
        return ApiRequests.INSTANCE.publishOralPractice(oralQuestionId, sessionId, 0, audioUrl, timeLimit, duration, subject, title, priority, remark);
    }
}
