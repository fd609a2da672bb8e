package com.velvitor.android.dentistpi.module.polyv;

/**
 * Type of ActGoodsDetail's unused mVideoHelper field; playback is driven by MediaController.
 */
public class VideoHelper {
}
