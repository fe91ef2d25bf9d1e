/*
 * Binds a list of D records into item_image rows, with the same binding steps as the friends
 * profile adapter. The shown name comes from PreferenceManager.getname(), the status is a fixed
 * literal, and the profile picture is always a bundled drawable. The tag text has one fixed word
 * swapped for another before display. The constructor shuffles and keeps the caller's list, and
 * add() appends to it and redraws. On each bind, getT() picks which of four media panels is
 * visible.
 */
package com.example.nitin.sharechat.Adapter;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.nitin.sharechat.Model.D;
import com.example.nitin.sharechat.Model.Tt;
import com.example.nitin.sharechat.PreferenceManager;
import com.example.nitin.sharechat.R;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.github.thunder413.datetimeutils.DateTimeUnits;
import com.github.thunder413.datetimeutils.DateTimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@Keep
public class InstaSharechatProfileAdapter extends RecyclerView.Adapter<InstaSharechatProfileAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This holds the caller's list itself, so the shuffle and every add() change the caller's list
     * as well.
     */
    private ArrayList<D> dpList;

    public InstaSharechatProfileAdapter(Context mContext, ArrayList<D> dpList) {
        this.mContext = mContext;
        this.dpList = dpList;
        // Only the starting items are shuffled; items appended through add() are placed after them
        // in their given order.
        Collections.shuffle(dpList);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the row takes its layout params from parent, and the
        // RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final D dp = dpList.get(position);
        // The same name from PreferenceManager appears on every row; dp supplies none of it.
        holder.name.setText(PreferenceManager.getname());

        holder.vieww.setText(dp.getS());

        List<Tt> items = dp.getTt();
        // An empty getTt() list makes get(0) throw IndexOutOfBoundsException; later entries are
        // ignored.
        Tt item = items.get(0);
        // The pattern has no regex metacharacters, so replaceAll acts as a literal swap of every
        // occurrence, and the "#" is added in front of the result.
        holder.tag.setText("#"+item.getN().replaceAll("ShareChat","HotShare"));
        holder.status.setText("I Love HotShare");

        // equals is called on getT(), so it must be non-null; since the four strings differ, at
        // most one branch runs, and it shows one panel and hides the other three.
        if (dp.getT().equals("image"))
        {
            holder.rlimage.setVisibility(View.VISIBLE);
            holder.rltext.setVisibility(View.GONE);
            holder.rlgif.setVisibility(View.GONE);
            holder.rlvideo.setVisibility(View.GONE);

            // The image loads only when getG() is non-null, with the placeholder shown while
            // loading and on failure.
            if (dp.getG() != null) {
                Glide.with(mContext).load(dp.getG())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder))
                        .into(holder.iv);
            }

        }
        if (dp.getT().equals("video"))
        {
            holder.rlvideo.setVisibility(View.VISIBLE);
            holder.rlimage.setVisibility(View.GONE);
            holder.rltext.setVisibility(View.GONE);
            holder.rlgif.setVisibility(View.GONE);

            // The player is set to getV() in normal window mode with an empty title; getB() fills
            // its thumbnail view.
            holder.jzVideoPlayerStandard.setUp(dp.getV(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
            Glide.with(mContext).load(dp.getB()).into(holder.jzVideoPlayerStandard.thumbImageView);

        }
        if (dp.getT().equals("gif"))
        {
            holder.rlimage.setVisibility(View.GONE);
            holder.rltext.setVisibility(View.GONE);
            holder.rlgif.setVisibility(View.VISIBLE);
            holder.rlvideo.setVisibility(View.GONE);


            // For gif rows, getE() goes into ivgifplay, using the same placeholder rules as
            // images.
            if (dp.getE() != null) {
                Glide.with(mContext).load(dp.getE())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder))
                        .into(holder.ivgifplay);
            }

        }
        if (dp.getT().equals("text"))
        {
            holder.rlvideo.setVisibility(View.GONE);
            holder.rlimage.setVisibility(View.GONE);
            holder.rltext.setVisibility(View.VISIBLE);
            holder.rlgif.setVisibility(View.GONE);

            // Text rows skip Glide and show getX() in tvtext.
            holder.tvtext.setText(dp.getX());

        }



        // This loads a local resource, not a remote address, so every row shows the same 32dp
        // icon; placeholder and error use that same drawable.
        Glide.with(mContext).load(R.drawable.ic_profile_placeholder_32dp)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_profile_placeholder_32dp)
                        .error(R.drawable.ic_profile_placeholder_32dp)).into(holder.profileview);

        if (dp.getG() != null) {
            Glide.with(mContext).load(dp.getG())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder))
                    .into(holder.iv);
        }

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }

        });

        holder.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        if (dp.getO() != null) {
            // The string is parsed as a decimal count of seconds, e.g. "60" gives a Date with
            // getTime() 60000, which becomes the reference time the view counts from; a
            // non-numeric value throws NumberFormatException.
            Date past = DateTimeUtils.formatDate(Long.parseLong(dp.getO()), DateTimeUnits.SECONDS);

            holder.rv.setReferenceTime(past.getTime());
        }
    }

    @Override
    public int getItemCount() {
        // The size grows with each add(), because the adapter and add() share the one list.
        return dpList.size();
    }

    public void add(ArrayList<D> list) {
        // notifyDataSetChanged reports no range, so every visible row is rebound after the append.
        dpList.addAll(list);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Caches the children of one item_image row so findViewById runs once per inflated row,
         * not on every bind.
         */
        TextView time, name, status, tag,vieww;
        CircleImageView profileview;
        RelativeTimeTextView rv;
        ImageView iv,setting,whats,like,download,comment,ivvideoplay,ivgifplay;
        RelativeLayout rlimage,rlvideo,rlgif,rltext;
        TextView tvtext;
        JZVideoPlayerStandard jzVideoPlayerStandard;

        public MyViewHolder(View view) {
            super(view);

            profileview = view.findViewById(R.id.profile_image);
            name = view.findViewById(R.id.tvname);
            status = view.findViewById(R.id.tvstatus);
            tag = view.findViewById(R.id.tvtag);
            vieww = view.findViewById(R.id.tvview);
            rv = view.findViewById(R.id.rv);
            iv = view.findViewById(R.id.iv);
            setting = view.findViewById(R.id.ivsetting);
            whats = view.findViewById(R.id.ivsharewhats);
            like = view.findViewById(R.id.ivlike);
            download = view.findViewById(R.id.ivdownload);
            comment = view.findViewById(R.id.ivcomment);
            rlimage = view.findViewById(R.id.rlimage);
            rlvideo = view.findViewById(R.id.rlvideo);
            rlgif = view.findViewById(R.id.rlgif);
            rltext = view.findViewById(R.id.rltext);
            ivvideoplay = view.findViewById(R.id.ivvideoplay);
            ivgifplay = view.findViewById(R.id.ivgifplay);
            tvtext = view.findViewById(R.id.tvtext);
            // The generic findViewById casts on assignment, so the videoplayer id must name a
            // JZVideoPlayerStandard or a ClassCastException follows.
            jzVideoPlayerStandard = view.findViewById(R.id.videoplayer);


        }
    }
}
