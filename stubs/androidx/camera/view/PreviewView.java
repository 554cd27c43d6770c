// Stand-in for androidx.camera.view.PreviewView (androidx.camera is not served): the camera preview
// surface of the scan screen, and its stream states. With no camera it stays an empty frame.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public enum StreamState {
        IDLE,
        STREAMING
    }
}
