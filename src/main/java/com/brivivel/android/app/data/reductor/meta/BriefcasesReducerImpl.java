/*
 * Dispatches each store action to the Briefcases.BriefcasesReducer method for its type, casting
 * the action's positional values to the argument types that method takes. A null state, as on the
 * first dispatch, is replaced by initial() before dispatch. Any action type not listed returns the
 * state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching Briefcases.BriefcasesReducer method.
 */
class BriefcasesReducerImpl extends Briefcases.BriefcasesReducer {
    @Override
    public Briefcases.State reduce(Briefcases.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                // This literal must equal GlobalAppActions.REHYDRATE. Value 0 is the Persister the
                // rehydrate action was created with.
                return rehydrate(state, (Persister) action.getValue(0));

            case Briefcases.BriefcasesActions.BRIEFCASES_SYNC:
                return sync(state);

            case Briefcases.BriefcasesActions.BRIEFCASES_SYNC_FAIL:
                return syncFail(state);

            case Briefcases.BriefcasesActions.BRIEFCASES_UPDATED:
                // Value 0 is passed on without a cast.
                return update(state, action.getValue(0));

            case Briefcases.BriefcasesActions.BRIEFCASES_ADD:
                return add(state, (Briefcase) action.getValue(0));

            case Briefcases.BriefcasesActions.BRIEFCASES_ADD_LOCAL:
                return addLocal(state, (Briefcase) action.getValue(0));

            case Briefcases.BriefcasesActions.BRIEFCASES_UPDATE_REV:
                // Values 0 and 1 become the two String arguments in that order, so the action must
                // carry them in the same order.
                return updateBriefcaseRevision(state, (String) action.getValue(0), (String) action.getValue(1));

            default:
                return state;
        }
    }
}
