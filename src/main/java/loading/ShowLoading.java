package loading;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Shows the loading dialog when a request is subscribed, e.g. as its doOnSubscribe consumer; the
 * counterpart of {@link HideLoading}, which a request's doFinally runs to take it away.
 */
public final class ShowLoading implements io.reactivex.rxjava3.functions.Consumer<Disposable> {

    public static final ShowLoading INSTANCE = new ShowLoading();

    private ShowLoading() {
    }

    @Override
    public void accept(Disposable disposable) {
        LoadingDialog.show();
    }
}
