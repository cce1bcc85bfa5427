package com.calvera.baselibrary.data;

/** The signed-in user and what the app loaded for it. */
public final class AppData {
    private static final AppData INSTANCE = new AppData();
    private String userId;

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
}
