/*
 * Article record that adds a time, body content and category name to Entity.
 */
package com.teldabex.app.libbusiness.common.pojo.index;

public class ArticleEntity extends Entity {
    public String time;
    public String content;
    
    public String articleClassName;
}
