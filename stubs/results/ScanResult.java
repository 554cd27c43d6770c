// Stand-in for the QR code scanner library's decode result (not served, see scanner.BaseScanActivity).
package results;

public class ScanResult {
    public final String text;

    public ScanResult(String text) {
        this.text = text;
    }
}
