/*
 * Gson mapping of a recommendations response: an id, a session string and a list of recommendation
 * entries. The list starts empty, so getList is non-null unless the JSON sets list to null.
 */
package com.garvonor.monetization.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RecommendationResponseEntity {

    @SerializedName("id")
    private String id;

    /**
     * Stored by the data store after each response and sent as the user session on the next
     * request.
     */
    @SerializedName("session")
    private String session;

    @SerializedName("list")
    private ArrayList<TaboolaRecommendationEntity> list = new ArrayList<>();




    public String getId() {
        return id;
    }

    public String getSession() {
        return session;
    }

    public ArrayList<TaboolaRecommendationEntity> getList() {
        return list;
    }
}
