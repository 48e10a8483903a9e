/*
 * Shows a single list-style row labelled 意见反馈 that opens OpinionActivity when tapped.
 */
package com.dravano.jiejingditu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravano.jiejingditu.ui.activity.OpinionActivity;

public class MeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds because the root of simple_list_item_1 is a TextView. attachToRoot is
        // false because the fragment manager adds the view.
        TextView opinion = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, container, false);
        opinion.setText("意见反馈");
        opinion.setOnClickListener(v -> startActivity(new Intent(getContext(), OpinionActivity.class)));
        return opinion;
    }
}
