package com.calvera.baselibrary.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import json.JsonConverter;

public final class KeywordHistory {
    /**
     * Stores the list as JSON under key in the history_keywords preferences; an empty or null list
     * removes key. apply writes in the background.
     */
    public static void saveKeywords(List<String> list, String key, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("history_keywords", Context.MODE_PRIVATE).edit();
        if (list == null || list.size() == 0) {
            editor.remove(key).apply();
            return;
        }
        editor.putString(key, JsonConverter.toJson(list, JsonConverter.sharedConfig));
        editor.apply();
    }
}
