/*
 * Empty class with no members; FeedDataItemEntity extends it.
 */
package com.garvonor.data.entitiy;

public class DefualtSelectorItem {
}
