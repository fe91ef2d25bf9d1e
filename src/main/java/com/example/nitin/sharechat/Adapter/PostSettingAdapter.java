/*
 * Shows Post_setting entries as label-and-icon rows, and a tap on a label downloads the one media
 * URL given to the constructor and passes the file to a share target. The click handler maps the
 * label text to a type string. Download then fetches the file with PRDownloader into a folder
 * named after the app on external storage. The completion callback uses that type to choose a
 * toast, a chooser, or an intent aimed at one app package. Every bind reconfigures PRDownloader
 * before wiring the click, so the downloader is set up before any tap reaches Download.
 */
package com.example.nitin.sharechat.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;
import com.example.nitin.sharechat.Model.Post_setting;
import com.example.nitin.sharechat.R;
import com.example.nitin.sharechat.Utils.Global;

import java.io.File;
import java.util.ArrayList;

public class PostSettingAdapter extends RecyclerView.Adapter<PostSettingAdapter.MyHolder> {
    Context mContext;
    ArrayList<Post_setting> post_settings;
    String language;
    /**
     * Every row's tap downloads this same URL; rows differ only in what is done with the file
     * afterwards.
     */
    String url;


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_setting_bottomshit_item, parent, false);
        return new MyHolder(view);
    }

    /**
     * The list is kept by reference, not copied, so getItemCount always reflects the caller's
     * current list.
     */
    public PostSettingAdapter(Context mContext, ArrayList<Post_setting> post_settings, BottomSheetDialog bottomSheetDialog, String url) {
        this.mContext = mContext;
        this.post_settings = post_settings;
        this.url = url;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyHolder holder, int position) {

        PRDownloader.initialize(mContext);

// Enabling database for resume support even after the app is killed
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .build();
        PRDownloader.initialize(mContext, config);

        // 30_000 ms gives 30 s for both the connect and read timeouts. This config, passed last,
        // keeps the database option that the previous one set.
        PRDownloaderConfig config1 = PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .build();
        PRDownloader.initialize(mContext, config1);


        // The label and icon come from the entry at this position; getImage() must be a drawable
        // resource id, or getDrawable throws Resources.NotFoundException.
        Post_setting post_setting = post_settings.get(position);
        holder.tv.setText(post_setting.getName());
        holder.iv.setImageDrawable(mContext.getResources().getDrawable(post_setting.getImage()));
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full phrase is tested first because it also contains "Share"; with the
                // checks swapped, that row would open the general chooser. A label containing
                // neither word does nothing on tap.
                if (holder.tv.getText().toString().contains("Share on Facebook")) {

                    Download(url, "Facebook");

                } else if (holder.tv.getText().toString().contains("Share")) {
                    Download(url, "Share");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return post_settings.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tv;

        public MyHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.ivsetting);
            tv = itemView.findViewById(R.id.tvsetting);
        }
    }


    public void Download(String downloadUrl, final String type) {
        // A post without this media passes a null URL, and nothing is downloaded.
        if (downloadUrl == null) return;

        // The folder sits at the external storage root and is named by the app_name string; mkdirs
        // also creates any missing parent folders.
        final File myDirectory = new File(Environment.getExternalStorageDirectory(), mContext.getString(R.string.app_name));

        if (!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

        // The file name is the text after the last '/', e.g. a path ending in /media/7/pic.jpg
        // gives pic.jpg, so two URLs that end in the same name write to the same file.
        final String strFileName = new File(downloadUrl).getName();




        // The start, pause, cancel and progress callbacks do nothing, so the user sees feedback
        // only on completion or error.
        PRDownloader.download(downloadUrl, myDirectory.getAbsolutePath(), strFileName)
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

                        // The "Download" type only shows a toast and leaves the file in the
                        // folder; any other type builds the local path and launches a share.
                        if (type.equals("Download")) {
                            Toast.makeText(mContext, "Image Download", Toast.LENGTH_SHORT).show();
                        } else {

                            // Concatenating the File uses its path, so dest is the folder path, a
                            // "/", and the file name, e.g. the folder path followed by /pic.jpg.
                            String dest = myDirectory + "/" + strFileName;
                            System.out.println(dest);


                            if (type.equals("Share")) {
                                final Intent i = new Intent(android.content.Intent.ACTION_SEND);
                                i.putExtra(android.content.Intent.EXTRA_TEXT, "");
                                // Global.sharedFileUri turns the local path into the Uri placed in
                                // EXTRA_STREAM, and FLAG_GRANT_READ_URI_PERMISSION lets the
                                // receiving app read that Uri while it handles the intent.
                                i.putExtra(android.content.Intent.EXTRA_STREAM, Global.sharedFileUri(mContext, dest));
                                i.setType("image/*");
                                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                mContext.startActivity(Intent.createChooser(i, "Share image via..."));
                            }
                            if (type.equals("Facebook")) {
                                final Intent share = new Intent(Intent.ACTION_SEND);
                                share.setType("image/jpeg");
                                // setPackage limits the intent to that one app package; if no such
                                // app is installed, startActivity throws
                                // ActivityNotFoundException.
                                share.setPackage("com.facebook.katana");
                                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                share.putExtra(Intent.EXTRA_STREAM, Global.sharedFileUri(mContext, dest));
                                share.putExtra(Intent.EXTRA_TEXT, "");
                                mContext.startActivity(share);
                            }


                        }
                    }

                    @Override
                    public void onError(com.downloader.Error error) {

                        // Any failure, whether a network error, one of the 30 s timeouts set in
                        // onBindViewHolder, or a storage problem, ends here with the same short
                        // toast and no retry.
                        Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();


                    }


                });
    }

}
