package com.fenvedor.hzd.utils.blueToothUtil;

/**
 * The bracelet frame CRC, under the name the update frames use.
 */
public class CRC16Utils extends com.clj.fastble.utils.CRC16M {
}
