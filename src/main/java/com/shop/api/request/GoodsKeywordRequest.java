/*
 * Describes the keyword goods search on "/v1/search/goods/keyword" with method code 1, and parses
 * replies as KeywordGoodsListResponse. It holds seventeen optional filter, sort and paging fields.
 * getQueryParams walks them in a fixed order and calls addParam once for each field that is not
 * null, so the set of keys sent depends only on which fields hold values when the query map is
 * built.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.KeywordGoodsListResponse;

/**
 * 
 * <p>title:</p>
 * <code>GoodsKeywordRequest<code>
 * <p>description:</p>
 * <code>关键字搜索商品接口<code>
 *
 */
public class GoodsKeywordRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/search/goods/keyword";
	}
	
	@Override
	public int getMethod(){
		return 1;
	}
	
	@Override
	public Map<String, String> getHeaders() {
		return headers;
	}
	
	/**
	 * 商品分类
	 */
	private Long goodsClassId;
	
	/**
	 * 按什么排序
	 */
	private String orderBy;
	
	/**
	 * 排序类型
	 */
	private String orderType;
	
	/**
	 * 品牌
	 */
	private Long goodsBrandId;
	
	/**
	 * 商品名称
	 */
	private String goodsName;
	
	/**
	 * 店铺名称
	 */
	private String storeName;
	
	/**
	 * 属性
	 */
	private String properties;
	
	/**
	 * 商品类型
	 */
	private Integer goodsType;
	
	/**
	 * Sent under the key "goodsCod" when not null.
	 */
	private String goodsCod;
	
	/**
	 * 运费
	 */
	private String goodsTransfee;
	
	/**
	 * Sent under the key "goodsInventory" when not null; set through setGoodsInventory.
	 */
	private Integer goodsInventory;
	
	/**
	 * 关键字
	 */
	private String keyword;
	
	/**
	 * Sent under the key "onlyCN" when not null.
	 */
	private Integer onlyCN;
	
	/**
	 * Sent under the key "queryGc" when not null.
	 */
	private String queryGc;
	
	/**
	 * 团购活动标识
	 */
	private Integer isTuangou;
	
	/**
	 * 每页显示数量
	 */
	private Integer pageSize;
	
	/**
	 * 页码
	 */
	private Integer pageNum;

    public GoodsKeywordRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<KeywordGoodsListResponse> getResponseType() {
        return KeywordGoodsListResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * Every key matches its field name except goodsClassId, which goes out as "gcId". For example,
	 * with keyword "phone", pageSize 20 and pageNum 1 set and all else null, the method makes
	 * three addParam calls, in the order keyword, pageSize, pageNum.
	 */
	@Override
	public Map<String, String> getQueryParams(){
		if (goodsClassId != null) {
			this.addParam("gcId", toParamValue(goodsClassId));
		}
		if (orderBy != null) {
			this.addParam("orderBy", toParamValue(orderBy));
		}
		if (orderType != null) {
			this.addParam("orderType", toParamValue(orderType));
		}
		if (goodsBrandId != null) {
			this.addParam("goodsBrandId", toParamValue(goodsBrandId));
		}
		if (goodsName != null) {
			this.addParam("goodsName", toParamValue(goodsName));
		}
		if (storeName != null) {
			this.addParam("storeName", toParamValue(storeName));
		}
		if (properties != null) {
			this.addParam("properties", toParamValue(properties));
		}
		if (goodsType != null) {
			this.addParam("goodsType", toParamValue(goodsType));
		}
		if (goodsCod != null) {
			this.addParam("goodsCod", toParamValue(goodsCod));
		}
		if (goodsTransfee != null) {
			this.addParam("goodsTransfee", toParamValue(goodsTransfee));
		}
		if (goodsInventory != null) {
			this.addParam("goodsInventory", toParamValue(goodsInventory));
		}
		if (keyword != null) {
			this.addParam("keyword", toParamValue(keyword));
		}
		if (onlyCN != null) {
			this.addParam("onlyCN", toParamValue(onlyCN));
		}
		if (queryGc != null) {
			this.addParam("queryGc", toParamValue(queryGc));
		}
		if (isTuangou != null) {
			this.addParam("isTuangou", toParamValue(isTuangou));
		}
		if (pageSize != null) {
			this.addParam("pageSize", toParamValue(pageSize));
		}
		if (pageNum != null) {
			this.addParam("pageNum", toParamValue(pageNum));
		}
		return queryParams;
	}
	
	
	public void setGoodsInventory(Integer goodsInventory) {
		this.goodsInventory = goodsInventory;
	}
	
	
	/**
	 * orderBy and orderType are sent on their own, so setting one without the other produces a
	 * single sort key.
	 */
	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}
	
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	
	
	public void setPageNum(Integer pageNum) {
		this.pageNum = pageNum;
	}
	
	
	public void setGoodsTransfee(String goodsTransfee) {
		this.goodsTransfee = goodsTransfee;
	}
	
	
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	
}
