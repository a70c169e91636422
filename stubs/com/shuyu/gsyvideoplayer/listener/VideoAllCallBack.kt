// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), written from this app's callers.
package com.shuyu.gsyvideoplayer.listener

/**
 * Playback events of a StandardGSYVideoPlayer, passed to setVideoAllCallBack (the app only passes
 * null, to stop events while it closes). Every method has an empty default, so an implementation
 * overrides only what it needs. [url] is the address given to setUp.
 */
interface VideoAllCallBack {
    /** The video is prepared; playback starts now unless the player is paused. */
    fun onPrepared(url: String?) {}

    /** Playback reached the end of the video. */
    fun onAutoComplete(url: String?) {}

    /** The video could not be opened or decoding failed. */
    fun onPlayError(url: String?) {}
}
