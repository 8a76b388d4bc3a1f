/*
 * Builds the favorites call, whose reply is read as Favorites. setFid and setType hold string
 * values, and getParams copies them into the inherited params map under the keys fid and type,
 * each only when it is non-null.
 */
package com.shop.api.request;

import com.shop.api.base.ApiRequest;
import com.shop.api.response.Favorites;
import java.util.Map;

public class FavoritesRequest extends ApiRequest {
    private String fid;
    private String type;

    public FavoritesRequest(String url) {
        super(url);
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getPath() {
        return "/v1/users/favorites";
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public Class<Favorites> getResponseClass() {
        return Favorites.class;
    }

    @Override
    public Map<String, String> getBody() {
        return body;
    }

    @Override
    public Map<String, String> getParams() {
        // Both values pass through toParam, as the numeric fields of the other requests do; with
        // only fid set, just the fid entry is added.
        if (fid != null) {
            addParam("fid", toParam(fid));
        }
        if (type != null) {
            addParam("type", toParam(type));
        }
        return params;
    }
}
