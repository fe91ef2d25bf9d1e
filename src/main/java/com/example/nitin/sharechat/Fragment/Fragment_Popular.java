/*
 * Displays a list of D items from RestApi.sharechatone the way Fragment_My_Post does, except that
 * every request fixes the language to "Hindi" instead of reading a preference. onCreateView binds
 * the views, attaches a scroll listener and calls loaddata; the first successful response builds
 * the adapter. Each later onLoadMore fetches another batch through loadMoreData, shuffles it and
 * appends it to that adapter. Request values are random integers from 1 to 599 drawn from one
 * Random per fragment.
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
import com.example.nitin.sharechat.R;
import com.example.nitin.sharechat.Utils.EndlessParentScrollListener;
import com.example.nitin.sharechat.Utils.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Popular extends Fragment {
    RecyclerView recyclerView;
    /**
     * Null until a first response with a non-null D list arrives; loadMoreData appends to it and
     * depends on it existing.
     */
    InstaSharechatAdapter instaSharechatAdapter;
    /**
     * Reassigned to each response's list, so after paging it refers to the most recent batch only.
     */
    private ArrayList<D> postList = new ArrayList<>();
    /**
     * rl1 shows while the first request is pending and after that request fails; rl2 shows once
     * any first response comes back.
     */
    RelativeLayout relativeLayout1,relativeLayout2;
    LottieAnimationView progressBar;
    ImageView ivnopost;
    Random random=new Random();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycle, container, false);
        recyclerView=(RecyclerView)view.findViewById(R.id.recycle);
        relativeLayout1=(RelativeLayout)view.findViewById(R.id.rl1);
        relativeLayout2=(RelativeLayout)view.findViewById(R.id.rl2);
        progressBar=(LottieAnimationView)view.findViewById(R.id.pb);
        // The outer NestedScrollView does the scrolling, so its change listener, not the
        // RecyclerView, is what notices the end of the list.
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        NestedScrollView scrollView1 = (NestedScrollView) view.findViewById(R.id.scrollView);
        scrollView1.setOnScrollChangeListener(new EndlessParentScrollListener(manager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Range is 1 to 599: nextInt(599) gives 0 to 598 and one is added, so a draw of 42
                // sends "43"; page and totalItemsCount are not used.
                int val = (random.nextInt(599) + 1);
                String v=val+"";
                loadMoreData(v);

            }
        });
        // Called after all view fields and the listener are assigned, since sendRequest shows rl1
        // right away and its callbacks use recyclerView.
        loaddata();
        Log.d("checkmy","onCreateView: ");
        return view;

    }
    /**
     * Sends the first request and, on success, installs a new adapter over the returned list. The
     * offset value goes into the Message through setO with the language fixed to "Hindi".
     */
    private void sendRequest(String offset) {
        showProgressView();
        RestApi myApi = Global.initRetrofit(getActivity());
        // Clears the list postList currently refers to; a success then points postList at the
        // response's list instead.
        postList.clear();
        Message message=new Message();
        message.setL("Hindi");
        message.setO(offset);
        MyPayload myPayload=new MyPayload();
        // These three payload values are duplicated in loadMoreData and must stay identical there.
        myPayload.setBn("broker3");
        myPayload.setUserId(3032581);
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);
        Call<MySharechatData> response = myApi.sharechatone(myPayload);
        // The call runs asynchronously, so sendRequest returns while rl1 is still visible; the
        // callbacks run on the main thread under Retrofit's default Android executor.
        response.enqueue(new Callback<MySharechatData>()
        {
            @Override
            public void onResponse(Call<MySharechatData> call, Response<MySharechatData> response) {
                // rl1 is hidden and rl2 shown on any response, including a null body, which shows
                // a toast.
                hideProgressView();
                showProgressView1();
                Log.d("mypr", ""+String.valueOf(response.body()));
                if (response.body()!=null) {
                    // A non-null body with a null D list leaves the list without an adapter and
                    // shows the longer toast.
                    if (response.body().getPayload().getD() != null) {
                        postList = response.body().getPayload().getD();
                        // Every success here replaces the adapter, and loadMoreData appends to
                        // this newest one.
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
                // Failure reverses the switch done on success: rl2 goes away and rl1 returns, and
                // no retry is made.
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
     * Requests one more batch for the given value and appends it to the adapter sendRequest built,
     * using the Lottie view pb as the only busy indicator; rl1 and rl2 are never touched on this
     * path.
     */
    private void loadMoreData(String offset) {
        progressBar.setVisibility(View.VISIBLE);
        RestApi myApi = Global.initRetrofit(getActivity());
        Call<MySharechatData> response;
        Message message=new Message();
        message.setL("Hindi");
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
                // Hidden before any body check, so pb clears on every response, including an empty
                // or null one.
                progressBar.setVisibility(View.GONE);
                if (response.body()!=null) {
                    if (response.body().getPayload().getD() != null) {
                        postList = response.body().getPayload().getD();
                        // The shuffle reorders only the incoming batch in place; earlier rows keep
                        // their positions.
                        Collections.shuffle(postList);
                        instaSharechatAdapter.add(postList);
                        // notifyDataSetChanged asks the RecyclerView to rebind all visible rows
                        // rather than animate just the inserted ones.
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
                // A failed batch just hides pb and shows a toast; only the next onLoadMore call
                // requests another batch.
                progressBar.setVisibility(View.GONE);
                Global.showToast(getActivity(), "Something went to wrong!!");

            }
        });
    }
}
