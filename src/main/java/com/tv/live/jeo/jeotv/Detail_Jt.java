/*
 * Shows the language picked on Choose_Jt, read from its Names and Urls extras, with fixed
 * description text and a tappable label that leads to opening the address. A tap raises a loading
 * overlay, stores an ACTION_VIEW intent for the address, and requests an interstitial ad. When
 * that ad is dismissed or fails, the overlay is hidden and a confirmation dialog appears, and only
 * its yes button starts the intent. The dialog is built once in onCreate with a native ad inside
 * it, next to one banner and one native banner on the page, and onDestroy releases these ads.
 */
package com.tv.live.jeo.jeotv;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Detail_Jt extends AppCompatActivity {

    ImageView iv_back_djt;
    Button yes_od,no_od;

    TextView tv_head_djt,tv_disc_djt,final_djt,tv_pb_djt;
    /**
     * Set once in onCreate from the Names and Urls extras that Choose_Jt.clickButton writes. texts
     * labels the page, and links becomes the Uri of the viewing intent.
     */
    String texts,links;

    /**
     * Built once by createDialog and shown only by the interstitial callbacks. It is closed by its
     * own yes and no buttons or by the back key.
     */
    public Dialog mdialod;

    /**
     * Loaded by createDialog and rendered into the dialog's layout, not the page's.
     */
    private NativeAd nativeAd_od;
    LinearLayout add_ll_od,add_nb_djt;


    private InterstitialAd interstitialAd;
    private NativeBannerAd nativeBannerAd;
    LinearLayout native_banner_container_djt;

    private AdView adView;
    LinearLayout banner_ads_djt,banner_ll_djt;

    /**
     * Built when final_djt is tapped, and launched only by the dialog's yes button.
     */
    private Intent intent;

    private ProgressBar spinner;
    /**
     * With spinner and tv_pb_djt, these form the loading overlay shown while the interstitial
     * request runs.
     */
    LinearLayout ll_pd_djt,ll_main_pd_djt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail__jt);

        // getIntent returns the intent Choose_Jt started this screen with.
        Intent mainintent = getIntent();
        texts = mainintent.getStringExtra("Names");
        links = mainintent.getStringExtra("Urls");

        iv_back_djt = findViewById(R.id.iv_back_djt);
        tv_head_djt = findViewById(R.id.tv_head_djt);
        tv_disc_djt = findViewById(R.id.tv_disc_djt);
        final_djt = findViewById(R.id.final_djt);
        add_nb_djt = findViewById(R.id.add_nb_djt);
        native_banner_container_djt = findViewById(R.id.native_banner_container_djt);

        //Banners
        banner_ads_djt = findViewById(R.id.banner_ads_djt);
        banner_ll_djt = findViewById(R.id.banner_ll_djt);


        //loading
        spinner=findViewById(R.id.progressBar_djt);
        spinner.setVisibility(View.INVISIBLE);
        tv_pb_djt = findViewById(R.id.tv_pb_djt);
        tv_pb_djt.setVisibility(View.INVISIBLE);
        ll_pd_djt = findViewById(R.id.ll_pd_djt);
        ll_pd_djt.setVisibility(View.INVISIBLE);
        ll_main_pd_djt = findViewById(R.id.ll_main_pd_djt);
        ll_main_pd_djt.setVisibility(View.INVISIBLE);


        Shownativebanner();
        showBanner();
        // The dialog must exist before final_djt can be tapped, because both interstitial
        // callbacks call mdialod.show().
        createDialog();



        tv_head_djt.setText(texts);
        // The tappable label is a fixed prefix followed by the language name.
        final_djt.setText("Open Jeo TV in "+texts);
        tv_disc_djt.setText("The web version allows users to watch Jeo TV channels on their mobiles.\n"+
        " The service is exclusive to Jeo TV subscribers and they need to log in using their phone number and password."+
               "\nJeo TV has launched the web version of its Jeo TV app. The app allows Jeo TV subscribers to watch live TV channels and past 7 days programs on their smartphones.");


        iv_back_djt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Tapping the label does not open the address directly. It starts the ad, then shows the
        // dialog, and opens the viewer only on yes.
        final_djt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ll_main_pd_djt.setVisibility(View.VISIBLE);
                ll_pd_djt.setVisibility(View.VISIBLE);
                spinner.setVisibility(View.VISIBLE);
                tv_pb_djt.setVisibility(View.VISIBLE);

                // ACTION_VIEW lets the system choose an app that handles the parsed address. The
                // intent is stored now but started only after the ad and the dialog.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(links));
                showInterstitial();


            }
        });


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    /**
     * Ads created in onCreate are destroyed without a check. The interstitial exists only after
     * final_djt has been tapped, hence its null check.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeAd_od.destroy();
        nativeBannerAd.destroy();
        adView.destroy();
        super.onDestroy();
    }


//create dialog

    protected void createDialog() {

        mdialod = new Dialog(this);

        mdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mdialod.setContentView(R.layout.openweb_dialog);

        // Taps outside the dialog do not close it, but the back key does.
        mdialod.setCanceledOnTouchOutside(false);
        mdialod.setCancelable(true);

         yes_od = mdialod.findViewById(R.id.yes_od);
         no_od = mdialod.findViewById(R.id.no_od);
        add_ll_od = mdialod.findViewById(R.id.add_ll_od);


        yes_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // intent is always set here, because the dialog is only shown by callbacks that
                // follow a tap on final_djt, which builds it.
                startActivity(intent);

                mdialod.dismiss();
            }
        });

        no_od.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialod.dismiss();
            }
        });

        // native ad shown inside the dialog

        nativeAd_od = new NativeAd(this, getResources().getString(R.string.native_add));
        nativeAd_od.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                View adView = NativeAdView.render(Detail_Jt.this, nativeAd_od, NativeAdView.Type.HEIGHT_300);
                // Looked up in the dialog's content view, since the container belongs to
                // openweb_dialog rather than the activity layout.
                LinearLayout nativeAdContaineraw = mdialod.findViewById(R.id.native_main_container_od);
                nativeAdContaineraw.addView(adView);

                add_ll_od.setBackgroundResource(R.drawable.ads_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Request an ad
        nativeAd_od.loadAd();


    }





    private void showInterstitial() {
        // Release the previous ad, whose listener would still hold this screen.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add4));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                ll_main_pd_djt.setVisibility(View.INVISIBLE);
                ll_pd_djt.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_djt.setVisibility(View.INVISIBLE);
                // Instead of launching right away, the code asks the user first through the
                // confirmation dialog.
                mdialod.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(
                        Detail_Jt.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG)
                        .show();
                // A failed ad leads to the same dialog, after a toast with the error text.
                ll_main_pd_djt.setVisibility(View.INVISIBLE);
                ll_pd_djt.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_djt.setVisibility(View.INVISIBLE);
                mdialod.show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();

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

        interstitialAd.loadAd();
    }




    ///////////////native ads start //////////////////////////////////////////////////////




    private void Shownativebanner() {


        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // A failed load leaves the slot empty and add_nb_djt without its border.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                View adView = NativeBannerAdView.render(Detail_Jt.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_banner_container_djt.addView(adView);

                add_nb_djt.setBackgroundResource(R.drawable.ads_border);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        nativeBannerAd.loadAd();
    }

    ////////////////////////////////// end /////


    /////////////banner ads ///////////////////////////////////

    public void showBanner() {
        // Uses the same banner placement id as Choose_Jt's four banners, in the 50-high size.
        adView = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        banner_ads_djt.addView(adView);
        adView.loadAd();
        // The border is applied right after loadAd starts, without waiting for an ad, since adView
        // was assigned just above.
        if (adView != null) {

            banner_ll_djt.setBackgroundResource(R.drawable.ads_border);
        }
    }






    /////////////////////////// end ouer  banner ads ///////////////////////



}
