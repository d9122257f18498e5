package com.welvodor.inohome.base.bridge.module.video

/**
 * A video of the video feed; its readers are not in the tree yet.
 */
class TikTokVideo
