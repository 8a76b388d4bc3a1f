/*
 * Reads storeAlbumList into StoreAlbum entries; the getter hands back null when the key is absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.StoreAlbum;

import java.util.List;

public class StoreAlbumListResponse extends BaseResponse {
    @SerializedName("storeAlbumList")
    private List<StoreAlbum> storeAlbumList;

    public List<StoreAlbum> getStoreAlbumList() {
        return storeAlbumList;
    }
}
