// Stand-in for the QR code scanner library's decode settings (not served, see scanner.BaseScanActivity).
package scanner;

public class ScanConfig {
    public ScanMode scanMode = ScanMode.DEFAULT;
    public boolean playBeep = true;
    /** Size of the scanning area as a share of the preview's shorter side. */
    public float viewfinderRatio = 0.8f;
    public int margin;
    public int offset;
}
