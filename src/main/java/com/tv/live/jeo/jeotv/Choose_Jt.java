/*
 * Offers a full-screen language picker in which sixteen buttons and the sixteen rows of a list
 * feed one path: each handler stores an index in positionC and calls clickButton. clickButton
 * raises a loading overlay, builds an Intent for Detail_Jt from the name and address at that index
 * of two parallel arrays, and requests an interstitial ad. Detail_Jt is started only from that
 * ad's dismissed or error callback, so the shared intent field must be set before showInterstitial
 * runs. onCreate also loads four banner ads and one native banner ad, and onDestroy releases the
 * ad objects still held.
 */
package com.tv.live.jeo.jeotv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class Choose_Jt extends AppCompatActivity {

    /**
     * Declared in the same order as langJt, and each button's listener in onCreate sets positionC
     * to its place here, from 0 for btn_hindi to 15 for btn_assamese.
     */
    Button btn_hindi,btn_english,btn_tamil,btn_telugu,btn_punjabi,btn_marathi,btn_gujarati,btn_bengali,btn_kannada,btn_bhojpuri,
            btn_malayalam,btn_urdu,btn_haryanvi,btn_rajasthani,btn_odia,btn_assamese;
    ImageView iv_back_cjt;
    ListView lv_cjt;
    TextView tv_head_cjt,tv_pb_cjt;
    /**
     * Names sent to Detail_Jt as the Names extra and shown in the list. Index i here must match
     * urlJt[i], list row i and the button that sets positionC to i, since clickButton reads both
     * arrays with the same index.
     */
    String[] langJt = {"Hindi","English","Tamil","Telugu","Punjabi","Marathi","Gujarati"
            ,"Bengali","Kannada","Bhojpuri","Malayalam","Urdu","Haryanvi","Rajasthani","Odia","Assamese"};
    /**
     * Addresses sent as the Urls extra, parallel to langJt. It needs at least as many entries as
     * langJt, or clickButton throws ArrayIndexOutOfBoundsException for the last rows.
     */
    String[] urlJt = {"https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv"
            ,"https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv","https://www.jio.com/en-in/apps/jio-tv"};

    /**
     * Filled once in onCreate with one ModelJt per langJt entry, in order, and handed to
     * JtAdapter, so a row's position is its index into both arrays.
     */
    List<ModelJt> modelJtList = new ArrayList<>();
    /**
     * Set by a button listener or a tap on a list row right before clickButton, which reads it.
     * It defaults to 0.
     */
    int positionC;

    /**
     * Null until the first pick, and replaced on every pick by showInterstitial.
     */
    private InterstitialAd interstitialAd;
    /**
     * Created by Shownativebanner and read again inside its own onAdLoaded callback to render the
     * loaded ad.
     */
    private NativeBannerAd nativeBannerAd,nativeBannerAd2;
    /**
     * The rendered native banner goes into native_banner_container_cjt, and add_nb_cjt gets the
     * border drawable only once that ad has loaded.
     */
    LinearLayout native_banner_container_cjt,add_nb_cjt;

    /**
     * Each adViewN is added to banner_adsN_cjt by the matching showBannerN, which also gives
     * banner_llN_cjt the border drawable.
     */
    private AdView adView1;
    LinearLayout banner_ads1_cjt,banner_ll1_cjt;
    private AdView adView2;
    LinearLayout banner_ads2_cjt,banner_ll2_cjt;
    private AdView adView3;
    LinearLayout banner_ads3_cjt,banner_ll3_cjt;
    private AdView adView4;
    LinearLayout banner_ads4_cjt,banner_ll4_cjt;

    /**
     * Built by clickButton and read later by the interstitial callbacks, so a second pick before
     * the ad closes replaces the destination that gets launched.
     */
    private Intent intent;

    private ProgressBar spinner;
    /**
     * Together with spinner and tv_pb_cjt, these form the loading overlay. It is hidden in
     * onCreate, shown by clickButton, and hidden again by either interstitial callback that leads
     * on.
     */
    LinearLayout ll_pd_cjt,ll_main_pd_cjt;

    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window features have to be requested before setContentView adds the content.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_choose__jt);

            btn_hindi = findViewById(R.id.btn_hindi);
            btn_english = findViewById(R.id.btn_english);
            btn_tamil = findViewById(R.id.btn_tamil);
            btn_telugu = findViewById(R.id.btn_telugu);
            btn_punjabi = findViewById(R.id.btn_punjabi);
            btn_marathi = findViewById(R.id.btn_marathi);
            btn_gujarati = findViewById(R.id.btn_gujarati);
            btn_bengali = findViewById(R.id.btn_bengali);
            btn_kannada = findViewById(R.id.btn_kannada);
            btn_bhojpuri = findViewById(R.id.btn_bhojpuri);
            btn_malayalam = findViewById(R.id.btn_malayalam);
            btn_urdu = findViewById(R.id.btn_urdu);
            btn_haryanvi = findViewById(R.id.btn_haryanvi);
            btn_rajasthani = findViewById(R.id.btn_rajasthani);
            btn_odia = findViewById(R.id.btn_odia);
            btn_assamese = findViewById(R.id.btn_assamese);

            iv_back_cjt = findViewById(R.id.iv_back_cjt);
            tv_head_cjt = findViewById(R.id.tv_head_cjt);
            add_nb_cjt = findViewById(R.id.add_nb_cjt);
            native_banner_container_cjt = findViewById(R.id.native_banner_container_cjt);

            //Banners
            banner_ads1_cjt = findViewById(R.id.banner_ads1_cjt);
            banner_ll1_cjt = findViewById(R.id.banner_ll1_cjt);
            banner_ads2_cjt = findViewById(R.id.banner_ads2_cjt);
            banner_ll2_cjt = findViewById(R.id.banner_ll2_cjt);
            banner_ads3_cjt = findViewById(R.id.banner_ads3_cjt);
            banner_ll3_cjt = findViewById(R.id.banner_ll3_cjt);
            banner_ads4_cjt = findViewById(R.id.banner_ads4_cjt);
            banner_ll4_cjt = findViewById(R.id.banner_ll4_cjt);


            //loading
            spinner=findViewById(R.id.progressBar_cjt);
            // The overlay is hidden from the start, so the screen opens without it.
            spinner.setVisibility(View.INVISIBLE);
            tv_pb_cjt = findViewById(R.id.tv_pb_cjt);
            tv_pb_cjt.setVisibility(View.INVISIBLE);
            ll_pd_cjt = findViewById(R.id.ll_pd_cjt);
            ll_pd_cjt.setVisibility(View.INVISIBLE);
            ll_main_pd_cjt = findViewById(R.id.ll_main_pd_cjt);
            ll_main_pd_cjt.setVisibility(View.INVISIBLE);

            // These calls run after every container above has been found, since the ad callbacks
            // and showBannerN add views to those containers.
            Shownativebanner();
            showBanner1();
            showBanner2();
            showBanner3();
            showBanner4();


            iv_back_cjt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            // One model per language name, in array order, so list row i corresponds to langJt[i].
            for (int i = 0; i < langJt.length; i++) {
                ModelJt modelJt = new ModelJt();
                modelJt.setNameJt(langJt[i]);
                modelJtList.add(modelJt);
            }

            // Row i of the list picks like button i.
            lv_cjt = findViewById(R.id.lv_cjt);
            lv_cjt.setAdapter(new JtAdapter(this, modelJtList));
            lv_cjt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position doubles as the array index. For example, tapping the third
                    // row sets 2, the same as btn_tamil.
                    positionC = position;
                    clickButton();
                }
            });



        //H
        btn_hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Index 0 selects langJt[0], and each listener below repeats this with the next
                // index, up to 15.
                positionC = 0;
                clickButton();
            }
        });

        //ENG
        btn_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 1;
                clickButton();
            }
        });


        //TA
        btn_tamil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 2;
                clickButton();
            }
        });

        //TE
        btn_telugu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 3;
                clickButton();
            }
        });


        //PN
        btn_punjabi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 4;
                clickButton();
            }
        });

        //MA
        btn_marathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 5;
                clickButton();
            }
        });



        //GA
        btn_gujarati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 6;
                clickButton();
            }
        });

        //B
        btn_bengali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 7;
                clickButton();
            }
        });



        //K
        btn_kannada.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 8;
                clickButton();
            }
        });


        //BH
        btn_bhojpuri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 9;
                clickButton();
            }
        });



        //M
        btn_malayalam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 10;
                clickButton();
            }
        });





        //U
        btn_urdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                positionC = 11;
                clickButton();
            }
        });






            //H
            btn_haryanvi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    positionC = 12;
                    clickButton();
                }
            });


            //R
            btn_rajasthani.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    positionC = 13;
                    clickButton();
                }
            });




            //O
            btn_odia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    positionC = 14;
                    clickButton();
                }
            });



            //A
            btn_assamese.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    positionC = 15;
                    clickButton();
                }
            });


        }



    /**
     * Launches nothing itself. It shows the overlay, stores in intent the language and address at
     * positionC under the keys Names and Urls, which Detail_Jt reads back, and leaves the launch
     * to the interstitial callbacks. Example: positionC 2 puts langJt[2], Tamil, and urlJt[2] into
     * the extras.
     */
    public void clickButton(){


        ll_main_pd_cjt.setVisibility(View.VISIBLE);
        ll_pd_cjt.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.VISIBLE);
        tv_pb_cjt.setVisibility(View.VISIBLE);

        intent = new Intent(Choose_Jt.this, Detail_Jt.class);
        intent.putExtra("Names",langJt[positionC]);
        intent.putExtra("Urls",(urlJt[positionC]));

        // The intent must already be built at this point, since both callbacks that can follow
        // launch it.
        showInterstitial();



    }




    /**
     * The back arrow in onCreate calls this too, so both paths close this screen the same way.
     */
    @Override
        public void onBackPressed() {
            super.onBackPressed();

            finish();
        }

    /**
     * Releases the ad objects before the activity goes away. The banners and the native banner are
     * all created in onCreate, while the interstitial exists only after a pick, hence its null
     * check.
     */
    @Override
    protected void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        adView1.destroy();
        adView2.destroy();
        adView3.destroy();
        adView4.destroy();
        super.onDestroy();
    }






    /**
     * A new InterstitialAd is created on every call, in place of the destroyed previous one, and
     * shown as soon as it loads. Detail_Jt opens
     * only from onInterstitialDismissed or onError, and each of them hides the overlay first.
     * Until one of them fires, the overlay stays up.
     */
    private void showInterstitial() {
        // Release the previous ad, whose listener would still hold this screen.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getString(R.string.interestial_add3));
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                ll_main_pd_cjt.setVisibility(View.INVISIBLE);
                ll_pd_cjt.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_cjt.setVisibility(View.INVISIBLE);
                // Launches whatever intent the most recent clickButton stored.
                startActivity(intent);
            }

            // On failure a toast shows the error text, and the code still goes on to Detail_Jt, so
            // a failed ad does not block the pick.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(
                        Choose_Jt.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG)
                        .show();
                ll_main_pd_cjt.setVisibility(View.INVISIBLE);
                ll_pd_cjt.setVisibility(View.INVISIBLE);
                spinner.setVisibility(View.INVISIBLE);
                tv_pb_cjt.setVisibility(View.INVISIBLE);
                startActivity(intent);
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

        // Loading is asynchronous, so this returns at once and the flow continues in the callbacks
        // above.
        interstitialAd.loadAd();
    }


    ///////////////native ads start //////////////////////////////////////////////////////




    private void Shownativebanner() {

        // Uses the native_banner string resource as the placement id.
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // A failed load leaves the container empty and add_nb_cjt without its border.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rendered with the HEIGHT_100 template, and this callback is the only place the
                // view is created.
                View adView = NativeBannerAdView.render(Choose_Jt.this, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_banner_container_cjt.addView(adView);

                add_nb_cjt.setBackgroundResource(R.drawable.ads_border);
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

    public void showBanner1() {
        // The border is set right after loadAd starts, without waiting for a loaded ad, because
        // adView1 was assigned two lines up.
        adView1 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        banner_ads1_cjt.addView(adView1);
        adView1.loadAd();
        if (adView1 != null) {

            banner_ll1_cjt.setBackgroundResource(R.drawable.ads_border);
        }
    }

    public void showBanner2() {
        // Same steps as showBanner1, for the second slot. All four banners share the banner_add
        // placement id.
        adView2 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        banner_ads2_cjt.addView(adView2);
        adView2.loadAd();
        if (adView2 != null) {

            banner_ll2_cjt.setBackgroundResource(R.drawable.ads_border);
        }
    }



    public void showBanner3() {
        // Same steps, for the third slot.
        adView3 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        banner_ads3_cjt.addView(adView3);
        adView3.loadAd();
        if (adView3 != null) {

            banner_ll3_cjt.setBackgroundResource(R.drawable.ads_border);
        }
    }


    public void showBanner4() {
        // Same steps, for the fourth slot.
        adView4 = new AdView(this, getResources().getString(R.string.banner_add), AdSize.BANNER_HEIGHT_50);

        banner_ads4_cjt.addView(adView4);
        adView4.loadAd();
        if (adView4 != null) {

            banner_ll4_cjt.setBackgroundResource(R.drawable.ads_border);
        }
    }







    /////////////////////////// end ouer  banner ads ///////////////////////



}
