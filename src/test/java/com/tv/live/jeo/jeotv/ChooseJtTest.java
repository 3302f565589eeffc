/*
 * Robolectric tests for Choose_Jt, opened the way a user reaches it: AfterStart_Jt is set up, its
 * button is clicked, and the intent it started is replayed into a new Choose_Jt. A pick made by
 * button or by list row posts an ad load to the main looper. So a test first sees the loading
 * overlay and no started activity, and only after idling the looper sees the Detail_Jt intent,
 * whose name and URL come from the same index in langJt and urlJt. AdSettings.setNoFill turns
 * every load into onError, which lets the error path be tested.
 */
package com.tv.live.jeo.jeotv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChooseJtTest {

    /** Opens the picker the way the app does, from AfterStart_Jt's button. */
    static Choose_Jt openChooser() {
        // setup() takes the activity through create, start and resume, so the button's listener is
        // already wired.
        AfterStart_Jt afterStart = Robolectric.buildActivity(AfterStart_Jt.class).setup().get();
        afterStart.btn_start_ajt.performClick();
        // Takes the intent the click queued on the shadow. It is null if nothing was started.
        Intent intent = shadowOf(afterStart).getNextStartedActivity();
        return Robolectric.buildActivity(Choose_Jt.class, intent).setup().get();
    }

    /** Lets the ad answer, then returns the Detail_Jt intent that the pick started. */
    static Intent detailStartedAfterAd(Choose_Jt chooser, int index) {
        // Runs every runnable posted to the main looper, which is where the ad's load answers and
        // the pick moves on to Detail_Jt.
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Detail_Jt.class.getName(), detail.getComponent().getClassName());
        // Detail_Jt gets the pick only through these two extras, so each must match the chooser's
        // arrays at the picked index.
        assertEquals(chooser.langJt[index], detail.getStringExtra("Names"));
        assertEquals(chooser.urlJt[index], detail.getStringExtra("Urls"));
        return detail;
    }

    static void assertOverlay(int visibility, View... overlay) {
        for (View view : overlay) {
            assertEquals(visibility, view.getVisibility());
        }
    }

    static void assertBorder(View holder) {
        // Compares the resource the background drawable was inflated from, since two drawables
        // cannot be compared directly.
        assertEquals(R.drawable.ads_border, shadowOf(holder.getBackground()).getCreatedFromResId());
    }

    @After
    public void serveAdsAgain() {
        // The no-fill flag is static, so without this reset it would carry over into whatever test
        // runs next.
        AdSettings.setNoFill(false);
    }

    @Test
    public void buttonPickShowsOverlayUntilAdIsDismissedThenOpensDetail() {
        Choose_Jt chooser = openChooser();
        chooser.btn_tamil.performClick();
        View[] overlay = {chooser.ll_main_pd_cjt, chooser.ll_pd_cjt, chooser.findViewById(R.id.progressBar_cjt), chooser.tv_pb_cjt};
        assertOverlay(View.VISIBLE, overlay);
        // Still null here because the start waits for the ad to answer on the looper, which has
        // not been idled yet.
        assertNull(shadowOf(chooser).getNextStartedActivity());

        // The Tamil button maps to index 2 of langJt and urlJt.
        detailStartedAfterAd(chooser, 2);
        assertOverlay(View.INVISIBLE, overlay);
    }

    @Test
    public void pickWithNoAdServedToastsErrorAndStillOpensDetail() {
        // Set before the chooser is built, so its own ads fail too, and the native banner never
        // gets a view or a border.
        AdSettings.setNoFill(true);
        Choose_Jt chooser = openChooser();
        chooser.btn_urdu.performClick();

        detailStartedAfterAd(chooser, 11);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        // The overlay is hidden on the error path as well, not only after a dismissed ad.
        assertEquals(View.INVISIBLE, chooser.ll_main_pd_cjt.getVisibility());
        // The native banner stays empty and borderless.
        assertEquals(0, chooser.native_banner_container_cjt.getChildCount());
        assertNull(chooser.add_nb_cjt.getBackground());
    }

    @Test
    public void listShowsEveryLanguageAndARowPicksIt() {
        Choose_Jt chooser = openChooser();
        ListView list = chooser.lv_cjt;
        // The list's adapter has one row for each of the 16 entries in langJt, in the same order.
        assertEquals(16, list.getAdapter().getCount());
        for (int i = 0; i < 16; i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertEquals(chooser.langJt[i], row.getText().toString());
        }

        // A row click goes through the same overlay-then-ad path as a button.
        shadowOf(list).performItemClick(9);
        assertEquals(View.VISIBLE, chooser.ll_main_pd_cjt.getVisibility());
        detailStartedAfterAd(chooser, 9);
    }

    @Test
    public void backArrowFinishes() {
        Choose_Jt chooser = openChooser();
        chooser.iv_back_cjt.performClick();
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void openingShowsFourBannersAndTheNativeBanner() {
        Choose_Jt chooser = openChooser();
        View[] holders = {chooser.banner_ll1_cjt, chooser.banner_ll2_cjt, chooser.banner_ll3_cjt, chooser.banner_ll4_cjt};
        LinearLayout[] containers = {chooser.banner_ads1_cjt, chooser.banner_ads2_cjt, chooser.banner_ads3_cjt, chooser.banner_ads4_cjt};
        for (int i = 0; i < 4; i++) {
            assertTrue(containers[i].getChildAt(0) instanceof AdView);
            assertBorder(holders[i]);
        }
        // Exactly one rendered view, added once the native banner ad's load answers during setup.
        assertEquals(1, chooser.native_banner_container_cjt.getChildCount());
        assertBorder(chooser.add_nb_cjt);
    }
}
