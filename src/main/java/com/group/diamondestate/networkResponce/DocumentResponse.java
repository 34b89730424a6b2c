/*
 * Gson reads the document folders into this model, each with its name, type and list of files.
 * Folders and files implement Serializable so that a folder can travel in an Android Bundle. Gson
 * builds lists as ArrayList, so a folder serializes together with its files.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the document folders.
 */
public class DocumentResponse extends CommonResponse {

    @SerializedName("document_category")
    @Expose
    private List<DocumentsCategory> documentCategory;

    public List<DocumentsCategory> getDocumentCategory() {
        return documentCategory;
    }

    /**
     * One folder. Serializable, as it is passed in a Bundle under "dataList".
     */
    public static class DocumentsCategory implements Serializable {

        @SerializedName("document_type_name")
        @Expose
        private String documentTypeName;

        @SerializedName("doc_type")
        @Expose
        private String docType;

        /**
         * Null when the folder has no "list" key; an empty JSON array gives an empty list instead.
         */
        @SerializedName("list")
        @Expose
        private List<ListData> list;

        public String getDocumentTypeName() {
            return documentTypeName;
        }

        public List<ListData> getList() {
            return list;
        }

        public String getDocType() {
            return docType;
        }
    }

    public static class ListData implements Serializable {

        @SerializedName("document_id")
        @Expose
        private String documentId;

        /**
         * doc_file is held as the server sends it; this class builds no path or link from it.
         */
        @SerializedName("doc_file")
        @Expose
        private String documentFile;

        @SerializedName("user_id")
        @Expose
        private String userId;

        public String getDocumentId() {
            return documentId;
        }

        public String getDocumentFile() {
            return documentFile;
        }

        public String getUserId() {
            return userId;
        }
    }
}
