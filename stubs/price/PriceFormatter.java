// Stand-in for the one-tap-login vendor SDK's listener for the opening of its authorization page (not served;
// LoginActivity names it under this obfuscated name). The stand-in AuthFlowController opens no page, so it
// never calls it.
package price;

public class PriceFormatter {
}
