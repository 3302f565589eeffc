/*
 * Robolectric tests for Detail_Jt, started with the exact intent Choose_Jt produces after the
 * English pick, so its extras are the real ones. tapOpen is the shared step: clicking final_djt
 * shows the overlay and posts an ad load, and idling the main looper lets the load answer, which
 * hides the overlay and shows the dialog mdialod. The other tests then check the dialog's yes and
 * no buttons, the no-fill error path and the back arrow. The overlay and border checks reuse
 * ChooseJtTest's helpers.
 */
package com.tv.live.jeo.jeotv;

import static com.tv.live.jeo.jeotv.ChooseJtTest.assertBorder;
import static com.tv.live.jeo.jeotv.ChooseJtTest.assertOverlay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailJtTest {

    /**
     * The address the dialog's yes button must open with ACTION_VIEW.
     */
    static final String LINK = "https://www.jio.com/en-in/apps/jio-tv";

    /** Opens Detail_Jt with the Intent that Choose_Jt starts for English. */
    private Detail_Jt openDetail() {
        Choose_Jt chooser = ChooseJtTest.openChooser();
        chooser.btn_english.performClick();
        // Index 1 of langJt and urlJt is English, which the heading and button text below rely on.
        Intent pick = ChooseJtTest.detailStartedAfterAd(chooser, 1);
        return Robolectric.buildActivity(Detail_Jt.class, pick).setup().get();
    }

    /** Taps final_djt and lets the ad answer. */
    private void tapOpen(Detail_Jt detail) {
        View[] overlay = {detail.ll_main_pd_djt, detail.ll_pd_djt, detail.findViewById(R.id.progressBar_djt), detail.tv_pb_djt};
        detail.final_djt.performClick();
        assertOverlay(View.VISIBLE, overlay);
        // Before the looper runs, the ad has not answered, so the dialog must not be up yet.
        assertFalse(detail.mdialod.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertOverlay(View.INVISIBLE, overlay);
        // The dialog on screen has to be the activity's own mdialod, so the checks below look at
        // the right dialog.
        assertSame(detail.mdialod, ShadowDialog.getLatestDialog());
        assertTrue(detail.mdialod.isShowing());
    }

    private static LinearLayout dialogNativeContainer(Detail_Jt detail) {
        // The container belongs to the dialog's layout, so it is looked up on the dialog and not
        // on the activity.
        return detail.mdialod.findViewById(R.id.native_main_container_od);
    }

    @After
    public void serveAdsAgain() {
        // Resets the static no-fill flag so it does not leak into later tests.
        AdSettings.setNoFill(false);
    }

    @Test
    public void screenShowsThePickAndItsAds() {
        Detail_Jt detail = openDetail();
        assertEquals("English", detail.tv_head_djt.getText().toString());
        // The button label is built from the picked name, here "English".
        assertEquals("Open Jeo TV in English", detail.final_djt.getText().toString());
        assertTrue(detail.tv_disc_djt.getText().toString().startsWith("The web version"));
        assertTrue(detail.banner_ads_djt.getChildAt(0) instanceof AdView);
        assertBorder(detail.banner_ll_djt);
        assertEquals(1, detail.native_banner_container_djt.getChildCount());
        assertBorder(detail.add_nb_djt);
    }

    @Test
    public void openShowsDialogAfterAdAndYesOpensTheLink() {
        Detail_Jt detail = openDetail();
        tapOpen(detail);
        // Once its ad has loaded, the dialog holds one native ad view, and its holder has the ad
        // border.
        assertEquals(1, dialogNativeContainer(detail).getChildCount());
        assertBorder(detail.add_ll_od);

        detail.yes_od.performClick();
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Uri equality compares the parsed parts, so the started intent must carry exactly LINK.
        assertEquals(Uri.parse(LINK), view.getData());
        assertFalse(detail.mdialod.isShowing());
    }

    @Test
    public void noClosesDialogAndStartsNothing() {
        Detail_Jt detail = openDetail();
        tapOpen(detail);
        detail.no_od.performClick();
        assertFalse(detail.mdialod.isShowing());
        // No closes the dialog without starting anything.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void noAdServedToastsErrorAndStillShowsDialogWithoutNativeAd() {
        AdSettings.setNoFill(true);
        Detail_Jt detail = openDetail();
        // Opening the detail with no-fill on already made failing loads, so toasts are counted
        // from here to isolate the tap.
        int toasts = ShadowToast.shownToastCount();
        tapOpen(detail);
        // Exactly one new toast, from the dialog ad's onError, and the dialog still opens.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertEquals(0, dialogNativeContainer(detail).getChildCount());
        assertNull(detail.add_ll_od.getBackground());
    }

    @Test
    public void backArrowFinishes() {
        Detail_Jt detail = openDetail();
        detail.iv_back_djt.performClick();
        assertTrue(detail.isFinishing());
    }
}
