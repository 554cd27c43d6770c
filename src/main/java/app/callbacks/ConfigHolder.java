package app.callbacks;

/**
 * The listener the app hands the one-tap login SDK for the result of its initialization; one instance.
 */
public class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();
}
