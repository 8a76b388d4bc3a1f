/*
 * ActiveAndroid table of per-user values keyed by a unique uid, holding a coin balance and an
 * integral; UserDataMgr only reads and writes the row with uid 0.
 */
package com.teldabex.app.libbusiness.data.db.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 用户数据表
 *
 */
@Table(name = "UserData")
public class UserData extends Model {
    @Column(name = "uid", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public Long uId;

    @Column(name = "yun_coin")
    public double yunCoin;

    @Column(name = "integral")
    public int integral;
}
