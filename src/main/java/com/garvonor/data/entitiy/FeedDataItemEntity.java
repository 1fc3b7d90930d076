/*
 * Generic node of the feed selection tree, such as a category, with an optional list of child
 * items of the same type. It is filled by the full constructor, by the CategoryEntity constructor,
 * or later in place by updateData. Equality and hashing use only id and type, so two items with
 * different names but the same id and type count as one.
 */
package com.garvonor.data.entitiy;

import com.garvonor.domain.common.FeedDataEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The self-bounded parameter makes child lists hold the same subclass as their parent.
 */
public class FeedDataItemEntity<T extends FeedDataItemEntity<T>> extends DefualtSelectorItem {

    private String id;
    private String name;
    private String shortNick;
    private FeedDataEnum type;
    private String logoUrl;
    private List<String> supportedLanguages;
    private List<T> feedDataItems;
    private String nativeLanguage;
    private String parentId;
    private String abbrev;

    public FeedDataItemEntity(String id, String name, String shortNick, FeedDataEnum type, String logoUrl, List<String> supportedLanguages, List<T> feedDataItems, String abbrev, String parentId, String nativeLanguage) {
        this.id = id;
        this.name = name;
        this.shortNick = shortNick;
        this.type = type;
        this.logoUrl = logoUrl;
        this.supportedLanguages = supportedLanguages;
        this.feedDataItems = feedDataItems;
        this.nativeLanguage = nativeLanguage;
        this.parentId = parentId;
        this.abbrev = abbrev;
    }

    /**
     * Leaves sub-items, abbrev, parent id and native language null, unlike the path through
     * CategoriesEntity, which sets abbrev and native language.
     */
    public FeedDataItemEntity(CategoryEntity tmpEntity, String language) {
        this.id = tmpEntity.name;
        this.shortNick = tmpEntity.text;
        this.name = tmpEntity.text;
        this.logoUrl = tmpEntity.image;
        this.type = FeedDataEnum.CATEGORY;
        this.supportedLanguages = new ArrayList<>(Collections.singletonList(language));

    }


    /**
     * Overwrites every field, nulls included. Changing id or type changes hashCode, so do not
     * update an item while it is held in a hash-based collection.
     */
    public void updateData(String id, String name, String shortNick, FeedDataEnum type, String logoUrl, List<String> supportedLanguages, List<T> feedDataItems, String abbrev, String parentId, String nativeLanguage) {
        this.id = id;
        this.name = name;
        this.shortNick = shortNick;
        this.type = type;
        this.logoUrl = logoUrl;
        this.supportedLanguages = supportedLanguages;
        this.feedDataItems = feedDataItems;
        this.nativeLanguage = nativeLanguage;
        this.parentId = parentId;
        this.abbrev = abbrev;
    }


    public String getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public FeedDataEnum getType() {
        return type;
    }


    public String getLogoUrl() {
        return logoUrl;
    }


    public List<String> getSupportedLanguages() {
        return supportedLanguages;
    }


    public List<T> getSubFeedDataItems() {
        return feedDataItems;
    }

    public boolean hasSubFeeds() {
        // Both a null and an empty child list count as having no sub feeds.
        return feedDataItems != null && !feedDataItems.isEmpty();
    }

    @Override
    public boolean equals(Object object) {
        // Ignores every field but id and type; requires this item's id and type to be non-null.
        return object instanceof FeedDataItemEntity && getId().equals(((FeedDataItemEntity) object).getId()) && getType().equals(((FeedDataItemEntity) object).getType());
    }


    public String getShortNick() {
        return shortNick;
    }

    public String getAbbrev() {
        return abbrev;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public String getParentId() {
        return parentId;
    }

    public int getNumericParentFeedDataItemId() {
        // Parses the parent id, for example "12" gives 12, and returns -1 when there is no parent.
        // Non-numeric text throws NumberFormatException.
        return parentId != null ? Integer.valueOf(parentId) : -1;
    }

    @Override
    public int hashCode() {
        // From id and type alone, as equals compares them; both must be non-null here.
        int result = id.hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }
}
