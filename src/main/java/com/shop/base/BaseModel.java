package com.shop.base;

/**
 * Base of the models that the server returns outside the response envelope.
 */
public class BaseModel {
}
