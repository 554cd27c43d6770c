// Stand-in for the QR code scanner library's frame decoder (not served, see scanner.BaseScanActivity). It keeps
// its settings; with no camera it is given no frame.
package decoder;

import scanner.ScanConfig;

public class ScanDecoder {
    public final ScanConfig config;

    public ScanDecoder(ScanConfig config) {
        this.config = config;
    }
}
