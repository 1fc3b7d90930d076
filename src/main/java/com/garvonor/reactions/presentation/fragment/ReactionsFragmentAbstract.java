/*
 * Base fragment for a four-choice reactions bubble over an article. onCreate decodes the arguments
 * written by setReactionInstance, injects dependencies, loads the saved per-article choices from
 * Prefs and creates the presenter. Subclasses call createView from their view setup to bind views,
 * place the bubble, and either show the vote UI or, for an article already voted on, fetch
 * percentages. A tap in onClick records the choice and requests percentages. It also saves the
 * choice and notifies the listener, a local broadcast and analytics. The presenter answers through
 * handleReactionsResult.
 */
package com.garvonor.reactions.presentation.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvonor.baseviews.application.SportsproApplication;
import com.garvonor.baseviews.di.components.ApplicationComponent;
import com.garvonor.baseviews.helpers.ReactionsHelper;
import com.garvonor.baseviews.interfaces.analytics.Analytics;
import com.garvonor.baseviews.interfaces.navigation.BackPressInterface;
import com.garvonor.baseviews.posts.InteractiveChoiceFragmentAbstract;
import com.garvonor.baseviews.reactions.ReactionListener;
import com.garvonor.data.config.AppConfig;
import com.garvonor.data.entitiy.ArticleDataItem;
import com.garvonor.data.entitiy.ArticleEntity;
import com.garvonor.data.entitiy.ReactionEntity;
import com.garvonor.data.persistensy.Prefs;
import com.garvonor.domain.common.analyticsEvents.Event;
import com.garvonor.reactions.R;
import com.garvonor.reactions.presentation.di.components.DaggerReactionsFragmentComponent;
import com.garvonor.reactions.presentation.di.components.ReactionsFragmentComponent;
import com.garvonor.reactions.presentation.di.module.ReactionsFragmentModule;
import com.garvonor.reactions.presentation.presenter.ReactionsPresenter;
import com.garvonor.shearedAssets.AssetsSupplier;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public abstract class ReactionsFragmentAbstract extends InteractiveChoiceFragmentAbstract implements View.OnClickListener, BackPressInterface {

    /**
     * Argument key for the arrow's right margin, written by setReactionInstance and read back in
     * createView.
     */
    protected static final String ARROW_MARGIN_TO_RIGHT_KEY = "ARROW_MARGIN_TO_RIGHT_KEY";
    @Inject
    Prefs prefs;
    /**
     * Map from article id to chosen reaction index, loaded from Prefs in onCreate and persisted in
     * saveUserChoice. Being static, it is shared by every instance and holds whatever was loaded
     * last.
     */
    private static HashMap<String, Integer> userReactions;
    protected ViewGroup reactionLayout;
    private RelativeLayout progressLayout;
    /**
     * The three view arrays are sized 4 in onCreate and filled in findViews; index i matches
     * reactions.get(i) and the view ids ending in _i.
     */
    protected LinearLayout[] reactionLayoutArr;
    protected TextView[] reactionsTextViewsArr;
    protected TextView[] reactionPercentageArr;
    protected ArticleEntity article;
    private String articleUrl;
    protected ImageView reactionsTriangle;
    private ReactionsFragmentComponent component;
    private String userChoiceText;
    @Inject
    ReactionsPresenter presenter;
    protected List<ReactionEntity> reactions;
    /**
     * Index 0-3 of the chosen reaction, or null while the user has not voted on this article.
     */
    protected Integer userReactionChoice;
    protected ReactionListener reactionListener;
    @Inject
    @Named("analytics")
    Analytics analytics;
    @Inject
    AppConfig appConfig;

    /**
     * A y of zero or more stores both coordinates; a negative y stores neither and sets the "is
     * from post page" flag, so readers of the coordinates get getInt's default 0. Reactions travel
     * as a Gson JSON string. setArguments replaces the whole bundle, so callers add extra keys
     * afterwards, as the feed subclass does.
     */
    protected static void setReactionInstance(ReactionsFragmentAbstract reactionsFragment, List<ReactionEntity> reactions,
                                              int yCoordinateToStart, int xCoordinateToStart, int arrowMarginToRight) {
        Bundle args = new Bundle(4);
        if(yCoordinateToStart >= 0){
            args.putInt("y_coordination_to_open_bubble", yCoordinateToStart);
            args.putInt("x_coordination_to_open_bubble", xCoordinateToStart);
        } else
            args.putBoolean("is from post page", true);

        args.putString("REACTIONS", new Gson().toJson(reactions));
        args.putInt(ARROW_MARGIN_TO_RIGHT_KEY, arrowMarginToRight);
        reactionsFragment.setArguments(args);
    }

    public void setReactionListener(ReactionListener listener){
        reactionListener = listener;
    }

    protected abstract void setReactionsFragmentArrowMarginRight(int marginToleft);

    @Override
    protected abstract void startOpenAnimation();

    protected abstract String getReactionLocationType();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The article comes from the inherited post when one is set, otherwise from the
        // REACTIONS_ARTICLE JSON argument. The cast requires that post to be an ArticleDataItem.
        article = hasNoPost() ? getArticleFromArguments() : ((ArticleDataItem) post).getArticle();
        Type listType = new TypeToken<List<ReactionEntity>>() {
        }.getType();
        // Injection must happen before prefs and presenter are used below. The application must be
        // a SportsproApplication or the cast throws.
        injectDependencies(((SportsproApplication) getActivity().getApplication()).getApplicationComponent());

        userReactions = prefs.getReactions();
        List<ReactionEntity> mList = new Gson().fromJson(getArguments().getString("REACTIONS"), listType);
        userChoiceText = "";
        reactions = mList;
        articleUrl = article.getArticleUrl();
        // The loops over these arrays index reactions by their length, so the decoded list must
        // hold at least four entries.
        reactionsTextViewsArr = new TextView[4];
        reactionPercentageArr = new TextView[4];
        reactionLayoutArr = new LinearLayout[4];
        presenter.create();
    }

    private boolean hasNoPost() {
        return post == null;
    }

    private void injectDependencies(ApplicationComponent applicationComponent) {
        component = DaggerReactionsFragmentComponent.builder()
                .applicationComponent(applicationComponent)
                .reactionsFragmentModule(new ReactionsFragmentModule(this))
                .build();
        component.inject(this);
    }

    /**
     * Order matters here. findViews must fill the arrays before the arrow, height, images and
     * texts use them. userReactionChoice must be read before setReactionsImages picks between the
     * voted and unvoted look. If the user has not voted, no request is made, and percentages
     * arrive only after a tap.
     */
    protected void createView(View fragmentView) {
        presenter.setView(this);
        findViews(fragmentView);
        setReactionsFragmentArrowMarginRight(getArguments().getInt(ARROW_MARGIN_TO_RIGHT_KEY));
        setReactionsViewHeight(fragmentView.findViewById(R.id.cheer_layout_to_animate));
        userReactionChoice = userReactions.get(article.getId());
        setReactionsImages(fragmentView);
        setReactionTexts();
        startOpenAnimation();
        if (userReactionChoice != null) {
            progressLayout.setVisibility(View.VISIBLE);
            //the user already voted: send no vote data, only fetch the percentages
            presenter.getReactionsPercentage(article.getId(), new String[0], false, "", reactions);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Closing before the superclass call removes the bubble rather than leaving it at
        // coordinates measured for the old configuration.
        startCloseAnimationAndRemoveFragment();
        super.onConfigurationChanged(newConfig);

    }

    private void setReactionTexts() {
        for (int i = 0; i < reactionsTextViewsArr.length; i++) {
            reactionsTextViewsArr[i].setText(reactions.get(i).getText());
        }
    }

    /**
     * For an article already voted on, clicks are disabled, the chosen slot gets the brand color
     * and its circle image, and the others are dimmed with disabled images. Otherwise all four
     * slots get circle images. A null view, which getView() returns once the view is gone, makes
     * this a no-op.
     */
    protected void setReactionsImages(View fragmentView) {
        if (fragmentView != null) {
            ImageView[] reactionImagesArray = new ImageView[4];
            reactionImagesArray[0] = (ImageView) fragmentView.findViewById(R.id.reaction_image_0);
            reactionImagesArray[1] = (ImageView) fragmentView.findViewById(R.id.reaction_image_1);
            reactionImagesArray[2] = (ImageView) fragmentView.findViewById(R.id.reaction_image_2);
            reactionImagesArray[3] = (ImageView) fragmentView.findViewById(R.id.reaction_image_3);
            if (userReactionChoice != null) {
                disableClickBtns();
                highlightUserChoice(reactionImagesArray);
            } else {
                loadReactionImages(reactionImagesArray);
            }
        }
    }

    private void loadReactionImages(ImageView[] urls) {
        for (int i = 0; i < urls.length; i++) {
            AssetsSupplier.setAssetInImageWithNetworkFallback(getActivity(), urls[i], reactions.get(i).getImageCircleUrl());
        }

    }

    /**
     * Subclasses may override this; the feed subclass returns the circle URL instead.
     */
    protected String getImageIdleUrl(int pos) {
        return reactions.get(pos).getImageIdleUrl();
    }

    private void highlightUserChoice(ImageView[] urls) {
        // userReactionChoice is unboxed here as an array index, so it must be non-null and within
        // 0-3; setReactionsImages checks the null case before calling.
        reactionPercentageArr[userReactionChoice].setTextColor(getActivity().getResources().getColor(R.color.app_brand_color));
        reactionsTextViewsArr[userReactionChoice].setTextColor(getActivity().getResources().getColor(R.color.app_brand_color));
        AssetsSupplier.setAssetInImageWithNetworkFallback(getActivity(), urls[userReactionChoice], reactions.get(userReactionChoice).getImageCircleUrl());
        dimOtherChoices(urls);
    }

    private void dimOtherChoices(ImageView[] urls) {
        for (int i = 0; i < urls.length; i++) {
            if (i != userReactionChoice) {
                reactionPercentageArr[i].setTextColor(getActivity().getResources().getColor(R.color.app_middle_color_opacity_fifty));
                reactionsTextViewsArr[i].setTextColor(getActivity().getResources().getColor(R.color.app_middle_color_opacity_fifty));
                AssetsSupplier.setAssetInImageWithNetworkFallback(getActivity(), urls[i], reactions.get(i).getImageDisabledUrl());
            }
        }
    }


    private void findViews(View fragmentView) {
        reactionLayout = (ViewGroup) fragmentView.findViewById(R.id.cheer_layout_to_animate);
        progressLayout = (RelativeLayout) fragmentView.findViewById(R.id.cheer_progressbar);
        reactionsTriangle = (ImageView) fragmentView.findViewById(R.id.arrow_up_image);
        reactionLayoutArr[0] = (LinearLayout) fragmentView.findViewById(R.id.reaction_0);
        reactionLayoutArr[1] = (LinearLayout) fragmentView.findViewById(R.id.reaction_1);
        reactionLayoutArr[2] = (LinearLayout) fragmentView.findViewById(R.id.reaction_2);
        reactionLayoutArr[3] = (LinearLayout) fragmentView.findViewById(R.id.reaction_3);
        reactionsTextViewsArr[0] = (TextView) fragmentView.findViewById(R.id.reaction_text_0);
        reactionsTextViewsArr[1] = (TextView) fragmentView.findViewById(R.id.reaction_text_1);
        reactionsTextViewsArr[2] = (TextView) fragmentView.findViewById(R.id.reaction_text_2);
        reactionsTextViewsArr[3] = (TextView) fragmentView.findViewById(R.id.reaction_text_3);
        reactionPercentageArr[0] = (TextView) fragmentView.findViewById(R.id.reaction_precentage_0);
        reactionPercentageArr[1] = (TextView) fragmentView.findViewById(R.id.reaction_precentage_1);
        reactionPercentageArr[2] = (TextView) fragmentView.findViewById(R.id.reaction_precentage_2);
        reactionPercentageArr[3] = (TextView) fragmentView.findViewById(R.id.reaction_precentage_3);
        for (LinearLayout reaction : reactionLayoutArr)
            reaction.setOnClickListener(this);
    }

    public List<ReactionEntity> getReactions() {
        return reactions;
    }

    /**
     * Expects at least four percentage strings in slot order. After showing them, it re-runs
     * setReactionsImages, which takes the voted branch because both request paths set
     * userReactionChoice first. Finally it hides the progress overlay.
     */
    public void handleReactionsResult(String[] percentagesArr) {
        for (int i = 0; i < reactionPercentageArr.length; i++) {
            reactionPercentageArr[i].setText(percentagesArr[i]);
            reactionPercentageArr[i].setVisibility(View.VISIBLE);
        }
        setReactionsImages(getView());
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // -1 means the clicked view is not one of the four reaction slots, and the click is
        // ignored.
        int selectedReaction = getSelectedReaction(v);
        if (selectedReaction != -1) {
            userChoiceText = (String) reactionsTextViewsArr[selectedReaction].getText();
            userReactionChoice = selectedReaction;
            progressLayout.setVisibility(View.VISIBLE);
            // A missing user or author falls back to an empty id rather than null.
            String userId = "";
            if (prefs.getUserEntity() != null)
                userId = prefs.getUserEntity().getId();
            String articleAuthorId = "";
            if (article.getAuthor() != null)
                articleAuthorId = article.getAuthor().getId();
            // The vote payload has a fixed order: user id, article id, author id, reaction id.
            // Example: a guest tapping slot 2 on an article without an author sends "", the
            // article id, "", and reactions.get(2).getId().
            String[] innerBodyDataToSend = {userId, article.getId(), articleAuthorId, reactions.get(selectedReaction).getId()};
            // Unlike the fetch-only call in createView, this call passes the vote payload and
            // true.
            presenter.getReactionsPercentage(article.getId(), innerBodyDataToSend, true, reactions.get(selectedReaction).getId(), reactions);
            saveUserChoice(userReactionChoice);
            // setReactionListener must have been called before any tap. The cast needs an
            // ArrayList, which is what Gson builds for the List decoded in onCreate.
            reactionListener.onReactionsClicked((ArrayList<ReactionEntity>) reactions, userReactionChoice);
            sendReactionBroadcast(reactions.get(userReactionChoice));
            reportReactionEvent(selectedReaction);
        }
    }

    /**
     * Example: from the feed, this reports "reaction_selection" with the reaction's translate key
     * and location_type "Feed page".
     */
    private void reportReactionEvent(int reactionIndex) {
        HashMap<String, Event.EventData> eventData = new HashMap<>();
        eventData.put("reaction_translate_key", new Event.EventData(reactions.get(reactionIndex).getTranslateKey()));
        eventData.put("location_type", new Event.EventData(getReactionLocationType()));
        analytics.reportEvent(new Event("reaction_selection", eventData, Event.EventType.PROCESS_FINISHED));
    }

    /**
     * The article type comes from the post when one is set, otherwise from the
     * REACTIONS_ARTICLE_TYPE argument, matching how onCreate chose the article. The broadcast
     * stays within the app process.
     */
    private void sendReactionBroadcast(ReactionEntity reaction) {
        Intent intentToBroadcast = new Intent();
        int articleType = hasNoPost() ? getArticleTypeFromArguments() : post.getType().getCode();
        intentToBroadcast.putExtra("USER_CHOOSE_REACTION_ARTICLE_ID", article.getId());
        intentToBroadcast.putExtra("USER_CHOOSE_REACTION_ARTICLE_TITLE", article.getTitle());
        intentToBroadcast.putExtra("USER_CHOOSE_REACTION_ARTICLE_TYPE", articleType);
        intentToBroadcast.putExtra("USER_CHOOSE_REACTION_VOTE", ReactionsHelper.getSelectedImageUrlForFeed(appConfig, reaction));
        intentToBroadcast.setAction("USER_CHOOSE_REACTION");
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intentToBroadcast);
    }

    private int getSelectedReaction(View v) {
        int viewId = v.getId();
        if (viewId == R.id.reaction_0) {
            return 0;
        } else if (viewId == R.id.reaction_1) {
            return 1;
        } else if (viewId == R.id.reaction_2) {
            return 2;
        } else if (viewId == R.id.reaction_3) {
            return 3;
        } else {
            return -1;
        }
    }

    /**
     * Removes click handling from all four slots and the container, and resets the labels to the
     * normal text color; highlightUserChoice recolors them right after.
     */
    protected void disableClickBtns() {
        for (LinearLayout reaction : reactionLayoutArr) {
            reaction.setOnClickListener(null);
            reaction.setClickable(false);
        }
        for (TextView text : reactionsTextViewsArr)
            text.setTextColor(getActivity().getResources().getColor(R.color.app_text_color));
        reactionLayout.setOnClickListener(null);
        reactionLayout.setClickable(false);
    }

    /**
     * put replaces any earlier index for the same article id, and then the full map is persisted.
     */
    private void saveUserChoice(int userReactionChoice) {
        userReactions.put(article.getId(), userReactionChoice);
        prefs.setReactions(userReactions);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter follows the fragment lifecycle: create in onCreate, pause here, destroy in
        // onDestroy.
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public boolean willHandlePress() {
        return true;
    }

    @Override
    public void onBackPressed() {
        startCloseAnimationAndRemoveFragment();
    }

    /**
     * Used only when no post is set; callers supply the article as JSON under REACTIONS_ARTICLE.
     */
    public ArticleEntity getArticleFromArguments() {
        return new Gson().fromJson(getArguments().getString("REACTIONS_ARTICLE"), ArticleEntity.class);
    }


    protected int getArticleTypeFromArguments() {
        return getArguments().getInt("REACTIONS_ARTICLE_TYPE");
    }
}
