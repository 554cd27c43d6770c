package background;

/**
 * Minutes counted while the app is in the background (see ObreTixActionConsumer); never reset.
 */
public class BackgroundCounter {
    public static int ticks;
}
