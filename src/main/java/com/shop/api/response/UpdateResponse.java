/*
 * Envelope plus a SysVersionControlBO under "versionControl", null when the reply has no such key.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.SysVersionControlBO;

public class UpdateResponse extends BaseResponse {
    @SerializedName("versionControl")
    private SysVersionControlBO versionControl;

    public SysVersionControlBO getVersionControl() {
        return versionControl;
    }
}
