/*
 * Runs one of three fixed actions chosen by kind, and each action has a shared static instance.
 * Kind 0 shows a long toast with a fixed message. Kind 1 exits the app through AppUtils.exitApp.
 * Any other kind emits Unit on LevelRequests.levelChangeSubject, and any exception thrown during
 * that emission is swallowed.
 */
package app.live.consumers;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.main.MainActivity;

import app.reward.LevelRequests;

public final class TaskRunner implements Runnable {
    public static final TaskRunner TOAST_TASK = new TaskRunner(0);
    public static final TaskRunner MAIN_ACTIVITY_TASK = new TaskRunner(1);
    public static final TaskRunner LEVEL_CHANGE_TASK = new TaskRunner(2);
    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ToastUtils toastUtils = ToastUtils.getDefaultMaker();
                ToastUtils.showLong("连麦成功");
                return;
            case 1:
                MainActivity.Companion mainActivity = MainActivity.Companion;
                com.blankj.utilcode.util.AppUtils.exitApp();
                return;
            default:
                LevelRequests levelRequests = LevelRequests.INSTANCE;
                try {
                    // Subscribers run synchronously inside onNext, so their exceptions land in the
                    // catch below.
                    LevelRequests.levelChangeSubject.onNext(kotlin.Unit.INSTANCE);
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
