/*
 * Two home page position constants; each holds the string key that a defaultPositionKey value
 * uses, not the constant's name.
 */
package com.calvera.baselibrary.data;

/** Where the home page shows an entry: its defaultPositionKey. */
public final class EntryHelper {
    public enum EntryType {
        POSITION_SECONDLY("secondly"),
        POSITION_THIRD("thirdly");

        public final String key;

        EntryType(String key) {
            this.key = key;
        }
    }
}
