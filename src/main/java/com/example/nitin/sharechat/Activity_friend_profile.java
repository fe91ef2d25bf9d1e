/*
 * Shows a scrolling feed of posts fetched through the RestApi sharechatone call, under a header
 * that shows the stored profile name. onCreate wires the views and the scroll listener, then
 * loaddata asks for a random page through sendRequest, which installs a new adapter holding the
 * first batch. Later scroll events run loadMoreData, which fetches another random page, shuffles
 * it and passes it to the existing adapter. Both requests build the same payload except for the
 * page string. They share postList, the Random r and the adapter field, and loadMoreData relies on
 * sendRequest having set that adapter.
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
import com.example.nitin.sharechat.Adapter.InstaSharechatFriendsProfileAdapter;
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

public class Activity_friend_profile extends AppCompatActivity {

    RecyclerView recyclerView;
    TextView tv;
    InstaSharechatFriendsProfileAdapter instaSharechatFriendsProfileAdapter;
    private ArrayList<D> postList = new ArrayList<>();

    RelativeLayout relativeLayout1, relativeLayout2;
    LottieAnimationView progressBar;
    Context mContext;
    /**
     * Shared by the first load and every scroll-triggered load to pick page numbers.
     */
    Random r = new Random();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_friends_profile);

        recyclerView = (RecyclerView) findViewById(R.id.friends_profile_recycle);
        tv = (TextView) findViewById(R.id.tv);

        relativeLayout1 = (RelativeLayout) findViewById(R.id.rl1);
        relativeLayout2 = (RelativeLayout) findViewById(R.id.rl2);

        progressBar = (LottieAnimationView) findViewById(R.id.pb);

        // Turned off so the RecyclerView does not scroll by itself inside the NestedScrollView;
        // scrolling and load-more detection go through the outer view's listener.
        recyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        // The listener gets the same layoutManager the RecyclerView uses and calls onLoadMore as
        // it decides; each call starts one loadMoreData request.
        nestedScrollView.setOnScrollChangeListener(new EndlessParentScrollListener(layoutManager) {

            @Override
            public void onLoadMore(int page, int totalItemsCount) {

                // nextInt(599) yields 0 to 598, so the page is 1 to 599: a draw of 0 sends "1" and
                // a draw of 598 sends "599".
                int pageno= r.nextInt(599) + 1;
                loadMoreData("" + pageno);
            }
        });

        loaddata();
        // Shows the stored profile name, or an empty string when none has been saved.
        tv.setText(PreferenceManager.getprofilename());
    }


    /**
     * Runs the first load: shows rl1 while the call is in flight and, on a usable reply, installs
     * a fresh adapter, replacing any earlier one. The call is asynchronous, so the method returns
     * before any result arrives.
     */
    private void sendRequest(String number) {
        showProgressView();
        RestApi api = Global.initRetrofit(mContext);
        postList.clear();

        Message message = new Message();
        message.setL("Hindi");
        // O carries the page number string, the only value that differs between requests; the
        // language is fixed to "Hindi" here rather than read from the stored language.
        message.setO(number);

        MyPayload payload = new MyPayload();

        payload.setBn("broker3");
        payload.setUserId(3032581);
        payload.setPassCode("YOUR_PASS_CODE");
        payload.setMessage(message);

        // enqueue runs the call off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so they can update views directly.
        api.sharechatone(payload).enqueue(new Callback<MySharechatData>() {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {


                // rl1 is swapped for rl2 on every response, before the body is checked, so even an
                // error reply ends the loading state.
                hideProgressView();
                showProgressView1();
                Log.d("mypr", "" + response.body());
                // A null body, as on a non-2xx reply, sets no adapter and shows a toast.
                if (response.body() != null) {
                    if (response.body().getPayload().getD() != null) {
                        // Points postList at the response's list instead of filling the cleared
                        // one.
                        postList=response.body().getPayload().getD();

                        instaSharechatFriendsProfileAdapter = new InstaSharechatFriendsProfileAdapter(Activity_friend_profile.this, postList);
                        recyclerView.setAdapter(instaSharechatFriendsProfileAdapter);
                    }else {
                        Global.showToast(mContext,"Something went to wrong!! Please Try Again Later");
                    }



                } else {
                    Global.showToast(mContext,"Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MySharechatData> call, Throwable t) {
                // On a network or conversion failure, rl2 is hidden and rl1 is shown again, the
                // reverse of the response path.
                hideProgressView1();
                showProgressView();
                Log.e("error", "" + t);
                Global.showToast(mContext,"Something went to wrong!!");
            }
        });
    }

    private void loaddata() {
        // Random page between 1 and 599
        int pageno= r.nextInt(599) + 1;
        sendRequest(""+pageno);
    }

    void showProgressView() {
        relativeLayout1.setVisibility(View.VISIBLE);
    }

    void hideProgressView() {
        relativeLayout1.setVisibility(View.GONE);
    }

    void showProgressView1() {
        relativeLayout2.setVisibility(View.VISIBLE);
    }

    void hideProgressView1() {
        relativeLayout2.setVisibility(View.GONE);
    }

    /**
     * Fetches one more page for endless scrolling. Unlike sendRequest, it uses the Lottie progress
     * view and neither clears postList nor creates an adapter.
     */
    private void loadMoreData(String number) {

        // Hidden again on any response or on failure.
        progressBar.setVisibility(View.VISIBLE);

        RestApi api = Global.initRetrofit(mContext);

        Message message = new Message();
        message.setL("Hindi");
        message.setO(number);

        MyPayload payload = new MyPayload();

        payload.setBn("broker3");
        payload.setUserId(3032581);
        payload.setPassCode("YOUR_PASS_CODE");
        payload.setMessage(message);

        api.sharechatone(payload).enqueue(new Callback<MySharechatData>() {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {

                Log.d("mypr", "" + response.body());
                progressBar.setVisibility(View.GONE);
                if (response.body() != null) {

                    if (response.body().getPayload().getD() != null) {
                        // postList now refers to this new batch only, not to everything on screen.
                        postList=response.body().getPayload().getD();

                        // Shuffling reorders only the items of this batch before they reach the
                        // adapter.
                        Collections.shuffle(postList);

                        instaSharechatFriendsProfileAdapter.add(postList);
                        // notifyDataSetChanged rebinds every row, not only the added ones.
                        instaSharechatFriendsProfileAdapter.notifyDataSetChanged();
                    }else {
                        Global.showToast(mContext,"Something went to wrong!! Please Try Again Later");
                    }
                } else {
                    Global.showToast(mContext,"Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MySharechatData> call, Throwable t) {

                progressBar.setVisibility(View.GONE);

                Log.e("error", "" + t);
                Global.showToast(mContext,"Something went to wrong!!");
            }
        });
    }
}
