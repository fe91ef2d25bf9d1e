package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        PreferenceManager.setLang("Hindi");
        TestSupport.startServer();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A row of the first feed tab that shows an image post. */
    private View imageRow() throws Exception {
        final RecyclerView list = TestSupport.feed(main);
        TestSupport.idleUntil(() -> TestSupport.count(list) == 5);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.rlimage).getVisibility() == View.VISIBLE) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no image post on the first page");
    }

    /** The file that a share intent hands on: saved under external storage/app_name, not empty. */
    private static void assertSaved(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        File file = new File(((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ShareApp"), file.getParentFile());
        assertTrue(file.length() > 0);
    }

    @Test
    public void feedRowDownloadSavesTheFileThenSharesIt() throws Exception {
        imageRow().findViewById(R.id.ivdownload).performClick();
        assertEquals("Image Download", ShadowToast.getTextOfLatestToast());
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertSaved(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void settingsSheetShareRowDownloadsThenOpensTheChooser() throws Exception {
        RecyclerView rows = TestSupport.openSheet(main, imageRow().findViewById(R.id.ivsetting), "dialog")
                .findViewById(R.id.recycle);
        assertEquals(4, rows.getAdapter().getItemCount());
        TextView share = rows.getChildAt(2).findViewById(R.id.tvsetting);
        assertEquals("Share", share.getText().toString());

        share.performClick();
        TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSaved((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void failedDownloadToastsError() throws Exception {
        View row = imageRow();
        TestSupport.stopServer();
        row.findViewById(R.id.ivdownload).performClick();
        TestSupport.idleUntil(() -> "error".equals(ShadowToast.getTextOfLatestToast()));
    }
}
