// Stand-in for the one-tap-login vendor SDK's click listener of a custom view added to its authorization page
// (not served).
package widget;

import android.content.Context;
import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Context context, View view);
}
