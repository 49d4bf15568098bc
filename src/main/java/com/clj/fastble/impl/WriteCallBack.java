/*
 * Callback that delivers a response as a list of strings.
 */
package com.clj.fastble.impl;

import java.util.ArrayList;

public interface WriteCallBack {
    void getResponse( ArrayList<String> str);
}
