/*
 * Kinds of message content, declared in this order, which sets their ordinals.
 */
package com.tordavo.dhome.oa.view;

/**
 * 类说明：定义消息内容类型
 */
public enum Type {
    image,video, archive, text, voice,img
}
