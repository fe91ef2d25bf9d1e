package com.example.nitin.sharechat.Utils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.example.nitin.sharechat.Api.RestApi;
import com.example.nitin.sharechat.R;

import java.io.File;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Helpers shared by the screens that load data. The server address is the api_base_url setting.
 */
public class Global {

    public static RestApi initRetrofit(Context context) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RestApi.class);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The content URI through which the app that a share goes to reads the saved file at path (the manifest's FileProvider). */
    public static Uri sharedFileUri(Context context, String path) {
        return FileProvider.getUriForFile(context, "com.example.nitin.sharechat.fileprovider", new File(path));
    }
}
