/*
 * Builds a sentence of protocol text with a clickable link on appName and places the view that
 * holds it. setupPrivacyText puts the sentence together from config wording or built-in wording
 * and stores the pieces in the static fields. It then styles the appName segment as a link, calls
 * setLayoutParams to position the view, and sets the TextView's text. setLayoutParams and dpToPx
 * turn dp values into pixels, with -1 meaning a margin is not set. The static fields are shared,
 * so each call overwrites what the previous call stored.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.AppUtils;
import app.messaging.SessionState;
import util.AppInfo;
import util.DensityUtil;
import app.device.ErrorCodes;

import com.chuanglan.shanyan_sdk.view.CTCCPrivacyProtocolActivity;

import java.util.Objects;

public class PrivacyTextUtil {
    /**
     * Builder for the latest setupPrivacyText call; a new one is made on each call and its finally
     * block clears it.
     */
    public static SpannableStringBuilder styledText;
    /**
     * Extra entry segments from the latest setupPrivacyText call, stored next to protocolText so
     * their positions can be found in it.
     */
    public static String firstLinkText;
    public static String secondLinkText;
    public static String thirdLinkText;
    /**
     * Full plain sentence from the latest call; span offsets are computed against this string, so
     * it must match styledText character for character.
     */
    public static String protocolText;

    /**
     * Places the view in a RelativeLayout, using -1 in marginTop or marginLeft to mean "not set",
     * and optionally forces a fixed width from config.buttonWidth.
     */
    public static void setLayoutParams(Context context, View view, float marginTop, float marginBottom, float marginLeft, AuthThemeConfig config) {
        // The view must already have layout params; width and height are set to WRAP_CONTENT
        // before copying so the copies start with wrap sizes.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(params);
        // All three values are converted even when they are the -1 sentinel; the branches that
        // treat a value as unset do not use its converted result.
        int curMarginTop = dpToPx(context, marginTop);
        int curMarginBottom = dpToPx(context, marginBottom);
        int topMarginLeft = dpToPx(context, marginLeft);
        // An unset top anchors the view by its bottom margin, and a set top ignores marginBottom,
        // so at most one vertical margin ever applies.
        if (marginLeft == -1 && marginTop == -1) {
            layoutParams.setMargins(0, 0, 0, curMarginBottom);
        } else if (marginLeft != -1 && marginTop == -1) {
            layoutParams.setMargins(topMarginLeft, 0, 0, curMarginBottom);
        } else if (marginLeft == -1 && marginTop != -1) {
            layoutParams.setMargins(0, curMarginTop, 0, 0);
        } else if (marginLeft != -1 && marginTop != -1) {
            layoutParams.setMargins(topMarginLeft, curMarginTop, 0, 0);
        }
        // The copy keeps these margins, but the branches below overwrite the left and right
        // margins in every case.
        RelativeLayout.LayoutParams protocolLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
        // Unset left gives fixed 40 dp left and 60 dp right margins and a centered view; a set
        // left uses marginLeft on both sides. Example: marginLeft -1 and marginTop -1 give a
        // bottom-anchored, centered view.
        if (marginLeft == -1 && marginTop == -1) {
            protocolLayoutParams.leftMargin = DensityUtil.dpToPx(context, 40.0F);
            protocolLayoutParams.rightMargin = DensityUtil.dpToPx(context, 60.0F);
            protocolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            protocolLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (marginLeft != -1 && marginTop == -1) {
            protocolLayoutParams.leftMargin = DensityUtil.dpToPx(context, marginLeft);
            protocolLayoutParams.rightMargin = DensityUtil.dpToPx(context, marginLeft);
            protocolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // With a given left margin, config.centered chooses between centering and hugging the
            // parent's left edge.
            if (config.centered) {
                protocolLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                protocolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        } else if (marginLeft == -1 && marginTop != -1) {
            protocolLayoutParams.leftMargin = DensityUtil.dpToPx(context, 40.0F);
            protocolLayoutParams.rightMargin = DensityUtil.dpToPx(context, 60.0F);
            protocolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            protocolLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (marginLeft != -1 && marginTop != -1) {
            protocolLayoutParams.leftMargin = DensityUtil.dpToPx(context, marginLeft);
            protocolLayoutParams.rightMargin = DensityUtil.dpToPx(context, marginLeft);
            protocolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            if (config.centered) {
                protocolLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else {
                protocolLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
        }
        // -1 keeps WRAP_CONTENT width; any other value is a fixed width in dp.
        if (config.buttonWidth != -1) {
            protocolLayoutParams.width = DensityUtil.dpToPx(context, config.buttonWidth);
        }
        view.setLayoutParams(protocolLayoutParams);
    }

    /**
     * Fills textView with the protocol sentence and its link, then places view. Errors are printed
     * and not rethrown, and in that case the text and layout may not be applied.
     */
    public static void setupPrivacyText(AuthThemeConfig config, Context context, TextView textView, String appName, String protocolText, String cmccName, String ctccName, String protocolUrl, String cmccUrl, String ctccUrl, String cuccUrl, int linkColor, int textColor, View view, int marginTop, int marginBottom, int marginLeft, String privacyText3) {
        try {
            String text1, text2, text3;
            String text_cucc = "\u3001";
            String text_ctcc;
            String text_check;
            String text_title;
            String text_header;
            // Built-in wording is used only when all five config texts are blank; if any one is
            // set, all five come from config, including the blank ones.
            if (AppUtils.isBlank(config.leadText)
                    && AppUtils.isBlank(config.joiner1)
                    && AppUtils.isBlank(config.joiner2)
                    && AppUtils.isBlank(config.joiner3)
                    && AppUtils.isBlank(config.tailText)) {
                text_header = "\u548c";
                // The default tail embeds the label from AppInfo, which is separate from the
                // appName parameter used for the link.
                text_title = "\u5e76\u6388\u6743" + AppInfo.getAppName(context) + "\u83b7\u53d6\u672c\u673a\u53f7\u7801";
                text_check = "\u540c\u610f";
                text_ctcc = "\u3001";
            } else {
                text_header = config.joiner1;
                text_cucc = config.joiner2;
                text_ctcc = config.joiner3;
                text_check = config.leadText;
                text_title = config.tailText;
            }
            // appNameLast decides whether the appName entry comes before (false) or after (true)
            // the extra entries.
            if (!config.appNameLast) {
                if (AppUtils.isNotEmptyOrNull(null)) {
                    text1 = text_header + "\u300a" + (String) null + "\u300b";
                } else {
                    text1 = "";
                }
                if (AppUtils.isNotEmptyOrNull(null)) {
                    text2 = text_cucc + "\u300a" + (String) null + "\u300b";
                } else {
                    text2 = "";
                }
                if (AppUtils.isNotEmptyOrNull(null)) {
                    text3 = text_ctcc + "\u300a" + (String) null + "\u300b";
                } else {
                    text3 = "";
                }
                firstLinkText = text1;
                secondLinkText = text2;
                thirdLinkText = text3;
                // Order: lead text, appName between its two marks, extra entries, tail text.
                PrivacyTextUtil.protocolText = text_check + "\u300a" + appName + "\u300b" + text1 + text2 + text3 + text_title;
            } else {
                if (AppUtils.isNotEmptyOrNull(null)) {
                    text1 = "\u300a" + (String) null + "\u300b" + text_header;
                } else {
                    text1 = "";
                }
                if (AppUtils.isNotEmptyOrNull(null)) {
                    text2 = "\u300a" + (String) null + "\u300b" + text_cucc;
                } else {
                    text2 = "";
                }
                if (AppUtils.isNotEmptyOrNull(null)) {
                    text3 = "\u300a" + (String) null + "\u300b" + text_ctcc;
                } else {
                    text3 = "";
                }
                firstLinkText = text1;
                secondLinkText = text2;
                thirdLinkText = text3;
                // Order: lead text, extra entries, appName between its two marks, tail text.
                PrivacyTextUtil.protocolText = text_check + text1 + text2 + text3 + "\u300a" + appName + "\u300b" + text_title;
            }
            // Filled with exactly protocolText so offsets found by indexOf on protocolText line up
            // with the builder.
            styledText = new SpannableStringBuilder();
            styledText.append(PrivacyTextUtil.protocolText);
            ClickableSpan span = new ClickableSpan() {
                // Draws the link in linkColor with no shadow, underlined only when
                // config.underlineLinks is set; a null config means no underline.
                public void updateDrawState(TextPaint paint) {
                    try {
                        if (config != null) {
                            if (config.underlineLinks) {
                                paint.setUnderlineText(true);
                            } else {
                                paint.setUnderlineText(false);
                            }
                        } else {
                            paint.setUnderlineText(false);
                        }
                        paint.setColor(linkColor);
                        paint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Opens CTCCPrivacyProtocolActivity with protocolUrl and appName as extras.
                // FLAG_ACTIVITY_NEW_TASK is needed because Android requires it when the context is
                // not an Activity. Exceptions are printed inside the handler rather than passed to
                // the view.
                public void onClick(View widget) {
                    try {
                        int requestCount = SessionState.requestCount;
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", protocolUrl);
                        intent.putExtra("title", appName);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        int errorCode = ErrorCodes.errorCode;
                    }
                }
            };
            // Styled like span; its onClick also starts CTCCPrivacyProtocolActivity, and a null
            // config makes requireNonNull throw, which its catch prints.
            ClickableSpan span1 = new ClickableSpan() {
                public void updateDrawState(TextPaint paint) {
                    try {
                        if (config != null) {
                            if (config.underlineLinks) {
                                paint.setUnderlineText(true);
                            } else {
                                paint.setUnderlineText(false);
                            }
                        } else {
                            paint.setUnderlineText(false);
                        }
                        paint.setColor(linkColor);
                        paint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onClick(View widget) {
                    try {
                        int requestCount = SessionState.requestCount;
                        Objects.requireNonNull(config);
                        String title = (String) null;
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", (String) null);
                        intent.putExtra("title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        int errorCode = ErrorCodes.errorCode;
                    }
                }
            };
            // Same styling and click handling as span1.
            ClickableSpan span2 = new ClickableSpan() {
                public void updateDrawState(TextPaint paint) {
                    try {
                        if (config != null) {
                            if (config.underlineLinks) {
                                paint.setUnderlineText(true);
                            } else {
                                paint.setUnderlineText(false);
                            }
                        } else {
                            paint.setUnderlineText(false);
                        }
                        paint.setColor(linkColor);
                        paint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onClick(View widget) {
                    try {
                        int requestCount = SessionState.requestCount;
                        Objects.requireNonNull(config);
                        String title = (String) null;
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", (String) null);
                        intent.putExtra("title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        int errorCode = ErrorCodes.errorCode;
                    }
                }
            };
            // Same styling and click handling as span1.
            ClickableSpan span3 = new ClickableSpan() {
                public void updateDrawState(TextPaint paint) {
                    try {
                        if (config != null) {
                            if (config.underlineLinks) {
                                paint.setUnderlineText(true);
                            } else {
                                paint.setUnderlineText(false);
                            }
                        } else {
                            paint.setUnderlineText(false);
                        }
                        paint.setColor(linkColor);
                        paint.clearShadowLayer();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public void onClick(View widget) {
                    try {
                        int requestCount = SessionState.requestCount;
                        Objects.requireNonNull(config);
                        String title = (String) null;
                        Intent intent = new Intent(context, CTCCPrivacyProtocolActivity.class);
                        intent.putExtra("url", (String) null);
                        intent.putExtra("title", title);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        int errorCode = ErrorCodes.errorCode;
                    }
                }
            };
            if (config.appNameLast) {
                String first = PrivacyTextUtil.firstLinkText;
                if (first != null && first.length() != 0) {
                    PrivacyTextUtil.protocolText.indexOf(null);
                    throw null;
                }
            }
            // Only the app's own protocol name, including its brackets, becomes a link
            int linkStart = PrivacyTextUtil.protocolText.indexOf(appName) - 1;
            // linkStart steps back one to take in the opening mark, and the end adds two to cover
            // both marks. Example: a 2-character lead text plus the mark puts a 5-character
            // appName at index 3, so linkStart is 2, the end is 9, and characters 2 to 8 are
            // linked. indexOf takes the first match, so an appName that also occurs in the lead
            // text moves the link there. A missing appName gives linkStart -2, and setSpan then
            // throws into the outer catch.
            PrivacyTextUtil.styledText.setSpan(span, linkStart, appName.length() + linkStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String first = PrivacyTextUtil.firstLinkText;
            if (first != null && first.length() > 0) {
                PrivacyTextUtil.protocolText.indexOf(null, linkStart + appName.length());
                throw null;
            }
            String second = PrivacyTextUtil.secondLinkText;
            if (second != null && second.length() > 0) {
                throw null;
            }
            String third = PrivacyTextUtil.thirdLinkText;
            if (third != null && third.length() > 0) {
                throw null;
            }
            // Layout runs only after the text is built, so any earlier exception skips positioning
            // and setText together.
            PrivacyTextUtil.setLayoutParams(context, view, marginTop, marginBottom, marginLeft, config);
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // are drawn but never fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setTextColor(textColor);
            // Transparent highlight removes the colored background Android draws behind a pressed
            // link.
            textView.setHighlightColor(Color.TRANSPARENT);
            // alignLeft gives left gravity; otherwise the text is centered in the view.
            if (config.alignLeft) {
                textView.setGravity(Gravity.LEFT);
            } else {
                textView.setGravity(Gravity.CENTER);
            }
            textView.setText(PrivacyTextUtil.styledText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            styledText.clear();
            styledText.clearSpans();
        }
    }

    /**
     * Adding 0.5 before the int cast rounds positive results to nearest. Example: 15 dp at density
     * 2.75 is 41.25, then 41.75, so 41 px. Negative values truncate toward zero: -1 dp at 2.75
     * gives -2.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
