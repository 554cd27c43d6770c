/*
 * Reacts to two streams for the write main screen. Kind 0 turns a TRUE flag into a move to tab 0,
 * then pushes FALSE into the shared first-launch state, so the jump happens once. Every other kind
 * sets the type-change label from a practice state.
 */
package app.write.listeners;

import com.pelneto.yasibro.databinding.ActivityWriteMainBinding;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity;
import com.pelneto.yasibro.modules.practice.write.models.WritePracticeState;

import account.AppNotificationManager;

public final class WriteMainTitleConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final WriteMainActivity activity;

    public WriteMainTitleConsumer(WriteMainActivity writeMainActivity, int kind) {
        this.kind = kind;
        this.activity = writeMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                WriteMainActivity writeMainActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = WriteMainActivity.DEFAULT_TAB;
                if (Boolean.TRUE.equals(bool)) {
                    writeMainActivity.getBinding().tabLayout.setPosition(0);
                    AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
                    AppNotificationManager.firstLaunchState.onNext(Boolean.FALSE);
                    return;
                }
                return;
            default:
                WriteMainActivity writeMainActivity2 = this.activity;
                WritePracticeState writePracticeState = (WritePracticeState) obj;
                int i2 = WriteMainActivity.DEFAULT_TAB;
                // The state's ordinal plus one gives the case number, and null gives -1. Ordinal 0
                // becomes 1 and shows the first label, ordinal 1 becomes 2 and shows the second,
                // and ordinal 2 becomes 3 and shows the third. Null or any later constant matches
                // no case and leaves the label unchanged.
                int stateIndex = writePracticeState == null ? -1 : (writePracticeState.ordinal() + 1);
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex == 3) {
                            writeMainActivity2.getBinding().typeChangeTextView.setText("未学习");
                            return;
                        }
                        return;
                    }
                    writeMainActivity2.getBinding().typeChangeTextView.setText("已学习");
                    return;
                }
                writeMainActivity2.getBinding().typeChangeTextView.setText("全部");
                return;
        }
    }
}
