/*
 * Handles a successful mock-exam submission. It first records an analytics finish event from the
 * captured part, subject and total time, then adds the current recording seconds to the owning
 * view model's spent time and moves to the next question.
 */
package evdevel;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UmengAnalytics;
import io.reactivex.rxjava3.functions.Consumer;
import org.json.JSONException;

public final class ExamReportConsumer implements Consumer {
    public final String $partName;
    public final String $partValue;
    public final String $subjectName;
    public final int $totalTime;
    public final DallaRexDoingViewModel owner;

    public ExamReportConsumer(String partName, String partValue, String subjectName, int totalTime, DallaRexDoingViewModel dallaRexDoingViewModel) {
        this.$partName = partName;
        this.$partValue = partValue;
        this.$subjectName = subjectName;
        this.$totalTime = totalTime;
        this.owner = dallaRexDoingViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) throws JSONException {
        String partName = this.$partName;
        String partValue = this.$partValue;
        String subjectName = this.$subjectName;
        int totalTime = this.$totalTime;
        DallaRexDoingViewModel dallaRexDoingViewModel = this.owner;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        // The two Boolean flags and the label are fixed here, so every report from this consumer
        // is tagged the same way.
        UmengAnalytics.reportFinishRecord(partName, partValue, subjectName, totalTime, Boolean.FALSE, Boolean.TRUE, "模考提交");
        // This adds to spendTime before moving on; for example, a spendTime of 120 and a
        // recordSeconds of 30 give 150.
        dallaRexDoingViewModel.spendTime += dallaRexDoingViewModel.recordSeconds;
        // The next question shown is always one past getCurrentIndex(), taken at the moment this
        // runs.
        dallaRexDoingViewModel.showQuestion(dallaRexDoingViewModel.getCurrentIndex() + 1);
    }
}
