package unnamed;

import razerdp.util.animation.ScaleConfig;

/**
 * The popups' scale animation: from and to the centre.
 */
public final class AnimationDefaults {
    public static final ScaleConfig SCALE = ScaleConfig.CENTER;

    private AnimationDefaults() {
    }
}
