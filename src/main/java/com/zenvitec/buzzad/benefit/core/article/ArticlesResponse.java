/*
 * Gson fills these fields from the articles JSON envelope. ArticlesRequest reads only result and
 * treats a missing result as a parse failure.
 */
package com.zenvitec.buzzad.benefit.core.article;

import com.zenvitec.buzzad.benefit.core.models.Article;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;

public class ArticlesResponse {

    @SerializedName("result")
    Result result;
    @SuppressWarnings("unused")
    @SerializedName("code")
    int code;
    @SuppressWarnings("unused")
    @SerializedName("message")
    String message;

    public static class Result {
        @SerializedName("articles")
        Collection<Article> articles;
        @SerializedName("query_key")
        String queryKey;
    }

}
