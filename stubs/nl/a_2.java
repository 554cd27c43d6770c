// Stand-in for the QR code scanner library's frame decoder (not served, see scanner.BaseScanActivity), under the
// obfuscated name the app's copied frame analyzer (app.home.searchuser.CallbackDispatcher.analyze) reads.
package nl;

import androidx.camera.core.ImageProxy;
import com.google.gson.JsonArray;

public interface a_2 {
    JsonArray a(ImageProxy image, Object hints);
}
