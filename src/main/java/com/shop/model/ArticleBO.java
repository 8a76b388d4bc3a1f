/*
 * Holds one article record parsed from JSON. Each @SerializedName key binds a JSON member to the
 * private field of the same name, the getters expose the values read-only, and toString prints
 * every field.
 */
package com.shop.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ArticleBO {

    @SerializedName("id")
    private Long id;

    /**
     * Gson turns this value into a Date using the date settings of the Gson instance that parses
     * it; a missing key leaves it null.
     */
    @SerializedName("addTime")
    private Date addTime;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("articleClassName")
    private String articleClassName;

    public Long getId() {
        return id;
    }

    public Date getAddTime() {
        return addTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getArticleClassName() {
        return articleClassName;
    }


    @Override
    public String toString() {
        return "ArticleBO [id=" + id + ",addTime=" + addTime + ",title="
                + title + ",content=" + content + ",articleClassName="
                + articleClassName + "]";
    }

}
