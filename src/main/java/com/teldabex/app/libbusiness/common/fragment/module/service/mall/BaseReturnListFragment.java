/*
 * Lists the user's return requests, page by page, for a subclass on top of SimplePageIndexFragment
 * paging. initData loads page 0 with the configured page size, and loadData fetches later pages.
 * The class also offers a cancel request, which reloads from the first page on success, and a
 * route to the screen for entering a return's courier details. The list is refreshed on every
 * resume as well.
 */
package com.teldabex.app.libbusiness.common.fragment.module.service.mall;

import com.teldabex.app.libbusiness.common.fragment.base.SimplePageIndexFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.common.pojo.index.ReturnEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.List;

/**
 * 退货列表
 */
public abstract class BaseReturnListFragment extends SimplePageIndexFragment {
    private static final String TAG = "BaseReturnListFragment";

    private void getReturnList(int index,int pageSize){
        sendRequest(mNetClient.getCommerceApi().getOrderApi().getReturnList(index, pageSize, new ApiProvider.ValueCallback<List<ReturnEntity>>() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                //对错误进行处理
                requestDone();
            }

            @Override
            public void onValue(List<ReturnEntity> returnEntityList) {
                onMallGetReturnCommodities(returnEntityList);
                requestDone();
            }
        }));
    }

    protected abstract void onMallGetReturnCommodities(List<ReturnEntity> returnEntityList);
    @Override
    protected void initData() {
        getReturnList(0,getCountOfOnePage());
    }

    @Override
    protected void loadData(int index, int pageSize) {
        getReturnList(index,pageSize);
    }

    //删除
    protected void mallRequestRemove(Long id) {

    }

    //取消退货
    protected void mallRequestCancelReturn(ReturnEntity returnEntity) {
        // Cancelling needs the trade order id, the commodity id read by casting
        // returnEntity.commodityEntity to CommodityEntity, and that commodity's gpsIds.
        sendRequest(mNetClient.getCommerceApi().getOrderApi().cancelReturn(returnEntity.tradeOrderId,
                ((CommodityEntity) (returnEntity.commodityEntity)).id, returnEntity.commodityEntity.gpsIds,
                new ApiProvider.ValueCallback<Integer>() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast("取消失败:" + errorMsg);
                        requestDone();
                    }

                    @Override
                    public void onValue(Integer returnId) {
                        showToast("取消成功");
                        // After a successful cancel, initData reloads the list from page 0 with
                        // the default page size.
                        requestDone();
                        //刷新数据
                        initData();
                    }
                }));
    }

    //退货快递公司填写
    protected void mallRequestFillDeliveryInfo(Long id) {
        // Opens the return-delivery entry screen through RouterProvider, passing the return id and
        // the current activity.
        RouterProvider.getCouponApi().startFillReturnDelivery(getActivity(), id);
    }


    @Override
    public void onResume() {
        super.onResume();
        // refresh runs on every resume, in addition to the load that initData starts.
        refresh();
    }
}
