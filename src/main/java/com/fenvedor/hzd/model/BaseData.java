/*
 * Empty base type. Data extends it, so items share one supertype.
 */
package com.fenvedor.hzd.model;

public class BaseData {
}
