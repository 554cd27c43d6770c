// Stand-in for the device-security SDK's task executor (not served), as app.network.NetworkUtils passes it on;
// the app calls none of its members.
package task;

public class TaskExecutor {
}
