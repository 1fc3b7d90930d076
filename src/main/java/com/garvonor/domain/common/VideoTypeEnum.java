/*
 * Video player kinds, each carrying a fixed string returned by getType, for example JW_PLAYER
 * gives "Jwplayer".
 */
package com.garvonor.domain.common;

public enum VideoTypeEnum {
    JW_PLAYER ("Jwplayer");

    private final String type;

    VideoTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
