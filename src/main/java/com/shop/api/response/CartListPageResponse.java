/*
 * Decodes the cartList key into ShopGoodsCart entries, the same shape as CartListResponse and
 * CartListWrapperResponse, null when absent.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopGoodsCart;

import java.util.List;

public class CartListPageResponse extends BaseResponse {
    @SerializedName("cartList")
    private List<ShopGoodsCart> cartList;

    public List<ShopGoodsCart> getCartList() {
        return cartList;
    }
}
