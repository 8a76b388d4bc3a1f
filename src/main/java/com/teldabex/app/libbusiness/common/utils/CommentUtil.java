/*
 * Builds the JSON body for submitting product reviews, and strips HTML from text.
 * commentItemList2Json maps each comment item to an Item, wraps the list with an id in a Root and
 * serializes it with Gson, so the Item and Root field names become the JSON keys. delHTMLTag and
 * removeHtmlTag both remove script and style blocks before other tags; they differ in whether
 * whitespace or entities are removed afterwards.
 */
package com.teldabex.app.libbusiness.common.utils;

import com.google.gson.Gson;
import com.teldabex.app.libbusiness.common.fragment.module.service.mall.BaseCommentFragment;
import com.teldabex.app.libbusiness.common.pojo.index.CommodityEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentUtil {
    private static final String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
    private static final String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
    private static final String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
    private static final String regEx_space = "\\s*|\t|\r|\n";// 定义空格回车换行符

    /**
     * Gson serializes these fields by their names, so renaming any of them changes the JSON key
     * that is sent.
     */
    static class Item implements Serializable {

        long goodsId;
        String evaluateInfo;
        String imgPath;
        int evaluateBuyerVal;
        int goodsCount;
        int description;
        int shipEvaluate;
        int serviceEvaluate;
        float goodsPrice;
        String goodsGspVal;


    }

    static class Root implements Serializable {

        long id;
        List<Item> evaluate;
    }

    /**
     * Produces {"id":...,"evaluate":[...]} with one entry per comment item, in list order. Count,
     * price and spec value come from the first entity for every item, not matched by commodity id.
     * With a null or empty entity list they become 0, 0.0 and "".
     */
    public static String commentItemList2Json(List<BaseCommentFragment.CommentItem> items, Long id, List<CommodityEntity> enties) {

        Root root = new Root();

        root.id = id;
        List<Item> itemList = new ArrayList<Item>();
        Item item = null;
        List<BaseCommentFragment.CommentItem> commentItems = items;
        for (BaseCommentFragment.CommentItem commentItem : commentItems) {
            item = new Item();
            item.goodsId = commentItem.commodityId;
            item.description = commentItem.descriptionScore;
            item.shipEvaluate = commentItem.deliveryScore;
            item.serviceEvaluate = commentItem.serviceScore;
            item.evaluateBuyerVal = commentItem.score;
            item.evaluateInfo = commentItem.content;
            item.imgPath = commentItem.pictureUrl;
            if (enties != null && enties.size() > 0) {
                item.goodsCount = enties.get(0).selectedCount;
                item.goodsPrice = enties.get(0).price;
                item.goodsGspVal = enties.get(0).gpsIds;
            } else {
                item.goodsCount = 0;
                item.goodsPrice = 0.0f;
                item.goodsGspVal = "";
            }
            itemList.add(item);
        }

        root.evaluate = itemList;

        Gson gson = new Gson();
        return gson.toJson(root).toString();
    }

    /**
     * 去除 script、style、HTML 标签以及空白字符
     */

    public static String delHTMLTag(String htmlStr) {
        // Script and style blocks are removed first so that their contents go with them; the
        // generic tag pattern alone would leave the code text behind.
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll("");
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll("");
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        htmlStr = m_html.replaceAll("");
        // The space pattern removes every whitespace character, including those between words:
        // "<p>a b</p>" becomes "a b" after the tag step and then "ab" after this one.
        Pattern p_space = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll("");
        return htmlStr.trim();
    }

    /**
     * Joins the values with commas and cuts the final comma, so {"a","b"} gives "a,b," and then
     * "a,b". Null gives "".
     */
    private static String getPhotoStr(String[] userVal) {
        if (userVal == null) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder();
            for (String userVal1 : userVal) {
                sb.append(userVal1).append(",");
            }
            String userStr = sb.toString();
            return userStr.substring(0, userStr.length() - 1);
        }
    }

    /**
     * Null gives "". Unlike delHTMLTag, this tolerates spaces inside script/style tags, also
     * strips entities such as &nbsp; of up to 10 letters, and keeps whitespace. Any exception
     * returns "".
     */
    public static String removeHtmlTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        } else {
            String textStr = "";
            java.util.regex.Pattern p_script;
            java.util.regex.Matcher m_script;
            java.util.regex.Pattern p_style;
            java.util.regex.Matcher m_style;
            java.util.regex.Pattern p_html;
            java.util.regex.Matcher m_html;

            java.util.regex.Pattern p_html1;
            java.util.regex.Matcher m_html1;

            try {
                // These patterns allow whitespace inside the brackets, so "< script >...</ script
                // >" is still removed as a whole block.
                String regEx_script1 = "<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>"; // 定义script的正则表达式
                String regEx_style1 = "<[\\s]*?style[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?style[\\s]*?>"; // 定义style的正则表达式
                String regEx_html1 = "<[^>]+>"; // 定义HTML标签的正则表达式
                // Matches only named entities of 1 to 10 letters, such as &amp; or &nbsp;. Numeric
                // forms like &#39; are left in the text.
                String regEx_html2 = "\\&[a-zA-Z]{1,10};"; // 定义HTML转义字符的正则表达式
                p_script = Pattern.compile(regEx_script1, Pattern.CASE_INSENSITIVE);
                m_script = p_script.matcher(htmlStr);
                htmlStr = m_script.replaceAll(""); // 过滤script标签

                p_style = Pattern.compile(regEx_style1, Pattern.CASE_INSENSITIVE);
                m_style = p_style.matcher(htmlStr);
                htmlStr = m_style.replaceAll(""); // 过滤style标签

                // Tags are removed before entities, so escaped markup such as "&lt;b&gt;" is not
                // treated as a tag and ends up as "b".
                p_html = Pattern.compile(regEx_html1, Pattern.CASE_INSENSITIVE);
                m_html = p_html.matcher(htmlStr);
                htmlStr = m_html.replaceAll(""); // 过滤html标签

                p_html1 = Pattern.compile(regEx_html2, Pattern.CASE_INSENSITIVE);
                m_html1 = p_html1.matcher(htmlStr);

                htmlStr = m_html1.replaceAll(""); // 过滤转义字符
                // textStr is set only after every step succeeds, so a failure midway returns ""
                // rather than partly cleaned text.
                textStr = htmlStr;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return textStr;// 返回文本字符串
        }
    }
}
