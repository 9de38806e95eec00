/*
 * Shows one guide feature (speakers, sponsors, exhibitors or about sections) as a list inside a
 * bottom-sheet dialog, and passes taps on list items to the fragment that opened it. showFeature
 * either returns the sheet already on screen under TAG or replaces a hidden one with a new sheet
 * that carries the feature in its arguments. The presenter is injected in onCreate, given the
 * feature and attached in onStart, and detached in onStop. Through the View callbacks, the toolbar
 * is styled and titled and a matching adapter is put on the list. The click handler is the target
 * fragment, captured in onCreate and dropped on dismiss.
 */
package com.brivivel.android.app.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.events.FeaturePresenter;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.decorators.DividerItemDecoration;

public class FeatureListBottomSheet extends BottomSheetDialogFragment implements FeaturePresenter.View {

    /**
     * Fragment-manager tag that showFeature uses to find a sheet it added earlier.
     */
    private static final String TAG = "FeatureListBottomSheet";
    /**
     * Argument key under which the feature is stored as a Parcelable and read back in onStart.
     */
    private static final String ARG_FEATURE = "event_feature";

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject
    FeaturePresenter featurePresenter;

    /**
     * Set only when the target fragment implements the interface, and cleared on dismiss; the
     * onShow methods attach a click action only while it is non-null.
     */
    private FeatureBottomSheetClickHandler itemClickHandler;

    /**
     * The generic bound makes the caller both a Fragment and a click handler, so the instanceof
     * check in onCreate succeeds for sheets opened here. The feature must also be Parcelable at
     * runtime, or the cast below throws ClassCastException.
     */
    public static <T extends Fragment & FeatureBottomSheetClickHandler> FeatureListBottomSheet showFeature(T targetFragment, Feature feature) {
        FragmentTransaction ft = targetFragment.getFragmentManager().beginTransaction();
        FeatureListBottomSheet currentFragment = (FeatureListBottomSheet)targetFragment.getFragmentManager()
                .findFragmentByTag(TAG);
        // At most one sheet lives under TAG: a visible one is reused, and a hidden one is
        // replaced.
        if(currentFragment != null){
            // When a sheet is already showing, the empty transaction is committed and that sheet
            // is returned, so the new feature is not displayed.
            if(currentFragment.isShowing()){
                ft.commit();
                return currentFragment;
            } else {
                // The stale sheet is removed in the same transaction that adds the new one.
                ft.remove(currentFragment);
            }
        }

        final FeatureListBottomSheet bottomSheet = new FeatureListBottomSheet();

        final Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FEATURE, (Parcelable) feature);
        bottomSheet.setArguments(arguments);
        // show commits the transaction with a back-stack entry, so Back pops the sheet.
        bottomSheet.show(ft.addToBackStack(null), TAG);
        // The commit inside show is scheduled rather than immediate, so the target is set before
        // onCreate reads it; -1 is the request code.
        bottomSheet.setTargetFragment(targetFragment, -1);
        return bottomSheet;
    }

    /**
     * getDialog is null before onCreateDialog has run, so that case counts as not showing.
     */
    private boolean isShowing(){
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseAppActivity) getActivity()).getAppStageComponent().inject(this);
        // Without a handler, the adapters below get no click action.
        if(getTargetFragment() instanceof FeatureBottomSheetClickHandler) {
            this.itemClickHandler = (FeatureBottomSheetClickHandler)getTargetFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment producing a BottomSheetDialog.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.fragment_event_features_sheet);
        // Views are bound against the dialog because the sheet has no fragment view; toolbar and
        // recyclerView stay null until this runs.
        ButterKnife.bind(this, dialog);
        toolbar.setNavigationOnClickListener(v -> dismiss());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // init comes before attachView so the presenter holds the feature when the view attaches;
        // getArguments is only set by showFeature.
        featurePresenter.init((Feature) getArguments().getParcelable(ARG_FEATURE));
        featurePresenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with attachView in onStart, so a stopped sheet gets no callbacks.
        featurePresenter.detachView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the target fragment when the sheet closes.
        this.itemClickHandler = null;
    }

    @Override
    public void setAppColors(AppearanceSettings.Colors colors) {
        // The close icon is tinted with the foreground colour, to match the toolbar colours set
        // below.
        toolbar.setNavigationIcon(
                Utils.tintedDrawable(getContext(), R.drawable.ic_close, colors.foreground()));

        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
    }

    @Override
    public void onShowSpeakers(SpeakersFeature feature) {
        toolbar.setTitle(feature.name());
        final SpeakerListAdapter listAdapter = new SpeakerListAdapter();
        listAdapter.setItems(feature.speakers());
        // The click action is set only while a handler exists; the lambda reads the field at tap
        // time.
        if(itemClickHandler != null) {
            listAdapter.setClickAction(speaker -> itemClickHandler.onBottomSheetItemClicked(speaker));
        }
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onShowSponsors(SponsorsFeature feature) {
        toolbar.setTitle(feature.name());
        final SponsorListAdapter listAdapter = new SponsorListAdapter();
        listAdapter.setItems(feature.sponsors());
        if(itemClickHandler != null) {
            listAdapter.setClickAction(sponsor -> itemClickHandler.onBottomSheetItemClicked(sponsor));
        }
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onShowExhibitors(ExhibitorsFeature feature) {
        toolbar.setTitle(feature.name());
        final ExhibitorListAdapter listAdapter = new ExhibitorListAdapter();
        listAdapter.setItems(feature.exhibitors());
        if(itemClickHandler != null) {
            listAdapter.setClickAction(exhibitor -> itemClickHandler.onBottomSheetItemClicked(exhibitor));
        }
        recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onShowAbout(AboutFeature feature) {
        toolbar.setTitle(feature.name());
        final AboutSectionsAdapter listAdapter = new AboutSectionsAdapter();
        listAdapter.setItems(feature.sections());
        if(itemClickHandler != null) {
            listAdapter.setClickAction(section -> itemClickHandler.onBottomSheetItemClicked(section));
        }
        recyclerView.setAdapter(listAdapter);
        // About is the only list given a divider; the decoration is added on each call.
        recyclerView.addItemDecoration(
                new DividerItemDecoration(
                        ContextCompat.getDrawable(getContext(), R.drawable.divider_guide_list)));
    }


    /**
     * Every tapped item reaches the handler as a GuideItem, whether it is a speaker, sponsor,
     * exhibitor or section.
     */
    public interface FeatureBottomSheetClickHandler {
        void onBottomSheetItemClicked(GuideItem item);
    }
}
