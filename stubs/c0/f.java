// Stand-in for androidx.camera.core.impl.utils.futures.Futures (androidx.camera is not served), under the
// obfuscated name app.dispatch2.CallbackDispatcher calls: a is the identity function, g propagateTransform.
package c0;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class f {
    public static final Function<Object, Object> a = input -> input;

    private f() {
    }

    /** Completes completer with input's result mapped by function; cancelling completer cancels input when propagateCancellation. */
    @SuppressWarnings("unchecked")
    public static <I, O> void g(boolean propagateCancellation, ListenableFuture<I> input, Function<? super I, ? extends O> function,
            CallbackToFutureAdapter.Completer<O> completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(function.apply(input.get()));
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), executor);
        }
    }
}
