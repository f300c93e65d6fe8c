/*
 * Three media categories (image, video and audio) with no fields or behavior beyond the constants
 * themselves.
 */
package mediatype;

/**
 * 文件类型枚举值.
 */
public enum MediaType {
  /**
   * Any image type media type.
   */
  ANY_IMAGE_TYPE,

  /**
   * Any video type media type.
   */
  ANY_VIDEO_TYPE,

  /**
   * Any audio type media type.
   */
  ANY_AUDIO_TYPE;

  private MediaType() {
  }
}
