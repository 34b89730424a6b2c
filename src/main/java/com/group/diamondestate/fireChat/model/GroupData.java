package com.group.diamondestate.fireChat.model;

import java.util.List;

/**
 * A Firebase chat group, stored under Society/{societyId}/Groups/{groupId}: its name, the admin's chat
 * id and the members' records.
 */
public class GroupData {

    private String groupId;
    private String groupName;
    private String adminId;
    private List<MembersData> members;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public List<MembersData> getMembers() {
        return members;
    }

    public void setMembers(List<MembersData> members) {
        this.members = members;
    }

    /** Whether the member with this chat id is in the group. */
    public boolean hasMember(String userChatId) {
        for (MembersData member : members) {
            if (member.getUserChatId().equals(userChatId)) return true;
        }
        return false;
    }
}
