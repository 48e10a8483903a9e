/*
 * Robolectric tests that drive MainActivity through its real views, with the stub Baidu map and
 * location classes underneath, and follow each screen it starts. The helpers share one controller,
 * activity and map. launch must come first in each test, and open consumes the next started
 * intent, so each open must follow the click that starts it.
 */
package com.dravano.jiejingditu.ui.activity;

import android.app.Activity;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.dravano.net.net.util.SharePreferenceUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.szwzxxjmu.map.R;
import com.szwzxxjmu.map.wxapi.WXPayEntryActivity;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private BaiduMap map;

    /**
     * Permissions are granted only when asked for. The GPS last known fix is set to the given
     * latitude and longitude 121.5, which the stub LocationClient reports when started.
     */
    private void launch(boolean granted, double latitude) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION");
        }
        Location fix = new Location("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(121.5);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation("gps", fix);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        map = ((MapView) activity.findViewById(R.id.mapView)).getMap();
        // Drains posted work so the screen is settled before the asserts.
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void confirm() {
        // -1 is DialogInterface.BUTTON_POSITIVE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(-1).performClick();
        ShadowLooper.idleMainLooper();
    }

    private <T extends Activity> T open(Class<T> type) {
        // Takes and removes the main activity's next started intent, then builds and sets up that
        // screen.
        return Robolectric.buildActivity(type, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void startAsksForLocationUntilRejected() {
        launch(false, 0);
        // 2 is the stub's MAP_TYPE_SATELLITE.
        assertEquals(2, map.getMapType());
        assertTrue(activity.findViewById(R.id.ivVip).isShown());
        activity.checkLocationPermission();
        confirm();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED for both requested permissions.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        launch(false, 0);
        // Counts the dialogs shown by both launches in this test.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void goodFixMarkersLocateHeadingCompassAndSearch() {
        launch(true, 31.2);
        ViewGroup mapView = activity.findViewById(R.id.mapView);
        // Expects eight children under the map view; index 7 is clicked below to open a spot's
        // page.
        assertEquals(2 + 6, mapView.getChildCount());
        activity.onOrientationChanged(90);
        // The heading reaches the map through setMyLocationData, which the stub keeps for this
        // read.
        assertEquals(90, map.getLocationData().direction, 0);
        activity.zoomToBounds();
        click(R.id.ivLocation);
        // The location button must center the map on the 31.2 fix.
        assertEquals(31.2, map.getMapStatus().target.latitude, 0);
        mapView.getChildAt(7).performClick();
        assertNotNull(open(ScenicWebViewActivity.class).getIntent().getStringExtra("url"));
        ((BottomNavigationView) activity.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_compass);
        ShadowLooper.idleMainLooper();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("RadarFragment").getView());
        click(R.id.searchCard);
        SearchAddressActivity search = open(SearchAddressActivity.class);
        Address address = new Address(null);
        address.setFeatureName("西湖");
        address.setLatitude(30);
        address.setLongitude(120);
        // Reads the field by its name, geocoder, so renaming it in SearchAddressActivity breaks
        // this test.
        shadowOf((Geocoder) ReflectionHelpers.getField(search, "geocoder")).setFromLocation(Collections.singletonList(address));
        search.findViewById(R.id.btSearch).performClick();
        shadowOf((ListView) search.findViewById(R.id.listView)).performItemClick(0);
        // The tapped address's latitude, 30, must travel as the lat extra to the next screen.
        assertEquals(30, shadowOf(search).getNextStartedActivity().getDoubleExtra("lat", 0), 0);
    }

    @Test
    public void locationPermissionModeStartsSdksAndAFailedFixToasts() {
        // Set before launch so that MainActivity starts in location-permission mode. The store is
        // ready because Robolectric creates MyApplication, which initialises it, before the test
        // body runs.
        SharePreferenceUtils.put("config_need_loc_permission", "1");
        launch(true, 0);
        confirm();
        assertEquals("YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        // A fix at latitude 0 is expected to produce this toast.
        assertTrue(ShadowToast.showedToast("无法获取最新位置信息，请检查网络或定位权限是否打开"));
    }

    @Test
    public void tabsButtonsZoomLimitBackAndPause() {
        launch(false, 0);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        navigation.setSelectedItemId(R.id.navigation_map);
        navigation.setSelectedItemId(R.id.navigation_compass);
        navigation.setSelectedItemId(R.id.navigation_me);
        navigation.setSelectedItemId(R.id.navigation_map);
        ShadowLooper.idleMainLooper();
        // After four tab switches, only two fragments are expected.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        click(R.id.ivMapType);
        // One tap on the type button is expected to switch from satellite (2) to 1.
        assertEquals(1, map.getMapType());
        click(R.id.ivScaleIn);
        click(R.id.ivScaleOut);
        click(R.id.ivScaleOut);
        // The stub starts at zoom 12, and one zoom in plus two zoom outs are expected to leave 11.
        assertEquals(11, map.getMapStatus().zoom, 0);
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(19));
        // The stub alone clamps zoom to 4 to 21, so 15 checks a tighter limit than the stub's own
        // clamp.
        assertEquals(15, map.getMapStatus().zoom, 0);
        activity.onBackPressed();
        // The first back press must not finish the activity; the second, at the end of the test,
        // must.
        assertFalse(activity.isFinishing());
        controller.pause();
        // Pausing must unregister every sensor listener.
        assertTrue(shadowOf(activity.getSystemService(SensorManager.class)).getListeners().isEmpty());
        controller.resume();
        click(R.id.ivLevelView);
        open(GradienterActivity.class);
        click(R.id.tvVR);
        // Expects exactly one spot tagged with the type that the VR button passes.
        assertEquals(1, ((ListView) open(PanoramaListActivity.class).findViewById(R.id.listView)).getCount());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackAndPayResults() {
        OpinionActivity opinion = Robolectric.setupActivity(OpinionActivity.class);
        EditText phone = opinion.findViewById(R.id.etPhone);
        phone.setText("电话");
        opinion.findViewById(R.id.btCommit).performClick();
        // A non-numeric phone number must be rejected with an error.
        assertNotNull(phone.getError());
        phone.setText("13800138000");
        ((EditText) opinion.findViewById(R.id.etSuggest)).setText("很好用");
        opinion.findViewById(R.id.btCommit).performClick();
        // Idles two seconds of main-looper time, so the delayed work after a valid submit, which
        // ends in finish, can run.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(opinion.isFinishing());
        WXPayEntryActivity pay = Robolectric.setupActivity(WXPayEntryActivity.class);
        // A default PayResp has the pay command type, so onResp finishes the activity.
        pay.onResp(new PayResp());
        assertTrue(pay.isFinishing());
    }
}
