// Stand-in for the QR code scanner library's scanning screen (not served: the scanner the app used runs on
// androidx.camera, which the registry does not have). It lays out the screen and starts the presenter, which
// finds no camera here, so no scan result ever arrives.
package scanner;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import results.ScanResult;

public abstract class BaseScanActivity extends AppCompatActivity {
    /** Set by initPresenter. */
    public ScanPresenter presenter;
    /** The view the camera preview would be drawn in: the screen's content view. */
    public View scanView;
    /** The torch toggle of the screen's layout, when it has one. */
    public View torchButton;

    public abstract int getLayoutId();

    public abstract void initPresenter();

    /** Called with each decoded result; true keeps scanning. */
    public abstract boolean onScanResult(ScanResult result);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        scanView = findViewById(android.R.id.content);
        initPresenter();
        if (presenter != null) {
            presenter.startCamera();
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }
}
