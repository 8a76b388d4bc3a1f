/*
 * Turns each merchant-side operation into a Volley request: coupon and sales lists, gain
 * statistics, notices, comments, store audit, check-in, and order and voucher lookups. Each public
 * method fills a request object with the token from the inherited ConfigHolder, turns the caller's
 * 0-based page index into the server's 1-based page number, and returns the request without
 * queueing it. When a response arrives, isSuccess decides between two paths: mapping server models
 * into UI entities for the callback's onValue, onPair or onTriple, or calling onError with code
 * "-1" and the server's message. Transport failures go to the listener from createErrorListener.
 * Several public methods are thin switches over private builders that follow the same pattern.
 */
package com.teldabex.app.libbusiness.common.network.merchant.impl;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.api.base.ApiCall;
import com.shop.model.ArticleBO;
import com.shop.model.GoodsRefund;
import com.shop.model.GroupClass;
import com.shop.model.GroupEvaluate;
import com.shop.model.GroupGoods2;
import com.shop.model.GroupGoods3;
import com.shop.model.GroupInfo;
import com.shop.model.GroupOrder;
import com.shop.model.OperatorNotice;
import com.shop.model.OrderDetail;
import com.shop.model.OrderDetails;
import com.shop.model.Rebate;
import com.shop.model.ServiceItem;
import com.shop.model.StoreAlbum;
import com.shop.model.StoreApplyInfo;
import com.shop.model.StoreCustomer;
import com.shop.model.StoreIndex;
import com.shop.model.UPrepositLog;
import com.shop.model.UserCustomer;
import com.shop.api.request.CheckInSaveRequest;
import com.shop.api.request.CheckInSaveTask;
import com.shop.api.request.ConsumShareListRequest;
import com.shop.api.request.ConsumShareListTask;
import com.shop.api.request.ConsumerSureMultiRequest;
import com.shop.api.request.ConsumerSureMultiTask;
import com.shop.api.request.ConsumerSureRequest;
import com.shop.api.request.ConsumerSureTask;
import com.shop.api.request.CustomerSearchRequest;
import com.shop.api.request.CustomerSearchTask;
import com.shop.api.request.EvaluateListCall;
import com.shop.api.request.EvaluateListRequest;
import com.shop.api.request.EvaluateSaveCall;
import com.shop.api.request.EvaluateSaveRequest;
import com.shop.api.request.FeedbackRequest;
import com.shop.api.request.FeedbackTask;
import com.shop.api.request.GoodsDetailsCall;
import com.shop.api.request.GoodsDetailsRequest;
import com.shop.api.request.GoodsListCall;
import com.shop.api.request.GoodsListRequest;
import com.shop.api.request.GoodsRefundListCall;
import com.shop.api.request.GoodsRefundListRequest;
import com.shop.api.request.GoodsShelvesCall;
import com.shop.api.request.GoodsShelvesRequest;
import com.shop.api.request.GroupClassListCall;
import com.shop.api.request.GroupClassListRequest;
import com.shop.api.request.MerchantInfoCall;
import com.shop.api.request.MerchantInfoRequest;
import com.shop.api.request.NoticeDetailRequest;
import com.shop.api.request.NoticeDetailTask;
import com.shop.api.request.NoticeTask;
import com.shop.api.request.NoticeRequest;
import com.shop.api.request.OrderCountListCall;
import com.shop.api.request.OrderCountListRequest;
import com.shop.api.request.OrderDetailsApi;
import com.shop.api.request.OrderDetailsCall;
import com.shop.api.request.OrderDetailsRequest;
import com.shop.api.request.OrderDetailsRequest2;
import com.shop.api.request.OrderGetCall;
import com.shop.api.request.OrderGetRequest;
import com.shop.api.request.OrderLineDetailsCall;
import com.shop.api.request.OrderLineDetailsRequest;
import com.shop.api.request.OrderLineStatisticsCall;
import com.shop.api.request.OrderLineStatisticsRequest;
import com.shop.api.request.OrderMonthListCall;
import com.shop.api.request.OrderMonthListRequest;
import com.shop.api.request.OrderOnlineListCall;
import com.shop.api.request.OrderOnlineListRequest;
import com.shop.api.request.OrderOnlineUnreadCountCall;
import com.shop.api.request.OrderOnlineUnreadCountRequest;
import com.shop.api.request.OrderRevenueDetailsCall;
import com.shop.api.request.OrderRevenueDetailsRequest;
import com.shop.api.request.OrderStatisticsCall;
import com.shop.api.request.OrderStatisticsRequest;
import com.shop.api.request.PredepositListCall;
import com.shop.api.request.PredepositListRequest;
import com.shop.api.request.RebateCountCall;
import com.shop.api.request.RebateCountRequest;
import com.shop.api.request.ShareDetailsCall;
import com.shop.api.request.ShareDetailsRequest;
import com.shop.api.request.StoreAlbumListCall;
import com.shop.api.request.StoreAlbumListRequest;
import com.shop.api.request.StoreCustomerListCall;
import com.shop.api.request.StoreCustomerListRequest;
import com.shop.api.request.StoreStatusCall;
import com.shop.api.request.StoreStatusRequest;
import com.shop.api.request.SysNoticeDetailRequest;
import com.shop.api.request.SysNoticeDetailTask;
import com.shop.api.request.VoucherDetailsCall;
import com.shop.api.request.VoucherDetailsRequest;
import com.shop.api.response.ApplyInfoResponse;
import com.shop.api.response.CheckInSaveResponse;
import com.shop.api.response.ConsumShareListResponse;
import com.shop.api.response.ConsumerSureMultiResponse;
import com.shop.api.response.ConsumerSureResponse;
import com.shop.api.response.CustomerSearch;
import com.shop.api.response.EvaluateListResult;
import com.shop.api.response.EvaluateSaveResult;
import com.shop.api.response.Feedback;
import com.shop.api.response.GoodsRefundListResult;
import com.shop.api.response.GoodsShelvesResult;
import com.shop.api.response.GroupClassListResult;
import com.shop.api.response.GroupGoodsDetailsResponse;
import com.shop.api.response.GroupGoodsInfoResponse;
import com.shop.api.response.GroupGoodsListResponse;
import com.shop.api.response.GroupOrderListResponse;
import com.shop.api.response.MerchantInfoResult;
import com.shop.api.response.NoticeDetailResponse;
import com.shop.api.response.NoticeResponse;
import com.shop.api.response.OrderCountListResult;
import com.shop.api.response.OrderDetailsInfoResponse;
import com.shop.api.response.OrderDetailsResult;
import com.shop.api.response.OrderGetResult;
import com.shop.api.response.OrderLineDetailsResult;
import com.shop.api.response.OrderLineStatisticsResult;
import com.shop.api.response.OrderDetailsListResponse;
import com.shop.api.response.OrderTotalPriceListResponse;
import com.shop.api.response.PreCashListResponse;
import com.shop.api.response.RebateListResponse;
import com.shop.api.response.RebateRecordListResponse;
import com.shop.api.response.StoreAlbumListResponse;
import com.shop.api.response.StoreCustomerListResponse;
import com.shop.api.response.SysNoticeDetailResponse;
import com.shop.api.response.TotalPriceResponse;
import com.shop.api.response.UnreadMessageResponse;
import com.teldabex.app.libbusiness.common.lbs.LocationHelper;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.network.api.merchant.GainCategory.GainKind;
import com.teldabex.app.libbusiness.common.network.api.merchant.MerchantApi;
import com.teldabex.app.libbusiness.common.pojo.index.CommentEntity;
import com.teldabex.app.libbusiness.common.pojo.index.CouponEntity;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;
import com.teldabex.app.libbusiness.common.pojo.index.IconEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ImageEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MemberEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantEntity;
import com.teldabex.app.libbusiness.common.pojo.index.MerchantSaleroomEntity;
import com.teldabex.app.libbusiness.common.pojo.index.NoteEntity;
import com.teldabex.app.libbusiness.common.pojo.index.PriceEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;
import com.teldabex.app.libbusiness.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Inherits getToken, getOptionalToken, isSuccess and createErrorListener from ConfigHolder; every
 * request below relies on them for its authorization token, its success test and its network error
 * handling. The class declares no fields of its own, so the requests it builds share no state
 * beyond what ConfigHolder holds.
 */
public class MerchantApiImpl extends ApiProviderImpl.ConfigHolder implements MerchantApi {
	
