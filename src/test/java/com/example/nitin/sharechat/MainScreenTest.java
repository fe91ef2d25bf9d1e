/*
 * Robolectric tests for the main screen's tabs, profile button and boom menu, the language and
 * category sheets, and the category posts screen. setUp stores Hindi, starts the test server and
 * prepares external storage, and tearDown stops the server. Sheets are opened through
 * TestSupport.openSheet with their fragment tag. Lists are awaited by row count because the
 * replies land after setup. Several tests then rebuild an activity from the intent it started, to
 * check what that next screen shows.
 */
package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        PreferenceManager.setLang("Hindi");
        TestSupport.startServer();
        TestSupport.fixExternalStorage();
    }

    @Test
    public void mainScreenHasTheTwoFeedTabsAProfileButtonAndTheBoomMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // The tab titles come from the adapter's getPageTitle through setupWithViewPager.
        assertEquals(2, tabs.getTabCount());
        assertEquals("My Posts", tabs.getTabAt(0).getText().toString());
        assertEquals("Popular", tabs.getTabAt(1).getText().toString());

        main.findViewById(R.id.btn_profile).performClick();
        assertEquals(Activity_EditProfile.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.bmb).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        // The labels read from the whole dialog window come in pairs in builder order, so each
        // entry shows its label twice.
        assertEquals(Arrays.asList("Photo", "Photo", "Camera", "Camera", "Video", "Video", "GIF", "GIF"),
                TestSupport.texts(menu.getWindow().getDecorView()));
    }

    @Test
    public void languageSheetTapSavesTheLanguageAndTheFeedAsksForIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog sheet = TestSupport.openSheet(main, main.findViewById(R.id.btn_lang), "lang");
        RecyclerView languages = sheet.findViewById(R.id.recycle);
        assertEquals(14, languages.getAdapter().getItemCount());
        // The first row carries the selected mark, which matches the stored Hindi.
        assertEquals(View.VISIBLE, languages.getChildAt(0).findViewById(R.id.ivselectedlan).getVisibility());

        // Tamil is at index 3. The tap stores it, closes the sheet and restarts MainActivity.
        languages.getChildAt(3).findViewById(R.id.cv_lang_container).performClick();
        assertEquals("Tamil", PreferenceManager.getLang());
        assertFalse(sheet.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity again = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        final RecyclerView list = TestSupport.feed(again);
        // The restarted screen asks for the Tamil feed, which the test server answers with three
        // posts.
        TestSupport.idleUntil(() -> TestSupport.count(list) == 3);
        assertEquals("Arun Selvam", ((TextView) list.getChildAt(0).findViewById(R.id.tvname)).getText().toString());
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void categorySheetDropsAReplyAfterItClosesAndToastsAnErrorReply() throws Exception {
        // With the server down, the two tabs' failure toasts are awaited first and then reset, so
        // the count below starts from zero.
        TestSupport.stopServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        ShadowToast.reset();
        // The sheet is closed before the main looper can take its reply.
        main.findViewById(R.id.btn_category).performClick();
        // Commits the pending show, so the sheet can be found by its "category" tag.
        main.getSupportFragmentManager().executePendingTransactions();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("category")).dismiss();
        main.getSupportFragmentManager().executePendingTransactions();
        // The wait gives the failing request time to finish after the sheet has closed. Zero
        // toasts means that a late reply is dropped.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        TestSupport.serveErrors();
        Dialog sheet = TestSupport.openSheet(main, main.findViewById(R.id.btn_category), "category");
        TestSupport.idleUntil(() -> "Something went to wrong!!".equals(ShadowToast.getTextOfLatestToast()));
        // After an error reply the sheet hides its progress bar as well as toasting.
        assertEquals(View.GONE, sheet.findViewById(R.id.pb).getVisibility());
    }

    @Test
    public void categorySheetShowsTheTagsAndATapOpensThatCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog sheet = TestSupport.openSheet(main, main.findViewById(R.id.btn_category), "category");
        final RecyclerView tags = sheet.findViewById(R.id.recycle);
        // Three tags come back for the stored language.
        TestSupport.idleUntil(() -> TestSupport.count(tags) == 3);

        View tag = tags.getChildAt(0);
        String name = ((TextView) tag.findViewById(R.id.tv)).getText().toString();
        // The tap closes the sheet and opens the category screen, passing the tag's name and its
        // id as "tid".
        tag.findViewById(R.id.cv).performClick();
        assertFalse(sheet.isShowing());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_Search_Category.class.getName(), next.getComponent().getClassName());
        assertEquals(name, next.getStringExtra("name"));
        assertTrue(Arrays.asList("101", "102", "103").contains(next.getStringExtra("tid")));
    }

    /** The first row of list that shows views. */
    private static View row(RecyclerView list, String views) {
        return list.getChildAt(TestSupport.views(list).indexOf(views));
    }

    @Test
    public void categoryShowsItsFirstPostsAndTheNextPageFromTheStoredCursor() throws Exception {
        Intent open = new Intent().putExtra("tid", "101").putExtra("name", "Good Morning");
        Activity_Search_Category category = Robolectric.buildActivity(Activity_Search_Category.class, open).setup().get();
        assertEquals("Good Morning", ((TextView) category.findViewById(R.id.tv)).getText().toString());
        final RecyclerView list = category.findViewById(R.id.recycle);
        TestSupport.idleUntil(() -> TestSupport.count(list) == 5);
        // After the first page, the stored cursor is "5".
        assertEquals("5", PreferenceManager.Getlast_id());
        HashSet<String> first = new HashSet<>(TestSupport.views(list));

        // Reaching the end again while the next page is loading asks for no other page.
        NestedScrollView scroll = category.findViewById(R.id.scrollView);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        scroll.scrollTo(0, 0);
        // Reaching the end a second time while the next page is still loading must not trigger a
        // further request.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestSupport.idleUntil(() -> TestSupport.count(list) == 10);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, TestSupport.count(list));
        // Ten rows after the wait means exactly one more page arrived. The cursor has moved on to
        // the "4" it carried.
        assertEquals("4", PreferenceManager.Getlast_id());

        assertTrue(TestSupport.openSheet(category, list.getChildAt(0).findViewById(R.id.ivsetting), "dialog").isShowing());

        list.getChildAt(0).findViewById(R.id.tvname).performClick();
        assertEquals(Activity_friend_profile.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());

        // A video post has no image to download or share; an image post's is shared.
        row(list, "845 views").findViewById(R.id.ivdownload).performClick();
        row(list, "1.2k views").findViewById(R.id.ivsharewhats).performClick();
        // Only the share starts an activity. If the video click had started one, it would come
        // first and the check below would fail.
        TestSupport.idleUntil(() -> shadowOf(category).peekNextStartedActivity() != null);
        TestSupport.assertSaved((Intent) shadowOf(category).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));

        // Opened again, the category starts from its first posts, not from the cursor left above.
        final RecyclerView again = Robolectric.buildActivity(Activity_Search_Category.class, open).setup().get().findViewById(R.id.recycle);
        TestSupport.idleUntil(() -> again.getChildCount() == 5);
        // The rows are compared as sets of view counts, so their order does not matter.
        assertEquals(first, new HashSet<>(TestSupport.views(again)));
    }
}
