/*
 * Describes a single-mode HTTPS request to a fixed URL with no headers. The body and query
 * parameters are taken unchanged from the constructor.
 */
package app.codec;

import java.util.HashMap;
import java.util.Map;

public final class DeviceIdRequest extends BaseRequest {
    public final byte[] body;
    public final Map<String, String> params;

    public DeviceIdRequest(byte[] body, HashMap params) {
        this.body = body;
        this.params = params;
        mode = BaseRequest.Mode.SINGLE;
        setProtocol(BaseRequest.Protocol.HTTPS);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final String getUrl() {
        return "https://adiu.amap.com/ws/device/adius";
    }

    @Override
    public final Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public final byte[] getBody() {
        return this.body;
    }
}
