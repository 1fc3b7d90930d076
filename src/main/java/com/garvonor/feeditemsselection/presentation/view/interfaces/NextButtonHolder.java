/*
 * Answers two yes/no questions for the Next button: whether one team must stay selected, and
 * whether the context is team-based.
 */
package com.garvonor.feeditemsselection.presentation.view.interfaces;

public interface NextButtonHolder {

    boolean shouldKeepAtLeastOneTeam();

    boolean isTeamContextType();
}
