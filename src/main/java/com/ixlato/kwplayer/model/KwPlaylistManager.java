/*
 * Keeps one play item per quality level in insertion order and picks which one to play, falling
 * back to the level last saved in the default shared preferences. Items go in through addItem, and
 * the current item is chosen by setCurrentPlayItem or getPlayItem, or lazily by
 * getCurrentPlayItem. The map round-trips through Gson as a JSON object keyed by level.
 */
package com.ixlato.kwplayer.model;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class KwPlaylistManager {
    private KwPlayItem currentPlayItem;
    private LinkedHashMap<Integer, KwPlayItem> playItems;

    public KwPlaylistManager() {
        playItems = new LinkedHashMap<Integer, KwPlayItem>();
        playItems.clear();
    }

    /**
     * Gson writes the Integer keys as JSON object names, and the type token lets them be read back
     * as Integer keys.
     */
    public KwPlaylistManager(String json) {
        playItems = new LinkedHashMap<Integer, KwPlayItem>();
        playItems.clear();

        Type type = new TypeToken<LinkedHashMap<Integer, KwPlayItem>>() {
        }.getType();
        playItems = new Gson().fromJson(json, type);
    }

    public String genData() {
        Gson gson = new GsonBuilder().create();
        return gson.toJson(this.playItems);
    }

    public int size() {
        return playItems.size();
    }

    public void clear() {
        playItems.clear();
    }

    /**
     * Because the level is the key, a second item of the same level is rejected instead of
     * replacing the first; returning this allows adds to be chained.
     */
    public KwPlaylistManager addItem(KwPlayItem item) {
        if (item == null) {
            throw new IllegalArgumentException("Empty Item !!");
        }
        if (playItems.containsKey(item.getLevel())) {
            throw new IllegalArgumentException("Dup Items !!");
        }
        playItems.put(item.getLevel(), item);
        return this;
    }

    public KwPlaylistManager removeItem(int level) {
        playItems.remove(level);
        return this;
    }


    public void setCurrentPlayItem(int level) {
        this.currentPlayItem = playItems.get(level);
    }

    /**
     * Chooses once and then caches the result. With a single item it takes that item whichever of
     * the two levels it has; with several it uses the saved level, VOD_LEVEL_HIGH by default. It
     * gives null when that level is absent or the map is empty.
     */
    public KwPlayItem getCurrentPlayItem(Context context) {
        if (currentPlayItem == null) {
            if (playItems.size() == 1) {
                if (playItems.containsKey(KwPlayItem.VOD_LEVEL_HIGH)) {
                    this.currentPlayItem = playItems.get(KwPlayItem.VOD_LEVEL_HIGH);
                }
                if (playItems.containsKey(KwPlayItem.VOD_LEVEL_LOW)) {
                    this.currentPlayItem = playItems.get(KwPlayItem.VOD_LEVEL_LOW);
                }
            } else if (playItems.size() > 1) {
                int lastLevel = loadVodLevel(context);
                this.currentPlayItem = playItems.get(lastLevel);
            }
        }
        return currentPlayItem;
    }

    public KwPlayItem getPlayItem(int level) {
        this.currentPlayItem = playItems.get(level);
        return currentPlayItem;
    }

    public static void saveVodLevel(Context context, int level) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("VOD_LEVEL", level).apply();
    }

    public static int loadVodLevel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getInt("VOD_LEVEL", KwPlayItem.VOD_LEVEL_HIGH);
    }

    public interface PlayItemChangedListener {
        public void changed(KwPlayItem playItem, int level);
    }
}
