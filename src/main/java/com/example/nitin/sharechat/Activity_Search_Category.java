/*
 * Lists posts for one category whose id and title arrive as the intent extras "tid" and "name".
 * onCreate wires the views and an endless-scroll listener on the outer NestedScrollView, then
 * loaddata sends the first request for that id. The first request sends an empty S and stores the
 * returned getN value in last_no and in PreferenceManager. Each scroll-triggered loadMoreData
 * sends that stored value and saves the next one. rl1 and rl2 switch while the first page loads;
 * later pages show only the Lottie spinner.
 */
package com.example.nitin.sharechat;

import android.os.Bundle;
import android.support.annotation.Keep;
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
import com.example.nitin.sharechat.Adapter.SearchVategoryAdapter;
import com.example.nitin.sharechat.Api.RestApi;
import com.example.nitin.sharechat.Model.CategoryView.CategoryViewPayload;
import com.example.nitin.sharechat.Model.CategoryView.D;
import com.example.nitin.sharechat.Model.CategoryView.Message;
import com.example.nitin.sharechat.Model.CategoryView.MyCategoryView;
import com.example.nitin.sharechat.Utils.EndlessParentScrollListener;
import com.example.nitin.sharechat.Utils.Global;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Activity_Search_Category extends AppCompatActivity {


    RecyclerView recyclerView;
    /**
     * Set only from intent extras; both stay null when the activity starts without extras.
     */
    private String type_id,name;
    /**
     * Updated from getN after each successful page; loadMoreData reads the copy in
     * PreferenceManager, not this field.
     */
    private String last_no="1";
    RelativeLayout relativeLayout1,relativeLayout2;
    LottieAnimationView progressBar;
    TextView tv;
    SearchVategoryAdapter searchVategoryAdapter;
    private ArrayList<D> postList = new ArrayList<>();
    public String[] arr ={"Hindi","Gujarati","Marathi","Tamil","Kannada","Punjabi","Malayalam","Telugu","Bengali","Odia",
            "Assamese","Bhojpuri","Haryanvi","Rajasthani"};
    Random r = new Random();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_search_tagclick_recycle);
        Bundle extra = getIntent().getExtras();
        if (extra !=null)
        {
            type_id = extra.getString("tid");
            name = extra.getString("name");

        }

        recyclerView = (RecyclerView)findViewById(R.id.recycle);
        relativeLayout1 = (RelativeLayout) findViewById(R.id.rl1);
        relativeLayout2 = (RelativeLayout) findViewById(R.id.rl2);
        tv = (TextView)findViewById(R.id.tv);
        tv.setText(name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Activity_Search_Category.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        NestedScrollView nsv = (NestedScrollView)findViewById(R.id.scrollView) ;

        // Same listener type as the profile screen; page and totalItemCount are not used by this
        // override.
        nsv.setOnScrollChangeListener(new EndlessParentScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemCount) {
                        // nextInt(599)+1 gives a number from 1 to 599.
                        int randomNo = r.nextInt(599) + 1;
                        loadMoreData(randomNo+"");


            }
        });
        progressBar = (LottieAnimationView) findViewById(R.id.pb);
        // The list's own nested scrolling is off, so the outer NestedScrollView scrolls it and
        // drives the listener above.
        recyclerView.setNestedScrollingEnabled(false);
        loaddata(type_id);
    }


    private void loaddata(String s) {
        // The array holds 14 names, so the index is 0 to 13; index 0 passes "Hindi", index 13
        // passes "Rajasthani".
        sendRequest(s,arr[r.nextInt(arr.length)]);
    }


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

    @Keep
    private void sendRequest(String tid,String language) {

        showProgressView();
        RestApi restApi = Global.initRetrofit(Activity_Search_Category.this);
        // The old page is dropped before the new request is sent.
        postList.clear();
        /*--request body by model*/
        Message message = new Message();
        message.setT(tid);
        // The first page starts from the beginning of the category, not from a cursor that an
        // earlier visit or another category saved.
        message.setS("");
        message.setAllowOffline("true");

        CategoryViewPayload myPayload = new CategoryViewPayload();
        myPayload.setBn("broker3");
        myPayload.setUserId("3032581");
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);

        Call<MyCategoryView> call = restApi.sharechatcategoryview(myPayload);

        call.enqueue(new Callback<MyCategoryView>() {
            @Override
            public void onResponse(Call<MyCategoryView> call, Response<MyCategoryView> response) {
                hideProgressView();
                showProgressView1();
                Log.d("mypr", String.valueOf(response.body()) + "");
                if (response.body()!= null)
                {
                    if (response.body().getPayload().getD() != null) {

                        postList = response.body().getPayload().getD();
                        // Items are shuffled before display, so the same page can come back in a
                        // different order.
                        Collections.shuffle(postList);
                        // Saving the cursor in both places lets loadMoreData continue after this
                        // page.
                        last_no= response.body().getPayload().getN();
                        PreferenceManager.Setlast_id(last_no);
                        // A new adapter replaces any earlier one, so the list restarts from this
                        // page.
                        searchVategoryAdapter = new SearchVategoryAdapter(Activity_Search_Category.this, postList);
                        recyclerView.setAdapter(searchVategoryAdapter);

                    }else {
                        Global.showToast(Activity_Search_Category.this, "Something went to wrong!! Please Try Again Later");
                    }
                } else {
                    Global.showToast(Activity_Search_Category.this, "Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MyCategoryView> call, Throwable t) {
                // rl2 is hidden and rl1 shown again, with a toast; last_no and the stored value
                // stay as they were.
                hideProgressView1();
                showProgressView();
                Log.e("error", t + "");
                Global.showToast(Activity_Search_Category.this, "Something went to wrong!!");
            }
        });
    }


    /**
     * Appends to the adapter built by a successful sendRequest and does not clear postList. The
     * request itself is paged by the stored cursor.
     */
    private void loadMoreData(String no) {

        // Only the spinner marks the wait for a later page; rl1 and rl2 are left as they are.
        progressBar.setVisibility(View.VISIBLE);
        RestApi restApi = Global.initRetrofit(Activity_Search_Category.this);
        /*--request body by model*/
        Message message = new Message();
        message.setT(type_id);
        // Sends the value saved by the last successful response of either request.
        message.setS(PreferenceManager.Getlast_id());
        message.setAllowOffline("true");

        CategoryViewPayload myPayload = new CategoryViewPayload();
        myPayload.setBn("broker3");
        myPayload.setUserId("3032581");
        myPayload.setPassCode("YOUR_PASS_CODE");
        myPayload.setMessage(message);

        Call<MyCategoryView> call = restApi.sharechatcategoryview(myPayload);
        call.enqueue(new Callback<MyCategoryView>() {
            @Override
            public void onResponse(Call<MyCategoryView> call, Response<MyCategoryView> response) {


                Log.d("mypr", String.valueOf(response.body()) + "");
                progressBar.setVisibility(View.GONE);
                if (response.body()!= null)
                {
                    if (response.body().getPayload().getD() != null) {
                        postList = response.body().getPayload().getD();
                        Collections.shuffle(postList);
                        // Each successful page moves the stored value forward, so the next
                        // loadMoreData asks for the page after this one.
                        last_no = response.body().getPayload().getN();
                        PreferenceManager.Setlast_id(last_no);
                        searchVategoryAdapter.add(postList);
                        searchVategoryAdapter.notifyDataSetChanged();
                    }else {
                        Global.showToast(Activity_Search_Category.this, "Something went to wrong!! Please Try Again Later");
                    }
                } else {
                    Global.showToast(Activity_Search_Category.this, "Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MyCategoryView> call, Throwable t) {

                // A failed page leaves the stored value unchanged, so the next scroll asks for the
                // same page again.
                progressBar.setVisibility(View.GONE);
                Log.e("error", t + "");
                Global.showToast(Activity_Search_Category.this, "Something went to wrong!!");
            }
        });
    }


}
