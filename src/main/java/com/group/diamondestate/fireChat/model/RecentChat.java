package com.group.diamondestate.fireChat.model;

/**
 * A member's recent conversation, stored under Society/{societyId}/Members/{userChatId}/Recent/{id}:
 * id is the other member's chat id or the group id; name, the last message and its time.
 */
public class RecentChat {

    private String id;
    private String name;
    private String message;
    private long time;
    private boolean group;

    public RecentChat() {
    }

    public RecentChat(String id, String name, String message, long time, boolean group) {
        this.id = id;
        this.name = name;
        this.message = message;
        this.time = time;
        this.group = group;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public boolean isGroup() {
        return group;
    }
}
