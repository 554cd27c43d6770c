package utils

import app.net.ExceptionConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Request helper of the oral answer view's member buttons. */
object AnimatorUtils {

    /**
     * Subscribes [onNext] to [observable] with the common error handling (ExceptionConsumer).
     * [from] is the button's entry label; the answer's consumer carries it on.
     */
    @JvmStatic
    fun <T : Any> request(from: String, observable: Observable<T>, onNext: Consumer<in T>): Disposable =
        observable.subscribe(onNext, ExceptionConsumer())
}
