// Stand-in for the device-security SDK's event log (not served), as app.network.NetworkUtils calls it: it records
// and sends nothing.
package log;

import task.TaskExecutor;

public class Logger2 {
    public static void log(TaskExecutor executor, String category, String event, String detail) {
    }
}
