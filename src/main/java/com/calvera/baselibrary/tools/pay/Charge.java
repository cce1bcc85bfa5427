/*
 * A charge that is already text passes through unchanged; any other object is written as JSON with
 * the shared config.
 */
package com.calvera.baselibrary.tools.pay;

import json.JsonConverter;

/** The charge object of a payment order in the form the payment SDK and page take: JSON text. */
public final class Charge {
    public static String getChargeObj(Object charge) {
        return charge instanceof String ? (String) charge : JsonConverter.toJson(charge, JsonConverter.sharedConfig);
    }
}
