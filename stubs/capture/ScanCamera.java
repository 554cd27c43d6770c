// Stand-in for androidx.camera's Camera as the QR code scanner library holds it (androidx.camera is not served),
// under the invented name app.product.buydialog.ProductOrderClickListener uses. No camera exists here: the
// scanner stand-in (scanner.ScanPresenter) never holds one, and this reports no flash unit and turns on no torch.
package capture;

public class ScanCamera {
    public static class Info {
        public boolean hasFlashUnit() {
            return false;
        }
    }

    public static class Control {
        public void enableTorch(boolean enable) {
        }
    }

    private final Info info = new Info();
    private final Control control = new Control();

    public Info getInfo() {
        return info;
    }

    public Control getControl() {
        return control;
    }
}
