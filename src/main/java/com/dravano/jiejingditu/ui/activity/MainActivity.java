/*
 * Runs the main map screen: a Baidu map with scenic markers, the user's located position and
 * heading, zoom and map-type buttons, and bottom-tab fragments drawn over the map. After the map
 * loads it checks location permission, and `startLocation` builds a `LocationClient` whose fixes
 * go to `onLocationReceived`. That method centers the map, places the markers on the first good
 * fix, writes the position into the shared `MyApplication.locationInfo`, then stops the client.
 * Buttons and tabs that need location restart the permission flow while no client exists. Compass
 * readings from `OrientationManager` update the direction of the location dot.
 */
package com.dravano.jiejingditu.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.dravano.jiejingditu.MyApplication;
import com.dravano.jiejingditu.sensor.OrientationManager;
import com.dravano.jiejingditu.widget.dialog.ConfirmDialog;
import com.dravano.jiejingditu.util.StatusBarUtil;
import com.dravano.jiejingditu.databinding.ActivityMainBinding;
import com.dravano.jiejingditu.ui.fragment.GPSSpeedFragment;
import com.dravano.jiejingditu.ui.fragment.MeFragment;
import com.dravano.jiejingditu.ui.fragment.RadarFragment;
import com.dravano.jiejingditu.ui.fragment.ScenicFragment;
import com.dravano.net.net.CacheUtils;
import com.dravano.net.net.common.dto.OpenTypeEnum;
import com.dravano.net.net.common.vo.ScenicSpotVO;
import com.dravano.net.net.constants.FeatureEnum;
import com.dravano.net.net.util.PublicUtil;
import com.dravano.net.net.util.SharePreferenceUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.szwzxxjmu.map.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding>
        implements BaiduMap.OnMapLoadedCallback,
        View.OnClickListener, OrientationManager.OrientationListener {
    private BaiduMap baiduMap;
    /**
     * Both location permissions are requested together; RxPermissions emits a single result that
     * is true only when every one is granted.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * True when the next fix should recenter the map. It starts true, is cleared after a usable
     * fix, and the location button sets it again.
     */
    private boolean needLocationUpdate = true;

    /**
     * True until the first usable fix. That fix adds the scenic markers exactly once.
     */
    private boolean firstLocate = true;
    private OrientationManager orientationManager;

    /**
     * Points of every marker added so far, kept so `buildBounds` can fit the map around all of
     * them.
     */
    private List<LatLng> markerPoints = new ArrayList<>();
    private LocationClient locationClient;
    /**
     * Last compass heading in whole degrees, -1 until the sensor reports. A new fix is drawn with
     * this direction so it keeps the current heading.
     */
    private int lastDirection = -1;

    /**
     * Consumes long presses on the bottom tabs so nothing else reacts to them.
     */
    private View.OnLongClickListener longClickListener = v -> true;
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = item -> onNavigationItemSelected(item);
    BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus status, int reason) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus status) {

        }

        @Override
        public void onMapStatusChange(MapStatus status) {

        }

        // Once a gesture or animation ends above zoom 18 for a user who must pay and lacks the VR
        // feature, the map animates back to 15 and the pay dialog appears. For example, a pinch
        // ending at zoom 19 snaps back to 15.
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            if (status.zoom > 18) {
                try {
                    if (CacheUtils.isNeedPay() && !CacheUtils.canUse(FeatureEnum.MAP_VR)) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
                        showPayDialog(true);
                    }
                } catch (NumberFormatException e) {
                }
            }
        }
    };
    private FragmentManager fragmentManager;
    private ScenicFragment scenicFragment;
    private GPSSpeedFragment gpsSpeedFragment;
    private RadarFragment radarFragment;
    private MeFragment meFragment;

    /**
     * Puts a hide for every fragment created so far into the transaction and makes the container
     * visible. `showFragment` then shows only the chosen one, or hides the container again for the
     * map tab.
     */
    private void hideFragments(FragmentTransaction transaction) {
        binding.fragmentContent.setVisibility(View.VISIBLE);
        if (null != scenicFragment) {
            transaction.hide(scenicFragment);
        }
        if (null != gpsSpeedFragment) {
            transaction.hide(gpsSpeedFragment);
        }
        if (null != radarFragment) {
            transaction.hide(radarFragment);
        }
        if (null != meFragment) {
            transaction.hide(meFragment);
        }
    }

    /**
     * Adds six fixed markers, then fits the camera around all recorded marker points.
     * `onLocationReceived` calls this only on the first usable fix.
     */
    private void addScenicMarkers() {
        addMarker(39.924091, 116.403414, R.mipmap.maker1, "故宫", "https://j.map.baidu.com/ab/-u");
        addMarker(22.540727, 113.979841, R.mipmap.maker2, "世界之窗", "https://j.map.baidu.com/c4/ksLJ");
        addMarker(27.95521, 109.610519, R.mipmap.maker4, "凤凰古城", "https://j.map.baidu.com/01/_6ZJ");
        addMarker(31.245414, 121.506379, R.mipmap.maker7, "东方明珠", "https://j.map.baidu.com/31/XHSJ");
        addMarker(29.660247, 91.125042, R.mipmap.maker8, "布达拉宫", "https://j.map.baidu.com/3e/bqLJ");
        addMarker(30.143719, 118.171739, R.mipmap.maker12, "黄山", "");
        zoomToBounds();
    }

    /**
     * Runs on a background thread started in `startLocation`.
     */
    private void initAds() {
        com.yingyongduoduo.ad.config.AdConfigManager.init(this);
    }

    /**
     * A marker carrying a non-empty url opens that url in the web view with the BAIDU open type.
     * One titled marker with an empty url opens a fixed URL page instead, and any other titled
     * marker opens the panorama screen at its position. Untitled markers do nothing. Returning
     * true consumes the click.
     */
    private boolean onMarkerClick(Marker marker) {
        if (!TextUtils.isEmpty(marker.getTitle())) {
            String url = marker.getExtraInfo().getString("url");
            ScenicSpotVO vo = new ScenicSpotVO();
            if (!TextUtils.isEmpty(url)) {
                vo.setTitle(marker.getTitle());
                vo.setOpenType(OpenTypeEnum.BAIDU);
                vo.setTags("baidu");
                vo.setUrl(url);
                ScenicWebViewActivity.start(this, vo);
            } else {
                if (marker.getTitle().equals("黄山")) {
                    vo.setOpenType(OpenTypeEnum.URL);
                    vo.setUrl("https://720yun.com/t/fe0jz7tmry0?scene_id=9795991");
                    vo.setTitle("黄山");
                    ScenicWebViewActivity.start(this, vo);
                } else {
                    PoiPanoramaActivity.start(this, marker.getPosition().latitude, marker.getPosition().longitude, marker.getTitle());
                }
            }
        }
        return true;
    }

    /**
     * Returning false keeps the tab from becoming selected. The compass tab does this while no
     * location client exists, after starting the permission flow. Unknown ids also return false.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                showFragment(0);
                return true;
            case R.id.navigation_map:
                showFragment(1);
                return true;

            case R.id.navigation_compass:
                if (locationClient == null) {
                    checkLocationPermission();
                    return false;
                }
                showFragment(2);
                return true;
            case R.id.navigation_me:
                showFragment(3);
                return true;
        }
        return false;
    }

    /**
     * A refusal is stored as `isUserReject`, so later `onMapLoaded` calls no longer start the
     * permission check on their own.
     */
    private void onPermissionResult(Boolean granted) {
        if (granted) {
            startLocation();
        } else {
            SharePreferenceUtils.put("isUserReject", true);
        }
    }

    private void requestLocationPermission() {
        getDisposables().add(new RxPermissions(this)
                .request(LOCATION_PERMISSIONS)
                .subscribe(granted -> onPermissionResult(granted)));
    }

    /**
     * Positions 1 to 3 create their fragment on first use, adding it under its class's simple
     * name, and only show it afterwards. Position 0 hides the container so the map underneath is
     * visible. `commitAllowingStateLoss` lets the switch commit even after state has been saved.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                binding.fragmentContent.setVisibility(View.GONE);
                break;
            case 1:
                if (null == scenicFragment) {
                    scenicFragment = new ScenicFragment();
                    transaction.add(R.id.fragmentContent, scenicFragment,
                            ScenicFragment.class.getSimpleName());
                } else {
                    transaction.show(scenicFragment);
                }
                break;
            case 2:
                if (null == radarFragment) {
                    radarFragment = new RadarFragment();
                    transaction.add(R.id.fragmentContent, radarFragment,
                            RadarFragment.class.getSimpleName());
                } else {
                    transaction.show(radarFragment);
                }
                break;
            case 3:
                if (null == meFragment) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fragmentContent, meFragment,
                            MeFragment.class.getSimpleName());
                } else {
                    transaction.show(meFragment);
                }
                break;

        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * The url travels in the marker's extra-info bundle under the key `url`, which `onMarkerClick`
     * reads back. An empty string there means "no link".
     */
    private void addMarker(double lat, double lng, int resId, String title, String url) {
        LatLng point = new LatLng(lat, lng);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(resId);
        Bundle urlBundle = new Bundle();
        urlBundle.putString("url", url);
        OverlayOptions option = new MarkerOptions()
                .extraInfo(urlBundle)
                .title(title)
                .position(point)
                .icon(bitmap);
        baiduMap.addOverlay(option);
        markerPoints.add(point);
    }

    /**
     * Only the first fix, or a fix after the location button was pressed, is applied. A latitude
     * or longitude of 0 or `Double.MIN_VALUE` is treated as a failed fix: it shows a toast and
     * stores `location_permission` as false. The client is stopped after any non-null result, so
     * another fix only comes when the client is started again, for example by the location button.
     */
    private void onLocationReceived(BDLocation location) {
        if (location == null) {
            return;
        }
        if (firstLocate || needLocationUpdate) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if (latitude == 0 || longitude == 0
                    || latitude == Double.MIN_VALUE || longitude == Double.MIN_VALUE) {
                Toast.makeText(MainActivity.this, "无法获取最新位置信息，请检查网络或定位权限是否打开", Toast.LENGTH_SHORT).show();
                SharePreferenceUtils.put("location_permission", false);
                return;
            } else {
                SharePreferenceUtils.put("location_permission", true);
                MyApplication.locationInfo.setLongitude(longitude);
                MyApplication.locationInfo.setLatitude(latitude);
                MyApplication.locationInfo.setName("我的位置");
                MyApplication.locationInfo.setCity(location.getCity());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(new LatLng(latitude, longitude));
                // Markers are added before the camera animation, so their own fit-to-bounds
                // animation is replaced by the move to the user's position.
                if (firstLocate) {
                    firstLocate = false;
                    addScenicMarkers();
                }
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

                MyLocationData data = new MyLocationData.Builder()//
                        .direction(lastDirection)//
                        .latitude(latitude)//
                        .longitude(longitude)//
                        .accuracy(location.getRadius())// 描述的是圆圈的半径
                        .build();
                baiduMap.setMyLocationData(data);
                // Clearing this makes further fixes skip the recentering until the location button
                // asks again.
                needLocationUpdate = false;
            }
        }
        locationClient.stop();
    }

    /**
     * Confirming starts location directly when `CacheUtils.isNeedLocPermission()` is true.
     * Otherwise it asks the system for permission, and `onPermissionResult` starts location on
     * success.
     */
    private void showPermissionDialog() {
        showConfirmDialog("权限申请", "感谢使用，为了您更好的使用体验，" +
                "请授予应用获取位置的权限，否则您可能无法正常使用，谢谢您的支持。",
                "去申请", "暂不", new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (CacheUtils.isNeedLocPermission()) {
                            startLocation();
                        } else {
                            requestLocationPermission();
                        }
                    }
                });
    }

    /**
     * Returns null when no markers exist, because an empty bounds builder has nothing to enclose.
     * `zoomToBounds` skips the animation in that case.
     */
    protected LatLngBounds buildBounds() {
        LatLngBounds.Builder latLngBounds = new LatLngBounds.Builder();
        if (markerPoints != null && markerPoints.size() > 0) {
            for (int i = 0; i < markerPoints.size(); i++) {
                latLngBounds.include(markerPoints.get(i));
            }
            return latLngBounds.build();
        }
        return null;
    }

    /**
     * Third-party SDK setup (crash reporting, analytics, and ads on a new thread) runs only when
     * `CacheUtils.isNeedLocPermission()` is true. A new `LocationClient` is created on every call.
     * It asks for high-accuracy bd09ll coordinates with GPS, address and direction, scans every 10
     * seconds, and feeds `onLocationReceived`.
     */
    public void startLocation() {
        if (CacheUtils.isNeedLocPermission()) {
            //初始化bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            UMConfigure.init(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, null);
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            new Thread(this::initAds).start();
        }
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setScanSpan(10 * 1000);
        option.setIsNeedAltitude(true);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setLocationNotify(true);
        option.setNeedDeviceDirect(true);

        // NORMAL mode keeps the camera still while the dot moves, and `true` enables the direction
        // arrow. The null icon means the SDK's default marker is used.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,
                true,
                null,
                Integer.MIN_VALUE,
                Integer.MIN_VALUE);
        baiduMap.setMyLocationConfiguration(configuration);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                onLocationReceived(location);
            }
        });
        locationClient.setLocOption(option);
        locationClient.start();
    }

    public void setMapType(int mapType) {
        baiduMap.setMapType(mapType);
    }

    /**
     * On API 23 and above, the dialog appears when `isNeedLocPermission` is set or either location
     * permission is missing. In all other cases location starts at once, since older versions
     * grant permissions at install.
     */
    public void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (CacheUtils.isNeedLocPermission() ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                showPermissionDialog();
            } else {
                startLocation();
            }
        } else {
            startLocation();
        }
    }

    /**
     * Only redraws once the map already has location data. The new data keeps the previous
     * position and accuracy and replaces just the direction, so rotating the phone never moves the
     * dot.
     */
    @Override
    public void onOrientationChanged(float x) {
        lastDirection = (int) x;
        if (null != baiduMap && null != baiduMap.getLocationData()) {
            MyLocationData data = new MyLocationData.Builder()//
                    .direction(x)//
                    .latitude(baiduMap.getLocationData().latitude)//
                    .longitude(baiduMap.getLocationData().longitude)//
                    .accuracy(baiduMap.getLocationData().accuracy)// 描述的是圆圈的半径
                    .build();
            baiduMap.setMyLocationData(data);
        }
    }

    /**
     * Zooms only while below the map's maximum level, so extra taps at the limit start no
     * animation.
     */
    public void zoomIn() {
        if (baiduMap.getMaxZoomLevel() > baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        }
    }

    public void zoomOut() {
        if (baiduMap.getMinZoomLevel() < baiduMap.getMapStatus().zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    /**
     * Fits all recorded marker points into view over 200 ms. Anything thrown while building or
     * applying the bounds is printed and ignored.
     */
    public void zoomToBounds() {
        if (null == baiduMap) {
            return;
        }
        try {
            LatLngBounds bounds = buildBounds();
            if (bounds != null) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds);
                baiduMap.animateMapStatus(mapStatusUpdate, 200);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    long lastBackPressTime;

    @Override
    public void onBackPressed() {
        // A press more than 1500 ms after the previous one only shows a hint and records the time.
        // For example, presses at 0 ms and 1000 ms exit, while presses at 0 ms and 2000 ms only
        // show the hint twice.
        if (System.currentTimeMillis() - lastBackPressTime > 1500) {
            Toast.makeText(this, "再按一次返回退出", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Search needs a running location client. Without one, the tap starts the permission
            // flow instead.
            case R.id.searchCard:
                if (locationClient == null) {
                    checkLocationPermission();
                } else {
                    SearchAddressActivity.start(MainActivity.this);
                }
                break;
            case R.id.ivMapType:
                // With the SDK's NORMAL as 1 and SATELLITE as 2, satellite gives 1 (normal) and
                // normal gives 0, which becomes satellite. The button therefore toggles between
                // the two.
                int type = baiduMap.getMapType() - 1;
                setMapType(type <= 0 ? BaiduMap.MAP_TYPE_SATELLITE : type);
                break;
            case R.id.ivScaleIn:
                zoomIn();
                break;
            case R.id.ivScaleOut:
                zoomOut();
                break;
            case R.id.ivLevelView:
                startActivity(new Intent(this, GradienterActivity.class));
                break;
            case R.id.tvVR:
                PanoramaListActivity.start(this, "720yun");
                break;
            case R.id.ivLocation:
                // Restarts the stopped client and asks for recentering on its next fix. If a
                // position is already known (nonzero latitude), the map jumps there at once
                // instead of waiting.
                needLocationUpdate = true;
                if (locationClient != null) {
                    locationClient.start();
                    if (MyApplication.locationInfo.getLatitude() != 0) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(new LatLng(MyApplication.locationInfo.getLatitude(), MyApplication.locationInfo.getLongitude()));
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    }
                } else {
                    checkLocationPermission();
                }
                break;

        }
    }


    @Override
    protected void onDestroy() {
        // The client is stopped before the map view is destroyed, so no late fix reaches a
        // destroyed map.
        if (locationClient != null) {
            locationClient.stop();
        }
        binding.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // Hides the map view's second child only when it is an `ImageView` or `ZoomControls`.
        View child = binding.mapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // The permission check runs only after the map has loaded, so `startLocation` can
        // configure `baiduMap`. It is skipped once the user has refused.
        if (!(Boolean) SharePreferenceUtils.get("isUserReject", false)) {
            checkLocationPermission();
        }
    }

    /**
     * The location layer and the compass sensor are switched off while the screen is not visible,
     * and turned back on in `onResume`.
     */
    @Override
    public void onPause() {
        binding.mapView.onPause();
        baiduMap.setMyLocationEnabled(false);
        orientationManager.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.mapView.onResume();
        baiduMap.setMyLocationEnabled(true);
        orientationManager.start();
        super.onResume();
        // The VIP tip and icon are refreshed on every resume, so a purchase made on another screen
        // shows up when returning here.
        binding.rlVipTip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
        binding.ivVip.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtil.setTranslucent(this, 0);
        try {
            // Looks up the payment callback activity by name under this app's package. If the
            // class is missing, a dialog that cannot be dismissed by tapping outside it is shown.
            Class.forName(getPackageName() + ".wxapi.WXPayEntryActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("还未添加微信支付").create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
        binding.ivMapType.setOnClickListener(this);
        binding.searchCard.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
        binding.ivScaleIn.setOnClickListener(this);
        binding.ivScaleOut.setOnClickListener(this);
        binding.tvVR.setOnClickListener(this);
        binding.ivLevelView.setOnClickListener(this);
        binding.llAdEntry.setVisibility(com.yingyongduoduo.ad.config.AdConfigManager.isShowAdEntry() ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(com.yingyongduoduo.ad.config.AdConfigManager.getSearchHint())) {
            binding.tvSearchHint.setText(com.yingyongduoduo.ad.config.AdConfigManager.getSearchHint());
        }
        binding.mapView.showZoomControls(false);
        // `baiduMap` is assigned here, and the callbacks that use it are all registered after this
        // line. The map opens in satellite mode.
        baiduMap = binding.mapView.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        baiduMap.setOnMapStatusChangeListener(mapStatusListener);
        baiduMap.setOnMapLoadedCallback(this);
        baiduMap.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        orientationManager = new OrientationManager(this);
        orientationManager.setOnOrientationListener(this);

        binding.navigation.setOnNavigationItemSelectedListener(navigationListener);
        binding.navigation.findViewById(R.id.navigation_home).setOnLongClickListener(longClickListener);
        binding.navigation.findViewById(R.id.navigation_map).setOnLongClickListener(longClickListener);
        binding.navigation.findViewById(R.id.navigation_compass).setOnLongClickListener(longClickListener);
        binding.navigation.findViewById(R.id.navigation_me).setOnLongClickListener(longClickListener);
        // `fragmentManager` must be set before `showFragment` runs, which opens on the map tab.
        fragmentManager = getSupportFragmentManager();
        showFragment(0);
    }
}
