/*
 * Shows a bottom sheet that fetches a category list from the server and lays it out in a
 * three-column staggered grid. onCreateDialog inflates the sheet, sets up the grid, looks up the
 * sheet's BottomSheetBehavior and then starts the request. The Retrofit callback later builds the
 * adapter from the reply in shuffled order. The dialog and mBehavior fields are handed to that
 * adapter, so they are set before the request is sent.
 */
package com.example.nitin.sharechat.Utils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.example.nitin.sharechat.Adapter.Category_List_Adapter;
import com.example.nitin.sharechat.Api.RestApi;
import com.example.nitin.sharechat.Model.Category.CategoryPayload;
import com.example.nitin.sharechat.Model.Category.Message;
import com.example.nitin.sharechat.Model.Category.MyCategory;
import com.example.nitin.sharechat.Model.Category.Tg;
import com.example.nitin.sharechat.Model.Lang_Select;
import com.example.nitin.sharechat.R;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticFragmentSearch extends BottomSheetDialogFragment {

    ArrayList<Lang_Select> items = new ArrayList<>();
    BottomSheetDialog dialog;
    LottieAnimationView progressBar;
    private BottomSheetBehavior mBehavior;
    private RecyclerView recyclerView;
    Category_List_Adapter categorycustomadapter;
    /**
     * Cleared before each request and then replaced by the list object from the reply.
     */
    private ArrayList<Tg> categoryList = new ArrayList<>();


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Inflated with no parent, because setContentView attaches the view to the sheet below.
        View view = View.inflate(getContext(), R.layout.bottonsheet_search_recycle, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle);
        progressBar = (LottieAnimationView) view.findViewById(R.id.pb);

        // With nested scrolling off, the grid does not pass its scrolls up to the enclosing sheet.
        recyclerView.setNestedScrollingEnabled(false);
        // Items fill three spans across, and the grid grows and scrolls downward.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        dialog.setContentView(view);

        // The parent is the sheet container that setContentView just placed the view in, so this
        // call must come after it.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());

        // Runs after progressBar has been found, because the request shows it at once.
        sendCategoryRequest();

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private void sendCategoryRequest() {
        progressBar.setVisibility(View.VISIBLE);
        RestApi api = Global.initRetrofit(getActivity());
        categoryList.clear();

        // The message carries fixed text values, including the language "Hindi" and the offline
        // flag as the string "true".
        Message message = new Message();
        message.setT("1");
        message.setL("Hindi");
        message.setA("1");
        message.setAllowOffline("true");

        CategoryPayload payload = new CategoryPayload();
        payload.setBn("broker3");
        payload.setUserId("YOUR_USER_ID");
        payload.setPassCode("YOUR_PASS_CODE");
        payload.setMessage(message);

        // Retrofit's enqueue runs these callbacks on the main thread, so views can be touched
        // directly. Once the sheet is closed and detached, getActivity() is null and the reply is
        // dropped.
        api.sharechatcategory(payload).enqueue(new Callback<MyCategory>() {
            @Override
            public void onResponse(Call<MyCategory> call, Response<MyCategory> response) {
                // The empty-string prefix makes a null body log as the text "null" rather than
                // failing.
                Log.d("mypr", "" + response.body());
                if (getActivity() == null) return;

                // Hidden for any response, whether or not a list follows.
                progressBar.setVisibility(View.GONE);
                // Retrofit gives a null body for non-success HTTP codes, so those replies reach
                // the second toast.
                if (response.body() != null) {
                    if (response.body().getPayload().getD() != null) {

                        // The reply's list is shuffled in place, so the grid order can change each
                        // time the sheet opens; a fresh adapter is built for every successful
                        // reply.
                        categoryList = response.body().getPayload().getTg();
                        Collections.shuffle(categoryList);
                        categorycustomadapter = new Category_List_Adapter(getActivity(), categoryList, dialog, mBehavior);
                        recyclerView.setAdapter(categorycustomadapter);

                    } else {
                        Global.showToast(getActivity(), "Something went to wrong!! Please Try Again Later");
                    }
                } else {
                    Global.showToast(getActivity(), "Something went to wrong!!");
                }
            }

            @Override
            public void onFailure(Call<MyCategory> call, Throwable t) {
                // Reached on network or conversion errors, and uses the same detached-sheet guard
                // as onResponse.
                if (getActivity() == null) return;
                progressBar.setVisibility(View.GONE);
                Log.e("error", "" + t);

                Global.showToast(getActivity(), "Something went to wrong!!");
            }
        });
    }
}
