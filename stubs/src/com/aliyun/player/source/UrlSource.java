/*
 * Plain stand-in for the Aliyun Player SDK's UrlSource (the SDK is not served by Maven Central):
 * the address of the media to play.
 */
package com.aliyun.player.source;

public class UrlSource {

    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
