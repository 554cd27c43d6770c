// Stand-in for one of a library's classes that is not served (obfuscated, its original is not known here), under
// the name app.callbacks.DispatchFunction's Consumer casts to: a_2.b() is the step it runs for each value.
package kg;

public class h_2 {
    public interface a_2 {
        void b();
    }
}
