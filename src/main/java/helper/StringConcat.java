package helper;

/**
 * Starts a StringBuilder with two strings, for callers that append more.
 */
public class StringConcat {

    public static StringBuilder concat(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
