/*
 * Shows partner chain stores near the device on a map. It waits for a location fix from the map
 * view, asks GisInterface for stores within a search radius, and adds a custom-icon marker for
 * each store whose representative id belongs to the category saved in shared preferences. Store
 * data lives in seven parallel string lists that share one index; onReceivedGisResult fills them,
 * the category marker methods read them, and onPOIItemSelected maps a tapped marker back to its
 * index to open a detail dialog. Setup in onCreate must call gnbSetting first, and the static
 * access methods let the separate click-listener classes change the radius, re-request stores and
 * open choice dialogs.
 */
package com.fenlera.svc.aroundchain.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.AroundChainBackClickListener;
import appiron.AroundChainClickListener;
import appiron.ChainChoiceItemClickListener;
import appiron.ChainListItemClickListener;
import appiron.GpsCancelClickListener;
import appiron.GpsConfirmClickListener;
import appiron.LocationTrackingRunnable;

import com.kakao.kakaolink.AppActionBuilder;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.content.instance.GisInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GisRequestData;
import com.fenlera.dto.GisResult;
import com.fenlera.dto.PartnerTmoneyInfo;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.aroundchain.dialog.AroundChainDialog;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

import net.daum.mf.map.api.MapCircle;
import net.daum.mf.map.api.MapPOIItem;
import net.daum.mf.map.api.MapPoint;
import net.daum.mf.map.api.MapReverseGeoCoder;
import net.daum.mf.map.api.MapView;
import net.simonvt.menudrawer.Position;

