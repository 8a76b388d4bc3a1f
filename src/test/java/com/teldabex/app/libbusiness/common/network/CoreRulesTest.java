/*
 * Runs the network layer's request and answer rules against a local HTTP server, and checks the
 * notification message table. Each test either queues a request and records callback outcomes in
 * `seen`, or only builds a request and inspects it. `serve` answers its bodies in turn, using
 * `hits` as both a request counter and an index. `awaitMore` polls the main looper until a new
 * outcome arrives. JUnit makes a fresh instance per test, so `seen` and `hits` start empty each
 * time.
 */
package com.teldabex.app.libbusiness.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.android.volley.Request;
import com.sun.net.httpserver.HttpServer;
import com.teldabex.app.libbusiness.common.config.ServerConfig;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.ApiProviderImpl;
import com.teldabex.app.libbusiness.common.pojo.index.TimeEntity;
import com.teldabex.app.libbusiness.data.db.mgr.NotificationMsgMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * Callback outcomes in arrival order; tests assert on the whole list, so both order and
     * duplicates matter.
     */
    private final List<String> seen = new ArrayList<>();
    /**
     * Atomic because the server's exchange handler runs off the test thread; each request takes
     * the next value.
     */
    private final AtomicInteger hits = new AtomicInteger();

    @Test
    public void answersAreSortedIntoValueErrorAndTokenError() throws Exception {
        ApiProviderImpl provider = ApiProviderImpl.getInstance();
        provider.setErrorHandler(new ApiProvider.ErrorListener() {
            @Override
            public void onError(String reason) {
                seen.add("network error");
            }

            @Override
            public void onTokenError(String reason) {
                seen.add("login prompt");
            }
        });
        ApiProvider.ValueCallback<Integer> callback = new ApiProvider.ValueCallback<Integer>() {
            @Override
            public void onValue(Integer value) {
                seen.add("value " + value);
            }

            @Override
            public void onError(String code, String message) {
                seen.add("error " + message);
            }
        };

        // Answers in turn: a success carrying unreadMessage 3, a failure with code "1", and a
        // failure with code "2". The assertion shows that code "2" reaches both the handler's
        // onTokenError and the callback's onError, in that order.
        HttpServer server = serve(200, "{\"success\":true,\"code\":\"0\",\"unreadMessage\":3}",
                "{\"success\":false,\"code\":\"1\",\"message\":\"busy\"}", "{\"success\":false,\"code\":\"2\",\"message\":\"token\"}");
        // The static base URL is shared by every request, so it is pointed at this server's
        // ephemeral port before anything is queued.
        com.shop.api.base.ApiRequest.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            for (int i = 0; i < 3; i++) {
                // The size before queuing lets `awaitMore` wait for this request's own outcome
                // before the next one is sent, which keeps the answers in order.
                int before = seen.size();
                RequestQueue.getInstance().addToQueue(provider.getMerchantApi().fetchOrderCount(callback), "test");
                awaitMore(before);
            }
        } finally {
            // Stopping in finally frees the port even when waiting or queuing throws.
            server.stop(0);
        }
        assertEquals(List.of("value 3", "error busy", "login prompt", "error token"), seen);
    }

    @Test
    public void aShipmentNotYetScannedGivesItsCompanyAndNoSteps() throws Exception {
        // The `trans` object has a company name but no step list, so the callback should get that
        // name and an empty list: the name followed by " 0".
        HttpServer server = serve(200, "{\"success\":true,\"code\":\"0\",\"trans\":{\"expressName\":\"顺丰速运\"}}");
        com.shop.api.base.ApiRequest.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            RequestQueue.getInstance().addToQueue(ApiProviderImpl.getInstance().getCommerceApi().getOrderApi().getExpressInfo("SF1", 1L,
                    new ApiProvider.PairCallback<String, List<TimeEntity>>() {
                        @Override
                        public void onPair(String company, List<TimeEntity> steps) {
                            seen.add(company + " " + steps.size());
                        }

                        @Override
                        public void onError(String code, String message) {
                            seen.add("error " + message);
                        }
                    }), "test");
            awaitMore(0);
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("顺丰速运 0"), seen);
    }

    @Test
    public void theLoginIsAPasswordGrantToTheAuthServerWithTheClientCredentials() throws Exception {
        // The request is only built and never queued, so nothing needs to listen on this address.
        ServerConfig.authUrl = "http://127.0.0.1:1/auth";
        Request<?> login = ApiProviderImpl.getInstance().getAccountApi().login("13800000000", "secret", "id", "key", null);

        assertEquals("http://127.0.0.1:1/auth/oauth/token", login.getUrl());
        // HTTP Basic credentials: the client id and key joined by a colon, Base64 encoded without
        // line breaks.
        assertEquals("Basic " + Base64.encodeToString("id:key".getBytes(), Base64.NO_WRAP), login.getHeaders().get("Authorization"));
        String form = new String(login.getBody(), StandardCharsets.UTF_8);
        // Checks `contains` rather than equality, so parameter order and any extra form fields do
        // not fail the test; the form is shown if it does fail.
        assertTrue(form, form.contains("grant_type=password") && form.contains("username=13800000000") && form.contains("password=secret"));
    }

    @Test
    public void aFailingHandlerRequestIsSentFourTimesMoreThenReported() throws Exception {
        // Every request gets status 500 with an empty body.
        HttpServer server = serve(500, "");
        try {
            // Records only `msg.what`; the expected -2 is the single failure message once retries
            // run out.
            Handler handler = new Handler(Looper.getMainLooper(), msg -> seen.add("what " + msg.what));
            ApiRequest.request(RuntimeEnvironment.getApplication(), 1, handler, 7,
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/x", new HashMap<>());
            awaitMore(0);
        } finally {
            server.stop(0);
        }
        assertEquals(List.of("what -2"), seen);
        // Five hits: the first send plus four more before the failure is reported.
        assertEquals(5, hits.get());
    }

    @Test
    public void pushMessagesAreKeptInTheNotificationTable() {
        // One message of type 1 and one of type 2, both still new: type 1 counts 1, new messages
        // count 2, and the type 2 list holds 1.
        NotificationMsgMgr.addMessage("new reply", "{\"messageType\":\"1\",\"id\":\"9\",\"replyTime\":\"Mon Jan 05 14:30:00 GMT 2015\"}");
        NotificationMsgMgr.addMessage("notice", "{\"messageType\":\"2\"}");

        assertEquals(1, NotificationMsgMgr.getAllMessageCount(1));
        assertEquals(2, NotificationMsgMgr.getNewMessageCount());
        assertEquals(1, NotificationMsgMgr.getNotificationList(2).size());
    }

    /** A server on a free loopback port that answers the given bodies in turn with the status. */
    private HttpServer serve(int status, String... bodies) throws Exception {
        // Port 0 lets the system choose a free port; a backlog of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The index is clamped to the last body, so requests past the list repeat it, as the
            // single-body servers rely on.
            byte[] body = bodies[Math.min(hits.getAndIncrement(), bodies.length - 1)].getBytes(StandardCharsets.UTF_8);
            // A length of -1 means no response body; writing the empty array after that sends
            // nothing.
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /**
     * Polls up to 200 times at 50 ms, about ten seconds, idling the main looper each pass so
     * posted callbacks run. It returns once `seen` grows past `before`, or on timeout, leaving the
     * assertion to report what is missing.
     */
    private void awaitMore(int before) throws InterruptedException {
        for (int i = 0; i < 200 && seen.size() <= before; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
