/*
 * Both helpers forward a user request to a string-keyed target through Blockslot.invokeS, passing
 * the caller's listener along. If the call throws, the stack trace is printed and the listener
 * gets onFailed with code "-7".
 */
package com.calvera.baseresource.utils.modules

import android.content.Context

import blockslot.Blockslot

import com.calvera.baselibrary.engine.net.NetResponseListener
import com.calvera.baselibrary.engine.net.model.JSONResultO

// Calls into the user module through Blockslot; reports "-7" when that module is not present
fun fetchUserData(requestParams: String, responseListener: NetResponseListener) {
    try {
        Blockslot.invokeS("user#getUserData", requestParams, responseListener)
    } catch (e: Exception) {
        e.printStackTrace()
        responseListener.onFailed(JSONResultO("-7", "未接入用户模块"))
    }
}

/**
 * Same fallback as fetchUserData, but it passes a Context to the target instead of a request
 * string.
 */
fun refreshUserInfo(context: Context, responseListener: NetResponseListener) {
    try {
        Blockslot.invokeS("user#refreshUserInfo", context, responseListener)
    }catch (e:Exception){
        e.printStackTrace()
        responseListener.onFailed(JSONResultO("-7", "未接入用户模块"))
    }
}
