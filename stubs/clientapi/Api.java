// Stand-in for the phone maker's media-kit client SDK (not served): the API descriptor a client names.
// It holds its name, builder and key and connects to nothing.
package clientapi;

public class Api<O> {
    public final String name;
    public final Builder builder;
    public final ClientKey<?> clientKey;

    public Api(String name, Builder builder, ClientKey<?> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    public static class Builder {
        public Builder() {
        }
    }

    public static class ClientKey<C> {
        public ClientKey() {
        }
    }
}
