// Stand-in for GSYVideoPlayer's ExoPlayer cache choice; the framework player streams without a cache.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
