/*
 * Stores favorites in the Favorite table through ActiveAndroid queries, keyed by an id plus a Type
 * whose ordinal is written as the type value. Callers save one id or a batch, test membership, and
 * delete by id and type, by type alone, or everything; the static methods share nothing but that
 * table.
 */
package com.teldabex.app.libbusiness.data.db.mgr;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.teldabex.app.libbusiness.data.db.table.Favorite;

import java.util.List;

public class FavoriteMgr {
    /**
     * Each constant's ordinal is what goes into the type column, so reordering or inserting
     * constants changes the meaning of rows already stored.
     */
    public enum Type{
        type_post,
        type_expert,
        type_commodity,
        type_shop,
        type_service,
        type_merchant
    }
    public static boolean isExist(Long id,Type t){
        return new Select().from(Favorite.class)
                .where("fid = ? and type = ?", id, t.ordinal()).count() > 0;
    }

    public static void clear() {
        new Delete().from(Favorite.class).execute();
    }

    public static void delete(Long id,Type t) {
        new Delete().from(Favorite.class)
                .where("fid = ? and type = ?", id, t.ordinal()).execute();
    }

    public static void deleteAll(Type type){
        new Delete().from(Favorite.class).where("type = ?", type.ordinal()).execute();
    }

    public static void save(Long id, Type type) {
        Favorite favorite = new Favorite();
        favorite.fid = id;
        favorite.type = type.ordinal();
        favorite.save();
    }

    public static void save(List<Long> ids, Type type) {
        // The batch runs as one transaction: if any save throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole batch.
        ActiveAndroid.beginTransaction();
        try {
            for (Long id : ids) {
                Favorite favorite = new Favorite();
                favorite.fid = id;
                favorite.type = type.ordinal();
                favorite.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }

    }
}
