/*
 * Robolectric tests for the feed list, the failure toasts and both profile screens. setUp stores
 * Hindi and starts the test server, and tearDown stops it after each test. Replies arrive after
 * setup() returns, so every check on rows first waits through TestSupport.idleUntil until the
 * expected count is shown.
 */
package com.example.nitin.sharechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Before
    public void setUp() throws Exception {
        PreferenceManager.setLang("Hindi");
        TestSupport.startServer();
    }

    @Test
    public void firstPageShowsRowsAndScrollingToTheEndAddsTheNextPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = TestSupport.feed(main);
        // Five rows is the size of the first page the test server sends.
        TestSupport.idleUntil(() -> TestSupport.count(list) == 5);

        View row = list.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tvname)).getText().toString();
        // The test does not fix the order of the first page, so either poster's name is accepted.
        assertTrue(name, Arrays.asList("Ravi Kumar", "Priya Sharma").contains(name));
        assertTrue(((TextView) row.findViewById(R.id.tvview)).getText().toString().endsWith("views"));
        assertTrue(((TextView) row.findViewById(R.id.tvtag)).getText().toString().startsWith("#"));
        // Each row shows exactly one of the image, video, GIF and text panes. The count below
        // proves that the others are hidden.
        int panes = 0;
        for (int id : new int[]{R.id.rlimage, R.id.rlvideo, R.id.rlgif, R.id.rltext}) {
            panes += row.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, panes);

        // The list sits two levels inside the NestedScrollView. Scrolling by the height of the
        // scroll view's child reaches the end, and that loads the next page. Ten rows means the
        // second page was appended after the first, not swapped in for it.
        NestedScrollView scroll = (NestedScrollView) list.getParent().getParent();
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestSupport.idleUntil(() -> TestSupport.count(list) == 10);
    }

    @After
    public void tearDown() {
        TestSupport.stopServer();
    }

    @Test
    public void failureToasts() throws Exception {
        // With no server, the feed request fails on connection and the same failure toast is
        // expected.
        TestSupport.stopServer();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil(() -> "Something went to wrong!!".equals(ShadowToast.getTextOfLatestToast()));

        // An error status gives no body, and both tabs say so as well.
        TestSupport.serveErrors();
        ShadowToast.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Two toasts are awaited, one from each tab's request, and both carry the same text.
        TestSupport.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Something went to wrong!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingANameOpensThePostersProfile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = TestSupport.feed(main);
        TestSupport.idleUntil(() -> TestSupport.count(list) == 5);
        View row = list.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tvname)).getText().toString();
        String status = ((TextView) row.findViewById(R.id.tvstatus)).getText().toString();
        // Tapping the name opens the friend profile. The profile built from that same intent must
        // show the poster's name and a list of that poster's posts.
        row.findViewById(R.id.tvname).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_friend_profile.class.getName(), next.getComponent().getClassName());
        Activity_friend_profile profile = Robolectric.buildActivity(Activity_friend_profile.class, next).setup().get();
        assertEquals(name, ((TextView) profile.findViewById(R.id.tv)).getText().toString());
        final RecyclerView posts = profile.findViewById(R.id.friends_profile_recycle);
        TestSupport.idleUntil(() -> TestSupport.count(posts) == 5);
        View first = posts.getChildAt(0);
        assertEquals(name, ((TextView) first.findViewById(R.id.tvname)).getText().toString());
        // Matching the status as well as the name shows the profile's first post comes from the
        // same poster.
        assertEquals(status, ((TextView) first.findViewById(R.id.tvstatus)).getText().toString());
        // The friend profile's list pages on scrolling to the end, like the feed does.
        TestSupport.nextPageKeepsTheFirst(profile.findViewById(R.id.scrollView), posts);
    }

    @Test
    public void ownProfileShowsTheStoredNameAndPosts() throws Exception {
        // The stored name is shown twice: as the name, and with an @ in front as the username.
        PreferenceManager.setname("asha");
        Activity_EditProfile profile = Robolectric.buildActivity(Activity_EditProfile.class).setup().get();
        assertEquals("asha", ((TextView) profile.findViewById(R.id.tvname)).getText().toString());
        assertEquals("@asha", ((TextView) profile.findViewById(R.id.tvusername)).getText().toString());
        final RecyclerView posts = profile.findViewById(R.id.profile_recycle);
        TestSupport.idleUntil(() -> TestSupport.count(posts) == 5);
        TestSupport.nextPageKeepsTheFirst(profile.findViewById(R.id.scrollView), posts);
    }
}
