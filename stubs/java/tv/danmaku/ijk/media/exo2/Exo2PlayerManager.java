// Stand-in for GSYVideoPlayer's ExoPlayer engine choice; the replacement manager plays through the framework's MediaPlayer.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
