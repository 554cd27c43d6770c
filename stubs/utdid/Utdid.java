// Stand-in for the device-security SDK's stored device identifier (not served), as app.network.NetworkUtils
// reads it.
package utdid;

public class Utdid {
    public String id;
}
