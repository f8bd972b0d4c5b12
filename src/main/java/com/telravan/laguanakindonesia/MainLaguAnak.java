/*
 * Shows a grid of 28 children's songs and, on a tap, opens LaguWallpaper with the tapped grid
 * position, putting an interstitial ad before every fourth song. Remote config values inherited
 * from AdActivity choose the ad network for that interstitial, whether a web view loads a
 * configured page, and the native ad unit shown on back. The click handler stores the song intent
 * in the songIntent field, and whichever ad path runs starts it later, either at once or from an
 * ad callback. Both ad paths share adCounter, so the four-click cycle is the same for either
 * network. Toolbar clicks open more apps, a share chooser or the Play Store page.
 */
package com.telravan.laguanakindonesia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telravan.laguanakindonesia.adapter.GridAdapter;
import com.telravan.laguanakindonesia.adapter.GridItem;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

public class MainLaguAnak extends AdActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
	private WebView webView; 
	
	/**
	 * Insertion order sets the grid position, which is the index sent as the "position" extra;
	 * e.g. "Nina Bobo" is added fourth, so it is sent as 3.
	 */
	ArrayList<GridItem> songs = new ArrayList<GridItem>();
	GridView songGrid;
	GridAdapter songAdapter;
	Animation slideAnimation;
	/**
	 * Each item click sets this before loadKlikAd runs; both ad paths read this field rather than
	 * a parameter when they start the song, including from ad callbacks.
	 */
	Intent songIntent;
	Context appContext;
	private RelativeLayout webviewAds;
	boolean adShown = false;
	private int pendingIndex = AdapterView.INVALID_POSITION;
	/**
	 * Counts songs opened without an ad since the last ad, from 0 to 3, and is advanced and reset
	 * by both ad paths. Example: clicks one to three move it 0→1→2→3 and open the song at once;
	 * the fourth click finds 3, triggers the ad and resets it to 0.
	 */
	int adCounter = 0 ;
	NativeAd nativeAd;
	private void logMessage(String message)
	{
		Log.d("ted",message);
	}
	private void showAdmobInterstitial()
	{

		// an interstitial is shown on every fourth song click
		if(adCounter == 3)
		{
			if (interstitialAd.isLoaded())
			{
				interstitialAd.show();

				// The listener is attached after show(); when the ad closes it requests the next
				// interstitial and only then opens the song, so the ad comes before the song
				// screen.
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						final AdRequest request = new AdRequest.Builder().build();

						interstitialAd.loadAd(request);
						startActivity(songIntent);

					}
				});
			}
			else
			{
				// When no ad is ready the song opens right away, but the counter still resets
				// below, so the next ad attempt comes four clicks later.
				startActivity(songIntent);
			}
			adCounter = 0;
		}
		else
		{
			adCounter++;
			startActivity(songIntent);
		}
	}
	private void setupWebView(String[] adunitpack) {

		// "show" enables JavaScript, fits the page to the view width through overview mode and
		// wide viewport, clears the cache and loads the URL from "webview_url" over a transparent
		// background; "no_show" hides the container; any other value leaves the layout untouched
		// and only prints.
		String config_webname = remoteConfig.getString("webview_id");

		switch (config_webname) {
			case "show":

				String config_unitid = remoteConfig.getString("webview_url");
				webviewAds = findViewById(R.id.webview_ads);
				webView = findViewById(R.id.webView1);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setInitialScale(1);
				webView.getSettings().setLoadWithOverviewMode(true);
				webView.getSettings().setUseWideViewPort(true);
				webView.clearCache(true);
				webView.setBackgroundColor(Color.TRANSPARENT);
				webView.loadUrl(config_unitid);

				break;
			case "no_show":

				webviewAds = findViewById(R.id.webview_ads);
				webviewAds.setVisibility(View.GONE);


				break;

			default:
				System.out.println("no match");
		}
	}
	public void showFacebookInterstitial() {

		// an interstitial is shown on every fourth song click
		if(adCounter == 3 )
		{
			String config_unit_fb	= remoteConfig.getString("inter_unit_fb");
			// A new interstitial is built on each fourth click from the "inter_unit_fb" unit id
			// and shown from onAdLoaded, so the song opens only after the ad is dismissed or after
			// an error.
			fbInterstitial = new InterstitialAd(this, config_unit_fb);

			fbInterstitial.setAdListener(new InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial displayed callback
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					startActivity(songIntent);
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					// Ad error callback

					startActivity(songIntent);


				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed

					fbInterstitial.show();
				}

				@Override
				public void onAdClicked(Ad ad) {
					// Ad clicked callback
				}

				@Override
				public void onLoggingImpression(Ad ad) {
					// Ad impression logged callback
				}
			});

			fbInterstitial.loadAd();
			// The counter resets as soon as loading starts, without waiting for the load to
			// succeed or fail.
			adCounter = 0 ;

		}

		else
		{
			adCounter++;
			startActivity(songIntent);

		}

	}
	public void loadKlikAd(String[] adunitpack) {

		// The value of "klik3_ads" picks the ad path, and each path also starts the song; for any
		// other value only "no match" is printed, so the tap opens no song and adCounter stays as
		// it was.
		String config_unitpack = remoteConfig.getString("klik3_ads");

		switch(config_unitpack) {
			case "klik3_fb":
				showFacebookInterstitial();
				break;
			case "klik3_admob":
				showAdmobInterstitial();
				break;
			default:
				System.out.println("no match");
		}
	}
	@Override
	public void onBackPressed() {
		// Back does not call super, so the screen does not close at once: a native ad from
		// "native_unit" is shown and loaded, and the Lifecycle callbacks decide what follows, with
		// stop() finishing the activity and reset() loading another ad.
		String nativeAdId = remoteConfig.getString("native_unit");
		nativeAd = new NativeAd.Builder(this, 1, nativeAdId)
				.setLifecycle(new Lifecycle(){
					@Override
					public void start() {

					}
					@Override
					public void stop() {
						finish();

					}
					@Override
					public void reset() {
						logMessage("onAdShow");

						nativeAd.load();
					}

				})
				.build();
		nativeAd.show();
		nativeAd.load();


	}

	@Override
	public void onClick(View v) {
		// "more" opens MoreApps and finishes this screen; "share" sends a plain-text Play Store
		// link through a chooser; every other clicked id opens this app's Play Store page.
		switch (v.getId()) {
		case R.id.more:
			Intent nextScreen = new Intent(this, MoreApps.class);
			startActivity(nextScreen);
			super.finish();
			break;
		case R.id.share:
			Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND, null);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Lagu Anak Anak https://play.google.com/store/apps/details?id=" + getPackageName());
			sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lagu Anak Anak");
			this.startActivity(Intent.createChooser(sendIntent, "Bagikan Melalui")); // message title
			break;
		default:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName()));
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainlayout);
		// Config is set up here, before setupWebView and the click handlers read remoteConfig
		// further down.
		initRemoteConfig();
		fetchRemoteConfig();
		appContext = getApplicationContext();

		slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
		AnimationUtils.loadAnimation(this, R.anim.slideleft);

		// Four button drawables are decoded in repeating pairs (k, k, b, b, h, h, u, u), each pair
		// going to two songs in a row.
		Bitmap mbtn1 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn2 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn3 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn4 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn5 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonh);
		Bitmap mbtn6 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonh);
		Bitmap mbtn7 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonu);
		Bitmap mbtn8 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonu);
		Bitmap mbtn9 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn10 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn11 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn12 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn13 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonh);
		Bitmap mbtn14 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonh);
		Bitmap mbtn15 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonu);
		Bitmap mbtn16 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonu);
		Bitmap mbtn17 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn18 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn19 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn20 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn21 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonh);
		Bitmap mbtn22 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonh);
		Bitmap mbtn23 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonu);
		Bitmap mbtn24 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonu);
		Bitmap mbtn25 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn26 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonk);
		Bitmap mbtn27 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);
		Bitmap mbtn28 = BitmapFactory.decodeResource(getResources(), R.drawable.buttonb);

		songs.add(new GridItem(mbtn1, "Matahari Terbenam"));
		songs.add(new GridItem(mbtn2, "Bintang Kecil"));
		songs.add(new GridItem(mbtn3, "Bintang Kejora"));
		songs.add(new GridItem(mbtn4, "Nina Bobo"));
		songs.add(new GridItem(mbtn5, "Bangun Tidur"));
		songs.add(new GridItem(mbtn6, "Nama Nama Hari"));
		songs.add(new GridItem(mbtn7, "Burung Kutilang"));
		songs.add(new GridItem(mbtn8, "Naik Naik Ke Puncak Gunung"));
		songs.add(new GridItem(mbtn9, "Menanam Jagung"));
		songs.add(new GridItem(mbtn10, "Libur Tlah Tiba"));
		songs.add(new GridItem(mbtn11, "Semut Semut Kecil"));
		songs.add(new GridItem(mbtn12, "Suka Cita"));
		songs.add(new GridItem(mbtn13, "Di Sini Senang Di Sana Senang"));
		songs.add(new GridItem(mbtn14, "Si Kancil"));
		songs.add(new GridItem(mbtn15, "Anak Ayam"));
		songs.add(new GridItem(mbtn16, "Bila Kuingat Bunda"));
		songs.add(new GridItem(mbtn17, "Dua Mata Saya"));
		songs.add(new GridItem(mbtn18, "Kupu Kupu Yang Lucu"));
		songs.add(new GridItem(mbtn19, "Potong Bebek Angsa"));
		songs.add(new GridItem(mbtn20, "Andai Aku Besar Nanti"));
		songs.add(new GridItem(mbtn21, "Balonku Ada Lima"));
		songs.add(new GridItem(mbtn22, "Pelangi"));
		songs.add(new GridItem(mbtn23, "Panjang Umurnya"));
		songs.add(new GridItem(mbtn24, "Burung Kakatua"));
		songs.add(new GridItem(mbtn25, "Kring Kring Ada Sepeda"));
		songs.add(new GridItem(mbtn26, "Naik Kereta Api"));
		songs.add(new GridItem(mbtn27, "Satu Ditambah Satu"));
		songs.add(new GridItem(mbtn28, "Naik Delman"));

		songGrid = findViewById(R.id.gridView);
		
		// The adapter draws each GridItem with the rows layout, in list order.
		songAdapter = new GridAdapter(this, R.layout.rows, songs);
		songGrid.setAdapter(songAdapter);
		
		// Each tap rebuilds songIntent for LaguWallpaper with the tapped position and hands off to
		// loadKlikAd, which decides whether an ad comes first.
		AdapterView.OnItemClickListener onClickemKecil = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				songIntent = new Intent(getApplicationContext(),
						LaguWallpaper.class);
				songIntent.putExtra("position", position);
				loadKlikAd(null);

			}
		};
		songGrid.setOnItemClickListener(onClickemKecil);
		// These run after the grid is built; the banner and interstitial calls are inherited from
		// AdActivity.
		setupWebView(null);
		showBanner(null);
		loadInterstitial(null);
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	

	/**
	 * when an item was clicked
	 * */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
			// Reads the row's title and description, then builds the same LaguWallpaper intent as
			// the grid listener and goes through loadKlikAd, so ad pacing is the same as for a
			// grid tap.
			TextView titleView = view.findViewById(R.id.judul);
			TextView descView = view.findViewById(R.id.tvdesc);
			TextView songResView = view.findViewById(R.id.SongRes);
			
			String Gambar= titleView.getText().toString();
			String JudulLagu = descView.getText().toString();
			
			songIntent = new Intent(getApplicationContext(), LaguWallpaper.class);
			// passing array index
			songIntent.putExtra("position",  position);
		loadKlikAd(null);
	}

}
