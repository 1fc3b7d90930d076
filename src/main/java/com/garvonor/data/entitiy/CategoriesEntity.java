/*
 * Turns a parsed categories response into a list of feed data items, all tagged CATEGORY and bound
 * to one language. The list keeps the response order, and setCategories can replace it later.
 */
package com.garvonor.data.entitiy;

import com.garvonor.domain.common.FeedDataEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoriesEntity {

    private List<FeedDataItemEntity> categories = new ArrayList<>();

    public CategoriesEntity(CategoriesResponse tmpCategories, String language){
        for(CategoryEntity cat : tmpCategories.categories){
            // The category name becomes the id, its text fills name, short nick and abbrev, and
            // its image becomes the logo. The language is both the single supported language and
            // the native language, with no sub-items or parent. Requires a non-null categories
            // list in the response.
            categories.add(new FeedDataItemEntity<>(cat.name, cat.text, cat.text, FeedDataEnum.CATEGORY, cat.image, new ArrayList<>(Collections.singletonList(language)), null, cat.text, null, language));
        }
    }

    public List<FeedDataItemEntity> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedDataItemEntity> categories) {
        this.categories = categories;
    }
}
