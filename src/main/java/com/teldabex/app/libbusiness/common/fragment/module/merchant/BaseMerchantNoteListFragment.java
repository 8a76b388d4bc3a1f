/*
 * Supplies notes to a two-tab, paged pull-to-refresh list. The tab index and page go straight into
 * the note listing request, and the results go back to the loader listener. Tapping an entry opens
 * the note detail screen. The list reloads every time the fragment resumes.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.PullToRefreshListViewPagerFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.NoteEntity;
import com.teldabex.app.libbusiness.common.router.RouterProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMerchantNoteListFragment extends PullToRefreshListViewPagerFragment<NoteEntity> {
   @Override
   protected void loadData(final int tab, final int page, int pageSize, final DataLoaderListener<NoteEntity> listener) {
      // A null listener skips the request entirely. The second sendRequest argument is true only
      // for page 0.
      if (listener != null) {
         sendRequest(mNetClient.getMerchantApi().listNotes(tab, page, pageSize, new ApiProvider.PairCallback<List<NoteEntity>, Integer>() {
            @Override
            public void onError(String code, String message) {
               showToast("加载公告列表失败:" + message);
               requestDone();
            }

            @Override
            public void onPair(List<NoteEntity> entities, Integer total) {
               // The total count from the pair is ignored.
               listener.onDataLoaded(tab, entities, page);
               requestDone();
            }
         }), page == 0);
      }
   }

   @Override
   protected List<String> getTabsLabel() {
      // The order here fixes the tab index: 0 for the first label and 1 for the second, and that
      // index is what loadData passes to listNotes.
      List<String> tabs = new ArrayList<>();
      tabs.add("运营商公告");
      tabs.add("示例公告");
      return tabs;
   }

   @Override
   protected String getEmptyViewText() {
      return "暂无公告";
   }

   /**
    * 进入公告明细
    */
   protected void mcRequestNoteDetailsComment(NoteEntity entity) {
      // entity.id is unboxed with longValue, so it must be non-null.
      RouterProvider.getMerchantRouter().showNoteDetails(getActivity(), entity.type, entity.id.longValue());
   }

   @Override
   public void onResume() {
      super.onResume();
      // Calling refresh on every resume reloads the list, for example on returning from the detail
      // screen.
      refresh();
   }

}
