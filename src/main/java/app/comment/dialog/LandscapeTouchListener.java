/*
 * Touch listener for the landscape comment dialog. On every touch event it asks the parents of the
 * binding root not to intercept the gesture, then returns false so the touched view still handles
 * the event itself.
 */
package app.comment.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.pelneto.yasibro.databinding.CommentLandscapeDialogFragmentBinding;

public final class LandscapeTouchListener implements View.OnTouchListener {
    public final CommentLandscapeDialog fragment;

    public LandscapeTouchListener(CommentLandscapeDialog commentLandscapeDialog) {
        this.fragment = commentLandscapeDialog;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        CommentLandscapeDialog fragment = this.fragment;
        // keep the parent from intercepting the gesture
        fragment.binding.getRoot().requestDisallowInterceptTouchEvent(true);
        return false;
    }
}
