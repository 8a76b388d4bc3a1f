/*
 * Loads the details of one note, chosen by the type and id that callers must set through setType
 * and setId before initData runs, and passes the first returned note to the subclass. A failed
 * request shows a toast with the server message.
 */
package com.teldabex.app.libbusiness.common.fragment.module.merchant;

import com.teldabex.app.libbusiness.common.fragment.base.RootFragment;
import com.teldabex.app.libbusiness.common.network.api.ApiProvider;
import com.teldabex.app.libbusiness.common.pojo.index.NoteEntity;

import java.util.List;

public abstract class BaseMerchantNoteDetailsFragment extends RootFragment {
   /**
    * Defaults to 0 when never set. Only -1 is rejected below.
    */
   private int id;
   private int type;

   @Override
   protected void initData() {
      mcRequestSubmit();
   }

   /**
    * 获取数据
    */
   public void mcRequestSubmit() {
      // -1 is the only id refused before the request.
      if (id == -1) {
         showToast("CommentId error");
         return;
      }

      sendRequest(mNetClient.getMerchantApi().listNotesByPage(type, id, new ApiProvider.PairCallback<List<NoteEntity>, Integer>() {
         @Override
         public void onError(String code, String message) {
            showToast("获取公告明细失败:" + message);
            requestDone();
         }

         @Override
         public void onPair(List<NoteEntity> entities, Integer total) {
            // Only the first entry is used. A null or empty list ends the request without calling
            // the subclass.
            if (entities != null && entities.size() > 0) {
               responseNoteDetailsAllData(entities.get(0));
            }
            requestDone();
         }
      }));
   }

   protected abstract void responseNoteDetailsAllData(NoteEntity entity);

   public void setId(int id) {
      this.id = id;
   }

   public void setType(int type) {
      this.type = type;
   }
}
