/*
 * Mutable holder for one image's upload state within a multi-image feed upload: file name and
 * path, size, position, upload id and status, and a busy flag. Fields are public and also
 * reachable through getters and setters that read and write the same fields.
 */
package com.torritra.reponsemodels;

public class FeedMultiImageUploadProgress {
    public String fileName = "";
    public String filePathToUpload = "";
    public String height = "";
    public String parsedURIPath = "";
    /**
     * Position is a String starting at "-1", so code that parses it gets -1 until setPosition
     * stores a real value.
     */
    public String position = "-1";
    public String uploadId = "";
    public String uploadStatus = "";
    public String width = "";
    /**
     * Starts false; isUploading() and setUploading(boolean) read and write this field.
     */
    public boolean isUploading=false;

    public String getFileName() {
        return fileName;
    }

    public String getFilePathToUpload() {
        return filePathToUpload;
    }

    public String getHeight() {
        return height;
    }

    public String getParsedURIPath() {
        return parsedURIPath;
    }

    public String getPosition() {
        return position;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public String getWidth() {
        return width;
    }

    public boolean isUploading() {
        return isUploading;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePathToUpload(String filePathToUpload) {
        this.filePathToUpload = filePathToUpload;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setParsedURIPath(String parsedURIPath) {
        this.parsedURIPath = parsedURIPath;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setUploading(boolean uploading) {
        isUploading = uploading;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
