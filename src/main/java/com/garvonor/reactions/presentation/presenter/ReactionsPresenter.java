/*
 * Fetches vote counts through one use case and turns them into four percentage strings for the
 * attached fragment. When the user's reaction was saved, it then sends the user's reactions
 * through a second use case. Counts arrive in a Hashtable keyed "answer_" plus a reaction id.
 * setView must run before a count result arrives, because the subscriber reads view directly;
 * destroy unsubscribes both use cases and clears view.
 */
package com.garvonor.reactions.presentation.presenter;

import android.util.Log;

import com.garvonor.baseviews.interfaces.Presenter;
import com.garvonor.baseviews.interfaces.crashes.CrashReport;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.domain.interactor.DefaultSubscriber;
import com.garvonor.domain.interactor.UseCase;
import com.garvonor.reactions.data.ReactionsPrecentageRequestWrapper;
import com.garvonor.reactions.presentation.fragment.ReactionsFragmentAbstract;

import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ReactionsPresenter implements Presenter {

    UseCase sendReactionsUseCase;

    UseCase reactionsPercentageUseCase;

    /**
     * Read by GetReactionsPercentageSubscriber when a result arrives, both to deliver the strings
     * and to look up the reaction ids in order.
     */
    ReactionsFragmentAbstract view;

    private final String devLevel;

    private final CrashReport crashReport;

    @Inject
    public ReactionsPresenter(@Named("getReactionsPercentage") UseCase reactionUseCase,
                              @Named("sendUserReactions") UseCase sendReactionUseCase,
                              @Named("devLevel") String devLevel,
                              final CrashReport crashReport) {
        this.reactionsPercentageUseCase = reactionUseCase;
        this.sendReactionsUseCase = sendReactionUseCase;
        this.devLevel = devLevel;
        this.crashReport = crashReport;
    }

    @Override
    public void create() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        sendReactionsUseCase.unsubscribe();
        reactionsPercentageUseCase.unsubscribe();
        view = null;
    }

    public void setView(ReactionsFragmentAbstract view) {
        this.view = view;
    }

    /**
     * The subscriber keeps the id array, the saved flag and the chosen id, so that onNext can
     * count the user's vote and decide whether to send; the request itself carries only publicId
     * and reactions.
     */
    public void getReactionsPercentage(String publicId, String[] reactionsIdAvailable, boolean reactionsSaved, String reactionsChoosenId, List<ReactionEntity> reactions) {
        reactionsPercentageUseCase.execute(new GetReactionsPercentageSubscriber(reactionsIdAvailable, reactionsSaved, reactionsChoosenId, devLevel, crashReport),
                new ReactionsPrecentageRequestWrapper(publicId, reactions));
    }

    public void sendUserReactions(String[] reactionsIdAvailable) {
        sendReactionsUseCase.execute(new SendUserReactionSubscriber(devLevel, crashReport), reactionsIdAvailable);
    }

    public class GetReactionsPercentageSubscriber extends DefaultSubscriber<Hashtable<String, Integer>> {

        private String[] reactionsIdAvailable;
        private boolean reactionsSaved;
        private String reactionChoosenId;

        public GetReactionsPercentageSubscriber(String[] reactionsIdAvailable, boolean reactionsSaved, String reactionsChoosenId, String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
            this.reactionsIdAvailable = reactionsIdAvailable;
            this.reactionsSaved = reactionsSaved;
            this.reactionChoosenId = reactionsChoosenId;
        }

        /**
         * Order matters here. The user's own vote goes into the map before the percentages are
         * computed, so it is counted. The send happens only after the view has the result, only
         * with a non-null id array, and only when saved.
         */
        @Override
        public void onNext(Hashtable<String, Integer> stringIntegerHashtable) {
            incrementUserAnswer(stringIntegerHashtable);
            view.handleReactionsResult(computePercentages(stringIntegerHashtable));
            if (reactionsIdAvailable != null && reactionsSaved) {
                sendUserReactions(reactionsIdAvailable);
            }
        }

        /**
         * Mutates the received map. When saved, a missing key is first set to 0 so the increment
         * has a value; for example, {answer_a=3} with chosen id b becomes {answer_a=3,
         * answer_b=1}.
         */
        private void incrementUserAnswer(Hashtable<String, Integer> stringIntegerHashtable) {

            if (reactionsSaved) {
                if (!stringIntegerHashtable.containsKey("answer_" + reactionChoosenId)) {
                    stringIntegerHashtable.put("answer_" + reactionChoosenId, 0);
                }
                stringIntegerHashtable.put("answer_" + reactionChoosenId, stringIntegerHashtable.get("answer_" + reactionChoosenId) + 1);
            }
        }

        /**
         * The total sums every value in the map, including keys that match none of the four shown
         * reactions. Each of the first four entries of view.getReactions() gets its count divided
         * by that total, times 100, truncated to an int, so the list must hold at least four
         * reactions. When the total is 0, 0/0 gives NaN, which casts to 0, so the entry reads
         * "0%".
         */
        private String[] computePercentages(Hashtable<String, Integer> stringIntegerHashtable) {

            String[] answers = new String[4];
            Integer totalAnswers = 0;

            for (Integer i : stringIntegerHashtable.values()) {
                totalAnswers += i;
            }

            int test = 0;
            // Starting at -100 makes control end as the sum of the four percentages minus 100,
            // that is, the shortfall as a negative number.
            int control = -100;
            int candidateIndex = 0;

            for (int i = 0; i < answers.length; i++) {

                if (stringIntegerHashtable.containsKey("answer_" + view.getReactions().get(i).getId())) {
                    double p = 100 * (Double.parseDouble(stringIntegerHashtable.get("answer_" + view.getReactions().get(i).getId()).toString()) / totalAnswers);
                    answers[i] = Integer.toString((int) p) + "%";
                } else {
                    answers[i] = "0%";
                }

                // Reads the number back from the string by dropping the trailing "%".
                int newPercentageValuePerAnswer = Integer.parseInt(answers[i].substring(0, answers[i].length() - 1));

                // Because the test is >=, ties go to the later index. With no votes every entry is
                // 0 and stays 0%.
                if (newPercentageValuePerAnswer >= test) {
                    test = newPercentageValuePerAnswer;
                    candidateIndex = i;
                }

                control += newPercentageValuePerAnswer;
            }

            // put the rounding remainder on the largest answer so the total is 100%
            if (test > 0) {
                // With counts 1, 1, 1, 0 the entries are 33, 33, 33 and 0, control ends at -1, and
                // the tie goes to index 2. That entry becomes 33 - (-1) = 34, so the four sum to
                // 100.
                answers[candidateIndex] = Integer.toString(test - control) + "%";
            }

            return answers;
        }
    }

    /**
     * Overrides only onError: DefaultSubscriber's handling runs first, then the message and cause
     * are logged at debug level under "SendUserReaction".
     */
    public class SendUserReactionSubscriber extends DefaultSubscriber<Void> {

        public SendUserReactionSubscriber(String devLevel, CrashReport crashReport) {
            super(devLevel, crashReport);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Log.d("SendUserReaction", e.getMessage() + " " + e.getCause());
        }
    }
}