	/**
	 * Builds a goods list request for one goods type, filtered by shelf status; the type is 2 from
	 * listCouponsByGoodsStatus and 1 from listSalesByGoodsStatus. When status is null it returns
	 * null and builds nothing, so the caller gets no request and the callback is never invoked.
	 */
	private Request buildCouponsByStatus(int couponType, GoodsStatus status, int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		GoodsListCall couponCall = null;
		
		if (status != null) {
			GoodsListRequest request = new GoodsListRequest(super.getToken());
			// Callers count pages from 0 while the server counts from 1, so pageIndex 0 asks for
			// page 1 and pageIndex 3 for page 4. The same +1 appears in every paged request in
			// this class.
			request.setPageNum(pageIndex + 1);
			request.setPageSize(pageSize);
			request.setGoodsType(couponType);
			
			int ggStatus = 0;
			// Maps the enum to the server's goods status filter: sold_out sends 1, illegal sends
			// -2, and every other value falls back to 0.
			switch (status) {
			case sold_out:
				ggStatus = 1;
				break;
			case illegal:
				ggStatus = -2;
				break;
			default:
				ggStatus = 0;
				break;
			}
			request.setGgStatus(ggStatus);
			couponCall = new GoodsListCall(request, new Response.Listener<GroupGoodsListResponse>() {
				@Override
				public void onResponse(GroupGoodsListResponse response) {

					if (MerchantApiImpl.this.isSuccess(response)) {
						List<CouponEntity> list = new ArrayList<CouponEntity>();
						List<GroupGoods2> groupGoodsList = response.getGroupGoodsBOs();
						if (!ListUtils.isEmptyList(groupGoodsList)) {
							for (GroupGoods2 groupGoods : groupGoodsList) {
								CouponEntity entity = DataConverter.toCouponEntity(groupGoods);
								// Replaces whatever description the converter set with the sold
								// label followed by the count; a count of 12 gives the label text
								// followed by 12.
								entity.description = "已销售" + entity.count;
								// Collapses several server statuses into three tags: 0 stays 0, 1
								// and 3 become 1, and -2 and -3 become 2. Any other status leaves
								// the tag as DataConverter.toCouponEntity produced it.
								int localStatus = DataConverter.toInt(groupGoods.getGgStatus());
								if (localStatus == 0) {
									entity.tag = 0;
								}
								else if (localStatus == 1 || localStatus == 3) {
									entity.tag = 1;
								}
								else if (localStatus == -2 || localStatus == -3) {
									entity.tag = 2;
								}
								
								list.add(entity);
							}
						}
						
						// An empty or missing server list still counts as success and delivers an
						// empty list, so an empty page never shows up as an error.
						callback.onValue(list);
					}
					else {
						callback.onError("-1", response.getErrorMessage());
					}
				}
			}, super.createErrorListener());
		}
		
		return couponCall;
	}

