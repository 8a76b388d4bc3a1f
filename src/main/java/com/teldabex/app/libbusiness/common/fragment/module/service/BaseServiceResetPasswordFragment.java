package com.teldabex.app.libbusiness.common.fragment.module.service;

import com.teldabex.app.libbusiness.common.fragment.simple.SimpleResetPasswordFragment;

/**
 * 生活服务重置密码页
 */

public class BaseServiceResetPasswordFragment extends SimpleResetPasswordFragment {

}
