// Stand-in for an ExoPlayer listener type (not identified among the served library's public types) under the
// obfuscated name app.dispatch.CallbackDispatcher implements; the app declares none of its methods.
package jg;

public class h_2 {
    public interface a_2 {
    }
}
