// Stand-in for the phone maker's media-kit client SDK (not served): its result listeners. The stand-in
// SDK never calls them.
package clientapi;

public final class Callbacks {
    private Callbacks() {
    }

    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener<T> {
        void onFailure(T result, int errorCode, String message);
    }
}
