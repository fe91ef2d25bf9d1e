/*
 * Shows the user's profile screen: the name saved at login as title and handle, above a vertical
 * list of posts fetched from the feed API. onCreate wires the views and attaches an endless-scroll
 * listener to the outer NestedScrollView. It then calls loaddata, which sends the first request at
 * a random offset through sendRequest. sendRequest toggles the full-screen layouts rl1 and rl2 and
 * installs a new adapter. Later pages come from loadMoreData, which shows only the Lottie spinner
 * and appends to that same adapter; both requests share postList and the generator r.
 */
package com.example.nitin.sharechat;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.example.nitin.sharechat.Adapter.InstaSharechatProfileAdapter;
import com.example.nitin.sharechat.Api.RestApi;
import com.example.nitin.sharechat.Model.D;
import com.example.nitin.sharechat.Model.Message;
import com.example.nitin.sharechat.Model.MyPayload;
import com.example.nitin.sharechat.Model.MySharechatData;
import com.example.nitin.sharechat.Utils.EndlessParentScrollListener;
import com.example.nitin.sharechat.Utils.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_EditProfile extends AppCompatActivity {

    /**
     * Built anew by each successful sendRequest; loadMoreData appends to whichever instance is
     * current.
     */
    InstaSharechatProfileAdapter instaSharechatProfileAdapter;
    RecyclerView recyclerView;
    Context mContext;
    RelativeLayout relativeLayout1,relativeLayout2;
    LottieAnimationView progressBar;
    TextView tvname,tvusername,tv;
    /**
     * Reassigned, not extended, by every successful response, so it only ever holds the latest
     * page.
     */
    private ArrayList<D> postList = new ArrayList<>();
    /**
     * One generator serves both the first offset in loaddata and every scroll-triggered offset.
     */
    Random r = new Random();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_profile);
        recyclerView = (RecyclerView)findViewById(R.id.profile_recycle);
        relativeLayout1 = (RelativeLayout) findViewById(R.id.rl1);
        relativeLayout2 = (RelativeLayout) findViewById(R.id.rl2);
        progressBar = (LottieAnimationView) findViewById(R.id.pb);
        tvname = (TextView)findViewById(R.id.tvname);
        tv = (TextView)findViewById(R.id.tv);
        tvusername = (TextView)findViewById(R.id.tvusername);
        // The list sits inside a NestedScrollView, so its own nested scrolling is off and the
        // outer view scrolls it; that is why the load-more listener is attached to nsv rather than
        // to the list.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        NestedScrollView nsv = (NestedScrollView)findViewById(R.id.scrollView) ;

        // The listener gets the list's layout manager; page and totalItemCount are not used by
        // this override.
        nsv.setOnScrollChangeListener(new EndlessParentScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount) {
                // next page is fetched from a random offset
                int randomNo = r.nextInt(599) + 1;
                // nextInt(599) returns 0 to 598, so the offset sent is 1 to 599; a draw of 0 sends
                // "1", a draw of 598 sends "599".
                loadMoreData(randomNo + "");
            }
        });
        loaddata();
        // The same stored name fills both views, the handle with an @ prefix, e.g. "Asha" and
        // "@Asha".
        tvname.setText(PreferenceManager.getname());
        tvusername.setText("@"+PreferenceManager.getname());
        tv.setText("My Profile");
    }

    /**
     * Fetches one page at the given offset and replaces the whole list with it. rl1 shows while
     * the request is pending. The message carries the language and offset, and the payload wraps
     * it with fixed account fields. The result arrives later in the enqueued callback.
     */
    private void sendRequest(String offset) {

        showProgressView();
        RestApi restApi = Global.initRetrofit(mContext);
        // The previous page is dropped before sending, so postList stays empty until a response
        // arrives.
        postList.clear();
        /*--request body by model*/
        Message message = new Message();
        message.setL("Hindi");
        message.setO(offset);

        MyPayload myPayload = new MyPayload();
        myPayload.setBn("broker3");
        myPayload.setUserId(3032581);
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);

        Call<MySharechatData> call = restApi.sharechatone(myPayload);

        call.enqueue(new Callback<MySharechatData>() {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {
                // This runs for every HTTP response, not only successful ones. Retrofit gives a
                // null body for non-2xx statuses, so that case shows the content layout with no
                // list and a toast.
                hideProgressView();
                showProgressView1();
                Log.d("mypr", String.valueOf(response.body()) + "");
                if (response.body()!= null)
                {
                    if (response.body().getPayload().getD() != null) {

                        postList = response.body().getPayload().getD();
                            // A fresh adapter replaces any earlier one, so the list restarts from
                            // this page.
                            instaSharechatProfileAdapter = new InstaSharechatProfileAdapter(Activity_EditProfile.this, postList);
                            recyclerView.setAdapter(instaSharechatProfileAdapter);

                    }else {
                        Global.showToast(mContext, "Something went to wrong!! Please Try Again Later");
                    }
                } else {
                    Global.showToast(mContext, "Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MySharechatData> call, Throwable t) {
                // Reverses the success path: rl2 is hidden and rl1 shown again, with a toast.
                hideProgressView1();
                showProgressView();
                Log.e("error", t + "");
                Global.showToast(mContext, "Something went to wrong!!");
            }
        });
    }

    /**
     * Picks a first offset in 1..599, the same way the scroll listener does, and sends the first
     * request.
     */
    private void loaddata() {
        int index = r.nextInt(599) + 1;
        sendRequest(index+"");
    }

    /**
     * rl1 and rl2 are toggled as a pair: rl1 while the first page loads or after it fails, rl2
     * once any response arrives.
     */
    void showProgressView()
    {
        relativeLayout1.setVisibility(View.VISIBLE);
    }
    void hideProgressView()
    {
        relativeLayout1.setVisibility(View.GONE);
    }
    void showProgressView1()
    {
        relativeLayout2.setVisibility(View.VISIBLE);
    }
    void hideProgressView1()
    {
        relativeLayout2.setVisibility(View.GONE);
    }

    /**
     * Fetches another page at offset no without clearing postList or touching rl1 and rl2; only
     * the Lottie spinner marks the wait. The page is shuffled and appended to the adapter made by
     * sendRequest, so a first page must have loaded before this runs.
     */
    private void loadMoreData(String no) {

        progressBar.setVisibility(View.VISIBLE);
        RestApi restApi = Global.initRetrofit(mContext);
        /*--request body by model*/
        Message message = new Message();
        message.setL("Hindi");
        message.setO(no);

        MyPayload myPayload = new MyPayload();
        myPayload.setBn("broker3");
        myPayload.setUserId(3032581);
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);

        Call<MySharechatData> call = restApi.sharechatone(myPayload);

        call.enqueue(new Callback<MySharechatData>() {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {


                Log.d("mypr", String.valueOf(response.body()) + "");
                // The spinner is hidden as soon as any response arrives, before the body is
                // checked.
                progressBar.setVisibility(View.GONE);
                if (response.body()!= null)
                {
                    if (response.body().getPayload().getD() != null) {
                        postList = response.body().getPayload().getD();
                            // Only this page's items are shuffled before they go to the adapter.
                            Collections.shuffle(postList);
                            instaSharechatProfileAdapter.add(postList);
                            instaSharechatProfileAdapter.notifyDataSetChanged();
                    }else {
                        Global.showToast(mContext, "Something went to wrong!! Please Try Again Later");
                    }
                } else {
                    Global.showToast(mContext, "Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MySharechatData> call, Throwable t) {

                progressBar.setVisibility(View.GONE);
                Log.e("error", t + "");
                Global.showToast(mContext, "Something went to wrong!!");
            }
        });
    }


}
