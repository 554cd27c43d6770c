// Stand-in for the OAID SDK's Meizu open-id query result (the OAID SDK is not served), as app.api.ApiRequests
// names it: identifier, result code (1000 is success) and absolute expiry in ms.
package app.oaid;

public final class OaidResult {
    public String oaid;
    public int code;
    public long expireTime;
}
