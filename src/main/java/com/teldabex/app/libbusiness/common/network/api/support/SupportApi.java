package com.teldabex.app.libbusiness.common.network.api.support;

import com.android.volley.Request;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;

/**
 * <dl>
 * <dt>SupportApi</dt>
 * <dd>Description:客服接口</dd>
 * </dl>
 */
public interface SupportApi {

    //加载公告
    public Request loadNotices(ValueCallback<String> callback);

    //加载帮助
    public Request loadHelp(ValueCallback<String> callback);

    //加载关于
    public Request loadAbout(ValueCallback<String> callback);
}
