/*
 * Immutable holder of one folder row's data, set once by the constructor and read through getters;
 * MainActivity builds one for each parent directory found among the videos.
 */
package com.zallalor.timber.models;

/**
 * One folder that holds videos: its name, its full path and how many videos it holds.
 */
public class FolderItem {

    private String name;
    private String path;
    private int videoCount;

    public FolderItem(String name, String path, int videoCount) {
        this.name = name;
        this.path = path;
        this.videoCount = videoCount;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
