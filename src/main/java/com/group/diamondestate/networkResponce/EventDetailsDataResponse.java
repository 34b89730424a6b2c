/*
 * The response class adds no fields beyond the inherited status and message. Its nested Gallery
 * type describes one event photo or video.
 */
package com.group.diamondestate.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for the details of an event.
 */
public class EventDetailsDataResponse extends CommonResponse {

    /**
     * One photo of an event. Serializable, as lists of it go to the gallery viewer.
     */
    public static class Gallery implements Serializable {

        @SerializedName("gallery_id")
        @Expose
        private String galleryId;

        @SerializedName("gallery_type")
        @Expose
        private String galleryType;

        @SerializedName("gallery_title")
        @Expose
        private String galleryTitle;

        @SerializedName("gallery_photo")
        @Expose
        private String galleryPhoto;

        @SerializedName("gallery_video")
        @Expose
        private String galleryVideo;

        @SerializedName("upload_date")
        @Expose
        private String uploadDate;

        /**
         * Lets a Gallery be built by hand from six values in field order. Gson does not go through
         * this constructor when parsing, because it fills fields by reflection. Only the photo and
         * upload date have getters, so the id, type, title and video set here have no getter in
         * this class.
         */
        public Gallery(String galleryId, String galleryType, String galleryTitle, String galleryPhoto, String galleryVideo, String uploadDate) {
            this.galleryId = galleryId;
            this.galleryType = galleryType;
            this.galleryTitle = galleryTitle;
            this.galleryPhoto = galleryPhoto;
            this.galleryVideo = galleryVideo;
            this.uploadDate = uploadDate;
        }

        public String getGalleryPhoto() {
            return galleryPhoto;
        }

        public String getUploadDate() {
            return uploadDate;
        }
    }
}
