/*
 * Validator that accepts a String or null, the same check the identifier lookups make inline.
 */
package app.network;

public final class StringValidator implements CountdownTimer.ResultValidator {
    @Override
    public Object validate(Object obj) {
        return obj instanceof String || obj == null;
    }
}
