/*
 * Drives HelpActivity and WebActivity through Robolectric. The help screen must show its title
 * string and its help text, and close from its back button. The web screen must take its title and
 * address from a sticky UrlDataEvent, consume that event, and close on the back key.
 */
package com.free.tipweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.free.tipweather.forecast.R;
import com.free.tipweather.help.HelpActivity;
import com.free.tipweather.help.WebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 10: the help screen and the web page screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void helpShowsItsTitleAndTextAndBackCloses() throws Exception {
        TestHost.setUp(true);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals(help.getString(R.string.d8), help.titleView.getText().toString());
        assertTrue(TestHost.shownTexts(help.getWindow().getDecorView()).contains(help.getString(R.string.help_text)));
        help.backButton.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void webPageLoadsTheAddressTheStickyEventCarries() throws Exception {
        TestHost.setUp(true);
        // The event is posted before the activity is built, so it is already waiting when
        // WebActivity starts. The fresh EventBus that setUp makes keeps sticky events from other
        // tests out.
        EventBus.getDefault().postSticky(new UrlDataEvent("Privacy policy", HeaderController.policyUrl));
        WebActivity web = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertEquals(HeaderController.policyUrl, shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Privacy policy", web.titleView.getText().toString());
        // The screen removes the sticky event once it has used it, so a later web page does not
        // reopen this address.
        assertNull(EventBus.getDefault().getStickyEvent(UrlDataEvent.class));
        // No arrow that does nothing; the back key closes the page.
        assertNull(web.findViewById(R.id.bk));
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }
}
