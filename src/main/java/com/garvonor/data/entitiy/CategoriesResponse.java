/*
 * Gson target for the categories JSON array; CategoriesEntity reads the field directly.
 */
package com.garvonor.data.entitiy;

import java.util.List;

public class CategoriesResponse {
    List<CategoryEntity> categories;
}
