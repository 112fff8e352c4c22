/*
 * Function0 callback that, when invoked, shows the rewards hub error string as a short toast on
 * the fragment's context and returns Unit. It can be passed wherever Kotlin code expects a
 * no-argument lambda.
 */
package com.garvevel.sportsbook.screens.rewardshub;

import android.widget.Toast;

import com.garvevel.sportsbook.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both branches show the same message. The context comes through the Hilt
 * getContext override.
 */
public final class ErrorToastAction implements Function0 {
    /**
     * Any value is accepted, including negatives, and none changes what invoke shows.
     */
    public final int caseIndex;
    public final RewardsHubFragment fragment;

    public ErrorToastAction(RewardsHubFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                Toast.makeText(fragment.getContext(), R.string.rewards_hub_error_toast, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                Toast.makeText(fragment.getContext(), R.string.rewards_hub_error_toast, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
        }
    }

}
