/*
 * Renders Exhibitor rows with a company name, a booth, a round logo and a bookmark button.
 * BaseGuideDelegate claims rows by instance type. A full bind sets every view, while a bind with
 * payloads only rebinds the bookmark. A bookmark change is reported straight to the parent adapter
 * as notifyItemChanged with payload true. That call comes back through bindItemWithPayloads as a
 * bookmark-only refresh.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.guide.GuideCircleIconTarget;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ExhibitorDelegate extends BaseGuideDelegate<Exhibitor, ExhibitorDelegate.ExhibitorViewHolder> {

    public static ExhibitorDelegate create(Context context) {
        return create(context, null, null, false);
    }

    /**
     * The argument order differs from the constructor: showBookmark moves ahead of the adapter
     * when forwarded.
     */
    public static ExhibitorDelegate create(Context context,
                                       FollowBookmarkController bookmarkController,
                                       RecyclerView.Adapter<?> adapter,
                                       boolean showBookmark) {
        return new ExhibitorDelegate(context, showBookmark, adapter, bookmarkController);
    }

    private final Context context;
    private final boolean showBookmark;
    /**
     * Must be non-null whenever a bookmark controller is given, because the callback calls it
     * without a check.
     */
    private final RecyclerView.Adapter<?> parentAdapter;
    private final FollowBookmarkController bookmarkController;

    public ExhibitorDelegate(Context context,
                             boolean showBookmark,
                             RecyclerView.Adapter<?> parentAdapter,
                             FollowBookmarkController bookmarkController) {
        super(Exhibitor.class);
        this.context = context;
        this.showBookmark = showBookmark;
        this.parentAdapter = parentAdapter;
        this.bookmarkController = bookmarkController;
    }

    @Override
    protected void bindItemWithPayloads(ExhibitorViewHolder vh, Exhibitor item, int position, List<Object> payloads) {
        // a non-empty payload only refreshes the bookmark state
        if (!payloads.isEmpty()) {
            updateBookmark(vh, item, position);
        } else {
            super.bindItemWithPayloads(vh, item, position, payloads);
        }
    }

    @Override
    protected void bindItem(ExhibitorViewHolder vh, Exhibitor item, int position) {
        // The exhibitor's company fills the name view.
        Utils.setValueOrHide(item.company, vh.name);
        Utils.setValueOrHide(item.booth, vh.booth);

        String logoUrl = Utils.nullSafe(() -> item.logo.getURL());

        // Placeholder and error both use the organization drawable; the image goes to a
        // GuideCircleIconTarget wrapping the photo view rather than straight into it.
        Picasso.with(context)
            .load(logoUrl)
            .placeholder(R.drawable.placeholder_organization)
            .error(R.drawable.placeholder_organization)
            .into(new GuideCircleIconTarget(vh.photoImageView));

        updateBookmark(vh, item, position);
    }

    private void updateBookmark(ExhibitorViewHolder vh, Exhibitor item, int position) {
        if (bookmarkController != null) {
            // The position is read when the callback runs; payload true makes the next bind take
            // the bookmark-only path.
            bookmarkController.bindBookmarkButton(item, vh.bookmarkButton, () -> {
                int current = vh.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    parentAdapter.notifyItemChanged(current, true);
                }
            });
        }
        // Set on every call, so payload-only rebinds also follow showBookmark.
        vh.bookmarkButton.setVisibility(showBookmark ? View.VISIBLE : View.GONE);
    }

    @Override
    protected ExhibitorViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflates adapter_item_exhibitor unattached; the layout must hold the four ids the holder
        // binds.
        return new ExhibitorViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.adapter_item_exhibitor, parent, false));
    }

    static class ExhibitorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo_image_view) RoundedImageView photoImageView;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.booth) TextView booth;
        @BindView(R.id.bookmark_btn) ImageView bookmarkButton;

        ExhibitorViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
