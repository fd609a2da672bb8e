// Stand-in for the ijkplayer library (tv.danmaku.ijk.media.player), which is not served.
// The player handed to the prepared callback; the app calls nothing on it.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
