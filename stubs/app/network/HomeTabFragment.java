// Stand-in for the device-security SDK's token client (not served), under the invented name the constructor of
// app.network.TokenResultListener names; the app calls none of its members.
package app.network;

public class HomeTabFragment {
}
