/*
 * Gson-mapped holder for a single post response. Gson sets the private fields by reflection, which
 * is why it has getters and no setters.
 */
package com.garvonor.posts.data;

import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of a posts/{postId} response: the article and the reactions offered on it, read from
 * "answers" as in the feed.
 */
public class ArticleWithReactions {

    /**
     * Read from the JSON key "article"; it stays null when the response lacks that key.
     */
    private ArticleEntity article;

    @SerializedName("answers")
    private List<ReactionEntity> reactions;

    public ArticleEntity getArticle() {
        return article;
    }

    /**
     * Null when the response has no "answers" key, so callers must handle null as well as an empty
     * list.
     */
    public List<ReactionEntity> getReactions() {
        return reactions;
    }
}
