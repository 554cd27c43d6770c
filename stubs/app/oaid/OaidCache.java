// Stand-in for the OAID SDK's Meizu open-id cache entry (the OAID SDK is not served), as app.api.ApiRequests
// names it: the provider column asked for, and the last identifier with its absolute expiry in ms.
package app.oaid;

public final class OaidCache {
    public final String columnName;
    public String oaid;
    public long expireTime;

    public OaidCache(String columnName) {
        this.columnName = columnName;
    }
}
