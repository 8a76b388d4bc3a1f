/*
 * Holds the ShopGoodsCart list Gson reads from cartList; null stands for a reply with no such key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.ShopGoodsCart;

import java.util.List;

public class CartListResponse extends BaseResponse {
    @SerializedName("cartList")
    private List<ShopGoodsCart> cartList;

    public List<ShopGoodsCart> getCartList() {
        return cartList;
    }
}
