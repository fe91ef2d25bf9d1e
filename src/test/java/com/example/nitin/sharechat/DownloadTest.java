/*
 * Robolectric tests for saving and sharing a post's image from the first feed tab. setUp stores a
 * language, starts the local test server, prepares external storage and builds MainActivity. row()
 * waits for the first page, then picks a row by whether its image pane shows. Each test clicks one
 * control of that row and checks the toast or the next started activity. Shares are polled for
 * with idleUntil because the file is saved after the click returns.
 */
package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Set before the activity is built, so the screen starts with a language already chosen.
        PreferenceManager.setLang("Hindi");
        TestSupport.startServer();
        TestSupport.fixExternalStorage();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first row of the first feed tab that shows an image post, or one that shows another kind. */
    private View row(boolean image) throws Exception {
        final RecyclerView list = TestSupport.feed(main);
        // Five rows means the first page has arrived. The loop below only looks at laid-out
        // children, so the wanted kind of post must be among them.
        TestSupport.idleUntil(() -> TestSupport.count(list) == 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            if ((list.getChildAt(i).findViewById(R.id.rlimage).getVisibility() == View.VISIBLE) == image) {
                return list.getChildAt(i);
            }
        }
        // When neither kind is on screen, the test fails here instead of clicking a null view.
        throw new AssertionError("no such post on the first page");
    }

    @Test
    public void feedRowDownloadSavesTheFileThenSharesIt() throws Exception {
        row(true).findViewById(R.id.ivdownload).performClick();
        // This toast shows at once on the click. The share intent only follows after the save, so
        // it is waited for below.
        assertEquals("Image Download", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent share = shadowOf(main).getNextStartedActivity();
        // The share is typed image/png, and assertSaved checks the file that the intent points to.
        assertEquals("image/png", share.getType());
        TestSupport.assertSaved(share);
    }

    @Test
    public void sharingAPostWithoutAnImageSendsNothing() throws Exception {
        row(false).findViewById(R.id.ivsharewhats).performClick();
        // A fixed wait and then idling the main looper give any late reply time to land. A post
        // without an image must start no activity at all.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsSheetShareRowDownloadsThenOpensTheChooser() throws Exception {
        RecyclerView rows = TestSupport.openSheet(main, row(true).findViewById(R.id.ivsetting), "dialog")
                .findViewById(R.id.recycle);
        // The sheet has four rows and the third one (index 2) is Share, so the click below hits
        // the right row.
        assertEquals(4, rows.getAdapter().getItemCount());
        TextView share = rows.getChildAt(2).findViewById(R.id.tvsetting);
        assertEquals("Share", share.getText().toString());

        share.performClick();
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent is the
        // one checked.
        TestSupport.assertSaved((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void failedDownloadToastsError() throws Exception {
        View row = row(true);
        // The server is stopped only after the rows have loaded, so just the download request
        // fails and its "error" toast is awaited.
        TestSupport.stopServer();
        row.findViewById(R.id.ivdownload).performClick();
        TestSupport.idleUntil(() -> "error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
