/*
 * Loads one points-order detail and flattens it into an IconInfo for the caller.
 * getIntegralOrderDetail builds the request with the user token. Its listener copies the order,
 * receiver and shipping fields and turns each ordered item into an IconEntity.
 */
package com.teldabex.app.libbusiness.common.network.index;

import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.model.IntegralGoods;
import com.shop.model.IntegralOrderDetail;
import com.shop.api.request.IntegralOrderDetailsCall;
import com.shop.api.request.IntegralOrderDetailsRequest;
import com.shop.api.response.DetailsResponse;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.mall.index.IconApi;
import com.teldabex.app.libbusiness.common.pojo.index.IconEntity;
import com.teldabex.app.libbusiness.common.utils.DataConverter;

import java.util.List;

public class IconListApi extends com.teldabex.app.libbusiness.common.network.service.commerce.CommerceApiImpl implements IconApi {
    @Override
    public Request getIntegralOrderDetail(final Long incomeId, final ApiProvider.ValueCallback<IconInfo> callback) {
        // incomeId is sent as the request's order id.
        IntegralOrderDetailsRequest request = new IntegralOrderDetailsRequest(getToken());
        request.setOrderId(incomeId);
        // The call is returned for the caller to submit, and transport failures go to
        // createErrorListener.
        IntegralOrderDetailsCall call = new IntegralOrderDetailsCall(request, new Response.Listener<DetailsResponse>() {
            @Override
            public void onResponse(DetailsResponse response) {
                // On success an IconInfo is always delivered, even when the detail is null, in
                // which case it keeps its default field values.
                if (isSuccess(response)) {
                    IconInfo iconInfo = new IconInfo();
                    IntegralOrderDetail detail = response.getDetails();
                    if (detail != null) {
                        iconInfo.integralOrderId = detail.getIntegralOrderId();
                        iconInfo.igoOrderSn = detail.getIgoOrderSn();
                        // DataConverter turns the status, points, fee and time fields into int,
                        // float and string values.
                        iconInfo.orderStatus = DataConverter.toInt(detail.getOrderStatus());
                        iconInfo.status = detail.getStatus();
                        iconInfo.igoTotalIntegral = DataConverter.toInt(detail.getIgoTotalIntegral());
                        iconInfo.igoTransFee = DataConverter.toFloat(detail.getIgoTransFee());
                        iconInfo.addTime = DataConverter.toString(detail.getAddTime());
                        iconInfo.igoPayment = detail.getIgoPayment();
                        iconInfo.payment = detail.getPayment();
                        iconInfo.igoPayTime = DataConverter.toString(detail.getIgoPayTime());
                        iconInfo.igoMsg = detail.getIgoMsg();
                        iconInfo.receiverName = detail.getReceiverName();
                        iconInfo.receiverArea = detail.getReceiverArea();
                        iconInfo.receiverZip = detail.getReceiverZip();
                        iconInfo.receiverAreaInfo = detail.getReceiverAreaInfo();
                        iconInfo.receiverTelephone = detail.getReceiverTelephone();
                        iconInfo.receiverMobile = detail.getReceiverMobile();
                        iconInfo.igoExpressInfo = detail.getIgoExpressInfo();
                        iconInfo.expressInfo = detail.getExpressInfo();
                        iconInfo.igoShipCode = detail.getIgoShipCode();
                        iconInfo.igoShipTime = DataConverter.toString(detail.getIgoShipTime());
                        iconInfo.igoShipContent = detail.getIgoShipContent();
                        List<IntegralGoods> goodses = detail.getIgoList();
                        // A null item list leaves igoList as it was. Each item maps images to
                        // iconUrl, name to title and count to tag. The points value becomes
                        // whole-number text in description, so 120 points become "120".
                        if (goodses != null) {
                            for (IntegralGoods info : goodses) {
                                IconEntity entity = new IconEntity();
                                entity.id = info.getIntegralGoodsId();
                                entity.iconUrl = info.getImages();
                                entity.title = info.getIgoName();
                                entity.tag = info.getCount();
                                entity.description = String.valueOf(DataConverter.toInt(info.getIgoIntegral()));
                                iconInfo.igoList.add(entity);
                            }
                        }
                    }
                    callback.onValue(iconInfo);
                } else {
                    // The server's error code and message are passed through unchanged.
                    callback.onError(response.getErrorCode(), response.getErrorMsg());
                }
            }
        }, createErrorListener());
        return call;
    }
}
