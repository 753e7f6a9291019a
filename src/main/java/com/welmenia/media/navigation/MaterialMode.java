package com.welmenia.media.navigation;

/**
 * Integer mode flags; the values 1 and 2 are distinct bits, so they can be combined.
 */
public final class MaterialMode {
    /**
     * Hide the item text.
     */
    public static final int HIDE_TEXT = 1;

    /**
     * Change the background color.
     */
    public static final int CHANGE_BACKGROUND_COLOR = 2;

}
