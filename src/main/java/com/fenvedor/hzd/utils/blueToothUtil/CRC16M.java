package com.fenvedor.hzd.utils.blueToothUtil;

/**
 * The bracelet frame CRC of the BLE library, under the name this package uses.
 */
public class CRC16M extends com.clj.fastble.utils.CRC16M {
}
