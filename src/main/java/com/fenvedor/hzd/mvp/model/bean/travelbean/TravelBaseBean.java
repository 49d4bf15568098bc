/*
 * Declares an empty common supertype that several travel beans extend.
 */
package com.fenvedor.hzd.mvp.model.bean.travelbean;

public class TravelBaseBean  {
}
