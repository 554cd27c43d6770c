// Stand-in for one of a library's classes that is not served (obfuscated, its original is not known here), under
// the name app.callbacks.DispatchFunction, ActionFunction and ActionDispatcher map with: q(), r0(), x0() and
// m() are the getters they call. Nothing in the app builds one.
package c2;

public class b_2 {
    public Object q() {
        return null;
    }

    public Object r0() {
        return null;
    }

    public Object x0() {
        return null;
    }

    public Object m() {
        return null;
    }
}
