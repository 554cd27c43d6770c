// Stand-in for a library task that hands two values to a two-argument callback (the library is not served),
// under the invented name app.callbacks.DispatchRunnable kind 7 casts to.
package app.binders;

import kotlin.jvm.functions.Function2;

public class CallbackTask {
    public final Function2<Object, Object, ?> callback;
    public final Object first;
    public final Object second;

    public CallbackTask(Function2<Object, Object, ?> callback, Object first, Object second) {
        this.callback = callback;
        this.first = first;
        this.second = second;
    }
}
