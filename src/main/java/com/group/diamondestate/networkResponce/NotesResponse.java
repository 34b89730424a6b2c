/*
 * Reads the user's notes from the "notes" array. Each note keeps its id, title, description,
 * creation date, admin id and a share flag, all as strings, and the flag is turned into a boolean
 * only when it is read.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotesResponse extends CommonResponse {

    @SerializedName("notes")
    @Expose
    private List<NotesItem> notes = null;

    public List<NotesItem> getNotes() {
        return notes;
    }

    public static class NotesItem {

        @SerializedName("note_id")
        @Expose
        private String noteId;
        @SerializedName("note_title")
        @Expose
        private String noteTitle;
        @SerializedName("note_description")
        @Expose
        private String noteDescription;
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        // "1" or "0", as AddNoteActivity sends it
        @SerializedName("share_with_admin")
        @Expose
        private String shareWithAdmin;
        @SerializedName("admin_id")
        @Expose
        private String adminId;

        public String getNoteId() {
            return noteId;
        }

        public String getNoteTitle() {
            return noteTitle;
        }

        public String getNoteDescription() {
            return noteDescription;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        /**
         * Only the exact string "1" gives true; "0", a missing key (null) or any other text such
         * as "true" gives false, and a null field never throws because the literal is the
         * receiver.
         */
        public boolean isShareWithAdmin() {
            return "1".equals(shareWithAdmin);
        }

        public String getAdminId() {
            return adminId;
        }
    }
}
