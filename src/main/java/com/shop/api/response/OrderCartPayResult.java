package com.shop.api.response;

import com.shop.api.base.BaseResponse;

public class OrderCartPayResult extends BaseResponse {}
