/*
 * Multi-type version of the feed adapter. getItemViewType maps a post's getT() string to 0–3, and
 * onCreateViewHolder turns that code into an inflated row held by MyViewHolder. Like
 * InstaSharechatAdapter, the constructor shuffles the caller's list in place, and add() appends
 * without shuffling. Download saves media into the same external-storage folder, but here the
 * "Download" type only shows a toast, while "Share" and "whats" launch send intents.
 */
package com.example.nitin.sharechat.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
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
import com.downloader.Progress;
import com.example.nitin.sharechat.Model.D;
import com.example.nitin.sharechat.R;
import com.example.nitin.sharechat.Utils.Global;
import com.example.nitin.sharechat.Utils.StatisticFragment_PostSetting;
import com.github.curioustechizen.ago.RelativeTimeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

@Keep
public class InstaSharechatAdapterfake extends RecyclerView.Adapter<InstaSharechatAdapterfake.MyViewHolder> {

    private Context mContext;
    private ArrayList<D> dpList;
    FragmentManager fragmentManager;
    /**
     * Created once in the constructor from mContext and reused for every row that
     * onCreateViewHolder inflates.
     */
    LayoutInflater inflater;

    @Override
    public int getItemViewType(int position) {


        // A switch on a String calls hashCode on getT(), so a null type throws
        // NullPointerException. For example, "audio" maps to 2 and "video" maps to 3.
        switch (dpList.get(position).getT()) {
            case "text":
                return 0;

            case "image":
                return 1;

            case "audio":
                return 2;

            case "video":
                return 3;

        }

        // unknown types fall back to the text layout
        return 0;
    }

    // Multiple Type Layout
    public InstaSharechatAdapterfake(Context mContext, ArrayList<D> postList, FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.dpList = postList;
        this.fragmentManager= fragmentManager;

        // dpList and the caller's postList are the same object, so this reorders the caller's list
        // too.
        Collections.shuffle(dpList);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes 0, 1 and 2 all inflate item_image, and only 3 inflates item_video. getItemViewType
        // only returns 0 to 3, so the default case is not reached for this adapter's own types.
        switch (viewType) {
            case 0:

                View itemView = inflater.inflate(R.layout.item_image, parent, false);
                return new MyViewHolder(itemView);

            case 1:
                View itemView2 = inflater.inflate(R.layout.item_image, parent, false);
                return new MyViewHolder(itemView2);

            case 2:

                View itemView3 = inflater.inflate(R.layout.item_image, parent, false);
                return new MyViewHolder(itemView3);

            case 3:
                View itemView4 = inflater.inflate(R.layout.item_video, parent, false);
                return new MyViewHolder(itemView4);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {


        try {
            switch (dpList.get(position).getT()) {
                case "text":

                    break;

                case "image":



                    break;

                case "audio":
                    break;

                case "video":

                    break;
            }

        } catch (Exception w) {


        }


    }



    @Override
    public int getItemCount() {
        // A null list is reported as empty instead of throwing.
        return dpList != null ? dpList.size() : 0;
    }

    /**
     * Appends to the shared list and rebinds every row. New items are not shuffled.
     */
    public void add(ArrayList<D> list){
        dpList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Shows the settings dialog for one image URL on the FragmentManager given to the constructor.
     */
    private void showBottomSheetDialogFullscreen(String image) {
        StatisticFragment_PostSetting.newInstance(image).show(fragmentManager, "dialog");
    }
    public class MyViewHolderVideo extends RecyclerView.ViewHolder  {
        CircleImageView profileview;
        TextView name,time,status,tag,vieww;
        ImageView iv,setting,whats,like,download,comment;
        RelativeTimeTextView rv;


        public MyViewHolderVideo(View view) {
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
        }
    }
    /**
     * Used for every view type, so the same ids are looked up in both item_image and item_video.
     * findViewById returns null for any id a layout lacks.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder  {
        CircleImageView profileview;
        TextView name,time,status,tag,vieww;
        ImageView iv,setting,whats,like,download,comment;
        RelativeTimeTextView rv;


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
        }
    }
    /**
     * Same download flow as InstaSharechatAdapter.Download. The target is a folder named by
     * R.string.app_name on external storage, created if missing, and the file name is the text
     * after the URL's last '/'. A null URL returns before any folder is touched.
     */
    public void Download(String url, final String type){
        // A post without this media passes a null URL, and nothing is downloaded.
        if (url == null) return;
        File myDirectory = new File(Environment.getExternalStorageDirectory(), mContext.getString(R.string.app_name));

        if(!myDirectory.exists()) {
            myDirectory.mkdirs();
        }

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

                        // For "Download" the file stays in the folder and only a toast is shown.
                        // The return skips the path and share steps below.
                        if (type.equals("Download")){

                            Toast.makeText(mContext, "Wallpaper Download", Toast.LENGTH_SHORT).show();

                            return;

                        }
                        // The path joins the folder and the file name, so it points at the file
                        // PRDownloader was told to write.
                        String filePath= myDirectory   + "/"+strFileName;

                        if (type.equals("Share")){
                            Intent Shareintent = new Intent(android.content.Intent.ACTION_SEND);
                            Shareintent.putExtra(Intent.EXTRA_TEXT, "");
                            Shareintent.putExtra(Intent.EXTRA_STREAM,Global.sharedFileUri(mContext, filePath));
                            Shareintent.setType("image/*");
                            mContext.startActivity(Intent.createChooser(Shareintent, "Share image via..."));

                        }
                        // setPackage restricts the chooser to one package. The type is fixed as
                        // image/jpeg even when the saved file has another extension.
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
                        // Errors are reported only with a toast. There is no retry, and no share
                        // intent is launched.
                        Toast.makeText(mContext, "error", Toast.LENGTH_SHORT).show();
                    }

                });
    }
}
