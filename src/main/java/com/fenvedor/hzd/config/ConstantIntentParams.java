/*
 * String keys for passing extras between screens through Intents. Sender and receiver must use the
 * same constant, because the lookup matches the literal value.
 */
package com.fenvedor.hzd.config;

/**
 * Intent传值所用到的KEY
 */

public class ConstantIntentParams {

    public final static String TARGET_ACTIVITY_RECHARGE = "target_activity_recharge";
    public final static String TARGET_ACTIVITY_CARD = "target_activity_card";
    public final static String PARAMS_TARGET_ACTIVITY = "target_Activity_Tag";

    public final static String INTENT_AUTO_INTENT_TRAFFIC_CARD_RECHARGE_ACTIVITY = "intent_auto_intent_traffic_card_recharge_activity";

    public final static String INTENT_PARAMS_TRANSMIT = "intent_params_transmit";

}
