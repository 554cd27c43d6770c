/*
 * Wraps the oral_record_audio_cell layout, whose LinearLayout root also serves as the
 * backLinearLayout field. It also holds a duration TextView, a play ImageView and a SeekBar.
 * inflate builds the tree and calls bind. bind looks up the three children by ID and throws
 * NullPointerException for the first one that is missing. getRoot and backLinearLayout return the
 * same object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class OralRecordAudioCellBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same instance as rootView, not a child, so it cannot trigger the missing-ID path.
     */
    public final LinearLayout backLinearLayout;

    public final TextView durationTextView;

    public final ImageView playImageView;

    public final SeekBar seekBar;

    private OralRecordAudioCellBinding(LinearLayout rootView, LinearLayout backLinearLayout,
            TextView durationTextView, ImageView playImageView, SeekBar seekBar) {
        this.rootView = rootView;
        this.backLinearLayout = backLinearLayout;
        this.durationTextView = durationTextView;
        this.playImageView = playImageView;
        this.seekBar = seekBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OralRecordAudioCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OralRecordAudioCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Returns the inflated root rather than a parent, because attaching is left to addView. A
        // true attachToParent with a null parent throws there.
        View root = inflater.inflate(R.layout.oral_record_audio_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because it is cast for both root fields. The lookups search
     * only its descendants.
     */
    public static OralRecordAudioCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            // id is not yet assigned here. The first step that can reach the break sets it to
            // R.id.durationTextView, so the throw never reads an unset value.
            LinearLayout backLinearLayout = (LinearLayout) rootView;

            id = R.id.durationTextView;
            TextView durationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (durationTextView == null) {
                break missingId;
            }

            id = R.id.playImageView;
            ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            // SeekBar is checked last. If durationTextView is also missing, that earlier failure
            // is the one reported.
            id = R.id.seekBar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            return new OralRecordAudioCellBinding((LinearLayout) rootView, backLinearLayout,
                    durationTextView, playImageView, seekBar);
        }
        // id is the ID of the failed lookup, reported by its full resource name, such as
        // package:id/seekBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
