package com.garvonor.data.entitiy;

//Entity for parsing the json from api
public class CategoryEntity {
    /**
     * name becomes the feed id; text is the display name.
     */
    String name;
    String text;
    String image;
}
