package com.group.diamondestate.fireChat.model;

/**
 * One message of a Firebase conversation, stored under .../Messages/{auto id}: who sent it, its text
 * (for a location, "latitude,longitude") and when (milliseconds). Firestore needs the no-argument
 * constructor.
 */
public class ChatData {

    public static final int TEXT = 0;
    public static final int LOCATION = 1;

    private String senderId;
    private String senderName;
    private String message;
    private int type;
    private long time;

    public ChatData() {
    }

    public ChatData(String senderId, String senderName, String message, int type) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.message = message;
        this.type = type;
        this.time = System.currentTimeMillis();
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
