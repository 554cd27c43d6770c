// Stand-in for an unidentified library type that app.callbacks.TaskRunnable kind 6 uses under the invented
// name loader.Loader: a failed Request is reported back with its type and data.
package loader;

public interface Loader {
    void onLoadError(int type, Object data, Exception exception);

    class Request {
        public int type;
        public Object data;
    }
}
