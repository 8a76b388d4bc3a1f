/*
 * Complaint record holding the store, complaint text, user name and time.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class ComplaintEntity extends Entity {

    public String store;//哪个门店投诉的
    public String data;//投诉的内容
    public String userName;//投诉的用户
    public String time;//投诉的时间

}
