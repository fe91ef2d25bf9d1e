/*
 * Shows a vertical list of D items fetched by posting a MyPayload through RestApi.sharechatone,
 * then appends further batches as the user scrolls. onCreateView binds the views, attaches a
 * scroll listener and calls loaddata, which sends the first request with a random value from 1 to
 * 599; a successful response creates the adapter. Each later onLoadMore sends another random value
 * through loadMoreData, whose response is shuffled and appended to that same adapter. The request
 * language is read from PreferenceManager.getLang() on every call.
 */
package com.example.nitin.sharechat.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.nitin.sharechat.Adapter.InstaSharechatAdapter;
import com.example.nitin.sharechat.Api.RestApi;
import com.example.nitin.sharechat.Model.D;
import com.example.nitin.sharechat.Model.Message;
import com.example.nitin.sharechat.Model.MyPayload;
import com.example.nitin.sharechat.Model.MySharechatData;
import com.example.nitin.sharechat.PreferenceManager;
import com.example.nitin.sharechat.R;
import com.example.nitin.sharechat.Utils.EndlessParentScrollListener;
import com.example.nitin.sharechat.Utils.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_My_Post extends Fragment {
    RecyclerView recyclerView;
    /**
     * Stays null until the first response carries a non-null D list; loadMoreData appends to
     * whichever instance was built last.
     */
    InstaSharechatAdapter instaSharechatAdapter;
    /**
     * Starts empty and is reassigned to each response's list, so it holds only the latest batch,
     * not everything shown.
     */
    private ArrayList<D> postList = new ArrayList<>();
    /**
     * rl1 is visible while the first request is pending and again after it fails; rl2 becomes
     * visible once any first response arrives.
     */
    RelativeLayout relativeLayout1,relativeLayout2;
    LottieAnimationView progressBar;
    ImageView ivnopost;
    /**
     * One Random per fragment feeds both the first request and every later batch, so values are
     * drawn independently and can repeat.
     */
    Random random=new Random();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycle, container, false);
        recyclerView=(RecyclerView)view.findViewById(R.id.recycle);
        relativeLayout1=(RelativeLayout)view.findViewById(R.id.rl1);
        relativeLayout2=(RelativeLayout)view.findViewById(R.id.rl2);
        progressBar=(LottieAnimationView)view.findViewById(R.id.pb);
        // Turning off the list's own nested scrolling leaves scrolling to the enclosing
        // NestedScrollView, whose listener below drives paging.
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        NestedScrollView scrollView1 = (NestedScrollView) view.findViewById(R.id.scrollView);
        // onLoadMore receives page and totalItemsCount but uses neither; each batch is requested
        // with a fresh random value instead.
        scrollView1.setOnScrollChangeListener(new EndlessParentScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // nextInt(599) yields 0 to 598, so val runs 1 to 599: a draw of 0 sends "1" and
                // 598 sends "599".
                int val = (random.nextInt(599) + 1);
                String v=val+"";
                loadMoreData(v);

            }
        });
        // The first load starts only after every view field and the scroll listener are set,
        // because the callbacks touch recyclerView and both layouts.
        loaddata();
        Log.d("checkmy","onCreateView: ");
        return view;

    }
    private void sendRequest(String offset) {
        showProgressView();
        RestApi myApi = Global.initRetrofit(getActivity());
        // Empties whichever list postList points at now; the success path then replaces postList
        // with the response's list rather than filling this one.
        postList.clear();
        Message message=new Message();
        message.setL(PreferenceManager.getLang());
        message.setO(offset);
        MyPayload myPayload=new MyPayload();
        // bn, userId and passCode match loadMoreData exactly; a change to any of them has to be
        // made in both methods.
        myPayload.setBn("broker3");
        myPayload.setUserId(3032581);
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);
        // enqueue returns at once; the callbacks run later on Android's main thread under
        // Retrofit's default executor, which is why they can change views.
        Call<MySharechatData> response = myApi.sharechatone(myPayload);
        response.enqueue(new Callback<MySharechatData>()
        {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {
                // rl1 is hidden and rl2 shown on any response. This happens even when the body is
                // null, and then a toast appears.
                hideProgressView();
                showProgressView1();
                Log.d("mypr", ""+String.valueOf(response.body()));
                if (response.body()!=null) {
                    // A null D list sets no adapter and shows the longer toast, while rl2 has
                    // already been made visible above.
                    if (response.body().getPayload().getD() != null) {
                        postList = response.body().getPayload().getD();
                        // Each successful first response builds a fresh adapter and replaces any
                        // earlier one on the RecyclerView.
                        instaSharechatAdapter = new InstaSharechatAdapter(getActivity(), postList,getFragmentManager());
                        recyclerView.setAdapter(instaSharechatAdapter);

                    }
                    else
                    {
                        Global.showToast(getActivity(), "Something went to wrong!! Please Try Again Later");
                    }

                } else {
                    Global.showToast(getActivity(), "Something went to wrong!!");
                }
            }
            @Override
            public void onFailure(Call<MySharechatData> call, Throwable t) {
                Log.e("error", "" + t);
                // On failure the layouts swap back: rl2 is hidden and rl1 shown again, with no
                // retry from this method.
                hideProgressView1();
                showProgressView();
                Global.showToast(getActivity(), "Something went to wrong!!");

            }
        });
    }
    private void loaddata() {
        int val = (random.nextInt(599) + 1);
        String v=val+"";
        sendRequest(v);
    }
    void showProgressView(){
        relativeLayout1.setVisibility(View.VISIBLE);
    }
    void hideProgressView(){
        relativeLayout1.setVisibility(View.GONE);
    }
    void showProgressView1(){
        relativeLayout2.setVisibility(View.VISIBLE);
    }
    void hideProgressView1(){
        relativeLayout2.setVisibility(View.GONE);
    }
    /**
     * Fetches one more batch and appends it to the adapter built by sendRequest, so a successful
     * first response must have arrived first. Unlike sendRequest it leaves rl1 and rl2 alone and
     * uses the Lottie view pb as its only indicator.
     */
    private void loadMoreData(String offset) {
        progressBar.setVisibility(View.VISIBLE);
        RestApi myApi = Global.initRetrofit(getActivity());
        Call<MySharechatData> response;
        Message message=new Message();
        message.setL(PreferenceManager.getLang());
        message.setO(offset);
        MyPayload myPayload=new MyPayload();
        myPayload.setBn("broker3");
        myPayload.setUserId(3032581);
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);
        response = myApi.sharechatone(myPayload);
        response.enqueue(new Callback<MySharechatData>() {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {
                Log.d("mypr", ""+String.valueOf(response.body()));
                // pb is hidden before the body is checked, so it goes away on every response,
                // successful or not.
                progressBar.setVisibility(View.GONE);
                if (response.body()!=null) {
                    if (response.body().getPayload().getD() != null) {
                        postList = response.body().getPayload().getD();
                        // Only the new batch is shuffled in place; items already in the adapter
                        // keep their order.
                        Collections.shuffle(postList);
                        instaSharechatAdapter.add(postList);
                        // notifyDataSetChanged makes the RecyclerView rebind every visible row,
                        // not only the appended ones.
                        instaSharechatAdapter.notifyDataSetChanged();


                    }
                    else
                    {
                        Global.showToast(getActivity(), "Something went to wrong!! Please Try Again Later");
                    }

                } else {
                    Global.showToast(getActivity(), "Something went to wrong!!");
                }
            }
            @Override
            public void onFailure(Call<MySharechatData> call, Throwable t) {
                Log.e("error", "" + t);
                // Nothing here retries; another batch is requested only when the scroll listener
                // calls onLoadMore again.
                progressBar.setVisibility(View.GONE);
                Global.showToast(getActivity(), "Something went to wrong!!");

            }
        });
    }
}
