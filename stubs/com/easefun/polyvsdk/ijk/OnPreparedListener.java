// Stand-in for the Polyv video SDK (com.easefun.polyvsdk.ijk), which is not served.
// Told when the video given to IjkVideoView.setVid is ready to play.
package com.easefun.polyvsdk.ijk;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface OnPreparedListener {

    void onPrepared(IMediaPlayer mp);
}
