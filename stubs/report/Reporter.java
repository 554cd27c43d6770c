// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 3 uses under the invented
// name report.Reporter: sink receives an encoded key and a value.
package report;

public class Reporter {
    public Sink sink;

    public interface Sink {
        void write(Object key, Object value);
    }
}
