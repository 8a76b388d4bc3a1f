/*
 * Submits feedback text to the merchant API under the id that setid returns, which is 0 unless a
 * subclass overrides it.
 */
package com.teldabex.app.libbusiness.common.fragment;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;

import java.util.List;

public abstract class BaseQuestionFragment extends RootFragment {


    @Override
    protected void initData() {

    }

    protected int setid(){
        return 0;
    }

    /**
     * Overridable; by default it closes the whole activity, not just this fragment.
     */
    protected void onRequestSuccess(){
        showToast("你的反馈已提交成功");
        finishActivityAttached();
    }

    protected void RequestForFeedBack(String content) {
        sendRequest(mNetClient.getMerchantApi().submitFeedback(setid(),content,new ApiProvider.ValueCallback<List<String>>() {
            @Override
            public void onError(String i, String m) {
                showToast("问题反馈提交失败:"+ m);
                requestDone();
            }

            @Override
            public void onValue(List<String> imgs) {
                // A null or empty list counts as failure even when the request succeeded. A
                // non-empty list toasts success and finishes the activity.
                if (imgs!=null&&imgs.size()>0) {
                    onRequestSuccess();
                }else {
                    showToast("问题反馈提交失败");
                }
                requestDone();
            }
        }));
    }
}
