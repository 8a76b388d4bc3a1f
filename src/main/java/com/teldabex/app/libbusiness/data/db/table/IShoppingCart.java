/*
 * ActiveAndroid table of shopping cart items, one row per commodity id in cid, holding its name,
 * chosen count, image URL and integral; saving a row whose cid already exists replaces the old
 * row.
 */
package com.teldabex.app.libbusiness.data.db.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 互动购物车子表
 *
 */
@Table(name = "IShoppingCart")
public class IShoppingCart extends Model {
	@Column(name = "cid", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
	public Long cid;

	@Column(name = "name")
	public String name;

	@Column(name = "count")
	public int count;

	@Column(name = "imgUrl")
	public String imgUrl;

	@Column(name = "integral")
	public int integral;
}
