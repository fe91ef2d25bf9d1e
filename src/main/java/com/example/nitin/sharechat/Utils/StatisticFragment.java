/*
 * Shows a bottom sheet dialog that lists fourteen languages in a two-column grid. onCreateDialog
 * gets the dialog from the superclass and inflates the sheet layout. It then fills items and
 * passes the items, the dialog and the sheet's BottomSheetBehavior to
 * Select_lang_mainActivity_Adapter, which binds the rows.
 */
package com.example.nitin.sharechat.Utils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.nitin.sharechat.Adapter.Select_lang_mainActivity_Adapter;
import com.example.nitin.sharechat.Model.Lang_Select;
import com.example.nitin.sharechat.R;

import java.util.ArrayList;

public class StatisticFragment extends BottomSheetDialogFragment {

    BottomSheetDialog dialog;
    private BottomSheetBehavior mBehavior;
    private RecyclerView recyclerView;
    /**
     * A field filled in onCreateDialog; the adapter receives this same list object.
     */
    ArrayList<Lang_Select> items = new ArrayList<>();

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        final View view = View.inflate(getContext(), R.layout.bottonsheet_recycle, null);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycle);

        // Each entry holds the label in its own script, a drawable, a color resource and an
        // English name, added in the list order given to the adapter.
        items.add(new Lang_Select("हिंदी", R.drawable.login_hindi, R.color.hindi, "Hindi"));
        items.add(new Lang_Select("മലയാളം", R.drawable.login_malayalam, R.color.colorPrimary, "Malayalam"));
        items.add(new Lang_Select("ਪੰਜਾਬੀ", R.drawable.login_punjabi, R.color.punjabi, "Punjabi"));
        items.add(new Lang_Select("தமிழ்", R.drawable.login_tamil, R.color.tamil, "Tamil"));
        items.add(new Lang_Select("తెలుగు", R.drawable.login_telugu, R.color.telugu, "Telugu"));
        items.add(new Lang_Select("বাঙালি", R.drawable.login_bengali, R.color.bengali,"Bengali"));
        items.add(new Lang_Select("ગુજરાતી", R.drawable.login_gujarati,R.color.gujarati,"Gujarati"));
        items.add(new Lang_Select("मराठी", R.drawable.login_marathi, R.color.marathi,"Marathi"));
        items.add(new Lang_Select("Odia", R.drawable.login_odia, R.color.odia,"Odia"));
        items.add(new Lang_Select("Assami", R.drawable.login_assami, R.color.assam,"Assamese"));
        items.add(new Lang_Select("bhojpuri", R.drawable.login_bhojpuri, R.color.bhojpuri,"Bhojpuri"));
        items.add(new Lang_Select("Haryanvi", R.drawable.login_haryanvi, R.color.haryanvi,"Haryanvi"));
        items.add(new Lang_Select("Rajasthani", R.drawable.login_rajasthani, R.color.rajashthan,"Rajasthani"));
        items.add(new Lang_Select("ಕನ್ನಡ", R.drawable.login_kannada, R.color.kannada,"Kannada"));

        // setContentView must run before BottomSheetBehavior.from. The behavior is looked up on
        // the view's parent, and the view, inflated with a null root, has no parent until the
        // dialog hosts it.
        dialog.setContentView(view);
        mBehavior = BottomSheetBehavior.from((View) view.getParent());
        Select_lang_mainActivity_Adapter adapter = new Select_lang_mainActivity_Adapter(getActivity(), items,dialog,mBehavior);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2)); // two-column grid
        recyclerView.setAdapter(adapter);

        return dialog;
    }

    /**
     * Only calls the superclass; it adds no behavior of its own.
     */
    @Override
    public void onStart() {
        super.onStart();
    }


}
