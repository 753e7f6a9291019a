/*
 * Copies four routing parameters onto a MusicPlayActivity: two booleans, an int and a string. For
 * every registered parser it asks for each value by key and writes it to the matching field only
 * when the parser returns non-null. A parser that yields nothing leaves the field's current value,
 * and a later parser in the list can overwrite an earlier one. Failures are caught per value.
 */
package com.welmenia.media.music.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Autowired code, Do not modify!
 */
public class MusicPlayActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object target) {
        // Any other target type is ignored without error.
        if (target instanceof MusicPlayActivity) {
            MusicPlayActivity realTarget = (MusicPlayActivity)target;

            // Every parser is asked for every key, and the field keeps the last non-null value
            // across the list; with an empty list, nothing is written.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                // Each value has its own try, so if a parser throws or a cast fails on one key,
                // the remaining keys are still read.
                try {
                    Boolean openByBottom = (java.lang.Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "openByBottom", 0, "", "com.welmenia.media.music.ui.activity.MusicPlayActivity", "openByBottom", false, "No desc."));
                    if (openByBottom != null) {
                        realTarget.openByBottom = openByBottom;
                    }
                } catch (Exception e) {
                    // Exceptions are printed only in debug mode and otherwise dropped, leaving
                    // that field unchanged.
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    Boolean playAlbumListAll = (java.lang.Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "playAlbumListAll", 0, "", "com.welmenia.media.music.ui.activity.MusicPlayActivity", "playAlbumListAll", false, "No desc."));
                    if (playAlbumListAll != null) {
                        realTarget.playAlbumListAll = playAlbumListAll;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    Integer playAlbumListOrder = (java.lang.Integer) parser.parse("int", target, new AutowiredItem("int", "playAlbumListOrder", 0, "", "com.welmenia.media.music.ui.activity.MusicPlayActivity", "playAlbumListOrder", false, "No desc."));
                    if (playAlbumListOrder != null) {
                        realTarget.playAlbumListOrder = playAlbumListOrder;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
                try {
                    String jumpId = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.music.ui.activity.MusicPlayActivity", "jumpId", false, "No desc."));
                    if (jumpId != null) {
                        realTarget.jumpId = jumpId;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
