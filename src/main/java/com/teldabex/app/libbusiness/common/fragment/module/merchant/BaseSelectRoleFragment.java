package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

/**
 * 角色选择窗口
 */
public abstract class BaseSelectRoleFragment extends RootFragment {
}
