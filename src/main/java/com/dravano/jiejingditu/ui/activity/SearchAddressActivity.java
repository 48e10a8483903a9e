/*
 * Address search. The button geocodes the trimmed text into at most 10 addresses, the list shows
 * their feature names, and tapping a row opens PoiPanoramaActivity at that address.
 */
package com.dravano.jiejingditu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import com.dravano.jiejingditu.databinding.ActivitySearchAddressBinding;
import com.szwzxxjmu.map.R;

import java.util.List;

public class SearchAddressActivity extends BaseActivity<ActivitySearchAddressBinding> {
    private Geocoder geocoder;
    /**
     * Latest result list, in the same order as the rows, so a row's position finds its address.
     */
    private List<Address> addresses;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchAddressActivity.class));
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    public void initViews() {
        super.initViews();
        geocoder = new Geocoder(this);
        // This listener form of getFromLocationName returns at once and may call back off the main
        // thread, hence runOnUiThread.
        binding.btSearch.setOnClickListener(v -> geocoder.getFromLocationName(
                binding.etSearch.getText().toString().trim(), 10, result -> runOnUiThread(() -> showAddresses(result))));
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            Address address = addresses.get(position);
            PoiPanoramaActivity.start(this, address.getLatitude(), address.getLongitude(), address.getFeatureName());
        });
    }

    private void showAddresses(List<Address> result) {
        // Stored before the adapter changes, so clicks index the same list the rows show.
        addresses = result;
        binding.listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                result.stream().map(Address::getFeatureName).toArray()));
    }
}
