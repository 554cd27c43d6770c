/*
 * Reacts to two streams for the write main screen. Kind 0 turns a TRUE flag into a switch to tab
 * 1, then resets the shared unread-comment state to FALSE, so one TRUE causes one switch. Every
 * other kind hands a practice state to the view models of both the practice and ranking fragments
 * and has each re-filter its list.
 */
package app.write.listeners;

import com.pelneto.yasibro.databinding.ActivityWriteMainBinding;
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity;
import com.pelneto.yasibro.modules.practice.write.models.WritePracticeState;

import account.AppNotificationManager;

import app.practice.write.WriteListViewModel;
import app.practice.write.WritePracticeViewModel;

public final class WriteMainStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final WriteMainActivity activity;

    public WriteMainStateConsumer(WriteMainActivity writeMainActivity, int kind) {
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
                // Boolean.TRUE.equals treats null and false the same, so only an explicit TRUE
                // acts.
                if (Boolean.TRUE.equals(bool)) {
                    writeMainActivity.getBinding().tabLayout.setPosition(1);
                    AppNotificationManager appNotificationManager = AppNotificationManager.INSTANCE;
                    AppNotificationManager.hasUnreadCommentState.onNext(Boolean.FALSE);
                    return;
                }
                return;
            default:
                WriteMainActivity writeMainActivity2 = this.activity;
                WritePracticeState writePracticeState = (WritePracticeState) obj;
                int i2 = WriteMainActivity.DEFAULT_TAB;
                WritePracticeViewModel writePracticeViewModel = writeMainActivity2.practiceFragment.getViewModel();
                // Each view model gets the field set before its filter call, so that call runs
                // with the new state. Both view models are updated in turn from the same value.
                writePracticeViewModel.practiceState = writePracticeState;
                writePracticeViewModel.filterWriteList();
                WriteListViewModel writeListViewModel = writeMainActivity2.rankingFragment.getViewModel();
                writeListViewModel.practiceState = writePracticeState;
                writeListViewModel.applyStateFilter();
                return;
        }
    }
}
