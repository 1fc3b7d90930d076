package com.garvonor.baseviews.interfaces.matches;

/**
 * Class to be extend by the actual MatchDataViewItem of each project, i.e can higher granularity in each project
 */

public interface MatchPageDataviewItemBase {
}
