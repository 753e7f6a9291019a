// Stand-in for the ijk player's log level constants (its native engine is not used here).
package tv.danmaku.ijk.media.player;

public class IjkMediaPlayer {
    public static final int IJK_LOG_ERROR = 6;
}
