// Stand-in for the BoomMenu library, which no package registry here serves: only the members this
// app calls.
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu button: a dark circle with a "+". A tap opens a dialog with one row per added builder
 * (its image, text and sub text, in the order added); a tap on a row closes the dialog.
 */
public class BoomMenuButton extends FrameLayout {
    private final List<BoomButtonBuilder<?>> builders = new ArrayList<>();

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.DKGRAY);
        setBackground(circle);
        setMinimumWidth(Util.dp2px(48));
        setMinimumHeight(Util.dp2px(48));
        TextView plus = new TextView(context);
        plus.setText("+");
        plus.setTextColor(Color.WHITE);
        plus.setTextSize(24);
        // A fixed "+" is drawn here, unlike the library, which draws pieces on the button as set
        // by PiecePlaceEnum.
        addView(plus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showButtons();
            }
        });
    }

    public void addBuilder(BoomButtonBuilder<?> builder) {
        builders.add(builder);
    }

    private void showButtons() {
        Context context = getContext();
        // The buttons open as rows in a plain Dialog, unlike the library, which animates them out
        // around the menu button.
        final Dialog dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = Util.dp2px(8);
        for (BoomButtonBuilder<?> builder : builders) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            ImageView image = new ImageView(context);
            image.setImageResource(builder.getNormalImageRes());
            row.addView(image);
            addText(row, builder.getNormalText(context));
            addText(row, builder.getSubNormalText(context));
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on a row only closes the dialog, while the library also calls the
                    // click listener set on that button's builder.
                    dialog.dismiss();
                }
            });
            list.addView(row);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    private static void addText(LinearLayout row, String text) {
        if (text != null) {
            TextView view = new TextView(row.getContext());
            view.setText(text);
            view.setPadding(Util.dp2px(8), 0, 0, 0);
            row.addView(view);
        }
    }
}
