// Stand-in for vivo's identifier content observer (bundled with the ad/analytics SDKs, not served), under
// the obfuscated name the app imports: on a change it queries the identifier of its type again.
package vivo;

import android.database.ContentObserver;

public class IdentifierObserver extends ContentObserver {
    private final VivoIdentifier identifier;
    private final int type;
    private final String appId;

    public IdentifierObserver(VivoIdentifier identifier, int type, String appId) {
        super(null);
        this.identifier = identifier;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (identifier != null) {
            identifier.query(type, appId);
        }
    }
}
