/*
 * Shows a bottom sheet that lists four share actions for a post URL. newInstance stores the URL in
 * the fragment arguments, and onCreateDialog reads it back. onCreateDialog then builds the fixed
 * list of labelled icons and passes the list, the dialog and the URL to PostSettingAdapter. The
 * fragment must be created through newInstance, since onCreateDialog reads the arguments without a
 * null check.
 */
package com.example.nitin.sharechat.Utils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.example.nitin.sharechat.Adapter.PostSettingAdapter;
import com.example.nitin.sharechat.Model.Post_setting;
import com.example.nitin.sharechat.R;

import java.util.ArrayList;

public class StatisticFragment_PostSetting extends BottomSheetDialogFragment {

    ArrayList<Post_setting> items = new ArrayList<>();
    BottomSheetDialog dialog;
    private BottomSheetBehavior mBehavior;
    private RecyclerView recyclerView;
    private static String myurl;


    public static StatisticFragment_PostSetting newInstance(String mUrl) {
        StatisticFragment_PostSetting myFragment = new StatisticFragment_PostSetting();

        Bundle args = new Bundle();
        // The key "url" must match the key read in onCreateDialog, and arguments are restored when
        // the fragment is recreated.
        args.putString("url", mUrl);
        myFragment.setArguments(args);
        myurl = mUrl;
        return myFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getContext(), R.layout.postsetting_recycle, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle);
        String myUrl = getArguments().getString("url");
        // Toasts the URL each time the sheet is built, and a null URL shows as "null".
        Toast.makeText(getActivity(), "" + myUrl, Toast.LENGTH_SHORT).show();

        // Rows appear in the order they are added, each paired with its mipmap icon.
        items.add(new Post_setting("Share on Facebook", R.mipmap.ic_facebook));
        items.add(new Post_setting("Share on Chat", R.mipmap.ic_chat));
        items.add(new Post_setting("Share", R.mipmap.ic_sharee));
        items.add(new Post_setting("Copy Link", R.mipmap.ic_link));

        PostSettingAdapter customadapter = new PostSettingAdapter(getActivity(), items, dialog, myUrl);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(customadapter);

        dialog.setContentView(view);

        // This must follow setContentView, since the sheet container only becomes the view's
        // parent at that point.
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
    }
}
