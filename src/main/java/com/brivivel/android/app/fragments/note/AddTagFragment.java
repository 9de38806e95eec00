package com.brivivel.android.app.fragments.note;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;

/**
 * Picks what a note is about: the guide search, where a tap tags the note with the item.
 */
public class AddTagFragment extends SearchFragment {

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.add_tag);
    }

    @Override
    protected void onItemSelected(Object item) {
        if (item instanceof Bookmarkable && getTargetFragment() instanceof NewNoteFragment) {
            ((NewNoteFragment) getTargetFragment()).onTargetSelected((Bookmarkable) item);
            closeFragment();
        }
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
