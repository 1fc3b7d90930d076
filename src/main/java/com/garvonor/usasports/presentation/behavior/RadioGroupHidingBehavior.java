/*
 * Passes nested scrolls to the inherited hide and show logic only while neither the third nor the
 * fourth child of the group is the checked button. With either of those selected, the group stays
 * where it is.
 */
package com.garvonor.usasports.presentation.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class RadioGroupHidingBehavior extends RadioGroupBehavior {

    public RadioGroupHidingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, RadioGroup child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Indices 2 and 3 are fixed positions, so the group needs at least four children or
        // getChildAt yields null and getId throws.
        if (child.getCheckedRadioButtonId() != child.getChildAt(2).getId() &&
                child.getCheckedRadioButtonId() != child.getChildAt(3).getId())
            super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
