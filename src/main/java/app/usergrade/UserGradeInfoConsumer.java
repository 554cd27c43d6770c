/*
 * Works like the avatar consumer, but for the user name and the other tasks list: kind 0 writes an
 * emitted String into the name view, and any other kind redraws the other task list's adapter
 * without reading the emitted list.
 */
package app.usergrade;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityUserGradeBinding;
import com.pelneto.yasibro.modules.me.user_grade.controllers.UserGradeActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserGradeInfoConsumer implements Consumer {
    public final int kind;
    public final UserGradeActivity activity;

    public UserGradeInfoConsumer(UserGradeActivity userGradeActivity, int kind) {
        this.kind = kind;
        this.activity = userGradeActivity;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 shows the user name, any other kind refreshes the other tasks list
        switch (this.kind) {
            case 0: {
                UserGradeActivity userGradeActivity = this.activity;
                // A non-String emission under kind 0 throws ClassCastException.
                String username = (String) obj;
                // Passing a null String to setText leaves the view showing empty text.
                userGradeActivity.getBinding().usernameTextView.setText(username);
                return;
            }
            default: {
                UserGradeActivity userGradeActivity = this.activity;
                ArrayList tasks = (ArrayList) obj;
                RecyclerView.Adapter adapter = userGradeActivity.getBinding().otherTaskRecyclerView.getAdapter();
                // When no adapter is attached the emission is dropped rather than throwing a
                // NullPointerException.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