	/**
	 * Builds the online order list query shared by listCouponsByRefund, which passes a null
	 * orderStatus, and listCouponsByOrderStatus, which passes a null refundStatus. Only the
	 * non-null filter is translated; the other is never set on the request.
	 */
	private Request buildCouponsByOrderState(OrderStatus orderStatus, RefundStatus refundStatus, int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		OrderOnlineListRequest request = new OrderOnlineListRequest(super.getToken());
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		// Refund filter: none maps to -1 and returned maps to 2. Any value left at -1, including
		// enum values outside these two cases, is sent as null, so no refund filter applies.
		if (refundStatus != null) {
			int localStatus = -1;
			switch (refundStatus) {
			case none:
				localStatus = -1;
				break;
			case returned:
				//	退款
				localStatus = 2;
				break;
			default:
				break;
			}
			request.setLocalStatus(localStatus != -1 ? localStatus : null);
		}
		if (orderStatus != null) {
			int localStatus = -1;
			switch (orderStatus) {
			// Order status codes: 10 is unpaid, 20 is unconsumed, 30 is consumed, 0 is cancelled.
			// The same codes are read back in the response handler and in fetchOrderDetail.
			case un_payed:
				localStatus = 10;
				break;
			case un_consumed:
				localStatus = 20;		//	未消费
				break;
			case consumed:
				localStatus = 30;		//	已消费
				break;
			case canceled:
				localStatus = 0;		//	已取消
				break;
			default:
				break;
			}
			// -1 means no case matched; it is sent as null rather than -1, so the request carries
			// no order status filter.
			request.setOrderStatus(localStatus != -1 ? localStatus : null);
		}
		// The order type follows which filter the caller supplied: 1 when an order status was
		// given, 2 otherwise. A refund query, whose order status is null, therefore always asks
		// for type 2.
		request.setOrderType(orderStatus != null ? 1 : 2);
		return new OrderOnlineListCall(request, new Response.Listener<GroupOrderListResponse>() {
			
			@Override
			public void onResponse(GroupOrderListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<CouponEntity> list = new ArrayList<CouponEntity>();
					
					List<GroupOrder> orderList = response.getGroupOrderList();
					if (!ListUtils.isEmptyList(orderList)) {
						for (GroupOrder v : orderList) {
							// The nested goods object may be absent. Entries without it keep the
							// order's group name and total price, and they get a status label only
							// if the local return status provides one.
							GroupGoods3 groupGoods = v.getGroupService();
							CouponEntity entity = new CouponEntity();
							
							entity.id = v.getGroupOrderId();
							entity.orderNo = v.getOrderId();
							entity.setTime(DataConverter.toString(v.getAddTime()));
							entity.orderTime = DataConverter.toString(v.getAddTime());
							entity.ownerName = v.getNickName();
							entity.ownerMobile = v.getMobile();
							// mobilePrice is fixed to the order total here, before the goods block
							// below may replace price with the goods price. For example, a total
							// of 60 and a goods price of 20 give mobilePrice 60 and price 20.
							entity.price = DataConverter.toFloat(v.getTotalPrice());
							entity.mobilePrice = entity.price;
							entity.title = v.getLocalGroupName();
							entity.setTime(DataConverter.toString(v.getAddTime()));
							// The local return status is used only when present. It fills
							// placeholders for a non-member: an empty nickname becomes the
							// non-member label and a null mobile becomes an empty string. It also
							// sets statusDes and tag for return statuses 2 and 1.
							Integer localStatus = v.getLocalReturnStatus();
							if (localStatus != null) {
								if (TextUtils.isEmpty(entity.ownerName)) {
									entity.ownerName = "非会员";
									if (entity.ownerMobile == null) {
										entity.ownerMobile = "";
									}
								}
							if (localStatus == 2) {
									entity.statusDes = "已取消";
									entity.tag = 1;
								}
								else
									if (localStatus == 1) {
									entity.statusDes = "未取消";
									entity.tag = 0;
								}
							}
							// When the order carries goods details, title, price and count come
							// from the goods, and statusDes is recomputed from the order status,
							// replacing any label set from the return status above. Code 0 gives
							// cancelled, 20 unconsumed, 30 and higher used, and anything else,
							// including 10, keeps the unpaid default.
							if (groupGoods != null) {
								entity.title = groupGoods.getGoodsName();
								entity.price = DataConverter.toFloat(groupGoods.getGoodsPrice());
								entity.count = DataConverter.toInt(groupGoods.getGoodsCount());
								
								entity.statusDes = "未付款";
								int orderStatus = DataConverter.toInt(v.getOrderStatus());
								if (orderStatus == 0) {
									//	已取消
									entity.statusDes = "已取消";
								}
								else if (orderStatus == 20) {
									//	待消费
									entity.statusDes = "未消费";
								}
								else if (orderStatus >= 30) {
									entity.statusDes = "已使用";
								}
							}
							
							list.add(entity);
						}
					}

					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Sends goods status 0 when activeFlag is true and 1 when it is false. hitTheShelves passes
	 * true and pullOffTheShelves passes false.
	 */
	private Request setCouponActive(CouponEntity entity, boolean activeFlag, final ApiProvider.ValueCallback<String> callback) {
		GoodsShelvesRequest request = new GoodsShelvesRequest(super.getToken());
		request.setGoodsId(entity.id);
		request.setGoodsStatus(activeFlag ? 0 : 1);

		// On success the callback gets an empty string, so the caller learns only that the shelf
		// change went through.
		return new GoodsShelvesCall(request, new Response.Listener<GoodsShelvesResult>() {
			@Override
			public void onResponse(GoodsShelvesResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					callback.onValue("");
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}
	
	/**
	 * Return gain total for a time window. Both ends are formatted as yyyy-MM-dd HH:mm:ss text
	 * before sending, and a success without a rebate object yields 0.0 rather than an error.
	 */
	private Request fetchReturnGainTotal(Date beginTime, Date endTime, final ApiProvider.ValueCallback<Float> callback) {
		ConsumShareListRequest request = new ConsumShareListRequest(super.getToken());
		request.setStartTime(DataConverter.toString(beginTime, "yyyy-MM-dd HH:mm:ss"));
		request.setEndTime(DataConverter.toString(endTime, "yyyy-MM-dd HH:mm:ss"));

		return new ConsumShareListTask(request, new Response.Listener<ConsumShareListResponse>() {
			@Override
			public void onResponse(ConsumShareListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					Rebate r = response.getRebate();
					float f = 0.0f;
					if (r != null) {
						f = DataConverter.toFloat(r.getTotalRebateAmount());
					}
					
					callback.onValue(f);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Ticket gain total over the same formatted window, read from the statistics response's total
	 * amount.
	 */
	private Request fetchTicketGainTotal(Date beginTime, Date endTime, final ApiProvider.ValueCallback<Float> callback) {
		OrderLineStatisticsRequest request = new OrderLineStatisticsRequest(super.getToken());
		request.setStartTime(DataConverter.toString(beginTime, "yyyy-MM-dd HH:mm:ss"));
		request.setEndTime(DataConverter.toString(endTime, "yyyy-MM-dd HH:mm:ss"));
		
		return new OrderLineStatisticsCall(request, new Response.Listener<OrderLineStatisticsResult>() {
			@Override
			public void onResponse(OrderLineStatisticsResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					callback.onValue(DataConverter.toFloat(response.getTotalAmount()));
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Scan gain total over the formatted window, read from the response's total price.
	 */
	private Request fetchScanGainTotal(Date beginTime, Date endTime, final ApiProvider.ValueCallback<Float> callback) {
		OrderStatisticsRequest request = new OrderStatisticsRequest(super.getToken());
		request.setStartTime(DataConverter.toString(beginTime, "yyyy-MM-dd HH:mm:ss"));
		request.setEndTime(DataConverter.toString(endTime, "yyyy-MM-dd HH:mm:ss"));
		
		return new OrderStatisticsCall(request, new Response.Listener<TotalPriceResponse>() {
			@Override
			public void onResponse(TotalPriceResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					callback.onValue(DataConverter.toFloat(response.getTotalPrice()));
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}
	
	/**
	 * Paged rebate record list for return gains; DataConverter.toCouponEntityList does all the
	 * mapping from server records to coupon entities.
	 */
	private Request fetchReturnGainCoupons(int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		ShareDetailsRequest request = new ShareDetailsRequest(super.getToken());
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);

		return new ShareDetailsCall(request, new Response.Listener<RebateRecordListResponse>() {
			@Override
			public void onResponse(RebateRecordListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<CouponEntity> list = DataConverter.toCouponEntityList(response.getRebateRecordList());
						
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Paged online order details for ticket gains, requested with order type 1.
	 * fetchScanGainCoupons builds the same query shape against a different endpoint with type 2.
	 */
	private Request fetchTicketGainCoupons(int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		OrderLineDetailsRequest request = new OrderLineDetailsRequest(super.getToken());
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		request.setOrderType(1);
		
		return new OrderLineDetailsCall(request, new Response.Listener<OrderLineDetailsResult>() {
			@Override
			public void onResponse(OrderLineDetailsResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<CouponEntity> list = new ArrayList<CouponEntity>();
					List<OrderDetail> details = response.getOrderDetails();
					if (details != null) {
						for (OrderDetail detail : details) {
							CouponEntity entity = new CouponEntity();
							
							entity.ownerName = detail.getNickname();
							entity.ownerMobile = detail.getMobile();
							entity.couponCode = detail.getGroupSn();
							entity.price = DataConverter.toFloat(detail.getProfitPrice());
							// The description repeats the profit price as text; 12.5f becomes
							// "12.5".
							entity.description = entity.price + "";
							// Times in these gain lists drop the seconds, unlike the order lists
							// above, which use DataConverter.toString.
							entity.setTime(DataConverter.toStringWithoutSecond(detail.getAddTime()));

							// An order without goods details gets an empty title rather than null.
							// Owner name and mobile stay as the server sent them, unlike the scan
							// variant, which fills in defaults.
							GroupGoods3 groupGoods = detail.getGroupService();
							if (groupGoods != null) {
								entity.title = groupGoods.getGoodsName();
							}
							else {
								entity.title = "";
							}
							
							list.add(entity);
						}
					}
					
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Paged revenue details for scan gains with order type 2. The goods name comes straight from
	 * each detail record rather than from a nested goods object.
	 */
	private Request fetchScanGainCoupons(int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		OrderRevenueDetailsRequest request = new OrderRevenueDetailsRequest(super.getToken());
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		request.setOrderType(2);

		return new OrderRevenueDetailsCall(request, new Response.Listener<OrderDetailsListResponse>() {
			@Override
			public void onResponse(OrderDetailsListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<CouponEntity> list = new ArrayList<CouponEntity>();
					List<OrderDetail> details = response.getOrderDetailsList();
					if (details != null) {
						for (OrderDetail detail : details) {
							CouponEntity entity = new CouponEntity();
							entity.ownerName = detail.getNickname();
							entity.ownerMobile = detail.getMobile();
							entity.couponCode = detail.getGroupSn();
							entity.price = DataConverter.toFloat(detail.getProfitPrice());
							entity.description = entity.price + "";
							entity.setTime(DataConverter.toStringWithoutSecond(detail.getAddTime()));
							entity.title = detail.getGoodsName();
							// An empty nickname is replaced with the non-member label and a null
							// mobile with an empty string, so every entry has text for both
							// fields.
							if (TextUtils.isEmpty(entity.ownerName)) {
								entity.ownerName = "非会员";
							}
							if (entity.ownerMobile == null) {
								entity.ownerMobile = "";
							}
						
							list.add(entity);
						}
					}
					
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Monthly rebate totals for return gains; the request carries nothing but the token.
	 */
	private Request fetchReturnGainRecords(final ApiProvider.ValueCallback<List<Entity>> callback) {
		RebateCountRequest request = new RebateCountRequest(super.getToken());
		return new RebateCountCall(request, new Response.Listener<RebateListResponse>() {
			@Override
			public void onResponse(RebateListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<Entity> entities = new ArrayList<Entity>();
					List<Rebate> rebates = response.getRebateList();
					if (rebates != null) {
						for (Rebate rebate : rebates) {
							Entity entity = new Entity();
							// The title joins year and month with their Chinese unit characters.
							// The description is the rebate amount turned into text by string
							// concatenation.
							entity.title = rebate.getYears() + "年" + rebate.getMonths() + "月";
							entity.description = rebate.getTotalRebateAmount() + "";
							entities.add(entity);
						}
					}
					callback.onValue(entities);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Monthly totals for ticket gains; each entry's description uses the record's month total
	 * price rather than a rebate amount.
	 */
	private Request fetchTicketGainRecords(final ApiProvider.ValueCallback<List<Entity>> callback) {
		OrderMonthListRequest request = new OrderMonthListRequest(super.getToken());
		return new OrderMonthListCall(request, new Response.Listener<OrderTotalPriceListResponse>() {
			@Override
			public void onResponse(OrderTotalPriceListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<Entity> entities = new ArrayList<Entity>();
					List<Rebate> rebates = response.getOrderTotalPriceList();
					if (rebates != null) {
						for (Rebate rebate : rebates) {
							Entity entity = new Entity();
							entity.title = rebate.getYears() + "年" + rebate.getMonths() + "月";
							entity.description = rebate.getMonthTotalPrice() + "";
							entities.add(entity);
						}
					}
					callback.onValue(entities);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Monthly order totals for scan gains, requested with order type 2 and read from each record's
	 * month total price.
	 */
	private Request fetchScanGainRecords(final ApiProvider.ValueCallback<List<Entity>> callback) {
		OrderCountListRequest request = new OrderCountListRequest(super.getToken());
		request.setOrderType(2);

		return new OrderCountListCall(request, new Response.Listener<OrderCountListResult>() {
			@Override
			public void onResponse(OrderCountListResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<Entity> entities = new ArrayList<Entity>();
					List<Rebate> rebates = response.getRebateList();
					if (rebates != null) {
						for (Rebate rebate : rebates) {
							Entity entity = new Entity();
							entity.title = rebate.getYears() + "年" + rebate.getMonths() + "月";
							entity.description = rebate.getMonthTotalPrice() + "";
							entities.add(entity);
						}
					}
					callback.onValue(entities);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}
	
	//	消息列表
	@Override
	public Request listNotes(final int type, int pageIndex, int pageSize, final ApiProvider.PairCallback<List<NoteEntity>, Integer> callback) {
		// Fetches one page of notices of the given type. This list needs the required token, while
		// the detail lookups in listNotesByPage use the optional one.
		NoticeRequest request = new NoticeRequest(super.getToken());
		request.setType(type);
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		
		NoticeTask task = new NoticeTask(request, new Response.Listener<NoticeResponse>() {
			@Override
			public void onResponse(NoticeResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<NoteEntity> entities = new ArrayList<NoteEntity>();
					// Type 1 reads the article list and labels each entry with a fixed operator
					// name. Every other type reads the operator notice list and takes the operator
					// name from each notice. addTime is stored as epoch milliseconds from
					// Date.getTime.
					if(type == 1){
						if(response != null && response.getArticleList() != null && response.getArticleList().size() > 0){
							for(ArticleBO v : response.getArticleList()){
								NoteEntity entity = new NoteEntity();
								entity.id = v.getId();
								entity.type = type;
								entity.addTime = v.getAddTime().getTime();
								entity.ntTitle = v.getTitle();
								entity.operatorName = "云店";
								
								entities.add(entity);
							}
						}
					}else{
						if(response != null && response.getOperatorNoticeList() != null && response.getOperatorNoticeList().size() > 0){
							for(OperatorNotice v : response.getOperatorNoticeList()){
								NoteEntity entity = new NoteEntity();
								entity.id = v.getNoticeId();
								entity.type = type;
								entity.addTime = v.getAddTime().getTime();
								entity.ntTitle = v.getNoticeTitle();
								entity.operatorName = v.getOperatorName();
								
								entities.add(entity);
							}
						}
					}
					
					// The pair's second value is 0 here, so callers get no total count for paging
					// from this method.
					callback.onPair(entities, 0);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
		
		return task;
	}
	
	@Override
	public Request listCoupons(int pageIndex, int pageSize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		// Lists goods refund records page by page, delivering them as coupon entities with the
		// cost price as price and the group price as mobilePrice.
		GoodsRefundListRequest request = new GoodsRefundListRequest(super.getToken());
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		return new GoodsRefundListCall(request, new Response.Listener<GoodsRefundListResult>() {
			@Override
			public void onResponse(GoodsRefundListResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<CouponEntity> entities = new ArrayList<CouponEntity>();
					List<GoodsRefund> resultList = response.getGoodsRefundList();
					if(resultList != null){
						for (GoodsRefund v : resultList) {
							CouponEntity entity = new CouponEntity();
							entity.id = v.getRefundId();
							entity.title = v.getGgName();
							entity.price = DataConverter.toFloat(v.getCostPrice());
							entity.mobilePrice = DataConverter.toFloat(v.getGroupPrice());
							entity.ownerName = v.getNickName();
							entity.couponCode = v.getGroupSn();
							entity.ownerMobile = v.getMobile();
							// The order time fills orderTime, usedTime and the entity's time, so
							// all three show the same value.
							entity.orderTime = DataConverter.toString(v.getOrderTime());
							entity.usedTime = entity.orderTime;
							entity.setTime(entity.orderTime);
							// Refund status codes map to labels: 3 under review, 6 rejected, 5
							// approved, 7 refunded. A null status or any other code leaves
							// statusDes unset.
							Integer status = v.getStatus();
							if(status != null){
								switch(status){
								case 3:
									entity.statusDes = "审核中";
									break;
								case 6:
									entity.statusDes = "审核不通过";
									break;
								case 5:
									entity.statusDes = "审核通过";
									break;
								case 7:
									entity.statusDes = "已退款";
									break;
								}
							}
							
							entities.add(entity);
						}
					}
					
					callback.onValue(entities);
					
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	//	读取消息详情
	@Override
	public Request listNotesByPage(final int type, int id, final ApiProvider.PairCallback<List<NoteEntity>, Integer> callback) {
		// Type 0 fetches an operator notice detail and any other type a system notice detail. Both
		// send the id widened to long and use the optional token, and the callback gets a list of
		// at most one entry with 0 as the second value.
		ApiCall call = null;
		if(type == 0){
			NoticeDetailRequest request = new NoticeDetailRequest(super.getOptionalToken());
			request.setId((long)id);
			call = new NoticeDetailTask(request, new Response.Listener<NoticeDetailResponse>() {
				@Override
				public void onResponse(NoticeDetailResponse response) {
					if (MerchantApiImpl.this.isSuccess(response)) {
						List<NoteEntity> entities = new ArrayList<NoteEntity>();
						if(response != null && response.getOperatorNotice() != null){
							OperatorNotice v = response.getOperatorNotice();
							NoteEntity entity = new NoteEntity();
							entity.type = type;
							entity.addTime = v.getAddTime().getTime();
							entity.ntTitle = v.getNoticeTitle();
							entity.context = v.getNoticeContent();
							entity.operatorName = v.getOperatorName();
							entities.add(entity);
						}
						callback.onPair(entities, 0);
					}
					else {
						callback.onError("-1", response.getErrorMessage());
					}
				}
			}, super.createErrorListener());
			
		}else {
			SysNoticeDetailRequest request = new SysNoticeDetailRequest(super.getOptionalToken());
			request.setId((long)id);
			call = new SysNoticeDetailTask(request, new Response.Listener<SysNoticeDetailResponse>() {
				@Override
				public void onResponse(SysNoticeDetailResponse response) {
					if (MerchantApiImpl.this.isSuccess(response)) {
						List<NoteEntity> entities = new ArrayList<NoteEntity>();
						// Only type 1 builds an entry in this branch. Any other type delivers an
						// empty list, and an unsuccessful response reports an error.
						if(type == 1){
							if(response != null && response.getArticle() != null){
								ArticleBO v = response.getArticle();
								NoteEntity entity = new NoteEntity();
								entity.type = type;
								entity.addTime = v.getAddTime().getTime();
								entity.ntTitle = v.getTitle();
								entity.context = v.getContent();
								entity.operatorName = "云店";
								entities.add(entity);
							}
							
						}
						callback.onPair(entities, 0);
					}
					else {
						callback.onError("-1", response.getErrorMessage());
					}
				
				}
			}, super.createErrorListener());
		}
	
		return call;
	}

	@Override
	public Request submitFeedback(int type, String content, final ApiProvider.ValueCallback<List<String>> callback) {
		// Sends the feedback text, with type as its source value.
		FeedbackRequest request = new FeedbackRequest(super.getToken());
		request.setContent(content);
		request.setSource(type);

		return new FeedbackTask(request, new Response.Listener<Feedback>() {
			@Override
			public void onResponse(Feedback response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<String> list = new ArrayList<String>();
					
					// On success the callback gets a one-element list containing "1"; nothing else
					// from the server reply is used.
					list.add("1");
					
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request fetchMerchantInfo(final ApiProvider.ValueCallback<String> callback) {
		// Looks up the current user's customer record and reports only its mobile number.
		CustomerSearchRequest request = new CustomerSearchRequest(super.getToken());
		return new CustomerSearchTask(request, new Response.Listener<CustomerSearch>() {
			@Override
			public void onResponse(CustomerSearch response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					UserCustomer report=response.getUserCustomer();
					// A success without a customer record, or with an empty mobile, is still
					// reported through onError, carrying whatever message the response has.
					if(report!=null && !TextUtils.isEmpty(report.getMobile())){
						callback.onValue(response.getUserCustomer().getMobile());
					}else{
						callback.onError("-1", response.getErrorMessage());
					}
				} else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request handleError(final ApiProvider.PairCallback<AuditStatus, String> callback) {
		// Runs queryAuditStatus and folds its entities, tag and message into a single AuditStatus.
		// The checks run in order, so the tag tests take priority over the message tests.
		return queryAuditStatus(new ApiProvider.TripleCallback<List<Entity>, Integer, String>() {

			@Override
			public void onTriple(List<Entity> list, Integer tag, String errorMessage) {
				// Worked cases: store status 15 gives tag 3 and message "normal", hence normal.
				// Status 2 with a fail reason gives tag 1 and that reason, hence fail; with an
				// empty reason it gives verifying. Statuses 5 and 6 give tag 2, hence noAccount,
				// even when 6 carries a reason. Missing apply info or an unlisted status gives tag
				// -1, hence none.
				if (tag == -1) {
					callback.onPair(AuditStatus.none, errorMessage);
				} else if (Integer.valueOf(2).equals(tag)) {
					callback.onPair(AuditStatus.noAccount, errorMessage);
				} else if ("normal".equals(errorMessage)) {
					callback.onPair(AuditStatus.normal, errorMessage);
				} else if (TextUtils.isEmpty(errorMessage)) {
					callback.onPair(AuditStatus.verifying, errorMessage);
				} else {
					callback.onPair(AuditStatus.fail, errorMessage);
				}
			}

			@Override
			public void onError(String code, String errorMessage) {
				// A failure of the audit query is passed on with code -1 and the query's message.
				callback.onError("-1", errorMessage);
			}
		});
	}

	/**
	 * Queries the store's application state. On success with apply info, it builds the onboarding
	 * step labels and picks a tag from the store status. The message is "normal" once the store is
	 * accepted, and otherwise the fail reason or an empty string.
	 */
	public Request queryAuditStatus(final ApiProvider.TripleCallback<List<Entity>, Integer, String> callback) {
		StoreStatusRequest request = new StoreStatusRequest(this.getToken());
		return new StoreStatusCall(request, new Response.Listener<ApplyInfoResponse>() {
			@Override
			public void onResponse(ApplyInfoResponse response) {
				if (isSuccess(response)) {
					int tag = -1;
					boolean accept = false;
					String reason = "";
					List<Entity> entities = new ArrayList<Entity>();
					StoreApplyInfo info = response.getApplyInfo();
					if (info != null) {
						int storeStatus = DataConverter.toInt(info.getStoreStatus());

						// The first four entries are fixed step labels: application submitted,
						// operator review, platform review and onboarding succeeded. Each uses id
						// 0.
						entities.add(new Entity(0l, "提交入驻申请"));
						entities.add(new Entity(0l, "运营商审核"));
						entities.add(new Entity(0l, "云尚平台审核"));
						entities.add(new Entity(0l, "入驻成功"));

						// Tags 0 to 3 match the positions of those four labels. Tag 4 points at
						// the fifth entry, appended for the closed and renewal statuses 20, 25 and
						// 26. Statuses 2 and 6 share the tags of 1 and 5 but also carry the fail
						// reason. Any unlisted status keeps tag -1 with the four labels still in
						// the list.
						if (storeStatus == 0) {
							tag = 0;
						} else if (storeStatus == 1) {
							tag = 1;
						} else if (storeStatus == 2) {
							tag = 1;
							reason = info.getFailReseaon();
						} else if (storeStatus == 5) {
							tag = 2;
						} else if (storeStatus == 6) {
							tag = 2;
							reason = info.getFailReseaon();
						} else if (storeStatus == 15) {
							accept = true;
							tag = 3;
						} else if (storeStatus == 20) {
							tag = 4;
							entities.add(new Entity(0l, "违规关闭"));
							reason = info.getFailReseaon();
						} else if (storeStatus == 25) {
							tag = 4;
							entities.add(new Entity(0l, "到期关闭"));
							reason = info.getFailReseaon();
						} else if (storeStatus == 26) {
							tag = 4;
							entities.add(new Entity(0l, "到期后申请续费"));
							reason = info.getFailReseaon();
						}

						// accept is true only for status 15, and only then is the literal "normal"
						// sent in place of the reason; handleError matches on that exact text.
						callback.onTriple(entities, tag, accept ? "normal" : reason);
					} else {
						// A success without apply info reports a null list, tag -1 and a null
						// message.
						callback.onTriple(null, -1, null);
					}
				} else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request submitCheckin(MerchantCheckinInfo info, String token, final ApiProvider.ValueCallback<String> callback) {
		CheckInSaveRequest request = new CheckInSaveRequest(token);
		request.setStoreName(info.name);//商户名称
		request.setLicenseCName(info.fullName);//法人姓名
		request.setIndustry(info.industry);//所属行业
		request.setGcMainId(info.mainBusinessId);//主营类目ID
		request.setGroupDetailInfo(info.detailCategoriesIds);//细分类目ID
		request.setLicenseBusinessScope(info.businessScope);//经营范围
		request.setAreaId(info.addressAreaId);//区域ID
		request.setStoreAddress(info.detailAddress);//详细地址
		request.setBankName(info.bankName);//开户银行
		request.setBankAccountName(info.bankAccountName);//银行账户名
		request.setBankCAccount(info.bankAccount);//银行账号
		request.setLicenseCDesc(info.description);//公司简介
		request.setStoreTelephone(info.tel);//座机电话
		request.setLicenseCMobile(info.mobile);//手机
		request.setIsEepay(info.isSupportPosPay);//是否pos
		request.setCommissionRebate(info.commissionRebate);//佣金比例
		// The float discount is widened to double for the request.
		request.setGroupDiscount((double) info.discount);//团购折扣
		request.setCardCode(info.licenseLegalIdCard);//身份证
		request.setLicenseLegalIdCardFrontPath(info.licenseLegalIdCardFrontPath);//身份证正面
		request.setLicenseLegalIdCardBackPath(info.licenseLegalIdCardBackPath);//身份证背面
		request.setLicenseLegalIdCardReachPath(info.licenseLegalIdCardReachPath);//手持身份证
		request.setBankAreaId(info.bankAddressId);//开户地址
		request.setBankCardFrontPath(info.bankCardFrontPath);//银行卡正面
		request.setBankCardBackPath(info.bankCardBackPath);//银行卡背面
		request.setBusinessPlacePhotoPath(info.businessPlacePhotoPath);//营业场所图片路径
		request.setLicenseImagePath(info.licenseImagePath);//营业执照
		// The other photo path is optional and is set only when non-empty; every other field is
		// copied over without checks.
		if (!TextUtils.isEmpty(info.otherPhotoPath)) {
			request.setOtherPhotoPath(info.otherPhotoPath);//其他证件
		}
		request.setRecommend(info.operatorId);//推荐人

		// Store coordinates come from the info object, not from LocationHelper.
		request.setStoreLon(info.longitude);
		request.setStoreLat(info.latitude);

		return new CheckInSaveTask(request, new Response.Listener<CheckInSaveResponse>() {
			@Override
			public void onResponse(CheckInSaveResponse response) {
				// A server success is not enough: the result field must also convert to true,
				// otherwise onError is called with the response's message.
				if (isSuccess(response) && DataConverter.toBoolean(response.getResult())) {
					callback.onValue("");
				} else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	//	查询评论列表
	@Override
	public Request listComments(ReplyStatus replyStatus, int pageIndex, int pageSize, ApiProvider.PairCallback<List<CommentEntity>, Integer> callback) {
		// Passes -1 as the store id, which listCommentsById reads as the merchant's own store.
		return listCommentsById(replyStatus, (long) -1, pageIndex, pageSize, callback);
	}

	//	查询评论列表
	@Override
	public Request listCommentsById(ReplyStatus replyStatus, Long storeId, int pageIndex, int pageSize, ApiProvider.PairCallback<List<CommentEntity>, Integer> callback) {
		// A store id of -1 selects the required token; any other value, including null, uses the
		// optional token. Only positive ids are sent as a store filter, so -1 and null both query
		// without one.
		String token = storeId != null && storeId.equals((long) -1) ? super.getToken() : super.getOptionalToken();
		EvaluateListRequest request = new EvaluateListRequest(token);

		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);

		if (storeId != null && storeId > 0) {
			request.setStoreId(storeId);
		}

		// Reply filter: un_reply sends 2 and replied sends 3. Any other value sends no status, so
		// all comments are listed.
		int localStatus = -1;
		switch (replyStatus) {
			case un_reply:
				localStatus = 2;
				break;
			case replied:
				localStatus = 3;
				break;
			default:
				break;
		}

		if (localStatus != -1) {
			request.setStatus(localStatus);
		}

		return new EvaluateListCall(request, new Response.Listener<EvaluateListResult>() {
			@Override
			public void onResponse(EvaluateListResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<CommentEntity> list = new ArrayList<CommentEntity>();
					List<GroupEvaluate> evaluateList = response.getEvaluateList();
					if (!ListUtils.isEmptyList(evaluateList)) {
						for (GroupEvaluate v : evaluateList) {
							CommentEntity entity = new CommentEntity();
							// The comment id is the order id; updateMerchantField sends this value
							// back as the order id when replying.
							entity.id = v.getOrderId();
							entity.title = TextUtils.isEmpty(v.getGoodsName()) ? "" : v.getGoodsName();
							entity.content = v.getContent();
							entity.reply = v.getReplyContent();
							entity.nickName = v.getNickName();
							entity.rate = v.getScore();

							// Photo URLs arrive as one semicolon-separated string: "a.jpg;b.jpg"
							// gives two list entries, and an empty or null string adds none.
							String imgUrls = v.getPhotoUrls();
							if (!TextUtils.isEmpty(imgUrls)) {
								String[] urls = imgUrls.split(";");
								entity.imgUrlsList.addAll(Arrays.asList(urls));
							}

							entity.time = DataConverter.toString(v.getEvaluateTime());
							entity.timeReply = DataConverter.toString(v.getReplyTime());
							list.add(entity);
						}
					}

					// The pair's second value is the server's total count, which callers can use
					// for paging.
					callback.onPair(list, DataConverter.toInt(response.getTotal()));
				} else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	//	查询优惠券列表
	@Override
	public Request listCouponsByGoodsStatus(GoodsStatus status, int pageIndex, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		// Goods type 2; listSalesByGoodsStatus calls the same builder with type 1.
		return buildCouponsByStatus(2, status, pageIndex, pageSize, callback);
	}

	//	查询优惠券列表
	@Override
	public Request listCouponsByRefund(RefundStatus status, int pageIndex, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		// Refund filter only; the null order status also makes the request use order type 2.
		return buildCouponsByOrderState(null, status, pageIndex, pageSize, callback);
	}

	//	查询优惠券列表
	@Override
	public Request listCouponsByOrderStatus(OrderStatus status, int pageIndex, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		// Order status filter only; a non-null status makes the request use order type 1.
		return buildCouponsByOrderState(status, null, pageIndex, pageSize, callback);
	}
	
	//	读取收益优惠券明细
	@Override
	public Request listCouponsByGain(GainKind gainKind, int pageIndex, int pagesize, final ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		// Dispatches on the gain kind to one of three paged builders. A null or unlisted kind
		// returns null, so no request is built and the callback is never called.
		if (gainKind == GainKind.return_gain) {
			return fetchReturnGainCoupons(pageIndex, pagesize, callback);
		}
		else if (gainKind == GainKind.ticket_gain) {
			return fetchTicketGainCoupons(pageIndex, pagesize, callback);
		}
		else if (gainKind == GainKind.scan_gain) {
			return fetchScanGainCoupons(pageIndex, pagesize, callback);
		}
		
		return null;
	}

	//	读取收益统计列表
	@Override
	public Request listGainEntries(GainKind gainKind, final ApiProvider.ValueCallback<List<Entity>> callback) {
		// The same three-way dispatch for monthly gain records, returning null for any other kind.
		if (gainKind == GainKind.return_gain) {
			return fetchReturnGainRecords(callback);
		}
		else if (gainKind == GainKind.ticket_gain) {
			return fetchTicketGainRecords(callback);
		}
		else if (gainKind == GainKind.scan_gain) {
			return fetchScanGainRecords(callback);
		}

		return null;
	}

	//	读取总收益
	@Override
	public Request sumGain(GainKind gainKind, Date startTime, Date endTime, final ApiProvider.ValueCallback<Float> callback) {
		// The same dispatch for the total over a time window; each builder formats the dates
		// itself.
		if (gainKind == GainKind.return_gain) {
			return fetchReturnGainTotal(startTime, endTime, callback);
		}
		else if (gainKind == GainKind.ticket_gain) {
			return fetchTicketGainTotal(startTime, endTime, callback);
		}
		else if (gainKind == GainKind.scan_gain) {
			return fetchScanGainTotal(startTime, endTime, callback);
		}

		return null;
	}

	@Override
	public Request hitTheShelves(CouponEntity coupon, ApiProvider.ValueCallback<String> callback) {
		// Shelving passes true to setCouponActive.
		return setCouponActive(coupon, true, callback);
	}

	@Override
	public Request getAlbumPhotos(Long storeId, int pageIndex, int pageSize, ApiProvider.ValueCallback<List<IconEntity>> callback) {
		// Lists store album photos. A positive store id limits the list to that store; otherwise
		// no store id is sent. Each photo becomes an icon entity with id 0, its name and its path.
		StoreAlbumListRequest request = new StoreAlbumListRequest(super.getToken());
		
		if (storeId != null && storeId > 0) {
			request.setStoreId(storeId);
		}
		request.setPageNum(pageIndex + 1);
		request.setPageSize(pageSize);
		
		return new StoreAlbumListCall(request, new Response.Listener<StoreAlbumListResponse>() {
			@Override
			public void onResponse(StoreAlbumListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {		
					List<IconEntity> list = new ArrayList<>();
					
					List<StoreAlbum> albumList = response.getStoreAlbumList();
					if (albumList != null) {
						for (StoreAlbum v : albumList) {
							list.add(new IconEntity(0l, v.getName(), v.getPath()));
						}
					}
					
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	/**
	 * Loads category entries. A null parentId asks for the top level with ret 1 and reads the
	 * group class list; a parent id asks for its children with ret 2 and reads the child class
	 * list. Both getMainBusinesses and getDetailCategories go through here.
	 */
	private Request queryImages(Long parentId, final ApiProvider.ValueCallback<List<ImageEntity>> callback) {
		GroupClassListRequest request = new GroupClassListRequest(super.getOptionalToken());
		if (parentId == null) {
			request.setRet(Integer.valueOf(1));
		}
		else {
			request.setRet(Integer.valueOf(2));
			request.setParentId(parentId);
		}
		
		return new GroupClassListCall(request, new Response.Listener<GroupClassListResult>() {
			@Override
			public void onResponse(GroupClassListResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<ImageEntity> list = new ArrayList<>();
					
					List<GroupClass> imageList = null;
					// The same null test used for the request chooses which response list to read,
					// so the request and the parsing stay in step.
					if (parentId == null) {
						imageList = response.getGroupClassList();
					}
					else {
						imageList = response.getChildClassList();
					}
					if (imageList != null) {
						for (GroupClass v : imageList) {
							ImageEntity entity = new ImageEntity();
							entity.id = v.getClassId();
							entity.title = v.getGcName();
							entity.iconUrl = v.getMobileIcon();
							list.add(entity);
						}
					}
					
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request getDetailCategories(Long parentId, ApiProvider.ValueCallback<List<ImageEntity>> callback) {
		return queryImages(parentId, callback);
	}

	//	读取订单详情
	@Override
	public Request fetchCouponEntries(Long orderId, final ApiProvider.PairCallback<CouponEntity, List<Entity>> callback) {
		// Loads an order with its group tickets. The callback gets a coupon entity describing the
		// order, plus one entity per ticket whose title is the ticket serial.
		OrderDetailsRequest request = new OrderDetailsRequest(super.getToken());
		request.setOrderId(orderId);
		
		return new OrderDetailsCall(request, new Response.Listener<OrderDetailsResult>() {
			@Override
			public void onResponse(OrderDetailsResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					CouponEntity couponEntity = new CouponEntity();
					List<Entity> list = new ArrayList<>();
					
					GroupOrder groupOrder = response.getGroupOrder();
					if (groupOrder != null) {
						couponEntity.price = DataConverter.toFloat(groupOrder.getTotalPrice());
						couponEntity.orderTime = DataConverter.toString(groupOrder.getAddTime());
						couponEntity.ownerName = groupOrder.getNickName();
						couponEntity.ownerMobile = groupOrder.getMobile();
						couponEntity.paymentMark = groupOrder.getPaymentMark();
						couponEntity.orderNo = groupOrder.getOrderId();
						
						GroupGoods3 groupGoods = groupOrder.getGroupService();
						if (groupGoods != null) {
							// The validity period is built from the goods' begin and end times;
							// title and description both hold the goods name.
							couponEntity.periodOfValidity = DataConverter.toString(groupGoods.getGoodBeginTime(), groupGoods.getGoodsEndTime());
							couponEntity.title = groupGoods.getGoodsName();
							couponEntity.description = groupGoods.getGoodsName();
						}
						
						// Order status 10, unpaid, overrides every ticket's own status with the
						// unpaid label.
						boolean isUnpaid = DataConverter.toInt(groupOrder.getOrderStatus()) == 10;
						
						List<GroupInfo> infoList = groupOrder.getGroupInfoList();
						if (!ListUtils.isEmptyList(infoList)) {
							for (GroupInfo v : infoList) {
								Entity entity = new Entity();
								entity.id = v.getGroupInfoId();
								entity.title = v.getGroupSn();

								// A ticket status other than 0, 1 or -1 leaves the description
								// unset.
								int status = DataConverter.toInt(v.getStatus());
								if (isUnpaid) {
									entity.description = "未付款";
								}
								else {
									if (status == 0) {
										entity.description = "未使用";
									}
									else if (status == 1) {
										//	已使用, 0：未使用，1：已使用 -1：已过期
										entity.description = "已使用";
									}
									else if (status == -1) {
										entity.description = "过期";
									}
								}
								list.add(entity);
							}
						}
					}
					
					// When the order itself is missing, an empty coupon entity and an empty list
					// are still delivered as a success.
					callback.onPair(couponEntity, list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request fetchOrderDetail(Long groupId, final ApiProvider.TripleCallback<CouponEntity, MerchantEntity, List<CouponEntity>> callback) {
		// Loads an order detail with store info. The request carries the device position from
		// LocationHelper, and the response's distance and store coordinates fill the merchant
		// entity.
		OrderDetailsApi request = new OrderDetailsApi(super.getToken());
		request.setOrderId(groupId);
		request.setStoreLat(LocationHelper.getLatitude());
		request.setStoreLon(LocationHelper.getLongitude());
		
		return new OrderDetailsRequest2(request, new Response.Listener<OrderDetailsInfoResponse>() {
			@Override
			public void onResponse(OrderDetailsInfoResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					CouponEntity couponEntity = new CouponEntity();
					MerchantEntity merchant = new MerchantEntity();
					List<CouponEntity> list = new ArrayList<>();
					
					OrderDetails groupOrder = response.getOrderDetails();
					if (groupOrder != null) {
						couponEntity.id = groupOrder.getDetailId();
						couponEntity.title = groupOrder.getLocalGroupName();
						couponEntity.merchantName = groupOrder.getStoreName();
						couponEntity.orderNo = groupOrder.getOrderNumber();
						couponEntity.ownerMobile = groupOrder.getMobile();
						couponEntity.ownerName = groupOrder.getUserNickname();
						couponEntity.orderTime = DataConverter.toString(groupOrder.getPayTime());		//	支付时间
						// The pay time fills orderTime, usedTime and the entity's time alike.
						couponEntity.usedTime = DataConverter.toString(groupOrder.getPayTime());
						couponEntity.setTime(DataConverter.toString(groupOrder.getPayTime()));
						couponEntity.periodOfValidity = DataConverter.toString(groupOrder.getEndTime());
						couponEntity.description = groupOrder.getPaymentMark();	
						couponEntity.price = DataConverter.toFloat(groupOrder.getTotalPrice());		// 	订单总价
						couponEntity.mobilePrice = couponEntity.price;
						
						// Order status labels: 10 awaiting payment, 20 unconsumed, 30 used, 50 and
						// 60 evaluated. Other codes leave statusDes unset.
						int orderStatus = DataConverter.toInt(groupOrder.getOrderStatus());
						switch (orderStatus) {
						case 10:
							couponEntity.statusDes = "待付款";
							break;
						case 20:
							couponEntity.statusDes = "未消费";
							break;
						case 30:
							couponEntity.statusDes = "已使用";
							break;
						case 50:
						case 60:
							couponEntity.statusDes = "已评价";
							break;
						}
						
						merchant.address = groupOrder.getStoreAddress();
						// The distance is converted to an int and the store coordinates to floats.
						merchant.distance = DataConverter.toInt(groupOrder.getDistance());
						merchant.mobile = groupOrder.getStoreTelephone();
						merchant.title = groupOrder.getStoreName();
						merchant.latitude = DataConverter.toFloat(groupOrder.getStoreLatitude());
						merchant.longitude = DataConverter.toFloat(groupOrder.getStoreLongitude());
						
						List<ServiceItem> groupList = groupOrder.getServiceList();
						if (groupList != null) {
							for (ServiceItem v : groupList) {
								CouponEntity entity = new CouponEntity();
								entity.id = v.getGroupId();
								entity.iconUrl = v.getAccessPath();
								entity.couponCode = v.getGroupSerial();
								entity.title = v.getGroupName();
								entity.price = DataConverter.toFloat(v.getTotalPrice());
								entity.mobilePrice = entity.price;
								
								// Each service item keeps its raw status as the tag and gets a
								// label: 0 unconsumed, 1 used, 3 refund under review, 5 approved,
								// 6 rejected, 7 refund complete. Other codes leave statusDes
								// unset.
								entity.tag = DataConverter.toInt(v.getStatus());
								switch (entity.tag) {
								case 0:
									entity.statusDes = "未消费";
									break;
								case 1:
									entity.statusDes = "已使用";
									break;
								case 3:
									entity.statusDes = "退款审核中";
									break;
								case 5:
									entity.statusDes = "审核通过";
									break;
								case 6:
									entity.statusDes = "审核不通过";
									break;
								case 7:
									entity.statusDes = "退款完成";
									break;
								}
								
								list.add(entity);
							}
						}
					}
					
					// A missing order detail still yields a success, with blank entities and an
					// empty list.
					callback.onTriple(couponEntity, merchant, list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	//	回复评论
	@Override
	public Request updateMerchantField(Long merchantId, String context, final ApiProvider.ValueCallback<String> callback) {
		// Sends a reply to a comment. The merchantId argument is placed in the order id field, so
		// it must be a comment id as listCommentsById returns in CommentEntity.id.
		EvaluateSaveRequest request = new EvaluateSaveRequest(super.getToken());
		
		request.setOrderId(merchantId);
		request.setContext(context);
		
		return new EvaluateSaveCall(request, new Response.Listener<EvaluateSaveResult>() {
			@Override
			public void onResponse(EvaluateSaveResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					callback.onValue("");
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
			
		}, super.createErrorListener());
	}

	//	查询普通会员列表
	@Override
	public Request listMembers(String mobile, int pageIndex, int pageSize, final ApiProvider.PairCallback<List<MemberEntity>, Integer> callback) {
		// Lists the store's customers page by page; the mobile filter is passed through as given.
		StoreCustomerListRequest request = new StoreCustomerListRequest(super.getToken());
		
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		request.setMobile(mobile);
		
		return new StoreCustomerListCall(request, new Response.Listener<StoreCustomerListResponse>() {
			@Override
			public void onResponse(StoreCustomerListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<MemberEntity> list = new ArrayList<MemberEntity>();
					List<StoreCustomer> customerList = response.getStoreCustomerList();
					
					if (customerList != null) {
						for (StoreCustomer v : customerList) {
							MemberEntity entity = new MemberEntity();
							entity.title = v.getNickname();
							entity.mobile = v.getMobile();
							entity.registerTime = DataConverter.toString(v.getAccountCreateTime());
							int relationType = DataConverter.toInt(v.getRelationType());	//	关联方式 0：邀请码，1：消费
							// Relation type 0 gets the invite code label, and every other value
							// gets the first-consumption label.
							entity.description = relationType == 0 ? "邀请码" : "首次消费";
							
							list.add(entity);
						}
					}
					
					// The customer total is read as a long and narrowed to an int for the pair.
					long total = DataConverter.toLong(response.getCustomerTotal());
					callback.onPair(list, (int) total);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
			
		}, super.createErrorListener());
	}

	@Override
	public Request fetchCouponByCode(String groupSn, final ApiProvider.ValueCallback<CouponEntity> callback) {
		// Looks up a voucher by its serial. A success without voucher details falls through to
		// onError.
		VoucherDetailsRequest request = new VoucherDetailsRequest(super.getToken());
		request.setGroupSn(groupSn);
		
		return new VoucherDetailsCall(request, new Response.Listener<GroupGoodsInfoResponse>() {
			@Override
			public void onResponse(GroupGoodsInfoResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					GroupGoods2 groupGoods = response.getGroupGoodsInfo();
					if (groupGoods != null) {
						CouponEntity entity = DataConverter.toCouponEntity(groupGoods);
						// statusDes starts as unconsumed, and the two switches below may replace
						// it.
						entity.statusDes = "未消费";
						entity.price = DataConverter.toFloat(groupGoods.getGroupPrice());
						entity.mobilePrice = entity.price;

						//	0：未使用,1,已使用 -1：已过期

						int localStatus = DataConverter.toInt(groupGoods.getStatus());
						entity.tag = localStatus;

						// The two switches run in sequence. For -1 only the first applies, giving
						// expired; for 1 both give used; for 0, 3, 5, 6 and 7 the second sets the
						// label. Any other status keeps the unconsumed default, and the raw status
						// stays in tag.
						switch (localStatus) {
							case -1:
								//	已过期
								entity.statusDes = "已过期";
								break;
							case 1:
								//	已使用
								entity.statusDes = "已使用";
								break;
						}

						switch (localStatus) {
							case 0:
								entity.statusDes = "未使用";
								break;
							case 1:
								entity.statusDes = "已使用";
								break;
							case 3:
								entity.statusDes = "退款审核中";
								break;
							case 5:
								entity.statusDes = "审核通过";
								break;
							case 6:
								entity.statusDes = "审核不通过";
								break;
							case 7:
								entity.statusDes = "退款完成";
								break;
						}
						
						callback.onValue(entity);
						return;
					}
				}
				// Reached both on an unsuccessful response and on a success with no voucher
				// details.
				callback.onError("-1", response.getErrorMessage());
			}
		}, super.createErrorListener());
	}

	//	查询运营商金额
	@Override
	public Request listPrices(int pageIndex, int pageSize, ApiProvider.ValueCallback<List<PriceEntity>> callback) {
		// Lists operator cash log entries with op type 2; each entry keeps the raw cash status in
		// tag.
		PredepositListRequest request = new PredepositListRequest(super.getToken());
		request.setPageSize(pageSize);
		request.setPageNum(pageIndex + 1);
		request.setOpType(2);
		
		return new PredepositListCall(request, new Response.Listener<PreCashListResponse>() {
			@Override
			public void onResponse(PreCashListResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					List<PriceEntity> list = new ArrayList<PriceEntity>();
					List<UPrepositLog> logList = response.getPreCashList();
					
					if (logList != null) {
						for (UPrepositLog v : logList) {
							PriceEntity entity = new PriceEntity();
							entity.description = v.getCashAdminInfo();
							entity.setTime(DataConverter.toString(v.getAddTime()));
							entity.price = DataConverter.toFloat(v.getCashAmount());
							entity.tag = DataConverter.toInt(v.getCashStatus());
							
							list.add(entity);
						}
					}
					
					callback.onValue(list);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	//	查询消息数量
	@Override
	public Request fetchOrderCount(ApiProvider.ValueCallback<Integer> callback) {
		// Reads the unread online order count; a success with a null count is reported as an
		// error.
		OrderOnlineUnreadCountRequest request = new OrderOnlineUnreadCountRequest(super.getToken());
		return new OrderOnlineUnreadCountCall(request, new Response.Listener<UnreadMessageResponse>() {
			@Override
			public void onResponse(UnreadMessageResponse response) {
				if (MerchantApiImpl.this.isSuccess(response) && response.getUnreadMessage() != null) {
					callback.onValue(response.getUnreadMessage());
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request fetchSaleroom(ApiProvider.PairCallback<MerchantEntity, MerchantSaleroomEntity> callback) {
		// Loads the store summary and its sales figures in one call; a success without store index
		// data goes to onError.
		MerchantInfoRequest request = new MerchantInfoRequest(super.getToken());
		
		return new MerchantInfoCall(request, new Response.Listener<MerchantInfoResult>() {
			@Override
			public void onResponse(MerchantInfoResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					MerchantEntity entity = new MerchantEntity();

					StoreIndex storeIndex = response.getStoreIndex();
					if (storeIndex != null) {
						entity.id = storeIndex.getId();
						entity.title = storeIndex.getStoreName();
						// A missing O2O flag is treated as false.
						if (storeIndex.getIsO2o() != null) {
							entity.isO2o = storeIndex.getIsO2o();
						}else {
							entity.isO2o = false;
						}
						entity.isCn =response.isCn();
						 entity.iconUrl = storeIndex.getCoverPath();
						 // The cover path serves both as the icon and as the first entry of the
						 // image list.
						 entity.imgUrlsList.add(storeIndex.getCoverPath());
						 entity.invitationCode = storeIndex.getInvitationCode();
						 entity.photoCount = DataConverter.toInt(storeIndex.getTotalPhoto());
						 entity.address = storeIndex.getStoreAddress();
						 entity.mobile = storeIndex.getStoreTelephone();
						
						MerchantSaleroomEntity saleEntity = new MerchantSaleroomEntity();

						saleEntity.coupon		= DataConverter.toFloat(storeIndex.getCouponPayAmount());									//	优惠券交易额
						saleEntity.pos			= DataConverter.toFloat(storeIndex.getChargePayAmount());									//	会员扫码
						saleEntity.returnGain	= DataConverter.toFloat(storeIndex.getRebateAmount());								//	佣金收益
						saleEntity.total		= DataConverter.toFloat(storeIndex.getTotalPayAmount());														//	总交易额
						saleEntity.profit		= DataConverter.toFloat(storeIndex.getProfitAmount());																	//	总收益
						
						callback.onPair(entity, saleEntity);
						return;
					}
				}
				callback.onError("-1", response.getErrorMessage());
			}
		}, super.createErrorListener());
	}

	@Override
	public Request listSalesByGoodsStatus(GoodsStatus status, int pageIndex, int pageSize, ApiProvider.ValueCallback<List<CouponEntity>> callback) {
		// Goods type 1, with the same status filters and tag mapping as the coupon list.
		return buildCouponsByStatus(1, status, pageIndex, pageSize, callback);
	}

	@Override
	public Request pullOffTheShelves(CouponEntity entity, ApiProvider.ValueCallback<String> callback) {
		// Unshelving passes false to setCouponActive.
		return setCouponActive(entity, false, callback);
	}

	@Override
	public Request checkPayStatus(Long couponId, final ApiProvider.ValueCallback<Boolean> callback) {
		// Fetches the order and reports true only for status 20, the unconsumed state; every other
		// status, including 10 and 30, gives false.
		OrderGetRequest request = new OrderGetRequest(super.getToken());
		request.setOrderId(couponId);
		
		return new OrderGetCall(request, new Response.Listener<OrderGetResult>() {
			@Override
			public void onResponse(OrderGetResult response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					int status = DataConverter.toInt(response.getOrderStatus());
					callback.onValue(status == 20);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	//	优惠券联网检查
	@Override
	public Request verifyCoupon(Long couponId, final ApiProvider.TripleCallback<CouponEntity, String, String> callback) {
		// Loads goods details to check a coupon. A success without details still calls onTriple,
		// with a null entity, notice and description.
		GoodsDetailsRequest request = new GoodsDetailsRequest(super.getToken());
		request.setGoodsId(couponId);
		
		return new GoodsDetailsCall(request, new Response.Listener<GroupGoodsDetailsResponse>() {
			@Override
			public void onResponse(GroupGoodsDetailsResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					String context = null;
					String description = null;
					
					CouponEntity entity = null;
					
					GroupGoods2 groupGoods = response.getGroupGoodsDetails();
					if (groupGoods != null) {
						entity = DataConverter.toCouponEntity(groupGoods);
						context = groupGoods.getGroupNotice();
						description = groupGoods.getGroupDesc();
					}
					
					callback.onTriple(entity, context, description);
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request consumeCoupon(String orderNumber, final ApiProvider.ValueCallback<String> callback) {
		// Consumes a single voucher; the orderNumber argument is sent as the voucher serial.
		ConsumerSureRequest request = new ConsumerSureRequest(super.getToken());
		request.setGroupSn(orderNumber);
		
		return new ConsumerSureTask(request, new Response.Listener<ConsumerSureResponse>() {
			@Override
			public void onResponse(ConsumerSureResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					callback.onValue("");
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}

	@Override
	public Request getMainBusinesses(ApiProvider.ValueCallback<List<ImageEntity>> callback) {
		// A null parent id selects the top-level categories in queryImages.
		return queryImages((Long) null, callback);
	}

	@Override
	public Request submitService(String orderNo, final ApiProvider.ValueCallback<String> callback) {
		// Consumes several vouchers in one call; orderNo is sent unchanged as the multi-serial
		// value.
		ConsumerSureMultiRequest request = new ConsumerSureMultiRequest(super.getToken());
		request.setMultiGroupSn(orderNo);
		
		return new ConsumerSureMultiTask(request, new Response.Listener<ConsumerSureMultiResponse>() {
			@Override
			public void onResponse(ConsumerSureMultiResponse response) {
				if (MerchantApiImpl.this.isSuccess(response)) {
					// On success the value is the response's message text, not the empty string
					// that consumeCoupon delivers.
					callback.onValue(response.getErrorMessage());
				}
				else {
					callback.onError("-1", response.getErrorMessage());
				}
			}
		}, super.createErrorListener());
	}
}
