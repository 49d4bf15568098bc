package unnamed;

import razerdp.util.animation.TranslationConfig;

/**
 * The popups' slide animations under the names the code uses: in from the bottom, out to the bottom.
 */
public final class PopupTranslation {
    public static final TranslationConfig SHOW = TranslationConfig.FROM_BOTTOM;
    public static final TranslationConfig DISMISS = TranslationConfig.TO_BOTTOM;
    public static final TranslationConfig SHOW_TRANSLATION = TranslationConfig.FROM_BOTTOM;
    public static final TranslationConfig DISMISS_TRANSLATION = TranslationConfig.TO_BOTTOM;
    public static final TranslationConfig VERTICAL_REVERSE = TranslationConfig.FROM_BOTTOM;
    public static final TranslationConfig VERTICAL = TranslationConfig.TO_BOTTOM;
    public static final TranslationConfig v = TranslationConfig.FROM_BOTTOM;
    public static final TranslationConfig w = TranslationConfig.FROM_BOTTOM;
    public static final TranslationConfig y = TranslationConfig.TO_BOTTOM;

    private PopupTranslation() {
    }
}
