package com.teldabex.app.libbusiness.common.network.api.support;

import com.a.a.l;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider.ValueCallback;

/**
 * <dl>
 * <dt>SupportApi</dt>
 * <dd>Description:客服接口</dd>
 * </dl>
 */
public interface SupportApi {

    //加载公告
    public l loadNotices(ValueCallback<String> callback);

    //加载帮助
    public l loadHelp(ValueCallback<String> callback);

    //加载关于
    public l loadAbout(ValueCallback<String> callback);
}
