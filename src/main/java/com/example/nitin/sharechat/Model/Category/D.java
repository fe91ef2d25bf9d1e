package com.example.nitin.sharechat.Model.Category;

/**
 * An entry of the category reply's d list.
 */
public class D {
}
