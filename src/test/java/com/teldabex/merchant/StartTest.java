package com.teldabex.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import com.shop.api.base.ApiRequest;
import com.sun.net.httpserver.HttpServer;
import com.teldabex.merchant.fragment.LoginFragment;
import com.teldabex.merchant.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

/** The app's start from its launcher activity, with and without a stored login. */
public class StartTest extends JobRun {

    @Test
    public void withoutATokenTheLoginPageShows() {
        start();
        assertEquals(LoginFragment.class, page().getClass());
    }

    @Test
    public void aLoginPageLeftBeforeItsUpdateCheckIsAnsweredLetsTheAppRunOn() throws Exception {
        start();
        CountDownLatch left = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/", exchange -> {
            try {
                left.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        slow.start();
        ApiRequest.baseUrl = "http://127.0.0.1:" + slow.getAddress().getPort();
        try {
            Robolectric.buildActivity(current.getClass(), current.getIntent()).setup().close();
            left.countDown();
            settle();
        } finally {
            slow.stop(0);
        }
        assertEquals(LoginFragment.class, page().getClass());
    }

    @Test
    public void withAStoredTokenTheMainPageShowsTheStoreFromTheServer() throws Exception {
        storeToken("13800000001", "123456");
        start();
        assertEquals(MainFragment.class, page().getClass());
        await(() -> texts(current).contains("鲜味小馆"));
        assertTrue(texts(current).toString(), texts(current).contains("鲜味小馆"));
    }

    private Object page() {
        return ((FragmentActivity) current).getSupportFragmentManager().getFragments().get(0);
    }
}
