/*
 * Holds one description with a list of child strings; toString prints both and shows null as null.
 */
package com.fenvedor.hzd.mvp.model.bean;

import java.util.List;

public class FilterType {

    public String desc;
    public List<String> child;

    @Override
    public String toString() {
        return "FilterType{" +
                "desc='" + desc + '\'' +
                ", child=" + child +
                '}';
    }
}
