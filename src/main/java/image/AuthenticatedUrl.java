/*
 * Image address for Glide that carries request headers (BaseListAdapter.defaultOptions, Glide's
 * default headers), so list rows, avatars and the home page load server images through one type.
 */
package image;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;

public class AuthenticatedUrl extends GlideUrl {

    public AuthenticatedUrl(String url, Headers headers) {
        super(url, headers);
    }
}
