// Stand-in for the phone maker's media-kit client SDK (not served): the base of an API client. It holds
// what it is given and never binds to the maker's service, so no callback is ever called.
package clientapi;

import android.content.Context;

public class ApiClient<O, T> {
    public final Context clientContext;
    public final Api<O> api;
    public final O options;
    public final Object settings;

    public ApiClient(Context context, Api<O> api, O options, Object settings) {
        this.clientContext = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
