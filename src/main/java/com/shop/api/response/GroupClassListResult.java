/*
 * Envelope plus two GroupClass lists, "groupClassList" and "childClassList", parsed into the same
 * element type. Either one is null when its key is missing.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.GroupClass;

import java.util.List;

public class GroupClassListResult extends BaseResponse {
    @SerializedName("groupClassList")
    private List<GroupClass> groupClassList;

    @SerializedName("childClassList")
    private List<GroupClass> childClassList;

    public List<GroupClass> getGroupClassList() {
        return groupClassList;
    }

    public List<GroupClass> getChildClassList() {
        return childClassList;
    }
}
