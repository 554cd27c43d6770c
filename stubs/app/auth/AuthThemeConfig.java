// Stand-in for the one-tap-login vendor SDK's authorization page theme (not served). The builder only holds what
// the caller sets; the stand-in SDK never opens an authorization page, so nothing draws it.
package app.auth;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import widget.OnItemClickListener;

/**
 * Holds whatever the caller sets on its builder. Each build makes a new config that copies the
 * builder's privacy centering, left alignment, prefix, three connectors and suffix into final
 * fields. The config sets appNameLast and underlineLinks to false whatever the builder holds, and
 * it keeps the builder itself for every other setting.
 */
public class AuthThemeConfig {
    public final AuthThemeConfigBuilder builder;
    /** The privacy line's settings as app.auth.PrivacyTextUtil reads them; -1 width keeps it wrapping its text. */
    public final boolean centered;
    public final boolean alignLeft;
    public final boolean appNameLast;
    public final boolean underlineLinks;
    public final int buttonWidth = -1;
    public final String leadText;
    public final String joiner1;
    public final String joiner2;
    public final String joiner3;
    public final String tailText;

    AuthThemeConfig(AuthThemeConfigBuilder builder) {
        this.builder = builder;
        this.centered = builder.privacyCentered;
        this.alignLeft = builder.privacyLeftAligned;
        this.appNameLast = false;
        this.underlineLinks = false;
        this.leadText = builder.privacyPrefix;
        this.joiner1 = builder.privacyConnector;
        this.joiner2 = builder.privacySecondConnector;
        this.joiner3 = builder.privacyThirdConnector;
        this.tailText = builder.privacySuffix;
    }

    /** A view the caller puts on the page, whether it is laid over the page's own views, and its click listener. */
    public static class CustomView {
        public final View view;
        public final boolean overlay;
        public final boolean finishOnClick;
        public final OnItemClickListener listener;

        CustomView(View view, boolean overlay, boolean finishOnClick, OnItemClickListener listener) {
            this.view = view;
            this.overlay = overlay;
            this.finishOnClick = finishOnClick;
            this.listener = listener;
        }
    }

    public static class AuthThemeConfigBuilder {
        public Drawable logoImage;
        public int logoWidth;
        public int logoHeight;
        public int logoOffsetY;
        public String navTitle;
        public boolean navHidden;
        public int numberOffsetY;
        public int numberHeight;
        public int numberColor;
        public int numberTextSize;
        public int sloganOffsetY;
        public int sloganHeight;
        public boolean sloganHidden;
        public int buttonOffsetY;
        public String buttonText;
        public int buttonWidth;
        public int buttonHeight;
        public int buttonTextSize;
        public Drawable buttonBackground;
        public boolean privacyChecked;
        public boolean privacyLeftAligned;
        public boolean privacyBookMarks;
        public boolean privacyCentered;
        public boolean privacyFromBottom;
        public int privacyOffsetY;
        public int privacyMarginX;
        public int privacyTextSize;
        public int privacyTextColor;
        public int privacyLinkColor;
        public boolean privacyShakeEnabled;
        public String privacyPrefix;
        public String privacyConnector;
        public String privacySecondConnector;
        public String privacyThirdConnector;
        public String privacySuffix;
        public final List<CustomView> customViews = new ArrayList<>();

        public AuthThemeConfigBuilder addCustomView(View view, boolean overlay, boolean finishOnClick,
                                                    OnItemClickListener listener) {
            customViews.add(new CustomView(view, overlay, finishOnClick, listener));
            return this;
        }

        public AuthThemeConfig build() {
            return new AuthThemeConfig(this);
        }
    }
}
