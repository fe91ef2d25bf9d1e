package com.example.nitin.sharechat.Model;

import android.support.annotation.Keep;

/**
 * Reply of the form-encoded login calls.
 */
@Keep
public class MyData {
}
