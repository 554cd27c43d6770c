// Stand-in for the trace-tag holder of androidx.core's TraceCompat under the invented name
// app.callbacks.DispatchRunnable reads: tag is the app trace tag.
package tracing;

public class TraceHelper {
    public static int tag;
}
