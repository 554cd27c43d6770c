/*
 * Success handler for resuming a paper. It ignores the response body and passes a result navigator
 * built from the captured mode and position, with its flag fixed to false, through the login
 * check. It then marks the owning view model released and emits on its resultSubject so observers
 * can react.
 */
package evdevel;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import account.UserSession;
import app.navigation.DallaRexResultNavigator;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success handler for resuming a paper: asks for login on a DallaRexResultNavigator, then releases the
 * view model.
 */
public final class ResumePaperConsumer implements Consumer {
    public final int mode;
    public final DallaRexDoingViewModel owner;
    public final int position;

    public ResumePaperConsumer(int mode, int position, DallaRexDoingViewModel dallaRexDoingViewModel) {
        this.mode = mode;
        this.position = position;
        this.owner = dallaRexDoingViewModel;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        int mode = this.mode;
        int position = this.position;
        DallaRexDoingViewModel dallaRexDoingViewModel = this.owner;
        AppApiContentBean appApiContentBean = (AppApiContentBean) obj;
        UserSession.INSTANCE.requireLogin(new DallaRexResultNavigator(mode, position, false));
        // The released flag is set before the emission, so subscribers already see it as true.
        dallaRexDoingViewModel.released = true;
        dallaRexDoingViewModel.resultSubject.onNext(Unit.INSTANCE);
    }
}
