/*
 * Holds one video's display texts, already formatted, with its path and media-store id. Every
 * field is set once by the constructor and read through getters, and id is also public for direct
 * reads.
 */
package com.zallalor.timber.models;

/**
 * One video row: the texts the list shows, the file path and the MediaStore id.
 */
public class VideoItem {

    private String title;
    private String duration;
    private String path;
    // Read directly by VideoAdapter.getVideoIds.
    public long id;
    /**
     * Date and size are kept as ready strings, so nothing here can sort or compare them by value.
     */
    private String date;
    private String size;

    public VideoItem(String title, String duration, String path, long id, String date, String size) {
        this.title = title;
        this.duration = duration;
        this.path = path;
        this.id = id;
        this.date = date;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public String getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
