// Stand-in for a library class (not identified among the served libraries) under the obfuscated name that
// app.api.ApiRequests takes in an overload-selecting constructor; nothing is read from it.
package rj;

public final class c_2 {
}
