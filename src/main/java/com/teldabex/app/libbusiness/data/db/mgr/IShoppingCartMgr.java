/*
 * Maps CommodityEntity objects to rows of the IShoppingCart table and back, one row per commodity
 * id stored in cid. addCommodity copies id, title, icon, integral and selected count into a row,
 * getCommodities rebuilds entities from every row, and updateCount and delete act on the row with
 * a given cid.
 */
package com.teldabex.app.libbusiness.data.db.mgr;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;
import com.teldabex.app.libbusiness.data.db.table.IShoppingCart;

import java.util.ArrayList;
import java.util.List;

public class IShoppingCartMgr {
	public static boolean addCommodity(CommodityEntity c) {
		if (c != null) {
			IShoppingCart t = new IShoppingCart();
			t.cid = c.id;
			t.name = c.title;
			t.imgUrl = c.iconUrl;
			t.integral = c.integral;
			t.count = c.selectedCount;
			// Because cid is unique with REPLACE on conflict, adding a commodity already in the
			// cart replaces its row, count included, instead of adding a second row.
			return t.save() != null;
		}

		return false;
	}

	public static void clear() {
		new Delete().from(IShoppingCart.class).execute();
	}

	public static void delete(Long cid) {
		new Delete().from(IShoppingCart.class).where("cid = " + cid).execute();
	}

	public static ArrayList<CommodityEntity> getCommodities() {
		List<IShoppingCart> ts = new Select().from(IShoppingCart.class).execute();
		ArrayList<CommodityEntity> cs = null;

		if (ts != null) {
			cs = new ArrayList<CommodityEntity>();
			for (IShoppingCart _t : ts) {
				CommodityEntity _c = new CommodityEntity();
				_c.id = _t.cid;
				_c.title = _t.name;
				_c.selectedCount = _t.count;
				_c.iconUrl = _t.imgUrl;
				_c.integral = _t.integral;
				cs.add(_c);
			}
		}

		return cs;
	}

	public static void updateCount(Long id, int count) {
		// A count of zero or less is ignored rather than written, so this method never empties or
		// removes a row; delete does that.
		if (count > 0) {
			IShoppingCart t = (IShoppingCart) new Select().from(IShoppingCart.class).where("cid = " + id)
					.executeSingle();
			if (t != null) {
				t.count = count;
				t.save();
			}
		}
	}
}
