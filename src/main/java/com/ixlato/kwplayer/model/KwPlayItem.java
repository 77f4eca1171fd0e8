/*
 * Pairs a playback path with one of two quality levels and resolves the level to display text
 * through string resources.
 */
package com.ixlato.kwplayer.model;

import android.content.Context;
import android.util.SparseIntArray;

import com.ixlato.kwplayer.R;

public class KwPlayItem {
    public final static int VOD_LEVEL_LOW = 100;
    public final static int VOD_LEVEL_HIGH = 200;

    /**
     * VOD_RATES turns the number passed to the String constructor into a level, and VOD_LEVELS
     * turns a level into a string resource id.
     */
    final static SparseIntArray VOD_RATES = new SparseIntArray();
    final static SparseIntArray VOD_LEVELS = new SparseIntArray();

    static {
        VOD_RATES.append(300, VOD_LEVEL_LOW);
        VOD_RATES.append(900, VOD_LEVEL_HIGH);

        VOD_LEVELS.append(VOD_LEVEL_LOW, R.string.kwplayer_vod_level_low);
        VOD_LEVELS.append(VOD_LEVEL_HIGH, R.string.kwplayer_vod_level_high);
    }

    private int level;
    private String playPath;

    public KwPlayItem(String levelValue, String playPath) {
        // The trimmed text must parse as an int, or a NumberFormatException is thrown; values
        // other than 300 or 900 give SparseIntArray's default of 0, a level that has no entry in
        // VOD_LEVELS.
        this.level = VOD_RATES.get(Integer.parseInt(levelValue.trim()));
        this.playPath = playPath;
    }

    public KwPlayItem(int level, String playPath) {
        this.level = level;
        this.playPath = playPath;
    }

    public String getLevelText(Context context) {
        return context.getResources().getString(VOD_LEVELS.get(this.level));
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPlayPath() {
        return playPath;
    }

    public void setPlayPath(String playPath) {
        this.playPath = playPath;
    }
}
