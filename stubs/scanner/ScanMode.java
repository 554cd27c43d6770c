// Stand-in for the QR code scanner library's set of code formats (not served, see scanner.BaseScanActivity).
package scanner;

public enum ScanMode {
    DEFAULT
}
