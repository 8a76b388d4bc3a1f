/*
 * Envelope plus a Relation list under "relationList" and a Long "totalCount". Each is null when
 * the reply leaves its key out.
 */
package com.shop.api.response;

import com.google.gson.annotations.SerializedName;
import com.shop.api.base.BaseResponse;
import com.shop.model.Relation;

import java.util.List;

public class RelationListResponse extends BaseResponse {
    @SerializedName("relationList")
    private List<Relation> relationList;

    @SerializedName("totalCount")
    private Long totalCount;

    public List<Relation> getRelationList() {
        return relationList;
    }

    public Long getTotalCount() {
        return totalCount;
    }
}
