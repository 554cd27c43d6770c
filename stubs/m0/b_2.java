// Stand-in for androidx.cardview's package-private CardViewImpl under its shrunk name, which
// app.api.ApiRequests names as a supertype; nothing calls ApiRequests through it.
package m0;

public interface b_2 {
}
