package com.media;

/**
 * Keys for video and audio settings, each paired with a fixed int that getValue returns.
 */
public enum MediaKey
{
  VideoCodecIdKey(0),
  VideoWidthKey(1),
  VideoHeightKey (2),
  VideoFormatKey (3),


  VideoStrategyKey (4),
  VideoQualityKey (5),
  VideoGopSizeKey (6),
  VideoBpsKey (7),

  VideoFpsKey (8),
  VideoAlignKey (9),
  VideoRotateKey (10),
  VideoCrfKey (11),

  /**
   * Audio keys continue at 12 after the video keys' 0 to 11, so every key has a distinct value.
   */
  AudioCodecIdKey (12),
  AudioSampleRateKey (13),
  AudioChannelsKey (14),
  AudioFormatKey (15),
  AudioBitRateKey (16);

  int value ;


  MediaKey(int value)
  {
    this.value = value ;
  }

  public final int getValue(){
    return this.value ;
  }

};
