/*
 * Shows a list of posts, each as an item_image row with the poster's name, a view count, the first
 * tag, the poster's status, a profile picture and the post image, and wires each row's buttons to
 * actions. The list is shuffled once when the adapter is built, and add appends later batches to
 * the end without shuffling them. Tapping the name copies the poster's fields into
 * PreferenceManager and opens Activity_friend_profile. The download and share buttons both go
 * through Download, which saves the post media to a folder on external storage and, once the
 * download finishes, either shows a toast or starts a share intent, depending on the type string
 * passed in. The settings button opens a StatisticFragment_PostSetting dialog for the post media.
 */
package com.example.nitin.sharechat.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.nitin.sharechat.Model.CategoryView.D;
import com.example.nitin.sharechat.PreferenceManager;
import com.example.nitin.sharechat.R;
import com.example.nitin.sharechat.Utils.Global;
import com.example.nitin.sharechat.Utils.StatisticFragment_PostSetting;
import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.github.thunder413.datetimeutils.DateTimeUnits;
import com.github.thunder413.datetimeutils.DateTimeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

@Keep
public class SearchVategoryAdapter extends RecyclerView.Adapter<SearchVategoryAdapter.MyViewHolder>  {
    private Context mContext;
    private  ArrayList<D> dpList;
    FragmentManager fragmentManager;


    public SearchVategoryAdapter(Context mContext, ArrayList<D> dpList ) {
        this.mContext = mContext;
        this.dpList = dpList;
        // The context must be a FragmentActivity, because its support FragmentManager is kept for
        // the settings dialog; any other context throws ClassCastException here.
        this.fragmentManager=((FragmentActivity) mContext).getSupportFragmentManager();
        // The caller's list is shuffled in place, because dpList is the same object, so the caller
        // sees the new order too; each new adapter gets its own random order.
        Collections.shuffle(this.dpList);
    }



