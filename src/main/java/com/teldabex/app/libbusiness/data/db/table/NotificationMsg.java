/*
 * An ActiveAndroid table row for one push notification. ActiveAndroid maps each annotated private
 * field to its named column by reflection, and rows are stored through the save method inherited
 * from Model.
 */
package com.teldabex.app.libbusiness.data.db.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * 推送通知消息表
 */
@Table(name = "NotificationMsg")
public class NotificationMsg extends Model {
    /**
     * nid is a column of its own, separate from the row id that Model keeps.
     */
    @Column(name = "nid")
    private long nid;

    @Column(name = "time")
    private String time;

    @Column(name = "message")
    private String message;

    @Column(name = "read")
    private boolean read;

    @Column(name = "type")
    private int type;

    public void setNid(long nid) {
        this.nid = nid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setType(int type) {
        this.type = type;
    }
}
