// Stand-in for one of a library's classes that is not served (obfuscated, its original is not known here), under
// the name app.callbacks.DispatchFunction maps with: F0() is the getter it calls. Nothing in the app builds one.
package c2;

public class f {
    public Object F0() {
        return null;
    }
}
