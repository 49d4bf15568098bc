// Stand-in for me.jessyan.autosize (not served): the marker of a screen that keeps its own sizes.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
