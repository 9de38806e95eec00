/*
 * Renders Sponsor items with a logo loaded by Picasso into a circular-icon target, a company name,
 * an optional level label and an optional bookmark button. Full binds go bindItem to bindSponsor.
 * A bind with non-empty payloads, such as the true sent through parentAdapter.notifyItemChanged by
 * the bookmark callback, goes through bindWithPayloads to updateBookmark alone. showBookmark is
 * fixed at construction; showLevel can change through setShowLevel.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SponsorDelegate extends BaseGuideDelegate {

    /**
     * ButterKnife binds all four required views in the constructor.
     */
    static class SponsorsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_image_view)
        RoundedImageView photoImageView;

        @BindView(R.id.sponsor_text_view)
        TextView sponsorTextView;

        @BindView(R.id.bookmark_button)
        ImageView bookmarksButton;

        @BindView(R.id.level_text_view)
        TextView levelTextView;

        SponsorsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * No controller, so updateBookmark never wires the button, and showBookmark false hides it.
     */
    public static SponsorDelegate create(Context context, RecyclerView.Adapter<?> parentAdapter) {
        return create(context, null, parentAdapter, false);
    }

    public static SponsorDelegate create(Context context,
                                         FollowBookmarkController bookmarkController,
                                         RecyclerView.Adapter<?> parentAdapter,
                                         boolean showBookmark) {
        return new SponsorDelegate(context, bookmarkController, parentAdapter, showBookmark);
    }

    private final Context context;
    private final FollowBookmarkController bookmarkController;
    private final RecyclerView.Adapter<?> parentAdapter;
    private final boolean showBookmark;
    /**
     * Defaults to true, so levels show unless setShowLevel(false) is called.
     */
    private boolean showLevel = true;

    private SponsorDelegate(Context context,
                            FollowBookmarkController bookmarkController,
                            RecyclerView.Adapter<?> parentAdapter,
                            boolean showBookmark) {
        super(Sponsor.class);
        this.context = context;
        this.bookmarkController = bookmarkController;
        this.parentAdapter = parentAdapter;
        this.showBookmark = showBookmark;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SponsorsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.adapter_item_sponsor, parent, false));
    }

    @Override
    protected void bindItemWithPayloads(RecyclerView.ViewHolder holder, Object item, int position, List payloads) {
        bindWithPayloads((SponsorsViewHolder) holder, (Sponsor) item, position, payloads);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindSponsor((SponsorsViewHolder) holder, (Sponsor) item, position);
    }

    protected void bindWithPayloads(SponsorsViewHolder holder, Sponsor sponsor, int position, List<Object> payloads) {
        // A non-empty payload list means only the bookmark changed, so the logo is not reloaded
        // and the text stays as it is.
        if (!payloads.isEmpty()) {
            updateBookmark(holder, sponsor, position);
            return;
        }
        super.bindItemWithPayloads(holder, sponsor, position, payloads);
    }

    protected void bindSponsor(SponsorsViewHolder holder, Sponsor organization, int position) {
        final String logoUrl = Utils.nullSafe(() -> organization.logo.getURL());

        // The organization placeholder is shown while loading and on load errors.
        Picasso.with(context)
                .load(logoUrl)
                .placeholder(R.drawable.placeholder_organization)
                .error(R.drawable.placeholder_organization)
                .into(new GuideCircleIconTarget(holder.photoImageView));

        holder.sponsorTextView.setText(organization.company);
        holder.levelTextView.setText(organization.processedLevel);
        // GONE removes the label's space. It is hidden when showLevel is false or the level is
        // empty, e.g. showLevel true with an empty level gives GONE.
        holder.levelTextView.setVisibility(showLevel && !TextUtils.isEmpty(organization.processedLevel)
                ? View.VISIBLE : View.GONE);
        updateBookmark(holder, organization, position);
    }

    private void updateBookmark(SponsorsViewHolder holder, Sponsor organization, int position) {
        if (bookmarkController != null) {
            bookmarkController.bindBookmarkButton(organization, holder.bookmarksButton,
                    () -> {
                        int adapterPosition = holder.getAdapterPosition();
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            parentAdapter.notifyItemChanged(adapterPosition, true);
                        }
                    });
        }
        // Set on every bookmark update, full or partial, and independent of whether a controller
        // exists.
        holder.bookmarksButton.setVisibility(showBookmark ? View.VISIBLE : View.GONE);
    }

    /**
     * Applies from the next full bind; payload binds do not touch the level label.
     */
    public void setShowLevel(boolean showLevel) {
        this.showLevel = showLevel;
    }
}
