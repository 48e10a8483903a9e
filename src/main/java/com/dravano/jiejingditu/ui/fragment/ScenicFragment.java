/*
 * Shows every scenic spot, because the empty type passes the tag match for each line. Rows open
 * the spot's page as in PanoramaListActivity.
 */
package com.dravano.jiejingditu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.dravano.jiejingditu.ui.activity.PanoramaListActivity;

public class ScenicFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        PanoramaListActivity.showSpots(listView, "");
        return listView;
    }
}
