// Stand-in for the one-tap-login vendor SDK's authorization page theme holder (not served), as
// app.login.LoginManager hands it themes; the stand-in SDK opens no page, so it only holds the last one.
package app.auth;

public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public AuthThemeConfig config;

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    /** Portrait, alternate and landscape themes; the first one given is kept. */
    public void applyTheme(AuthThemeConfig portrait, AuthThemeConfig alternate, AuthThemeConfig landscape) {
        this.config = portrait != null ? portrait : alternate != null ? alternate : landscape;
    }
}
