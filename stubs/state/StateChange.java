// Stand-in for an ExoPlayer state value handed to listeners (under the invented name app.product.buydialog.CallbackDispatcher
// casts its owner to); it carries nothing here.
package state;

public class StateChange {
}
