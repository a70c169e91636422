// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps track of the players holding a MediaPlayer, so one video plays at a time and an activity
 * can free them all when it is destroyed. Main thread only.
 */
object GSYVideoManager {
    private val activePlayers: MutableSet<StandardGSYVideoPlayer> =
        Collections.newSetFromMap(WeakHashMap())

    /** Releases every player's MediaPlayer; a released player starts again from its play button. */
    @JvmStatic
    fun releaseAllVideos() {
        activePlayers.toList().forEach { it.release() }
        activePlayers.clear()
    }

    /** Called by a player about to open its video: the other players are released first. */
    @JvmStatic
    fun onPlayerStarting(player: StandardGSYVideoPlayer) {
        activePlayers.filter { it !== player }.forEach { it.release() }
        activePlayers.add(player)
    }

    /** Called by a player after it freed its MediaPlayer. */
    @JvmStatic
    fun onPlayerReleased(player: StandardGSYVideoPlayer) {
        activePlayers.remove(player)
    }
}
