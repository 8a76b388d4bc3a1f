/*
 * Keeps the merchant id that a caller passes to setMerchantId, and subclasses read it back through
 * getMerchantId. It stays null until something sets it.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;

/**
 * 商家收款二维码
 * The subclass builds the page and loads the code of the merchant set through setMerchantId.
 */
public abstract class BaseScannerCodeFragment extends RootFragment {

    private Long mMerchantId;

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }

    protected Long getMerchantId() {
        return mMerchantId;
    }
}
