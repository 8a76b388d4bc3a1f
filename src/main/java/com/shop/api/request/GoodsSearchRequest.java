/*
 * Describes the category goods search on "/v1/search/class/goods" with method code 1, and parses
 * replies as SearchGoodsResponse. It keeps seventeen optional filter, sort and paging fields.
 * getQueryParams reads them in declaration order and calls addParam for each non-null one, so a
 * caller sets only the filters it needs and leaves the rest null.
 */
package com.shop.api.request;

import java.util.Map;
import com.shop.api.base.ApiRequest;
import com.shop.api.response.SearchGoodsResponse;

/**
 * 
 * <p>title:</p>
 * <code>GoodsSearchRequest<code>
 * <p>description:</p>
 * <code>搜索商品接口<code>
 *
 */
public class GoodsSearchRequest extends ApiRequest {
	
	@Override
	public String getUrlPath() {
		return "/v1/search/class/goods";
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

    public GoodsSearchRequest(String requestName) {
        super(requestName);
    }

	
    @Override
    public Class<SearchGoodsResponse> getResponseType() {
        return SearchGoodsResponse.class;
    }

	
	@Override
	public Map<String, String> getFormParams(){
		return formParams;
	}
	
	
	/**
	 * Every key matches its field name except goodsClassId, which goes out as "gcId". For example,
	 * goodsClassId 8, orderBy "price", orderType "asc" and pageNum 1, with all else null, give
	 * four addParam calls in the order gcId, orderBy, orderType, pageNum.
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
	 * The category value set here is what the "gcId" key carries; a null value drops that key from
	 * this method's additions.
	 */
	public void setGoodsClassId(Long goodsClassId) {
		this.goodsClassId = goodsClassId;
	}
	
	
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
	
	
	/**
	 * storeName and properties are plain strings passed through toParamValue with no checking
	 * here.
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}
	
	
	public void setProperties(String properties) {
		this.properties = properties;
	}
	
	
	public void setGoodsTransfee(String goodsTransfee) {
		this.goodsTransfee = goodsTransfee;
	}
	
	
}
