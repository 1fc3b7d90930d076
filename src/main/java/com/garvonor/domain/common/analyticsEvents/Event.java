/*
 * Wraps one analytics event as a name, an EventType and a map from parameter key to EventData.
 * EventData reduces int, boolean, String or list input to one string, and it also keeps the list
 * when it was built from a list.
 */
package com.garvonor.domain.common.analyticsEvents;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Event {
    private final String eventName;
    private final Map<String, EventData> eventData;
    private final EventType type;

    public Event(String eventName, Map<String, EventData> eventData, EventType type) {
        this.eventName = eventName;
        // A null map becomes a new empty HashMap, so getEventData never returns null; a non-null
        // map is kept by reference, so later changes by the caller show here.
        if (eventData == null) {
            this.eventData = new HashMap<>();
        } else {
            this.eventData = eventData;
        }
        this.type = type;
    }

    public Event(String eventName, EventType type) {
        this(eventName, null, type);
    }

    public String getEventName() {
        return eventName;
    }

    public Map<String, EventData> getEventData() {
        return eventData;
    }

    public EventType getType() {
        return type;
    }

    public static class EventData {

        private List dataList;
        private String dataStr;

        public EventData(int data) {
            // Decimal text, e.g. 42 becomes "42" and -7 becomes "-7".
            this.dataStr = Integer.toString(data);
        }

        public EventData(boolean data) {
            this.dataStr = Boolean.toString(data);
        }

        /**
         * May store null, which is why both getters are marked Nullable and toString can return
         * null.
         */
        public EventData(String data) {
            this.dataStr = data;
        }

        public EventData(List<String> list) {
            // A null list throws NullPointerException here; for an ArrayList of a and b the string
            // is "[a, b]".
            this.dataStr = list.toString();
            this.dataList = list;
        }

        public List getDataList() {
            if (dataList != null) {
                return dataList;
            } else {
                // A new empty list on every call, so items added to it are not kept.
                return new ArrayList();
            }
        }

        @Nullable
        public String getDataStr() {
            return dataStr;
        }

        @Nullable
        public Object getDataAsObject() {
            // Returns the same string as getDataStr, never the list.
            return dataStr;
        }

        @Override
        public String toString() {
            return dataStr;
        }
    }

    public enum EventType {
        SCREEN_VIEW, BUTTON_CLICKED, PROCESS_FINISHED
    }
}
