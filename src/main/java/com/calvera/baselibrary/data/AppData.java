/*
 * A process-wide singleton that holds the signed-in user's id and the entries loaded for the home
 * page. The user counts as logged in whenever an id is set. Entries are filtered on request by
 * their default position key.
 */
package com.calvera.baselibrary.data;

import com.calvera.baselibrary.model.entry.MainEntry;

import java.util.ArrayList;
import java.util.List;

/** The signed-in user and what the app loaded for it. */
public final class AppData {
    private static final AppData INSTANCE = new AppData();
    private String userId;
    private List<MainEntry> entries = new ArrayList<>();

    public static AppData getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return userId != null;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The loaded entries shown at that place of the home page. */
    public List<MainEntry> getEntries(EntryHelper.EntryType type) {
        // A new list is built on each call, so callers can change it without touching the stored
        // entries. Entries whose key differs or is null are left out.
        List<MainEntry> list = new ArrayList<>();
        for (MainEntry entry : entries) if (type.key.equals(entry.getDefaultPositionKey())) list.add(entry);
        return list;
    }

    public void setEntries(List<MainEntry> entries) {
        this.entries = entries;
    }
}
