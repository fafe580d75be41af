/*
 * Shows one bundled PDF chosen by a title string from the launching intent, alongside a banner ad,
 * an interstitial ad tied to the back button, and a button that opens a web page in a Custom Tab.
 * onCreate loads both ads, wires the button, then matches the "pdffilename" extra against fixed
 * titles, loading the asset named by that title's leading number. A back press goes through
 * showInterstitial, which either shows a loaded interstitial or finishes the activity. A
 * connectivity receiver is registered in onStart and unregistered in onStop, so it only listens
 * while the activity is started.
 */
package com.lansarix.railwaypreviousyearquestion;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.lansarix.railwaypreviousyearquestion.Utility.NetworkChangelistener;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Expects to be started with a "pdffilename" string extra; all setup happens in onCreate, and the
 * fields below are shared by the lifecycle and back-press methods.
 */
public class pdfopener extends AppCompatActivity {

    /**
     * One receiver object is kept for the activity's life because unregisterReceiver must receive
     * the same instance that registerReceiver was given.
     */
    NetworkChangelistener networkChangelistener = new NetworkChangelistener();
    AdView mAdView;
    PDFView mypdfviewer;

    /**
     * Created once in onCreate and reused; its listener reloads it after each close, so a later
     * back press can find it loaded again.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // This runs before the default back handling. If no interstitial is loaded,
        // showInterstitial() has already called finish() by the time super runs; if one is shown,
        // the activity stays behind it.
        showInterstitial();
        // isFinishing() is true only on the branch where showInterstitial called finish(), so
        // default back handling runs only when no ad was shown.
        if (isFinishing()) super.onBackPressed();
    }
    private final String TAG=pdfopener.class.getSimpleName();
    /**
     * Page opened in a Custom Tab by the play button.
     */
    String url="http://447.live.qureka.com/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mypdfviewer = findViewById(R.id.pdfviewer);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Loading starts at creation so an ad may be ready by the first back press; if it is not,
        // that press just finishes the activity.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Preload the next interstitial once the current one is dismissed
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Without this reload, isLoaded() would stay false after the first show and every
                // later back press would finish instead of showing an ad.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        Button button=findViewById(R.id.play);
        // Builds a Custom Tab intent with the app's toolbar colour and passes it with the parsed
        // url to StartActivity.openCustomTab.
        button.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(pdfopener.this, R.color.purple_200));
            StartActivity.openCustomTab(pdfopener.this, builder.build(), Uri.parse(url));

        });

        mypdfviewer = findViewById(R.id.pdfviewer);

        // The title is compared with equals, so it must be non-null and match a title below
        // exactly, spacing and punctuation included; for example "6. ANSWER KEY (1-2049)" loads
        // 6.pdf, and a title matching none loads nothing.
        String title = getIntent().getStringExtra("pdffilename");

        // Load the bundled PDF asset that matches the selected title
        if(title.equals("1. RRB NTPC STAGE 1 & 2 (1-389)")){
            mypdfviewer.fromAsset("1.pdf").load();
        }
        if(title.equals("2. RRB NTPC STAGE 1 & 2 (390-709)")){
            mypdfviewer.fromAsset("2.pdf").load();
        }
        if(title.equals("3. RRB NTPC STAGE 1 & 2 (710-1009)")){
            mypdfviewer.fromAsset("3.pdf").load();
        }
        if(title.equals("4. RRB NTPC STAGE 1 & 2 (1010-1531)")){
            mypdfviewer.fromAsset("4.pdf").load();
        }
        if(title.equals("5. RRB NTPC STAGE 1 & 2 (1532-2049)")){
            mypdfviewer.fromAsset("5.pdf").load();
        }
        if(title.equals("6. ANSWER KEY (1-2049)")){
            mypdfviewer.fromAsset("6.pdf").load();
        }
        if(title.equals("7. SOLUTION (1-289)")){
            mypdfviewer.fromAsset("7.pdf").load();
        }
        if(title.equals("8. SOLUTION (290-503)")){
            mypdfviewer.fromAsset("8.pdf").load();
        }
        if(title.equals("9. SOLUTION (504-631)")){
            mypdfviewer.fromAsset("9.pdf").load();
        }
        if(title.equals("10. SOLUTION (632-851)")){
            mypdfviewer.fromAsset("10.pdf").load();
        }
        if(title.equals("11. SOLUTION (852-1027)")){
            mypdfviewer.fromAsset("11.pdf").load();
        }

        if(title.equals("12. SOLUTION (1027-1142)")){
            mypdfviewer.fromAsset("12.pdf").load();
        }
        if(title.equals("13. SOLUTION (1143-1370)")){
            mypdfviewer.fromAsset("13.pdf").load();
        }
        if(title.equals("14. SOLUTION (1370-1519)")){
            mypdfviewer.fromAsset("14.pdf").load();
        }
        if(title.equals("15. SOLUTION (1520-1659)")){
            mypdfviewer.fromAsset("15.pdf").load();
        }
        if(title.equals("16. SOLUTION (1660-1880)")){
            mypdfviewer.fromAsset("16.pdf").load();
        }
        if(title.equals("17. SOLUTION (1881-2049)")){
            mypdfviewer.fromAsset("17.pdf").load();
        }
        if(title.equals("18. RRB ALP & TECHNICIAN (2050-2317)")){
            mypdfviewer.fromAsset("18.pdf").load();
        }
        if(title.equals("19. RRB ALP & TECHNICIAN (2318-2521)")){
            mypdfviewer.fromAsset("19.pdf").load();
        }
        if(title.equals("20. RRB ALP & TECHNICIAN (2522-2597)")){
            mypdfviewer.fromAsset("20.pdf").load();
        }
        if(title.equals("21. RRB ALP & TECHNICIAN (2598-2722)")){
            mypdfviewer.fromAsset("21.pdf").load();
        }
        if(title.equals("22. ANSWER KEY (2050-2722)")){
            mypdfviewer.fromAsset("22.pdf").load();
        }
        if(title.equals("23. SOLUTION (2050-2261)")){
            mypdfviewer.fromAsset("23.pdf").load();
        }
        if(title.equals("24. SOLUTION (2262-2427)")){
            mypdfviewer.fromAsset("24.pdf").load();
        }
        if(title.equals("25. SOLUTION (2428-2606)")){
            mypdfviewer.fromAsset("25.pdf").load();
        }
        if(title.equals("26. SOLUTION (2607-2722)")){
            mypdfviewer.fromAsset("26.pdf").load();
        }
        if(title.equals("27. RRB GROUP D EXAM (2723-2858)")){
            mypdfviewer.fromAsset("27.pdf").load();
        }
        if(title.equals("28. RRB GROUP D EXAM (2859-3217)")){
            mypdfviewer.fromAsset("28.pdf").load();
        }
        if(title.equals("29. RRB GROUP D EXAM (3218-3285)")){
            mypdfviewer.fromAsset("29.pdf").load();
        }
        if(title.equals("30. ANSWER KEY (2723-2968)")){
            mypdfviewer.fromAsset("30.pdf").load();
        }
        if(title.equals("31. SOLUTION (2723-2968)")){
            mypdfviewer.fromAsset("31.pdf").load();
        }
        if(title.equals("32. SOLUTION (2969-3142)")){
            mypdfviewer.fromAsset("32.pdf").load();
        }
        if(title.equals("33. SOLUTION (3143-3285)")){
            mypdfviewer.fromAsset("33.pdf").load();
        }

    }

    /**
     * Either shows the interstitial, leaving the activity open beneath it, or finishes the
     * activity at once when no ad has loaded yet.
     */
    public  void showInterstitial()
    {
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        else
        {
            finish();
        }
    }
    @Override
    protected void onStart() {
        IntentFilter intentFilter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Delivers CONNECTIVITY_ACTION broadcasts to networkChangelistener only between onStart
        // and onStop.
        registerReceiver(networkChangelistener,intentFilter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Pairs with the registration in onStart; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay balanced.
        unregisterReceiver(networkChangelistener);
        super.onStop();
    }

}
