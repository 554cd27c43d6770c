// Stand-in for an ExoPlayer listener-set callback type under the invented name app.product.buydialog.CallbackDispatcher
// implements; Callback declares nothing beyond what ObservableSource.Event/ResultListener already give it.
package listeners;

public class Listeners {
    public interface Callback {
    }
}
