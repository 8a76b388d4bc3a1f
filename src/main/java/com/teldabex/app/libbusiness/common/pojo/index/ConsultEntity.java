/*
 * Inquiry record with asker nickname, question text, reply and both timestamps.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class ConsultEntity extends ImageEntity {
    public String nickName;
    public String description;
    public String content;
    public String reply;
    public String time;//咨询时间
    public String replyTime;//回复的时间
}
