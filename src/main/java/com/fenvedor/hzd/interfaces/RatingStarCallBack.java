/*
 * Callback that receives an int star rating for one bus number.
 */
package com.fenvedor.hzd.interfaces;

public interface RatingStarCallBack {
    void getStar(String busNo, int star);
}
