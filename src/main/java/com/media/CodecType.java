package com.media;

/**
 * Codec options numbered 0 to 3 in declaration order, with the number exposed through getValue.
 */
public enum CodecType {
	ALIVC_CODEC_H264_HARDWARE(0),
  ALIVC_CODEC_H264_OPENH264(1),
  ALIVC_CODEC_H264_FFMPEG(2),
  ALIVC_CODEC_H264_ADAPTIVE(3);

   int value ;


  CodecType(int value)
  {
     this.value = value ;
  }

  public final int getValue(){
     return this.value ;
  }

 };
