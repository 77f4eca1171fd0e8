/*
 * Holds an ordered list of audio items, each a title and a path, with a cursor for stepping
 * through it, and converts the list to and from a JSON array with Gson so it can travel as a
 * string. The cursor starts before the first item. nextItem and prevItem move the cursor first and
 * then read, while getCurrentItem and isLastPlay read it without moving it.
 */
package com.ixlato.kwplayer.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class KwAudioPlaylistManager {
    private static final String TAG = "KwAudioPlaylistManager";

    public static class AudioItem {
        private String title;
        private String path;

        public AudioItem() {
        }

        public AudioItem(String title, String path) {
            this.title = title;
            this.path = path;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Starts at -1 so the first nextItem call lands on index 0, which means getCurrentItem must
     * not be called until nextItem has returned an item.
     */
    private int currentIndex = -1;

    private List<KwAudioPlaylistManager.AudioItem> playlist;

    public KwAudioPlaylistManager() {
        playlist = new ArrayList<AudioItem>();
        playlist.clear();
    }

    /**
     * Parses a JSON array of objects with title and path fields, the format genData writes, and
     * leaves the cursor at -1.
     */
    public KwAudioPlaylistManager(String json) {
        Type type = new TypeToken<List<AudioItem>>() {
        }.getType();
        playlist = new Gson().fromJson(json, type);
    }

    public KwAudioPlaylistManager(List<AudioItem> playlist) {
        this.playlist = playlist;
    }

    public String genData() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this.playlist);
    }

    public int size() {
        return playlist.size();
    }

    public void clear() {
        playlist.clear();
    }

    public void addItem(KwAudioPlaylistManager.AudioItem item) {
        if (item == null) {
            throw new IllegalArgumentException("Empty Item !!");
        }
        playlist.add(item);
    }

    public void addItem(String title, String path) {
        playlist.add(new AudioItem(title, path));
    }

    public void removeItem(KwAudioPlaylistManager.AudioItem item) {
        playlist.remove(item);
    }

    public KwAudioPlaylistManager.AudioItem getCurrentItem() {
        return playlist.get(currentIndex);
    }

    /**
     * Advances and then reads, so past the end it returns null while the index keeps growing: with
     * 2 items, three calls return item 0, item 1, then null, leaving the index at 2.
     */
    public KwAudioPlaylistManager.AudioItem nextItem() {
        currentIndex++;
        if (currentIndex >= playlist.size()) {
            return null;
        }
        return playlist.get(currentIndex);
    }

    public KwAudioPlaylistManager.AudioItem prevItem() {
        currentIndex--;
        if (currentIndex < 0) {
            return null;
        }
        return playlist.get(currentIndex);
    }

    /**
     * True only when the cursor sits on the final item, for example index 2 of a 3-item list, and
     * false at -1 or past the end.
     */
    public boolean isLastPlay() {
        Log.d(TAG, "isLastPlay " + currentIndex + " " + playlist.size());
        return (currentIndex == playlist.size() - 1);
    }

}
