package com.media;

/**
 * Video quality levels; each carries an int from 0 (Super) to 5 (ExtraPoor), in declaration order,
 * returned by getValue.
 */
public enum VideoQuality
{
  Super (0),
  High(1),
  Meidan(2),
  Low(3),
  Poor(4),
  ExtraPoor(5);

  int value ;


  VideoQuality(int value)
  {
    this.value = value ;
  }

  public final int getValue(){
    return this.value ;
  }

};
