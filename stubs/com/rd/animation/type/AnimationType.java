// Stand-in for com.rd (not served): the dot animations that the app's drawers tell apart.
package com.rd.animation.type;

public enum AnimationType {
    SCALE, SCALE_DOWN, FILL
}
