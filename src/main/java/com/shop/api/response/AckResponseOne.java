/*
 * Adds no fields; only what BaseResponse decodes is available here.
 */
package com.shop.api.response;

import com.shop.api.base.BaseResponse;

public class AckResponseOne extends BaseResponse {}
