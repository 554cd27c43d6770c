/*
 * Reacts to RxJava emissions for the account login view model, and caseId picks one of two
 * behaviours. Case 0 re-checks the typed mobile number and password and publishes TRUE or FALSE to
 * agreedToPolicy. Any other caseId pushes TRUE to refreshEvents each time it receives a value.
 */
package app.callback;

import com.pelneto.yasibro.modules.login.models.AccountLoginType;

import ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInputChecker implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final AccountLoginViewModel viewModel;

    public LoginInputChecker(AccountLoginViewModel accountLoginViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = accountLoginViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                AccountLoginViewModel accountLoginViewModel = this.viewModel;
                kotlin.Unit unit = (kotlin.Unit) obj;
                Intrinsics.checkNotNullParameter(accountLoginViewModel, "this$0");
                // Password login needs both fields long enough: the mobile must have at least 7
                // characters and the password at least 6. So mobile "1234567" with password
                // "abc12" (5 characters) publishes FALSE.
                if (((AccountLoginType) accountLoginViewModel.loginType.getValue()) == AccountLoginType.passwordLogin) {
                    if (accountLoginViewModel.getMobile().getValue().length() < 7 || accountLoginViewModel.password.getValue().length() < 6) {
                        accountLoginViewModel.agreedToPolicy.onNext(Boolean.FALSE);
                        return;
                    } else {
                        accountLoginViewModel.agreedToPolicy.onNext(Boolean.TRUE);
                        return;
                    }
                } else if (accountLoginViewModel.getMobile().getValue().length() < 7) {
                    accountLoginViewModel.agreedToPolicy.onNext(Boolean.FALSE);
                    return;
                } else {
                    accountLoginViewModel.agreedToPolicy.onNext(Boolean.TRUE);
                    return;
                }
            default:
                // The received object is not read, so each emission only requests a refresh.
                BaseViewModel baseViewModel = this.viewModel;
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.refreshEvents.onNext(Boolean.TRUE);
                return;
        }
    }
}
