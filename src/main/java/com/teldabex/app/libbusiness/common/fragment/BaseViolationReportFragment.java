/*
 * Report screen: initData builds a fixed list of five report reasons for the subclass to render,
 * and report sends the chosen reason's id together with the target id and post type set through
 * setId and setSnsType. The server answers with a string; only the exact text "true" counts as a
 * successful report, and either way the host activity closes afterwards.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.network.api.post.PostApi.PostType;
import com.teldabex.app.libbusiness.common.pojo.index.Entity;

import java.util.Arrays;
import java.util.List;

/**
 * 举报界面
 */
public abstract class BaseViolationReportFragment extends RootFragment {

    // 举报项
    private Long mId;
    private PostType mSnsType;

    @Override
    protected void initData() {
        super.initData();
        // Reason ids run from 0 to 4 and are sent as strings, so the last entry goes out as "4".
        List<Entity> reports = Arrays.asList(new Entity[]{new Entity(0L, "诈骗"),
                new Entity(1L, "色情"), new Entity(2L, "政治"),
                new Entity(3L, "侵权"), new Entity(4L, "其他")});

        onGetViolationItems(reports);
    }

    protected void report(Entity entity) {
        sendRequest(mNetClient.getSessionApi().report(mId, String.valueOf(entity.id),
                mSnsType, new ApiProvider.ValueCallback<String>() {
                    @Override
                    public void onValue(String result) {
                        if (result.equals("true")) {
                            showToast("举报成功！");
                        } else {
                            showToast("举报失败！");
                        }

                        requestDone();
                        // 举报后关闭所在的界面
                        finishActivityAttached();
                    }

                    @Override
                    public void onError(String eCode, String message) {
                        // On a network error the screen stays open and no toast is shown.
                        requestDone();
                    }
                }));
    }

    protected abstract void onGetViolationItems(List<Entity> reports);

    public void setId(Long id) {
        mId = id;
    }

    public void setSnsType(PostType snsType) {
        mSnsType = snsType;
    }
}
