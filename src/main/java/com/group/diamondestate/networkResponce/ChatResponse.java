/*
 * Gson fills this model from one chat reply. The reply can hold a list of messages, a list of
 * groups, and a group id and member id, on top of the status and message it inherits from
 * CommonResponse. The same class serves both kinds of reply, so a caller reads whichever list the
 * request asked for and must expect the other to be null. Chat and Group only hold values and have
 * getters; nothing here changes them after parsing.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The messages of one conversation, oldest first; or the resident's groups. */
public class ChatResponse extends CommonResponse {

    /**
     * Null, not empty, when the reply has no "chat" key, because Gson leaves missing fields at
     * their defaults.
     */
    @SerializedName("chat")
    @Expose
    private List<Chat> chat;

    @SerializedName("group_id")
    @Expose
    private String groupId;

    @SerializedName("member_id")
    @Expose
    private String memberId;

    @SerializedName("group")
    @Expose
    private List<Group> group;

    public List<Chat> getChat() {
        return chat;
    }

    public List<Group> getGroup() {
        return group;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMemberId() {
        return memberId;
    }

    /**
     * One message as sent. msg_date is kept as the server's text, and nothing here parses it.
     */
    public static class Chat {
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("message")
        @Expose
        private String msgData;
        @SerializedName("msg_date")
        @Expose
        private String msgDate;
        @SerializedName("user_name")
        @Expose
        private String userName;
        @SerializedName("chat_doc")
        @Expose
        private String chatDoc;

        public String getUserId() {
            return userId;
        }

        public String getMsgData() {
            return msgData;
        }

        public String getMsgDate() {
            return msgDate;
        }

        public String getUserName() {
            return userName;
        }

        public String getChatDoc() {
            return chatDoc;
        }
    }

    public static class Group {
        @SerializedName("group_id")
        @Expose
        private String groupId;
        @SerializedName("group_name")
        @Expose
        private String groupName;

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
