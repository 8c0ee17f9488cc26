/*
 * Describes one page of the watch. Each setter returns this, so a page can be built in one chain,
 * e.g. new DisplayItem().setDisplayMode(m).setIndex(0).setDisplay(true).
 */
package com.android.mltcode.blecorelib.bean;

import com.android.mltcode.blecorelib.mode.DisplayAbleMode;
import com.android.mltcode.blecorelib.mode.DisplayMode;

/**
 * One page of the watch: whether it may be shown (enabled), which page, its position and whether
 * it is shown. Setters return this.
 */
public class DisplayItem {
    /**
     * Whether the page may be shown at all, kept apart from display, which says whether it is
     * shown now.
     */
    private DisplayAbleMode enabled;
    private DisplayMode displayMode;
    /**
     * Position among the pages; nothing here checks for duplicate or negative values.
     */
    private int index;
    private boolean display;

    public DisplayAbleMode getEnabled() {
        return enabled;
    }

    public DisplayItem setEnabled(DisplayAbleMode enabled) {
        this.enabled = enabled;
        return this;
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    public DisplayItem setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public DisplayItem setIndex(int index) {
        this.index = index;
        return this;
    }

    public boolean isDisplay() {
        return display;
    }

    public DisplayItem setDisplay(boolean display) {
        this.display = display;
        return this;
    }

    @Override
    public String toString() {
        return "DisplayItem{" +
                "enabled=" + enabled +
                ", displayMode=" + displayMode +
                ", index=" + index +
                ", display=" + display +
                '}';
    }
}
