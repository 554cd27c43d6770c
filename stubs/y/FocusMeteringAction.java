// Stand-in for androidx.camera.core.FocusMeteringAction (androidx.camera is not served), under the obfuscated
// package app.callback6.LambdaDispatcher imports it from.
package y;

public class FocusMeteringAction {
}