public class AroundChainActivity
extends LeftAllMenuActivity
implements GisInterface.onGisInterfaceListener, MapReverseGeoCoder.ReverseGeoCodingResultListener,
   MapView.CurrentLocationEventListener, MapView.MapViewEventListener, MapView.OpenAPIKeyAuthenticationResultListener,
   MapView.POIItemEventListener
{
  /**
   * Mean earth radius in kilometres, used by calculateDistance's haversine formula; the result is
   * multiplied by 1000 there to give metres.
   */
  public static final double EARTH_RADIUS_KM = 6371;
  /**
   * Button whose click goes to buttonClickListener; listener classes reach it through
   * accessAroundDistanceButton.
   */
  private Button aroundDistanceButton;
  private ImageButton backButton;
  private AroundChainDialog chainDialog;
  /**
   * Distance in whole metres from the current point to the last selected marker, set in
   * onPOIItemSelected and shown with the distance unit string in the store dialog.
   */
  private int distanceMeters;
  /**
   * Created by isGpsEnabled only when it is asked to prompt and the provider check fails; the GPS
   * confirm and cancel listeners reach it through accessGpsDialog.
   */
  private TmoneyDialog gpsDialog;
  private GisInterface gisInterface;
  /**
   * Latitudes kept as the strings the GIS result returned (its Y values); parsed with
   * Double.parseDouble when markers are built and compared by string prefix in onPOIItemSelected.
   */
  private ArrayList<String> latitudeList;
  /**
   * Longitudes kept as the result's X strings, at the same index as latitudeList and the other
   * store lists.
   */
  private ArrayList<String> longitudeList;
  /**
   * Set false in onCreate and true once a location update or a finished map move has stored a
   * current point.
   */
  private boolean locationSet;
  private final String logTag = getClass().getSimpleName();
  private MapView mapView;
  /**
   * One progress dialog reused across the screen: shown while waiting for a location or a store
   * list, and dismissed by the location, map-move and GIS result callbacks.
   */
  private TmoneyProgressDialog progressDialog;
  /**
   * Non-null only while a reverse-geocoding lookup is pending; both result callbacks reset it to
   * null, and onBackPressed cancels it if still set.
   */
  private MapReverseGeoCoder reverseGeoCoder = null;
  /**
   * Search radius in metres, sent with each chain request and used for the circle drawn around the
   * current point; starts at 500 and is changed through accessSetSearchRadius.
   */
  private int searchRadius;
  /**
   * Preferences loaded by gnbSetting; read for the menu size, the description image and the store
   * category chosen in startMarker.
   */
  private SharedPreferences prefs;

  /**
   * Builds the screen: installs the layout, wires all buttons to the shared click listener,
   * creates the store lists and the GIS client, configures the map view and its listeners, and
   * shows the progress dialog until the first location arrives. The activity closes itself before
   * any of this if the runtime permission check fails on API 23 or later, since
   * checkSelfPermission returns 0 only when the permission is granted.
   */
  @SuppressLint({"NewApi"})
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    if ((Build.VERSION.SDK_INT >= 23) && (checkSelfPermission(PartnerTmoneyInfo.decodeString("")) != 0))
    {
      finish();
      return;
    }
    // Cached here because later callbacks read strings and integers through this field.
    this.resources = getResources();
    // Has to run before any findViewById call and before prefs is read at the description-image
    // check, because it places the layout into the drawer and loads the preferences.
    gnbSetting();
    this.titleView = ((TextView)findViewById(R.id.tv_title));
    this.titleView.setText(R.string.category_chain);
    this.backButton = ((ImageButton)findViewById(R.id.btn_left));
    this.backButton.setOnClickListener(this.backClickListener);
    // Runs after the layout is in place so the crawler can walk the content view and swap the
    // typeface on every text view it finds.
    new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName()).replaceFonts((ViewGroup)findViewById(android.R.id.content));
    this.addressView = ((TextView)findViewById(R.id.address));
    this.aroundDistanceButton = ((Button)findViewById(R.id.around_distance));
    this.aroundDistanceButton.setOnClickListener(this.buttonClickListener);
    this.allListButton = ((Button)findViewById(R.id.allList));
    this.allListButton.setOnClickListener(this.buttonClickListener);
    this.currentLocationButton = ((ImageButton)findViewById(R.id.currentLoactionBtn));
    this.currentLocationButton.setOnClickListener(this.buttonClickListener);
    this.zoomOutButton = ((ImageButton)findViewById(R.id.zoomOutBtn));
    this.zoomOutButton.setOnClickListener(this.buttonClickListener);
    this.zoomInButton = ((ImageButton)findViewById(R.id.zoomInBtn));
    this.zoomInButton.setOnClickListener(this.buttonClickListener);
    this.chainDescriptionImage = ((ImageView)findViewById(R.id.chain_description));
    this.searchChainButton = ((ImageButton)findViewById(R.id.searchChain));
    this.searchChainButton.setOnClickListener(this.buttonClickListener);
    // The description image is hidden (8 is View.GONE) when the stored value equals a decoded
    // constant and shown (0 is View.VISIBLE) otherwise.
    if (this.prefs.getString("", "").equals(AppActionBuilder.decryptString("")))
      this.chainDescriptionImage.setVisibility(8);
    else
      this.chainDescriptionImage.setVisibility(0);
    // All seven lists must exist before the first GIS result or marker tap, since listClear and
    // the marker methods use them without null checks.
    this.addressList = new ArrayList();
    this.storeNames = new ArrayList();
    this.repreIdList = new ArrayList();
    this.repreNameList = new ArrayList();
    this.longitudeList = new ArrayList();
    this.latitudeList = new ArrayList();
    this.telList = new ArrayList();
    this.gisInterface = new GisInterface(getApplicationContext(), this);
    this.requestData = new GisRequestData();
    // Called with true so a GPS settings dialog appears when the provider check fails; the
    // returned flag is not used here.
    isGpsEnabled(true);
    this.mapView = ((MapView)findViewById(R.id.daumMapView));
    // the map API key depends on the telecom build flavor
    if (this.resources.getString(R.string.telecom).equals(""))
      this.mapView.setDaumMapApiKey("");
    else if (this.resources.getString(R.string.telecom).equals(""))
      this.mapView.setDaumMapApiKey("");
    else if (this.resources.getString(R.string.telecom).equals(""))
      this.mapView.setDaumMapApiKey("");
    // Registering this activity as every map listener routes authentication, map, location and
    // marker events to the callbacks below.
    this.mapView.setOpenAPIKeyAuthenticationResultListener(this);
    this.mapView.setMapViewEventListener(this);
    this.mapView.setCurrentLocationEventListener(this);
    this.mapView.setPOIItemEventListener(this);
    // The starting radius of 500 m matches the toast shown next and the first circle drawn in
    // onCurrentLocationUpdate.
    this.searchRadius = 500;
    Toast.makeText(getApplicationContext(), getString(R.string.notify_distance_500m), getResources().getInteger(R.integer.toastLength)).show();
    this.locationSet = false;
    // Shown now and dismissed by the first location update or finished map move.
    this.progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
    this.progressDialog.show();
    // commit() writes the value synchronously before onCreate returns.
    SharedPreferences.Editor localEditor = this.prefs.edit();
    localEditor.putString("", PartnerTmoneyInfo.decodeString(""));
    localEditor.commit();
  }

  /**
   * Empties all seven store lists together so that their indexes stay aligned; called before each
   * new location update and before refilling from a GIS result.
   */
  public void listClear()
  {
    this.addressList.clear();
    this.storeNames.clear();
    this.repreIdList.clear();
    this.repreNameList.clear();
    this.latitudeList.clear();
    this.longitudeList.clear();
    this.telList.clear();
  }

  /**
   * Returns the great-circle distance in metres between two latitude/longitude points given in
   * degrees, using the haversine formula with EARTH_RADIUS_KM. Example: points 0.01° apart in
   * latitude give a ≈ 7.6e-9, c ≈ 1.745e-4 rad, and 6371 × 1.745e-4 × 1000 ≈ 1111.9, rounded to
   * 1112. If the first latitude or the first longitude is exactly 0.0, no distance is computed and
   * 0 is returned.
   */
  public int calculateDistance(double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4)
  {
    int distance = 0;
    if ((paramDouble1 != 0.0D) && (paramDouble2 != 0.0D))
    {
      // Differences are taken in degrees and then converted to radians, as the sine terms below
      // expect.
      double diffLatitude = Math.toRadians(paramDouble1 - paramDouble3);
      double diffLongitude = Math.toRadians(paramDouble2 - paramDouble4);
      double a = Math.sin(diffLatitude / 2)
              * Math.sin(diffLatitude / 2)
              + Math.cos(Math.toRadians(paramDouble1))
              * Math.cos(Math.toRadians(paramDouble3))
              * Math.sin(diffLongitude / 2)
              * Math.sin(diffLongitude / 2);
      // atan2 of √a and √(1−a) gives the central angle in radians.
      double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
      // Kilometres times 1000 gives metres; Math.round then the int cast yields whole metres.
      distance = (int)Math.round(EARTH_RADIUS_KM * c
              * 1000);
    }
    return distance;
  }

  /**
   * Converts density-independent pixels to pixels; unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a
   * screen with density 2.0 an input of 10 gives 20. The int cast drops any fraction, so 10 at
   * density 1.5 gives 15 and 3 at 1.5 gives 4.
   */
  public int dpToPixel(int paramInt)
  {
    return (int)TypedValue.applyDimension(1, paramInt, getResources().getDisplayMetrics());
  }

  /**
   * Reads a secure setting string and reports true only when it matches both decoded patterns.
   * When the check fails and paramBoolean is true, it also opens a modal GPS dialog with confirm
   * and cancel listeners; passing false gives a silent check, as onPOIItemSelected does.
   */
  private boolean isGpsEnabled(boolean paramBoolean)
  {
    boolean bool = false;
    String allowedProviders = Settings.Secure.getString(getContentResolver(), AppActionBuilder.decryptString(""));

    if ((allowedProviders.matches(PartnerTmoneyInfo.decodeString("")))
            && (allowedProviders
            .matches(AppActionBuilder.decryptString("")))) {
      bool = true;
    } else if (paramBoolean) {
      this.gpsDialog = new TmoneyDialog(this,
              getString(R.string.notify_gps_check_message), this.confirmListener, this.cancelListener, getString(R.string.btn_cancel), getString(R.string.btn_check));
      // Touches outside the dialog do not dismiss it, so the user has to choose one of its two
      // buttons.
      this.gpsDialog.setCanceledOnTouchOutside(false);
      this.gpsDialog.show();
    }

    return bool;
  }

  /**
   * Picks one category marker method from the stored category value by comparing it with decoded
   * constants in order; the first match wins, and any value that matches none falls back to
   * convenienStore. It must run after the store lists are filled, which onReceivedGisResult
   * ensures.
   */
  public void startMarker()
  {
    if (prefs.getString("", "").equals(PartnerTmoneyInfo.decodeString("")))
      convenienStore();
    else if (prefs.getString("", "").equals(AppActionBuilder.decryptString("")))
      bigMart();
    else if (prefs.getString("", "").equals(PartnerTmoneyInfo.decodeString("")))
      bakery();
    else if (prefs.getString("", "").equals(AppActionBuilder.decryptString("")))
      coffeeIcecreem();
    else if (prefs.getString("", "").equals(PartnerTmoneyInfo.decodeString("")))
      fastfood();
    else if (prefs.getString("", "").equals(AppActionBuilder.decryptString("")))
      formality();
    else if (prefs.getString("", "").equals(PartnerTmoneyInfo.decodeString("")))
      bookStore();
    else if (prefs.getString("", "").equals(AppActionBuilder.decryptString("")))
      cosmetic();
    else if (prefs.getString("", "").equals(PartnerTmoneyInfo.decodeString("")))
      entertainment();
    else
      convenienStore();
  }

  /**
   * Adds a marker for every store whose representative id is in this category's id set, using the
   * store at the same index in the parallel lists. Unlike the other category methods, the marker
   * title is only the representative name, with no store name appended. Ids outside the set are
   * skipped, so an empty list or no matching id leaves the map without new markers.
   */
  public void convenienStore()
  {
    for (int j = 0; j < this.repreIdList.size(); j++) {
      String str = this.repreIdList.get(j);
      // Filter for this category; only ids passing it get a marker.
      if ((str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(j));
        // Latitude and longitude are parsed from the strings stored at the same index j, so the
        // lists must stay aligned.
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(j)), Double.parseDouble(this.longitudeList.get(j))));
        // A custom image marker shows the resource set below instead of the default pin; markers
        // are fixed and have no disclosure button on their callout.
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        // Chooses the logo by id; ids with no specific logo, and any id not listed, get
        // shop_logo_default.
        if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_cu);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_mini);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_buy_the_way);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_seven);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_gs25);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_gs25);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        // Each matching store gets its own marker, so a result with n matching ids adds n markers.
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Same marker flow as convenienStore for this category's id set, but the title joins the
   * representative name, a decoded separator and the store name at index i.
   */
  public void bigMart()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      // Filter for this category's representative ids.
      if ((str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        // Title is representative name + separator + store name, all taken from the same index.
        poiItem.setItemName(this.repreNameList.get(i) + AppActionBuilder.decryptString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        // Maps each id to a logo; several ids share one logo, and anything not listed gets the
        // default.
        if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_gs25);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_wastons);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for this category's id set, titled with representative and store names and given
   * a logo chosen by id, following the same flow as bigMart.
   */
  public void bakery()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      // Only stores whose id is in this set are drawn.
      if ((str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + PartnerTmoneyInfo.decodeString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_crown);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_crown);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_crown);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_dunkin);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_paris);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_crown);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_mister);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for this category's id set, titled with representative and store names; ids
   * without a dedicated logo use the default.
   */
  public void coffeeIcecreem()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      if ((str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString(""))) || (str.equals(PartnerTmoneyInfo.decodeString(""))) || (str.equals(AppActionBuilder.decryptString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + PartnerTmoneyInfo.decodeString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_starbucks);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_jamba);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_pascucci);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_baskin);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_tiamo);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_angel);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for the four ids of this category, titled with representative and store names.
   */
  public void fastfood()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      // Four-id filter for this category.
      if ((str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + AppActionBuilder.decryptString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(PartnerTmoneyInfo.decodeString(""))) {
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        } else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_all_dduck);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_lotteria);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_mac);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for this category's nine-id set, with the same title format and logo-by-id choice
   * as the other category methods.
   */
  public void formality()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      if ((str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + PartnerTmoneyInfo.decodeString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_streat);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_obong);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_bitun);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_home_plus);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for the three ids of this category; all three map to the same logo.
   */
  public void bookStore()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      if ((str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString(""))))
      {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + PartnerTmoneyInfo.decodeString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_kybo);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_kybo);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_kybo);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for the six ids of this category, each id with its own logo.
   */
  public void cosmetic()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      if ((str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))) {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + PartnerTmoneyInfo.decodeString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_inisfree);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_etude);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_holika);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_tony_moly);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_the_face_shop);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_aritaum);
        else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        this.mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * Adds markers for this category's id set; every branch below sets the default logo, so all
   * markers here share one image.
   */
  public void entertainment()
  {
    for (int i = 0; i < this.repreIdList.size(); i++) {
      String str = this.repreIdList.get(i);
      if ((str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString("")))
              || (str.equals(AppActionBuilder.decryptString("")))
              || (str.equals(PartnerTmoneyInfo.decodeString(""))))
      {
        MapPOIItem poiItem = new MapPOIItem();
        poiItem.setItemName(this.repreNameList.get(i) + AppActionBuilder.decryptString("") + this.storeNames.get(i));
        poiItem.setMapPoint(MapPoint.mapPointWithGeoCoord(Double.parseDouble(this.latitudeList.get(i)), Double.parseDouble(this.longitudeList.get(i))));
        poiItem.setMarkerType(MapPOIItem.MarkerType.CustomImage);
        poiItem.setShowAnimationType(MapPOIItem.ShowAnimationType.SpringFromGround);
        poiItem.setShowDisclosureButtonOnCalloutBalloon(false);
        poiItem.setDraggable(false);
        if (str.equals(PartnerTmoneyInfo.decodeString(""))) {
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        } else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(AppActionBuilder.decryptString("")))
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        else if (str.equals(PartnerTmoneyInfo.decodeString(""))) {
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        } else
          poiItem.setCustomImageResourceId(R.drawable.shop_logo_default);
        mapView.addPOIItem(poiItem);
      }
    }
  }

  /**
   * In drawer state 8 the back key only closes the menu. In state 0 it cancels any pending
   * reverse-geocoding lookup, finishes this activity and starts MainActivity with the back
   * transition. In any other drawer state the press is ignored, because super.onBackPressed is not
   * called.
   */
  public void onBackPressed()
  {
    if (this.mDrawer.getDrawerState() == 8)
    {
      this.mDrawer.closeMenu();
      return;
    }
    if (this.mDrawer.getDrawerState() == 0)
    {
      // Cancelled before leaving so that no address callback arrives after finish.
      if (this.reverseGeoCoder != null)
        this.reverseGeoCoder.cancelFindingAddress();
      // Finishing before starting MainActivity keeps this screen out of the back stack.
      finish();
      startActivity(new Intent(getApplicationContext(), MainActivity.class));
      overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
      return;
    }
  }

  /**
   * Places this screen's layout inside the side drawer and loads the preferences; onCreate relies
   * on both happening before views are looked up or prefs is read.
   */
  public void gnbSetting()
  {
    this.mDrawer.setContentView(R.layout.around_chain_activity);
    this.mDrawer.setTouchMode(1);
    this.mDrawer.setDropShadowEnabled(false);
    // Mode 0 is Context.MODE_PRIVATE; prefs is first assigned here, so any read of it before this
    // call would fail.
    this.prefs = getApplicationContext().getSharedPreferences("", 0);
    // Drawer menu width comes from a stored int; if nothing is stored it is 0.
    this.mDrawer.setMenuSize(this.prefs.getInt("", 0));
  }

  /**
   * Fixed drag mode 1 returned to the drawer base class.
   */
  public int getDragMode()
  {
    return 1;
  }

  public Position getDrawerPosition()
  {
    return Position.START;
  }

  /**
   * Shows a fallback address text and clears reverseGeoCoder so that onBackPressed has nothing to
   * cancel.
   */
  public void onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder paramMapReverseGeoCoder)
  {
    this.addressView.setText(getString(R.string.do_not_notify_address));
    this.reverseGeoCoder = null;
  }

  /**
   * Shows the found address and clears the pending lookup reference.
   */
  public void onReverseGeoCoderFoundAddress(MapReverseGeoCoder paramMapReverseGeoCoder, String paramString)
  {
    this.addressView.setText(paramString);
    this.reverseGeoCoder = null;
  }

  public void onCalloutBalloonOfPOIItemTouched(MapView paramMapView, MapPOIItem paramMapPOIItem)
  {
  }

  public void onCalloutBalloonOfPOIItemTouched(MapView paramMapView, MapPOIItem paramMapPOIItem, MapPOIItem.CalloutBalloonButtonType paramCalloutBalloonButtonType)
  {
  }

  public void onDraggablePOIItemMoved(MapView paramMapView, MapPOIItem paramMapPOIItem, MapPoint paramMapPoint)
  {
  }

  /**
   * Zooms to the tapped marker, computes its distance from the current point, finds the store
   * index whose stored coordinates match the marker, and shows that store in an AroundChainDialog.
   * If the silent GPS check fails, or any of the four name, address and phone lists is empty, a
   * short toast is shown instead of the dialog.
   */
  public void onPOIItemSelected(MapView paramMapView, MapPOIItem paramMapPOIItem)
  {
    MapPoint.GeoCoordinate localGeoCoordinate = paramMapPOIItem.getMapPoint().getMapPointGeoCoord();
    MapPoint localMapPoint = MapPoint.mapPointWithGeoCoord(localGeoCoordinate.latitude, localGeoCoordinate.longitude);
    // Zoom level 1 with animation centres the map on the tapped marker.
    paramMapView.setMapCenterPointAndZoomLevel(localMapPoint, 1, true);
    // Uses the current point from the last location update or map move; calculateDistance returns
    // 0 if that latitude or longitude is exactly 0.0.
    this.distanceMeters = calculateDistance(this.currentLatitude, this.currentLongitude, localGeoCoordinate.latitude, localGeoCoordinate.longitude);
    // The marker's coordinates are turned into string prefixes to compare with the stored strings:
    // 8 characters of longitude and 6 of latitude, so 127.0276123 gives "127.0276" and 37.4979
    // gives "37.497".
    String str1 = Double.toString(localGeoCoordinate.longitude).substring(0, 8);
    String str2 = Double.toString(localGeoCoordinate.latitude).substring(0, 6);
    // find the store whose truncated coordinates match the selected marker
    int position = 0;
    // The first index whose prefixes match wins; if none match, position stays 0 and the first
    // store is shown. Stored strings shorter than the prefix length are compared whole.
    for (int i = 0; i < this.longitudeList.size(); i++)
    {
      String str3 = this.longitudeList.get(i).length() >= 8 ? this.longitudeList.get(i).substring(0, 8) : this.longitudeList.get(i);
      String str4 = this.latitudeList.get(i).length() >= 6 ? this.latitudeList.get(i).substring(0, 6) : this.latitudeList.get(i);
      if ((str3.equals(str1)) && (str4.equals(str2)))
      {
        LogHelper.d(AppActionBuilder.decryptString(""), String.valueOf(i));
        position = i;
        break;
      }
    }

    // Passing false checks GPS without opening the settings dialog; the toast duration is the
    // configured length minus 1500.
    if (!isGpsEnabled(false))
      Toast.makeText(getApplication(), this.resources.getString(R.string.str_gps_active_on), this.resources.getInteger(R.integer.toastLength) - 1500).show();
    else if ((this.repreNameList.size() != 0) && (this.storeNames.size() != 0) && (this.addressList.size() != 0) && (this.telList.size() != 0))
    {
      // Title is representative name + separator + store name, followed by the address, the phone
      // number and the distance in metres with its unit, all from the matched index.
      this.chainDialog = new AroundChainDialog(this, this.repreNameList.get(position) + PartnerTmoneyInfo.decodeString("") + this.storeNames.get(position), this.addressList.get(position), this.telList.get(position), this.distanceMeters + getString(R.string.distance_unit));
      this.chainDialog.setCanceledOnTouchOutside(true);
      this.chainDialog.show();
    }
    else
      Toast.makeText(getApplication(), this.resources.getString(R.string.str_gps_none_location), this.resources.getInteger(R.integer.toastLength) - 1500).show();
  }

  public void onCurrentLocationDeviceHeadingUpdate(MapView paramMapView, float paramFloat)
  {
  }

  /**
   * Handles each location fix: it stores the new point, redraws the radius circle, sends a chain
   * request for the current radius and schedules LocationTrackingRunnable three seconds later.
   * Markers from the previous result are removed here, and new ones are added by startMarker once
   * onReceivedGisResult runs.
   */
  public void onCurrentLocationUpdate(MapView paramMapView, MapPoint paramMapPoint, float paramFloat)
  {
    MapPoint.GeoCoordinate localGeoCoordinate = paramMapPoint.getMapPointGeoCoord();
    MapCircle circle = null;
    // Dismissed before the lists are cleared and shown again after the request is sent.
    this.progressDialog.dismiss();
    // Cleared so that a marker tap before the new result cannot match stale stores.
    listClear();
    this.currentLatitude = localGeoCoordinate.latitude;
    this.currentLongitude = localGeoCoordinate.longitude;
    // Only one radius circle is kept; the previous one is removed before drawing the new one.
    this.mapView.removeAllCircles();
    // Draws a circle only for radii of 500, 1000 or 1500 m, with a half-transparent red outline
    // (alpha 128) and a fully transparent fill.
    if (this.searchRadius == 500)
      circle = new MapCircle(MapPoint.mapPointWithGeoCoord(this.currentLatitude, this.currentLongitude), 500, Color.argb(128, 255, 0, 0), Color.argb(0, 0, 0, 0));
    else if (this.searchRadius == 1000)
      circle = new MapCircle(MapPoint.mapPointWithGeoCoord(this.currentLatitude, this.currentLongitude), 1000, Color.argb(128, 255, 0, 0), Color.argb(0, 0, 0, 0));
    else if (this.searchRadius == 1500)
      circle = new MapCircle(MapPoint.mapPointWithGeoCoord(this.currentLatitude, this.currentLongitude), 1500, Color.argb(128, 255, 0, 0), Color.argb(0, 0, 0, 0));
    this.mapView.addCircle(circle);
    this.locationSet = true;
    // Longitude is passed before latitude, and the radius is sent as a string of whole metres.
    this.gisInterface.requestChainList(this.requestData, Double.toString(this.currentLongitude), Double.toString(this.currentLatitude), Integer.toString(this.searchRadius));
    this.progressDialog.show();
    // The runnable receives this activity and runs 3000 ms later on the handler created here.
    new Handler().postDelayed(new LocationTrackingRunnable(this), 3000L);
    this.mapView.removeAllPOIItems();
    // The built-in current-location marker is hidden once the first fix has been handled.
    if (this.mapView.isShowingCurrentLocationMarker())
      this.mapView.setShowCurrentLocationMarker(false);
  }

  public void onCurrentLocationUpdateCancelled(MapView paramMapView)
  {
  }

  public void onCurrentLocationUpdateFailed(MapView paramMapView)
  {
  }

  public void onMapViewCenterPointMoved(MapView paramMapView, MapPoint paramMapPoint)
  {
  }

  public void onMapViewDoubleTapped(MapView paramMapView, MapPoint paramMapPoint)
  {
  }

  public void onMapViewDragEnded(MapView paramMapView, MapPoint paramMapPoint)
  {
  }

  public void onMapViewDragStarted(MapView paramMapView, MapPoint paramMapPoint)
  {
  }

  /**
   * Centres the map on coordinates from string resources without animation, then turns on location
   * tracking without heading, which leads to onCurrentLocationUpdate. The progress dialog stays up
   * until that update or a finished move dismisses it.
   */
  public void onMapViewInitialized(MapView paramMapView)
  {
    // parseDouble requires both resources to hold plain decimal numbers.
    double d1 = Double.parseDouble(getString(R.string.kscc_location_lat));
    double d2 = Double.parseDouble(getString(R.string.kscc_location_lng));
    this.mapView.setMapCenterPoint(MapPoint.mapPointWithGeoCoord(d1, d2), false);
    this.mapView.setCurrentLocationTrackingMode(MapView.CurrentLocationTrackingMode.TrackingModeOnWithoutHeading);
    this.progressDialog.show();
  }

  public void onMapViewLongPressed(MapView paramMapView, MapPoint paramMapPoint)
  {
  }

  /**
   * After every map move it dismisses the progress dialog, starts an address lookup for the new
   * centre and makes that centre the current point, so later distance checks and chain requests
   * use where the map now rests.
   */
  public void onMapViewMoveFinished(MapView paramMapView, MapPoint paramMapPoint)
  {
    this.progressDialog.dismiss();
    // Each move replaces reverseGeoCoder with a new lookup; the result callbacks set the address
    // view and reset the field.
    this.reverseGeoCoder = new MapReverseGeoCoder("", paramMapPoint, this, this);
    this.reverseGeoCoder.startFindingAddress();
    MapPoint.GeoCoordinate localGeoCoordinate = paramMapPoint.getMapPointGeoCoord();
    // Overwrites the point set by location updates; accessRequestChainList and calculateDistance
    // use these values.
    this.currentLatitude = localGeoCoordinate.latitude;
    this.currentLongitude = localGeoCoordinate.longitude;
    this.locationSet = true;
  }

  public void onMapViewSingleTapped(MapView paramMapView, MapPoint paramMapPoint)
  {
  }

  public void onMapViewZoomLevelChanged(MapView paramMapView, int paramInt)
  {
  }

  public void onDaumMapOpenAPIKeyAuthenticationResult(MapView paramMapView, int paramInt, String paramString)
  {
  }

  /**
   * Replaces the store lists with the received result and draws markers for the saved category.
   * Each result item adds exactly one entry to each of the seven lists, which is what keeps their
   * indexes aligned.
   */
  public void onReceivedGisResult(GisResult paramGisResult)
  {
    // Clearing first means a repeated or late result replaces the stores instead of adding
    // duplicates.
    listClear();
    this.progressDialog.dismiss();
    for (int i = 0; i < paramGisResult.getResultList().size(); i++)
    {
      this.addressList.add(paramGisResult.getResultList().get(i).getAddr());
      this.storeNames.add(paramGisResult.getResultList().get(i).getMstorNm());
      this.repreIdList.add(paramGisResult.getResultList().get(i).getRepreMstorId());
      this.repreNameList.add(paramGisResult.getResultList().get(i).getRepreMstorNm());
      // Latitude comes from the item's Y value and longitude from its X value.
      this.latitudeList.add(paramGisResult.getResultList().get(i).getY());
      this.longitudeList.add(paramGisResult.getResultList().get(i).getX());
      this.telList.add(paramGisResult.getResultList().get(i).getTel());
    }
    // Runs only after all lists are filled, because the marker methods read them by index.
    startMarker();
  }

  /**
   * Errors are only logged; the progress dialog stays as it is and the lists keep their current
   * content.
   */
  public void onReceivedGisError(int paramInt, String paramString)
  {
    LogHelper.d(AppActionBuilder.decryptString(""), paramString);
  }

  /**
   * Keeps the main layout visible when the drawer reports state 8 or 0, and makes it invisible (4
   * is View.INVISIBLE) in every other state.
   */
  public void onDrawerStateChange(int paramInt1, int paramInt2)
  {
    super.onDrawerStateChange(paramInt1, paramInt2);
    RelativeLayout localRelativeLayout = (RelativeLayout)findViewById(R.id.main_layout1);
    if (paramInt2 == 8)
      localRelativeLayout.setVisibility(0);
    else if (paramInt2 == 0)
      localRelativeLayout.setVisibility(0);
    else
      localRelativeLayout.setVisibility(4);
  }

  /**
   * Field initializers run before onCreate, so these listener objects already exist when onCreate
   * attaches them to the buttons.
   */
  public View.OnClickListener backClickListener = new AroundChainBackClickListener(this);
  public View.OnClickListener buttonClickListener = new AroundChainClickListener(this);
  /**
   * Cancel and confirm listeners are passed to the GPS dialog built in isGpsEnabled.
   */
  private View.OnClickListener cancelListener = new GpsCancelClickListener(this);
  private ImageView chainDescriptionImage;
  private View.OnClickListener confirmListener = new GpsConfirmClickListener(this);
  /**
   * Two item listeners for the single-choice dialog; accessShowChoiceDialog picks one of them from
   * its storeList flag.
   */
  private AdapterView.OnItemClickListener choiceItemClickListener = new ChainChoiceItemClickListener(this);
  private AdapterView.OnItemClickListener listItemClickListener = new ChainListItemClickListener(this);
  private TextView addressView;
  /**
   * Replaced with a new dialog on each accessShowChoiceDialog call; item listeners reach the
   * current one through accessSingleChoiceDialog.
   */
  private TmoneyDialogSinglechoice singleChoiceDialog;
  private Button allListButton;
  private ArrayList<String> storeNames;
  private ImageButton zoomInButton;
  private ImageButton zoomOutButton;
  private ImageButton searchChainButton;
  private ImageButton currentLocationButton;
  private Resources resources;
  private TextView titleView;
  private ArrayList<String> telList;
  private ArrayList<String> repreNameList;
  private ArrayList<String> repreIdList;
  private ArrayList<String> addressList;
  /**
   * Current point, set by location updates and finished map moves and read by marker taps, chain
   * requests and the listener classes.
   */
  private double currentLongitude;
  private double currentLatitude;
  private GisRequestData requestData;

  // Accessors used by the listener classes
  public static MapView accessMapView(AroundChainActivity activity) {
    return activity.mapView;
  }

  public static TmoneyDialog accessGpsDialog(AroundChainActivity activity) {
    return activity.gpsDialog;
  }

  public static TmoneyDialogSinglechoice accessSingleChoiceDialog(AroundChainActivity activity) {
    return activity.singleChoiceDialog;
  }

  /**
   * Builds and shows a new single-choice dialog with the given items; storeList true attaches
   * listItemClickListener and false attaches choiceItemClickListener. Any earlier dialog reference
   * is replaced.
   */
  public static void accessShowChoiceDialog(AroundChainActivity activity, String[] items, boolean storeList) {
    activity.singleChoiceDialog = new TmoneyDialogSinglechoice(activity, "", items,
        storeList ? activity.listItemClickListener : activity.choiceItemClickListener);
    activity.singleChoiceDialog.show();
  }

  public static ArrayList<String> accessStoreNames(AroundChainActivity activity) {
    return activity.storeNames;
  }

  public static ArrayList<String> accessRepreNameList(AroundChainActivity activity) {
    return activity.repreNameList;
  }

  public static ArrayList<String> accessLatitudeList(AroundChainActivity activity) {
    return activity.latitudeList;
  }

  public static ArrayList<String> accessLongitudeList(AroundChainActivity activity) {
    return activity.longitudeList;
  }

  public static double accessCurrentLatitude(AroundChainActivity activity) {
    return activity.currentLatitude;
  }

  public static double accessCurrentLongitude(AroundChainActivity activity) {
    return activity.currentLongitude;
  }

  public static Button accessAroundDistanceButton(AroundChainActivity activity) {
    return activity.aroundDistanceButton;
  }

  /**
   * Only stores the radius; it takes effect on the next chain request or location update, and the
   * circle is drawn only for 500, 1000 or 1500.
   */
  public static void accessSetSearchRadius(AroundChainActivity activity, int radius) {
    activity.searchRadius = radius;
  }

  // asks for the chains around the point last found, within the search radius
  public static void accessRequestChainList(AroundChainActivity activity) {
    // The progress dialog is shown first and is dismissed by onReceivedGisResult.
    activity.progressDialog.show();
    activity.gisInterface.requestChainList(activity.requestData, Double.toString(activity.currentLongitude),
        Double.toString(activity.currentLatitude), Integer.toString(activity.searchRadius));
  }

  /**
   * Shows the shared progress dialog; the next location, map-move or GIS result callback dismisses
   * it.
   */
  public static void accessShowProgress(AroundChainActivity activity) {
    activity.progressDialog.show();
  }

}
