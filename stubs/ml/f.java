// Stand-in for the QR code scanner library's camera scan controller (not served, see scanner.BaseScanActivity), under
// the obfuscated name the app's copied frame analyzer (app.home.searchuser.CallbackDispatcher.analyze) reads:
// j = analysing on, k = a result is being handled, i = the frame decoder, p = the decode hints, l = where results go.
// With no camera no frame arrives, so nothing is ever decoded.
package ml;

import com.google.gson.JsonArray;

public class f {
    public boolean j;
    public boolean k;
    public nl.a_2 i;
    public Object p;
    public final ResultSink l = new ResultSink();

    /** Receives decode results; nothing observes it here. */
    public static class ResultSink {
        public JsonArray value;

        public void k(JsonArray result) {
            value = result;
        }
    }
}
