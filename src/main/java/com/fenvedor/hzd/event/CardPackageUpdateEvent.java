/*
 * Marker event with no fields; receiving an instance is the whole signal.
 */
package com.fenvedor.hzd.event;

public class CardPackageUpdateEvent {
}
