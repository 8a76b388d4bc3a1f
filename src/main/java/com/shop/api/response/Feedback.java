/*
 * Carries just the envelope: success flag, code and message.
 */
package com.shop.api.response;

import com.shop.api.base.BaseResponse;

public class Feedback extends BaseResponse {}
