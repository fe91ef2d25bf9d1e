/*
 * Feed adapter for D posts that picks one of four layouts (image, video, gif or text) for each
 * row, then fills in the author header and wires up the action buttons. Tapping the name stores
 * the author's details in PreferenceManager and opens Activity_friend_profile. The download, share
 * and settings icons pass a media URL to Download or to StatisticFragment_PostSetting. Download
 * saves the file under an external-storage folder named after the app, and when it completes it
 * launches a send intent chosen by the type string.
 */
package com.example.nitin.sharechat.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.example.nitin.sharechat.Activity_friend_profile;
import com.example.nitin.sharechat.Model.D;
import com.example.nitin.sharechat.PreferenceManager;
import com.example.nitin.sharechat.R;
import com.example.nitin.sharechat.Utils.Global;
import com.example.nitin.sharechat.Utils.StatisticFragment_PostSetting;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.github.thunder413.datetimeutils.DateTimeUnits;
import com.github.thunder413.datetimeutils.DateTimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

@Keep
public class InstaSharechatAdapter extends RecyclerView.Adapter<InstaSharechatAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<D> dpList;
    FragmentManager fragmentManager;

    public InstaSharechatAdapter(Context mContext, ArrayList<D> postList, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.dpList = postList;
        this.fragmentManager= fragmentManager;

        // dpList is the caller's own list, so the shuffle reorders it in place and the caller sees
        // the new order. Items appended later through add() are not shuffled.
        Collections.shuffle(dpList);
    }

    @Override
    public InstaSharechatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);


        return new InstaSharechatAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        PRDownloader.initialize(mContext);
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(mContext, config);
        PRDownloaderConfig config1 = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(mContext, config1);
        // The type checks below are separate ifs on getT(). A value other than the four handled
        // ones leaves the container visibility as it was when this recycled holder was last bound.
        final D post = dpList.get(position);
        if(post.getT().equals("image")){

            holder.rlimage.setVisibility(View.VISIBLE);
            holder.rltext.setVisibility(View.GONE);
            holder.rlgif.setVisibility(View.GONE);
            holder.rlvideo.setVisibility(View.GONE);
            // When getG() is null no load is started, so iv keeps whatever image it showed on its
            // previous binding.
            if (post.getG()!=null) {
                Glide.with(mContext)
                        .load(post.getG())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder))
                        .into(holder.iv);
            }

        }
        if(post.getT().equals("video")){
            holder.rlvideo.setVisibility(View.VISIBLE);
            holder.rlimage.setVisibility(View.GONE);
            holder.rltext.setVisibility(View.GONE);
            holder.rlgif.setVisibility(View.GONE);

            // The player is given the video URL from getV() with an empty title, and the Glide
            // call below loads getB() into the player's thumbnail.
            holder.jzVideoPlayerStandard.setUp(post.getV(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL,
                    "");
            Glide.with(mContext)
                    .load(post.getB())
                    .into(holder.jzVideoPlayerStandard.thumbImageView);


        }
        if(post.getT().equals("gif")){
            holder.rlimage.setVisibility(View.GONE);
            holder.rltext.setVisibility(View.GONE);
            holder.rlgif.setVisibility(View.VISIBLE);
            holder.rlvideo.setVisibility(View.GONE);
            if (post.getE()!=null) {
                Glide.with(mContext)
                        .load(post.getE())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.placeholder))
                        .into(holder.ivgifplay);
            }




        }
        if(post.getT().equals("text")){
            holder.rlvideo.setVisibility(View.GONE);
            holder.rlimage.setVisibility(View.GONE);
            holder.rltext.setVisibility(View.VISIBLE);
            holder.rlgif.setVisibility(View.GONE);
            holder.tvtext.setText(post.getX());

        }
        // The rewrite only affects the label; the click handler below stores the raw getN() value.
        holder.name.setText(post.getN().replace("sharechat","labalabi").replace("ShareChat","labalabi"));

        holder.vieww.setText(post.getS());
        // Every post needs at least one entry in getTt(), because an empty list throws
        // IndexOutOfBoundsException here. Only the first entry's name is shown, prefixed with "#".
        holder.tag.setText("#"+post.getTt().get(0).getN());
       // replaceAll treats "ShareChat" as a regular expression, but it has no special characters,
       // so it behaves like a plain replace. getAth() must be non-null here.
       holder.status.setText(post.getAth().getS().replaceAll("ShareChat","HotShare"));
       // getO() holds epoch seconds as a string. For example, "1500000000" becomes
       // 1500000000000 ms for the relative-time view. A non-numeric value throws
       // NumberFormatException, and null leaves the previous reference time in place.
       if (post.getO() != null) {
           Date date = DateTimeUtils.formatDate(Long.parseLong(post.getO()), DateTimeUnits.SECONDS);
           holder.rv.setReferenceTime(date.getTime());
       }
        // The same 32dp profile placeholder is shown while the image loads and if getY() fails to
        // load.
        Glide.with(mContext)
                .load(post.getY())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_profile_placeholder_32dp)
                        .error( R.drawable.ic_profile_placeholder_32dp)).into(holder.profileview);
        // The author's name, status and picture are written to PreferenceManager before the
        // activity starts, and the intent itself carries no extras.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.setprofilename(post.getN());
                PreferenceManager.setstatusname(post.getAth().getS());
                PreferenceManager.setimage(post.getY());
                Intent intent = new Intent(mContext, Activity_friend_profile.class);
                mContext.startActivity(intent);

            }
        });

        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The URL is picked by post type: getV() for video, getG() for image, getE() for gif. Text
        // posts start no download and show no toast. The toast appears as soon as the download is
        // queued, not when it finishes.
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(post.getT().equals("video")){
                    Download(post.getV(),"Download");
                    Toast.makeText(mContext, "Video Download", Toast.LENGTH_SHORT).show();
                }
                if(post.getT().equals("image")){
                    Download(post.getG(),"Download");
                    Toast.makeText(mContext, "Image Download", Toast.LENGTH_SHORT).show();
                }
                if(post.getT().equals("gif")){
                    Download(post.getE(),"Download");
                    Toast.makeText(mContext, "Gif Download", Toast.LENGTH_SHORT).show();
                }



            }
        });
        // This always passes getG(), whatever the post type. For posts whose getG() is null,
        // Download returns at once.
        holder.whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Download(post.getG(),"whats");
            }
        });
        // The settings dialog receives the image URL even for non-image posts.
        holder.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomSheetDialogFullscreen(post.getG());
            }
        });


    }



    @Override
    public int getItemCount() {
        return dpList.size();
    }

    /**
     * Appends to the same list the caller passed in and rebinds every row.
     */
    public void add(ArrayList<D> list){
        dpList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The dialog is shown on the FragmentManager from the constructor under the tag "dialog".
     */
    private void showBottomSheetDialogFullscreen(String image) {
        StatisticFragment_PostSetting.newInstance(image).show(fragmentManager, "dialog");
    }
    /**
     * Caches every view of item_image once, so binding does not repeat the findViewById lookups.
     * All four containers live in this one layout, and only their visibility changes per post.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {
        CircleImageView profileview;
        TextView name,time,status,tag,vieww;
        ImageView iv,setting,whats,like,download,comment,ivvideoplay,ivgifplay;
        RelativeTimeTextView rv;
        RelativeLayout rlimage,rlvideo,rlgif,rltext;
        TextView tvtext;

        JZVideoPlayerStandard jzVideoPlayerStandard;




        public MyViewHolder(View view) {
            super(view);
            profileview = (CircleImageView) view.findViewById(R.id.profile_image);
            name = (TextView) view.findViewById(R.id.tvname);
            status = (TextView) view.findViewById(R.id.tvstatus);
            tag = (TextView) view.findViewById(R.id.tvtag);
            vieww = (TextView) view.findViewById(R.id.tvview);
            rv = (RelativeTimeTextView) view.findViewById(R.id.rv);
            iv = (ImageView) view.findViewById(R.id.iv);
            setting = (ImageView) view.findViewById(R.id.ivsetting);
            whats = (ImageView) view.findViewById(R.id.ivsharewhats);
            like = (ImageView) view.findViewById(R.id.ivlike);
            download = (ImageView) view.findViewById(R.id.ivdownload);
            comment = (ImageView) view.findViewById(R.id.ivcomment);
            rlimage = (RelativeLayout) view.findViewById(R.id.rlimage);
            rlvideo = (RelativeLayout) view.findViewById(R.id.rlvideo);
            rlgif= (RelativeLayout) view.findViewById(R.id.rlgif);
            rltext = (RelativeLayout) view.findViewById(R.id.rltext);


            ivvideoplay = (ImageView) view.findViewById(R.id.ivvideoplay);
            ivgifplay = (ImageView) view.findViewById(R.id.ivgifplay);

            tvtext = (TextView) view.findViewById(R.id.tvtext);

            jzVideoPlayerStandard = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
        }
    }
    /**
     * Downloads url into a folder named by R.string.app_name at the root of external storage. type
     * selects what happens afterwards: "Download" opens a send intent typed from the file name,
     * "Share" opens an image chooser, and "whats" targets one package with an image/jpeg intent.
     */
    public void Download(String url, final String type){
        // A post without this media passes a null URL, and nothing is downloaded.
        if (url == null) return;
        // The folder is created with mkdirs on first use. A file that already exists there with
        // the same name may be overwritten by the downloader.
        File myDirectory = new File(Environment.getExternalStorageDirectory(), mContext.getString(R.string.app_name));

        if(!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

        // The saved name is everything after the URL's last '/'. For example, a URL ending in
        // "/media/clip.mp4" saves as "clip.mp4", and any query string after that slash stays part
        // of the name.
        final String strFileName = new File(url).getName();

        PRDownloader.download(url, myDirectory.getAbsolutePath(), strFileName)
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {

                    }
                })
                .start(new OnDownloadListener() {
                    @SuppressLint("WrongConstant")
                    @Override
                    public void onDownloadComplete() {

                        // The path is rebuilt from the folder and the file name, so it matches the
                        // location passed to PRDownloader.download above.
                        String filePath= myDirectory   + "/"+strFileName;
                        // The MIME type is guessed from the extension; for example, "clip.jpg"
                        // gives "image/jpeg". An unrecognised extension yields null, which leaves
                        // the intent without a type. The return stops the "Share" and "whats"
                        // checks from running.
                        if (type.equals("Download")){

                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType(URLConnection.guessContentTypeFromName(strFileName));
                            // setFlags replaces any existing flags with read permission only,
                            // which lets the receiving app open the URI placed in EXTRA_STREAM.
                            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, Global.sharedFileUri(mContext, filePath));
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "");
                            mContext.startActivity(shareIntent);
                            return;
                        }

                        if (type.equals("Share")){
                            Intent Shareintent = new Intent(android.content.Intent.ACTION_SEND);
                            Shareintent.putExtra(Intent.EXTRA_TEXT, "");
                            Shareintent.putExtra(Intent.EXTRA_STREAM,Global.sharedFileUri(mContext, filePath));
                            Shareintent.setType("image/*");
                            mContext.startActivity(Intent.createChooser(Shareintent, "Share image via..."));

                        }
                        // setPackage limits the chooser to the single package named here. If that
                        // package is not installed, no app can handle the intent.
                        if (type.equals("whats")){
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/jpeg");
                            intent.putExtra(Intent.EXTRA_STREAM, Global.sharedFileUri(mContext, filePath));
                            intent.setPackage("com.whatsapp");
                            mContext.startActivity(Intent.createChooser(intent, "Share"));
                            Toast.makeText(mContext, "Whats Share", Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // A failed download only shows a toast; nothing is retried, and no share
                        // intent is launched.
                        Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    }

                });
    }
}