    @Override
    public SearchVategoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);

        return new SearchVategoryAdapter.MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final SearchVategoryAdapter.MyViewHolder holder, final int position) {
        // PRDownloader is set up here on every bind, so it is ready before any row's download or
        // share button can reach Download.
        PRDownloader.initialize(mContext);

        // Setting Database Enabled to true
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(mContext, config);

        // Setting timeout globally for the download network requests:
        PRDownloaderConfig config1 = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(mContext, config1);
        final D categoryItem = dpList.get(position);
        // Only the exact spellings "sharechat" and "ShareChat" are replaced in the shown name, so
        // "Sharechat" stays as is; the profile click stores the unreplaced name.
        holder.name.setText(categoryItem.getN().replace("sharechat", "labalabi").replace("ShareChat", "labalabi"));
        holder.vieww.setText(categoryItem.getS());

        // Only the first tag is shown, with a # in front; an empty tag array throws
        // ArrayIndexOutOfBoundsException.
        holder.tag.setText("#" + categoryItem.getTt()[0].getN());
        holder.status.setText(categoryItem.getAth().getS());
        // The same placeholder shows while the profile picture loads and when the load fails.
        Glide.with(mContext)
                .load(categoryItem.getY())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_profile_placeholder_32dp)
                        .error(R.drawable.ic_profile_placeholder_32dp))

                .into(holder.profileview);

        // When getG() is null, no load is started and the image that a recycled holder last
        // showed is cleared.
        if (categoryItem.getG() != null) {

            Glide.with(mContext)
                    .load(categoryItem.getG())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder))

                    .into(holder.iv);
        } else {
            Glide.with(mContext).clear(holder.iv);
        }

            holder.name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The profile screen gets the poster's name, status and picture through
                    // PreferenceManager rather than intent extras, so all three are stored before
                    // the activity starts.
                    PreferenceManager.setprofilename(categoryItem.getN());
                    PreferenceManager.setstatusname(categoryItem.getAth().getS());
                    PreferenceManager.setimage(categoryItem.getY());
                    Intent i = new Intent(mContext, Activity_friend_profile.class);
                    mContext.startActivity(i);
                }
            });
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            holder.download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Download(categoryItem.getG(), "Download");
                    // This toast appears at once, before the download has finished; Download shows
                    // a second toast when it completes.
                    Toast.makeText(mContext, "Image Download", Toast.LENGTH_SHORT).show();
                }
            });
            holder.whats.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With "whats", the share intent starts only after the file is saved, so
                    // nothing opens if the download fails.
                    Download(categoryItem.getG(), "whats");
                }
            });
            holder.setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBottomSheetDialogFullscreen(categoryItem.getG());
                }
            });
            // getO holds seconds since the epoch as a string, and DateTimeUtils turns it into a
            // Date, so "1000" gives a reference time of 1,000,000 ms. A non-numeric value throws
            // NumberFormatException, and when getO is null a recycled row keeps the time of the
            // post it showed before.
            if(categoryItem.getO()!=null){
                Date date=DateTimeUtils.formatDate(Long.parseLong(categoryItem.getO()), DateTimeUnits.SECONDS);
                holder.rv.setReferenceTime(date.getTime());
            }
        }
    @Override
    public int getItemCount() {
        return dpList.size();
    }

    /**
     * New items go after the current ones, and notifyDataSetChanged rebinds every row.
     */
    public void add(ArrayList<D> categoryItems) {
        dpList.addAll(categoryItems);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView status,vieww,tag,time;
        TextView tv;
        RelativeTimeTextView rv;
        ImageView iv,like,download,setting,comment,whats;
        CircleImageView profileview;
        public MyViewHolder(View view) {
            super(view);
            profileview=view.findViewById(R.id.profile_image);
            name=view.findViewById(R.id.tvname);
            status=view.findViewById(R.id.tvstatus);
            tag=view.findViewById(R.id.tvtag);
            vieww=view.findViewById(R.id.tvview);
            rv=view.findViewById(R.id.rv);
            iv=view.findViewById(R.id.iv);
            setting=view.findViewById(R.id.ivsetting);
            whats=view.findViewById(R.id.ivsharewhats);
            like=view.findViewById(R.id.ivlike);
            download=view.findViewById(R.id.ivdownload);
            comment=view.findViewById(R.id.ivcomment);
        }
    }

    /**
     * The dialog gets only the post's media URL and is shown under the tag "dialog".
     */
    private void showBottomSheetDialogFullscreen(String post) {
        StatisticFragment_PostSetting.newInstance(post).show(fragmentManager,"dialog");
    }
    /**
     * Saves the file at image_url into a folder named after the app on external storage, then acts
     * on the type: "Download" shows a toast, "Share" opens a general image chooser and "whats"
     * opens a chooser limited to one app package. Types are compared case-sensitively, and any
     * other value does nothing after the download.
     */
    public  void Download(String image_url,final String type) {
        // A post without this media passes a null URL, and nothing is downloaded.
        if (image_url == null) return;
        File myDirectory = new File(Environment.getExternalStorageDirectory(), mContext.getString(R.string.app_name));
        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }
        // The file name is the last path segment of the URL, so "/media/abc.jpg" is saved as
        // abc.jpg; two URLs that end in the same segment map to the same file.
        String strFileName = new File(image_url).getName();
        PRDownloader.download(image_url, myDirectory.getAbsolutePath(), strFileName)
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

                        if (type.equals("Download")) {
                            Toast.makeText(mContext, "Wallpaper Download", Toast.LENGTH_SHORT).show();

                        } else {
                            // This path joins the same folder and file name used as the download
                            // target, so it points at the file just saved.
                            String filePath = myDirectory + "/" + strFileName;

                            if (type.equals("Share")) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_TEXT, "");
                                intent.putExtra(Intent.EXTRA_STREAM, Global.sharedFileUri(mContext, filePath));
                                intent.setType("image/*");
                                mContext.startActivity(Intent.createChooser(intent, "Share image via..."));
                            }
                            if (type.equals("whats")) {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("image/jpeg");
                                intent.putExtra(Intent.EXTRA_STREAM, Global.sharedFileUri(mContext, filePath));
                                // setPackage limits the share to that one app's package, so the
                                // chooser lists only that app's targets.
                                intent.setPackage("com.whatsapp");
                                mContext.startActivity(Intent.createChooser(intent, "Share"));
                                Toast.makeText(mContext, "Whats Share", Toast.LENGTH_SHORT).show();

                            }

                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {

                        // A failure only shows a toast; nothing is retried and no share intent
                        // starts.
                        Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    }


                });


    }
}
