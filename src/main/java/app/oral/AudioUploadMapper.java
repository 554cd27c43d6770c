/*
 * Turns the response of an audio upload into the request that publishes a spoken answer. apply
 * reads the upload bean from the response data. It passes that bean's audio URL to
 * publishOralPractice, along with the question, topic, duration and visibility values captured at
 * construction. Whatever publishOralPractice returns is handed on unchanged as the result of this
 * step.
 */
package app.oral;

import app.api.ApiRequests;
import com.pelneto.yasibro.modules.practice.oral.models.UploadAudioBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class AudioUploadMapper implements Function {

    /**
     * These values are fixed when the mapper is built. Only oralQuestionId is checked for null
     * when apply runs; the rest, including part, topicType and topicId, may be null and go through
     * as they are.
     */
    public final String oralQuestionId;
    public final String content;
    public final int duration;
    public final Integer part;
    public final Integer topicType;
    public final String topicId;
    public final String topicName;
    public final int publicFlag;

    public AudioUploadMapper(String oralQuestionId, String content, int duration, Integer part, Integer topicType, String topicId, String topicName, int publicFlag) {
        this.oralQuestionId = oralQuestionId;
        this.content = content;
        this.duration = duration;
        this.part = part;
        this.topicType = topicType;
        this.topicId = topicId;
        this.topicName = topicName;
        this.publicFlag = publicFlag;
    }

    @Override
    public final Object apply(Object obj) {
        String oralQuestionId = this.oralQuestionId;
        String content = this.content;
        int duration = this.duration;
        Integer part = this.part;
        Integer topicType = this.topicType;
        String topicId = this.topicId;
        String topicName = this.topicName;
        int publicFlag = this.publicFlag;
        AppApiContentBean bean = (AppApiContentBean) obj;
        // Throws if oralQuestionId is null, before the response data is read or any publish
        // request is built.
        Intrinsics.checkNotNullParameter(oralQuestionId, "$oralQuestionId");
        UploadAudioBean data = (UploadAudioBean) bean.getData();
        // With no data the audioUrl is null, and publishOralPractice is still called with it.
        String audioUrl = data == null ? null : data.getAudioUrl();
        // Publish the answer with the URL of the uploaded audio (duration as its seconds, publicFlag
        // as its ifPrivate)
        return ApiRequests.INSTANCE.publishOralPractice(oralQuestionId, content, publicFlag, audioUrl, part, topicType, topicId, topicName, duration, null);
    }
}
