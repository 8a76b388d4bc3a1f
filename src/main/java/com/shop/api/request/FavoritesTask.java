/*
 * Forwards a FavoritesRequest, together with listeners for a Favorites reply or an error, to the
 * ApiCall constructor.
 */
package com.shop.api.request;

import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.api.response.Favorites;

public class FavoritesTask extends ApiCall<Favorites> {
    public FavoritesTask(FavoritesRequest request, Response.Listener<Favorites> success,
                         Response.ErrorListener error) {
        super(request, success, error);
    }
}
