/*
 * Screen that lists scenic spots for its type extra. The list building is static so that
 * ScenicFragment can reuse it on its own ListView.
 */
package com.dravano.jiejingditu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravano.jiejingditu.databinding.ActivityPanoramaListBinding;
import com.dravano.net.net.common.vo.ScenicSpotVO;
import com.szwzxxjmu.map.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class PanoramaListActivity extends BaseActivity<ActivityPanoramaListBinding> {
    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, PanoramaListActivity.class).putExtra("type", type));
    }

    // Lists the spots in res/raw/scenic_spots (title, url, tags) whose tags hold type.
    public static void showSpots(ListView listView, String type) {
        Context context = listView.getContext();
        List<ScenicSpotVO> spots = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        Scanner scanner = new Scanner(context.getResources().openRawResource(R.raw.scenic_spots), "UTF-8");
        while (scanner.hasNextLine()) {
            // Each line needs at least three tab-separated fields, or fields[2] throws.
            String[] fields = scanner.nextLine().split("\t");
            // This is a substring match: type "park" takes a line tagged "beach,park", and an
            // empty type takes every line. type must not be null.
            if (fields[2].contains(type)) {
                ScenicSpotVO vo = new ScenicSpotVO();
                vo.setTitle(fields[0]);
                vo.setUrl(fields[1]);
                spots.add(vo);
                // spots and titles grow together, so a row's position indexes its spot.
                titles.add(fields[0]);
            }
        }
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener((parent, view, position, id) -> ScenicWebViewActivity.start(context, spots.get(position)));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_panorama_list;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The type extra must be present, because a null type fails the match in showSpots.
        showSpots(binding.listView, getIntent().getStringExtra("type"));
    }
}
