/*
 * Checks that the request classes build their Volley requests correctly and parse answers into
 * response objects, with no network. Requests are inspected through Volley's getters. Answers are
 * pushed straight through parseNetworkResponse and deliverResponse on the test thread, so no
 * request queue is involved.
 */
package com.shop.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.shop.api.request.OrderOnlineListCall;
import com.shop.api.request.OrderOnlineListRequest;
import com.shop.api.request.VersionGetNewRequest;
import com.shop.api.request.VersionGetNewTask;
import com.shop.api.response.GroupOrderListResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<GroupOrderListResponse> answers = new ArrayList<>();

    @Before
    public void setBase() {
        // Runs before each test; every expected URL below starts with this base.
        ApiRequest.baseUrl = "http://host/api";
    }

    @Test
    public void getFillsThePathFromTheHeadersAndSendsTheToken() throws Exception {
        VersionGetNewRequest request = new VersionGetNewRequest("tok");
        request.setType(3);
        request.setAppType(1);
        VersionGetNewTask task = new VersionGetNewTask(request, r -> { }, e -> { });

        assertEquals(Request.Method.GET, task.getMethod());
        // The two set values come back as a query string in this order: type, then appType.
        assertEquals("http://host/api/v1/versionControl/getNew?type=3&appType=1", task.getUrl());
        assertEquals("bearer tok", task.getHeaders().get("Authorization"));
        // The type value is also sent as a header.
        assertEquals("3", task.getHeaders().get("type"));
    }

    @Test
    public void postSendsOnlyTheSetParametersAsAFormAndNoTokenWhenNull() throws Exception {
        // Built with a null token, and orderType is never set.
        OrderOnlineListCall call = new OrderOnlineListCall(orderListRequest(), answers::add, e -> { });

        assertEquals(Request.Method.POST, call.getMethod());
        assertEquals("http://host/api/v1/group/order_online/list", call.getUrl());
        String form = new String(call.getBody(), StandardCharsets.UTF_8);
        assertTrue(form, form.contains("orderStatus=2") && form.contains("pageNum=1"));
        // An unset parameter must not appear in the form at all, not even with an empty value.
        assertFalse(form, form.contains("orderType"));
        // A null token means no Authorization header, not "bearer null".
        assertNull(call.getHeaders().get("Authorization"));
    }

    @Test
    public void answersReachTheListenerParsedSuccessOrNot() {
        OrderOnlineListCall call = new OrderOnlineListCall(orderListRequest(), answers::add, e -> { });

        deliver(call, "{\"success\":true,\"code\":\"0\",\"groupOrderList\":[{\"id\":7,\"mobile\":\"138\"}]}");
        // Failed answers also go to the success listener; the error listener stays unused.
        deliver(call, "{\"success\":false,\"code\":\"2\",\"message\":\"token invalid\"}");

        assertTrue(answers.get(0).isSuccess());
        // The JSON field "id" ends up in getGroupOrderId.
        assertEquals(Long.valueOf(7), answers.get(0).getGroupOrderList().get(0).getGroupOrderId());
        assertFalse(answers.get(1).isSuccess());
        // The answer's "code" and "message" fields reach getErrorCode and getErrorMessage.
        assertEquals("2", answers.get(1).getErrorCode());
        assertEquals("token invalid", answers.get(1).getErrorMessage());
    }

    private static OrderOnlineListRequest orderListRequest() {
        OrderOnlineListRequest request = new OrderOnlineListRequest(null);
        request.setOrderStatus(2);
        request.setPageNum(1);
        return request;
    }

    private static <T> void deliver(FormPostRequest<T> call, String json) {
        // A NetworkResponse built from bytes alone carries status 200 and no headers.
        Response<T> response = call.parseNetworkResponse(new NetworkResponse(json.getBytes(StandardCharsets.UTF_8)));
        // On a parse failure, result is null and null is added to the list, so the assertions
        // fail.
        call.deliverResponse(response.result);
    }
}
