package com.example.nitin.sharechat.Model;

import android.support.annotation.Keep;

/**
 * One entry of Result's list.
 */
@Keep
public class List {
}
