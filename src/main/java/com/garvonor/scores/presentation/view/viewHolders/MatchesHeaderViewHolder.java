/*
 * Shows a list section header with a category name and, when the inflated layout has a logo view,
 * the category logo. The constructor records whether that view exists, and bindData uses the flag
 * so one class serves layouts with and without a logo.
 */
package com.garvonor.scores.presentation.view.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvonor.scores.R;
import com.garvonor.shearedAssets.AssetsSupplier;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

public class MatchesHeaderViewHolder extends FlexibleViewHolder implements View.OnClickListener {

    private TextView matchHeaderText;
    private ImageView logoImage;
    private boolean hasLogo;

    public MatchesHeaderViewHolder(View view, FlexibleAdapter flexibleAdapter, boolean b) {
        super(view, flexibleAdapter, b);
        initViews();
    }

    public void bindData(String categoryName, String logoUrl) {
        matchHeaderText.setText(categoryName);
        if(hasLogo && logoUrl!=null) {
            AssetsSupplier.setAssetInImageWithNetworkFallbackAndPlaceholder(itemView.getContext(), logoImage, logoUrl);
        } else if(hasLogo) {
            // Clears the image so a recycled header with no logo URL does not keep the previous
            // category's logo.
            logoImage.setImageDrawable(null);
        }
    }

    private void initViews() {
        matchHeaderText = (TextView) itemView.findViewById(R.id.match_header);
        logoImage = (ImageView) itemView.findViewById(R.id.logo);
        if(logoImage!=null){
            hasLogo = true;
        }
    }

}
