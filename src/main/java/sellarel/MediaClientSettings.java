package sellarel;

import clientapi.Api;

/**
 * Builder with no settings of its own, used for SellaRelClientImpl.API.
 */
public class MediaClientSettings extends Api.Builder {
    public MediaClientSettings() {
    }
}
