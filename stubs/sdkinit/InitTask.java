// Stand-in for the one-tap-login vendor SDK's initialization task (not served): it runs and initializes
// nothing, so the SDK stays "not initialised".
package sdkinit;

public class InitTask implements Runnable {
    private final SdkInitializer initializer;
    private final int type;

    public InitTask(SdkInitializer initializer, int type) {
        this.initializer = initializer;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
