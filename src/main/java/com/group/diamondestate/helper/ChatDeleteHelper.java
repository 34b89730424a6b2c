/*
 * Carries a chat's id and whether it is a group, so one type can describe either kind of chat.
 */
package com.group.diamondestate.helper;

public class ChatDeleteHelper {
    public boolean isGroup;
    public String id;

    public ChatDeleteHelper(boolean isGroup, String id) {
        this.isGroup = isGroup;
        this.id = id;
    }
}
