// Stand-in for com.stx.xhb.androidx (not served): the page transitions the app picks; Default is the plain slide.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
