/*
 * Shows the elapsed-time text on the reading question screen, or, on a finish signal, sends a
 * FinishReading analytics event. The event is built from the activity view model's question type
 * and subject name and the fragment view model's spend time. It is sent only when a user is logged
 * in and the application's analytics flag is set; otherwise the signal is dropped.
 */
package app.readdetail;

import account.UserSession;

import android.util.Log;

import ui.base.BaseFragment;

import com.bytedance.applog.AppLog;
import com.pelneto.yasibro.AppApplication;
import com.pelneto.yasibro.databinding.FragmentReadDetailQuestionBinding;
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType;

import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReadingFinishTracker implements Consumer {
    public final ReadDetailQuestionFragment owner;
    public final int kind;

    public ReadingFinishTracker(ReadDetailQuestionFragment readDetailQuestionFragment, int kind) {
        this.kind = kind;
        this.owner = readDetailQuestionFragment;
    }

    @Override
    public final void accept(Object value) throws JSONException {
        String fromType;
        // kind 0 reports the finished reading, any other kind shows the spent time
        switch (this.kind) {
            default: {
                BaseFragment fragment = this.owner;
                String text = (String)value;
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                ((FragmentReadDetailQuestionBinding)binding).showSpendTimeTextView.setText((CharSequence)text);
                return;
            }
            case 0: 
        }
        ReadDetailQuestionFragment fragment = this.owner;
        if (fragment.getActivityVM().questionType == PracticePaperQuestionType.paper) {
            fromType = "\u5957\u9898";
        } else {
            // Question types other than paper, questionType and topic map to an empty from_type;
            // the event is still sent.
            fromType = fragment.getActivityVM().questionType == PracticePaperQuestionType.questionType ? "\u9898\u578b" : (fragment.getActivityVM().questionType == PracticePaperQuestionType.topic ? "\u8bdd\u9898" : "");
        }
        // Subject name and spend time are read when the signal arrives, not captured at
        // subscription.
        String subjectName = fragment.getActivityVM().subjectName.getValue();
        Integer spendTime = fragment.getVm().spendTime.getValue();
        // Fixed to TRUE, so is_success is always sent as the string "true".
        Boolean isSuccess = Boolean.TRUE;
        if (UserSession.INSTANCE.isLoggedIn()) {
            if (AppApplication.instance.analyticsInitialized) {
                kotlin.Pair[] pairs = new kotlin.Pair[4];
                pairs[0] = new kotlin.Pair<>("from_type", fromType);
                pairs[1] = new kotlin.Pair<>("subject_name", subjectName);
                pairs[2] = new kotlin.Pair<>("finish_duration", spendTime);
                String successText = String.valueOf(isSuccess);
                pairs[3] = new kotlin.Pair<>("is_success", successText);
                // The pair map goes through Gson to a JSON string and back into a JSONObject; a
                // parse failure surfaces as the JSONException declared on accept.
                Map map = functional.MapBuilder.mapOf(pairs);
                Log.i("UMengManager", "FinishReading map=" + map);
                AppLog.onEventV3("FinishReading", new JSONObject(new com.google.gson.Gson().toJson(map)));
            }
        }
    }
}
