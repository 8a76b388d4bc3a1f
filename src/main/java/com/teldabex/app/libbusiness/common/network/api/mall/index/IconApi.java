/*
 * Declares one request builder, getIntegralOrderDetail. It takes an order id and delivers an
 * IconInfo through the value callback. IconInfo is a plain public-field holder for the order's
 * number, status, points, fee, payment, message, receiver, shipping details and item list.
 */
package com.teldabex.app.libbusiness.common.network.api.mall.index;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.IconEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The integral shop's order details.
 */
public interface IconApi {
    Request getIntegralOrderDetail(Long id, ApiProvider.ValueCallback<IconInfo> callback);

    class IconInfo {
        public Long integralOrderId;
        public String igoOrderSn;
        public int orderStatus;
        public String status;
        public int igoTotalIntegral;
        public float igoTransFee;
        public String addTime;
        public String igoPayment;
        public String payment;
        public String igoPayTime;
        public String igoMsg;
        public String receiverName;
        public String receiverArea;
        public String receiverZip;
        public String receiverAreaInfo;
        public String receiverTelephone;
        public String receiverMobile;
        public String igoExpressInfo;
        public String expressInfo;
        public String igoShipCode;
        public String igoShipTime;
        public String igoShipContent;
        /**
         * Starts as an empty list, so a freshly made IconInfo always has a list to iterate.
         */
        public List<IconEntity> igoList = new ArrayList<>();
    }
}
