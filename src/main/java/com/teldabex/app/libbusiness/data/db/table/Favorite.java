/*
 * ActiveAndroid table of favorites, where fid holds the favorited id and type an ordinal of
 * FavoriteMgr.Type; saving an fid already present replaces that row.
 */
package com.teldabex.app.libbusiness.data.db.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Favorite")
public class Favorite extends Model {
    @Column(name = "fid", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public Long fid;

    @Column(name = "type")
    public int type;
}
