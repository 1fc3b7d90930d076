/*
 * Holds a public, mutable provider slot for DataItemsToViewItemsParser. No code in this class
 * assigns it.
 */
package com.garvonor.feeditemsselection.domain.interactor;

import javax.inject.Provider;

import unnamed.DataItemsToViewItemsParser;

public final class DaggerFeedSelectionFragmentComponent_PackageProxy {
  public Provider<DataItemsToViewItemsParser> parseDataItemsIntoViewItemsProvider;
}
