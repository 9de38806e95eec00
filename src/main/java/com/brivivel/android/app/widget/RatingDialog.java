/*
 * Untitled dialog listing leaderboard actions with the points each one earns, taken from the hub's
 * weights. Two parallel arrays, names and points, hold one entry per action in the same order, and
 * the RecyclerView adapter reads both by position.
 */
package com.brivivel.android.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * Explains how leaderboard points are earned: one row per action with its points.
 */
public class RatingDialog extends Dialog {

    RecyclerView ratingList;

    public RatingDialog(Context context, HubSettings.LeaderboardWeights weights) {
        super(context);
        // Must come before setContentView; a window feature cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        ButterKnife.bind(this);

        // Both arrays must keep the same length and order, because getItemCount uses names alone
        // and onBindViewHolder indexes points by the same position. The int values are read here,
        // so later changes to weights are not shown.
        final int[] names = {R.string.rating_check_in, R.string.rating_post, R.string.rating_photo,
                R.string.rating_comment, R.string.rating_like, R.string.rating_vote, R.string.rating_profile_complete};
        final int[] points = {weights.checkIn, weights.post, weights.photo,
                weights.comment, weights.like, weights.vote, weights.profileComplete};

        ratingList.setLayoutManager(new LinearLayoutManager(context));
        ratingList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass; the built-in
                // two-line layout supplies text1 and text2.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // getQuantityString picks the plural form by the points value and also formats
                // that value in, so 1 and 5 can get different wording.
                final View v = holder.itemView;
                ((TextView) v.findViewById(android.R.id.text1)).setText(names[position]);
                ((TextView) v.findViewById(android.R.id.text2)).setText(
                        v.getResources().getQuantityString(R.plurals.points, points[position], points[position]));
            }

            @Override
            public int getItemCount() {
                return names.length;
            }
        });
    }

    void gotItClicked() {
        dismiss();
    }
}
