package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The messages of one conversation, oldest first. */
public class ChatResponse extends CommonResponse {

    @SerializedName("chat")
    @Expose
    private List<Chat> chat;

    @SerializedName("group_id")
    @Expose
    private String groupId;

    @SerializedName("member_id")
    @Expose
    private String memberId;

    public List<Chat> getChat() {
        return chat;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMemberId() {
        return memberId;
    }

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
}
