package app.product.buydialog;

import android.view.View;

import capture.ScanCamera;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;

import common.ClickTarget;

import scanner.BaseScanActivity;
import scanner.ScanPresenter;

/**
 * One click listener serves three targets, and the runtime type of target must match caseId.
 * caseId 0 needs a ProductOrderActivity, 1 a ClickTarget, and any other caseId a BaseScanActivity;
 * otherwise the cast throws ClassCastException.
 */
public final class ProductOrderClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int caseId;
    public final Object target;

    public ProductOrderClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                {
                    ProductOrderActivity activity = (ProductOrderActivity) this.target;
                    // The click is reported to Tracker before the agreement opens.
                    Tracker.onClick(view);
                    activity.getVm().openAgreement();
                    return;
                }
            case 1:
                ClickTarget.handleClick((ClickTarget) this.target, view);
                return;
            default:
                {
                    BaseScanActivity screen = (BaseScanActivity) this.target;
                    Tracker.onClick(view);
                    ScanPresenter scanSession = screen.presenter;
                    // With no scan session, the click does nothing beyond tracking.
                    if (scanSession != null) {
                        // Toggle the torch and mirror the state on the button
                        boolean torchEnabled = scanSession.isTorchEnabled();
                        ScanPresenter currentSession = screen.presenter;
                        boolean enable = !torchEnabled;
                        ScanPresenter session = currentSession;
                        ScanCamera camera = session.camera;
                        // The button's selected state follows the requested value even when there
                        // is no camera or no flash unit.
                        if (camera != null && camera.getInfo().hasFlashUnit()) {
                            session.camera.getControl().enableTorch(enable);
                        }
                        View torchButton = screen.torchButton;
                        if (torchButton != null) {
                            torchButton.setSelected(enable);
                        }
                    }
                    return;
                }
        }
    }
}
