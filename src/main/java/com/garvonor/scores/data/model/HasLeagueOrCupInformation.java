/*
 * Base for selectable per-competition models, each required to supply the league or cup
 * information it describes.
 */
package com.garvonor.scores.data.model;

import com.garvonor.data.entitiy.DefualtSelectorItem;
import com.garvonor.data.entitiy.LeagueOrCupInformationEntity;

public abstract class HasLeagueOrCupInformation extends DefualtSelectorItem {

    public abstract LeagueOrCupInformationEntity getLeagueOrCupInformation();
}
