// Stand-in for com.rd (not served): the direction in which the dots run.
package com.rd.draw.data;

public enum Orientation {
    HORIZONTAL, VERTICAL
}
