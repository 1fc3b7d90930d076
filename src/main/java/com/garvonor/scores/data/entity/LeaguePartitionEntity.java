/*
 * Gson-mapped partition sizes for a league table, read from four integer JSON keys. A missing key
 * leaves its field at 0.
 */
package com.garvonor.scores.data.entity;

import com.google.gson.annotations.SerializedName;

public class LeaguePartitionEntity {
    @SerializedName("table_top")
    private int tableTop;
    @SerializedName("table_bottom")
    private int tableBottom;
    @SerializedName("table_mid_length")
    private int tableMidLength;
    @SerializedName("table_bottom_mid_length")
    private int tableBottomMidLength;

    /**
     * Returns the value mapped from the table_bottom key.
     */
    public int getTableButtom() {
        return tableBottom;
    }

    public int getTableBottomMidLength() {
        return tableBottomMidLength;
    }

    public int getTableMidLength() {
        return tableMidLength;
    }

    public int getTableTop() {
        return tableTop;
    }
}
